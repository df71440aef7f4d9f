/*
 * Exposes the device's hardware controller to remote callers through an external-service stub.
 * Each remote call becomes a HardwareController call, and each result becomes a return value or
 * JSON. A subclass supplies onBind. createExternalServicesStub builds the stub with this service
 * as its handshake listener, and onHandshaking then fills the stub's function store with the
 * Android helper groups, PowerControlFunctions and this service itself. setHardwareController must
 * run before any @Invocable call, and setHardListener after it, because every forwarder and the
 * listener use m_controller. Scan results return either as JSON arrays from the call or as events
 * posted through the stub, and onUnbind disposes and clears both stub and controller.
 */
package jp.co.galmemex.biz.util.poweruptool.keyencebta500poweruptool;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Base64;

import java.util.ArrayList;

import jp.co.galmemex.biz.lib.externalserviceprotocolstack.helper.interop.annotation.Invocable;
import jp.co.galmemex.biz.lib.externalserviceprotocolstack.helper.interop.v1.ExternalServiceStub;
import jp.co.galmemex.biz.lib.externalserviceprotocolstack.helper.interop.v1.OnHandshakingListener;
import jp.co.galmemex.biz.lib.externalserviceprotocolstack.protocol.EventInfo;
import jp.co.galmemex.biz.util.poweruptool.functions.android.NetworkFunction;
import jp.co.galmemex.biz.util.poweruptool.functions.android.PowerFunctions;
import jp.co.galmemex.biz.util.poweruptool.functions.android.SoundFunctions;
import jp.co.galmemex.biz.util.poweruptool.functions.android.VersionInfoFunctions;
import jp.co.galmemex.biz.util.poweruptool.functions.android.VibrateFunctions;
import jp.co.galmemex.biz.util.poweruptool.functions.android.WifiFunctions;
import jp.co.galmemex.biz.util.poweruptool.keyencebta500poweruptool.functions.PowerControlFunctions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The two shared fields live for one bind cycle: mStub is set by createExternalServicesStub,
 * m_controller by setHardwareController, and onUnbind disposes and nulls both.
 */
public abstract class AbstractMainService extends Service implements OnHandshakingListener {

  /**
   * スタブ.
   */
  private ExternalServiceStub mStub = null;

  /**
   * m_controllerへのアクセス.
   */
  public HardwareController m_controller;

  public AbstractMainService() {
  }

  /**
   * A new controller replaces the field. The legacy-mode flag is passed through unchanged.
   */
  protected void setHardwareController(boolean isLegacy) {
    // Overwrites the field, so a listener attached by setHardListener to a previous controller
    // object does not carry over; setHardListener has to be called again after this.
    m_controller = new HardwareController(this, isLegacy);
  }

  protected ExternalServiceStub createExternalServicesStub() {
    // The service name comes from AbstractMainService itself, not from getClass(), so every
    // subclass registers under the same name. The stored stub is the one that onHandshaking,
    // onUnbind and the event posters later use.
    mStub = new ExternalServiceStub.Builder(this).setServiceName(AbstractMainService.class.getName()).setOnHandshakingListener(this).build();
    return mStub;
  }

  @Override
  public void onHandshaking() {
    // Runs as the stub's handshake callback and dereferences mStub, so createExternalServicesStub
    // must have run first; the adds are chained on the store returned by getFunctionStore.
    mStub.getFunctionStore().add(new VersionInfoFunctions(this))
      .add(new WifiFunctions(this))
      .add(new SoundFunctions(this))
      .add(new VibrateFunctions(this))
      .add(new PowerFunctions(this))
      .add(new NetworkFunction(this));
    // Adding this service to the same store, next to the function objects, puts its @Invocable
    // methods into the registered set alongside the helper groups.
    mStub.getFunctionStore().add(new PowerControlFunctions()).add(this);
  }

  @Override
  public abstract IBinder onBind(final Intent intent);

  @Override
  public boolean onUnbind(final Intent intent) {
    // Stub and controller are checked and released independently, so a service that created only
    // one of them still unbinds without a NullPointerException.
    if (mStub != null) {
      mStub.dispose();
      mStub = null;
    }

    if(m_controller != null) {
      m_controller.dispose();
      m_controller = null;
    }

    // Returning false tells Android not to call onRebind. A later bind goes through onBind again
    // with both fields null, so the stub and controller must be set up anew.
    return false;
  }

  /**
   * 通知音を設定・解除する.
   * @param type 通知タイプ
   * @param on true:有効, false:無効
   */
  @Invocable
  public void setNotificationBuzzer(int type,boolean on) {
    // Like every forwarder below, this dereferences m_controller directly, so
    // setHardwareController must have run since the last onUnbind.
    m_controller.setNotificationBuzzer(type, on);
  }
  /**
   * 通知音の設定を取得する.
   * @param type 通知タイプ
   */
  @Invocable
  public boolean getNotificationBuzzer(int type) {
    return m_controller.getNotificationBuzzer(type);
  }

  /**
   * 通知バイブを設定・解除する.
   * @param type 通知タイプ
   * @param on true:有効, false:無効
   */
  @Invocable
  public void setNotificationVibrator(int type,boolean on) {
    m_controller.setNotificationVibrator(type, on);
  }
  /**
   * 通知バイブの設定を取得する.
   * @param type 通知タイプ
   */
  @Invocable
  public boolean getNotificationVibrator(int type) {
    return m_controller.getNotificationVibrator(type);
  }

  @Invocable
  public boolean setUserDefineKey(int key, int type) {
    return m_controller.setUserDefineKey(key,type);
  }

  @Invocable
  public int getUserDefineKey(int key) {
    return m_controller.getUserDefineKey(key);
  }

  @Invocable
  public int startLED(int color, int onMsec, int offMsec, int repeatNum) {
    return m_controller.startLED(color, onMsec, offMsec, repeatNum);
  }

  @Invocable
  public void stopLED() {
    m_controller.stopLED();
  }

  @Invocable
  public JSONArray startScanBarcode(int timeout) {
    // A null list from the controller leaves the reply as an empty array; otherwise only the first
    // result is converted, giving a one-element array.
    ArrayList<BizBarcodeManager.BizBarcodeResult> list = m_controller.startScanBarcode(timeout);
    JSONArray ja = new JSONArray();
    if(list != null) {
      JSONObject json = new JSONObject();
      try {
        json.put("type", list.get(0).type);
        // data is decoded with the platform default charset, while rawdata keeps the exact bytes
        // as Base64. Base64.DEFAULT wraps long output and ends with a newline, so receivers must
        // accept line breaks inside the string.
        json.put("data", new String(list.get(0).data));
        json.put("rawdata", Base64.encodeToString(list.get(0).rawdata, Base64.DEFAULT));
      } catch (JSONException e) {
      }
      // A JSONException is swallowed here and in every builder below, and the possibly partial
      // object is still appended.
      ja.put(json);
    }
    return ja;
  }

  @Invocable
  public void startScanBarcodeContinuous(int interval) {
    m_controller.startScanBarcodeContinuous(interval);
  }

  @Invocable
  public void pullTrigger() {
    m_controller.pullTrigger();
  }

  @Invocable
  public void releaseTrigger() {
    m_controller.releaseTrigger();
  }

  @Invocable
  public void stopScanBarcode() {
    m_controller.stopScanBarcode();
  }

  @Invocable
  public int setScanTriggerMode(int type) {
    return m_controller.setScanTriggerMode(type);
  }

  @Invocable
  public int getScanTriggerMode() {
    return m_controller.getScanTriggerMode();
  }

  @Invocable
  public int setScanCameraType(int type) {
    // The remote name and the controller name differ: the scan camera type maps to
    // setCameraType/getCameraType, and the scan LED maps to setLEDType/getLEDType.
    return m_controller.setCameraType(type);
  }

  @Invocable
  public int getScanCameraType() {
    return m_controller.getCameraType();
  }

  @Invocable
  public int setScanLED(int type) {
    return m_controller.setLEDType(type);
  }

  @Invocable
  public int getScanLED() {
    return m_controller.getLEDType();
  }

  @Invocable
  public int isTuned() {
    return m_controller.isTuned();
  }
  
  @Invocable
  public int setScanKeyOutput(boolean isKeyOutputAllowed) {
    return m_controller.setScanKeyOutput(isKeyOutputAllowed);
  }

  @Invocable
  public int getScanKeyOutput() {
    return m_controller.getScanKeyOutput();
  }

  @Invocable
  public JSONArray startScanBarcodeCollection(int timeout, int mode, int count, boolean rejectSameFlg) {
    // The remote signature lists timeout before mode, but the controller takes mode first, so the
    // two are swapped here; the continuous variant swaps interval and mode the same way.
    ArrayList<BizBarcodeManager.BizBarcodeResult> list = m_controller.startScanBarcodeCollection(mode, timeout, count, rejectSameFlg);
    JSONArray ja = new JSONArray();
    if(list != null) {
      // Unlike startScanBarcode, every result is converted, one JSON object per code in list
      // order, so a three-code list gives a three-element array.
      for(BizBarcodeManager.BizBarcodeResult br : list) {
        JSONObject json = new JSONObject();
        try {
          json.put("type", br.type);
          json.put("data", new String(br.data));
          json.put("rawdata", Base64.encodeToString(br.rawdata, Base64.DEFAULT));
        } catch (JSONException e) {
        }
        ja.put(json);
      }
    }
    return ja;
  }

  @Invocable
  public void startScanBarcodeCollectionContinuous(int interval, int mode, int count, boolean rejectSameFlg) {
    m_controller.startScanBarcodeCollectionContinuous(mode, interval, count, rejectSameFlg);
  }

  @Invocable
  public JSONArray getBarcodeCollection() {
    // Applies the same per-result conversion to whatever collection the controller currently
    // holds; null gives an empty array.
    ArrayList<BizBarcodeManager.BizBarcodeResult> list = m_controller.getBarcodeCollection();
    JSONArray ja = new JSONArray();
    if(list != null) {
      for(BizBarcodeManager.BizBarcodeResult br : list) {
        JSONObject json = new JSONObject();
        try {
          json.put("type", br.type);
          json.put("data", new String(br.data));
          json.put("rawdata", Base64.encodeToString(br.rawdata, Base64.DEFAULT));
        } catch (JSONException e) {
        }
        ja.put(json);
      }
    }
    return ja;
  }

  @Invocable
  public int setOCRDateRange(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
    return m_controller.setOCRDateRange(startYear, startMonth, startDay, endYear, endMonth, endDay);
  }
  @Invocable
  public JSONArray getOCRDateRange() {
    // The controller fills these arrays as out-parameters in year, month, day order, and any slot
    // it leaves untouched stays 0. The reply wraps a single object in an array, which is the shape
    // all the OCR getters use.
    int startDate[] = new int [3];
    int endDate[] = new int [3];
    m_controller.getOCRDateRange(startDate, endDate);
    JSONArray ja = new JSONArray();
    JSONObject json = new JSONObject();
    try {
      json.put("yearStart", startDate[0]);
      json.put("monthStart", startDate[1]);
      json.put("dayStart", startDate[2]);
      json.put("yearEnd", endDate[0]);
      json.put("monthEnd", endDate[1]);
      json.put("dayEnd", endDate[2]);
    } catch (JSONException e) {
    }
    ja.put(json);
    return ja;
  }

  @Invocable
  public int setOCRReadEra(boolean era1Valid, int era1FirstYear, int era1BaseYearMin, int era1BaseYearMax,
                            boolean era2Valid, int era2FirstYear, int era2BaseYearMin, int era2BaseYearMax) {
    return m_controller.setOCRReadEra(era1Valid, era1FirstYear, era1BaseYearMin, era1BaseYearMax, era2Valid, era2FirstYear, era2BaseYearMin, era2BaseYearMax);
  }
  @Invocable
  public JSONArray getOCRReadEra() {
    // Each single-element array is a slot the controller writes into. The base-year arrays hold
    // two slots, [0] for the minimum and [1] for the maximum, matching the setter's BaseYearMin
    // and BaseYearMax order.
    boolean [] era1Valid = new boolean [1];
    int [] era1FirstYear = new int [1];
    int [] era1BaseYear = new int [2];
    boolean [] era2Valid = new boolean [1];
    int [] era2FirstYear = new int [1];
    int [] era2BaseYear = new int [2];
    m_controller.getOCRReadEra(era1Valid, era1FirstYear, era1BaseYear, era2Valid, era2FirstYear, era2BaseYear);
    JSONArray ja = new JSONArray();
    JSONObject json = new JSONObject();
    try {
      json.put("valid1", era1Valid[0]);
      json.put("firstYear1", era1FirstYear[0]);
      json.put("rangeMin1", era1BaseYear[0]);
      json.put("rangeMax1", era1BaseYear[1]);
      json.put("valid2", era2Valid[0]);
      json.put("firstYear2", era2FirstYear[0]);
      json.put("rangeMin2", era2BaseYear[0]);
      json.put("rangeMax2", era2BaseYear[1]);
    } catch (JSONException e) {
    }
    ja.put(json);
    return ja;
  }

  @Invocable
  public int setOCRKanjiBME(boolean bmeEnable, int upper, int middle, int bottom) {
    return m_controller.setOCRKanjiBME(bmeEnable, upper, middle, bottom);
  }
  @Invocable
  public JSONArray getOCRKanjiBME() {
    boolean [] bmeEnable = new boolean [1];
    // The three days come back in the setter's argument order (upper, middle, bottom) and are sent
    // as replaceB, replaceM and replaceE.
    int [] bmeDate = new int [3];
    m_controller.getOCRKanjiBME(bmeEnable, bmeDate);
    JSONArray ja = new JSONArray();
    JSONObject json = new JSONObject();
    try {
      json.put("enable", bmeEnable[0]);
      json.put("replaceB", bmeDate[0]);
      json.put("replaceM", bmeDate[1]);
      json.put("replaceE", bmeDate[2]);
    } catch (JSONException e) {
    }
    ja.put(json);
    return ja;
  }

  @Invocable
  public int setOCRSubStringCount(int maxSubStringCount) {
    return m_controller.setOCRSubStringCount(maxSubStringCount);
  }
  @Invocable
  public int getOCRSubStringCount() {
    return m_controller.getOCRSubStringCount();
  }
  @Invocable
  public int setOCRMultiSubStringArrangement(int arrangement) {
    return m_controller.setOCRMultiSubStringArrangement(arrangement);
  }
  @Invocable
  public int getOCRMultiSubStringArrangement() {
    return m_controller.getOCRMultiSubStringArrangement();
  }

  @Invocable
  public int setOCRPattern(int stringIndex, int patternIndex) {
    return m_controller.setOCRPattern(stringIndex, patternIndex);
  }
  @Invocable
  public int getOCRPattern(int stringIndex) {
    return m_controller.getOCRPattern(stringIndex);
  }

  @Invocable
  public int setOCRDateFormat(int dateMode, int monthMode) {
    return m_controller.setOCRDateFormat(dateMode, monthMode);
  }
  @Invocable
  public JSONArray getOCRDateFormat() {
    // dateMode is sent under the key order and monthMode under alphabet; remote clients read these
    // key names, not the parameter names.
    int [] dateMode = new int [1];
    int [] monthMode = new int [1];
    m_controller.getOCRDateFormat(dateMode, monthMode);
    JSONArray ja = new JSONArray();
    JSONObject json = new JSONObject();
    try {
      json.put("order", dateMode[0]);
      json.put("alphabet", monthMode[0]);
    } catch (JSONException e) {
    }
    ja.put(json);
    return ja;
  }

  @Invocable
  public int setOCRReadDateSettings(int yearCount, int dateType, boolean singleDigit, int separator) {
    return m_controller.setOCRReadDateSettings(yearCount, dateType, singleDigit, separator);
  }
  @Invocable
  public JSONArray getOCRReadDateSettings() {
    int [] yearCount = new int [1];
    int [] dateType = new int [1];
    boolean [] singleDigit = new boolean [1];
    int [] separator = new int [1];
    // yearCount goes out as digit, dateType as dayExist, singleDigit as oneDigit and separator as
    // delimiter.
    m_controller.getOCRReadDateSettings(yearCount, dateType, singleDigit, separator);
    JSONArray ja = new JSONArray();
    JSONObject json = new JSONObject();
    try {
      json.put("digit", yearCount[0]);
      json.put("dayExist", dateType[0]);
      json.put("oneDigit", singleDigit[0]);
      json.put("delimiter", separator[0]);
    } catch (JSONException e) {
    }
    ja.put(json);
    return ja;
  }

  @Invocable
  public int setOCRStringFormat(String format) {
    return m_controller.setOCRStringFormat(format);
  }
  @Invocable
  public String getOCRStringFormat() {
    return m_controller.getOCRStringFormat();
  }

  @Invocable
  public int setOCRStringOutput(boolean isMarkRemovable, boolean isSpaceRemovable, String unnecessaryString) {
    return m_controller.setOCRStringOutput(isMarkRemovable, isSpaceRemovable, unnecessaryString);
  }
  @Invocable
  public JSONArray getOCRStringOutput() {
    boolean [] isMarkRemovable = new boolean [1];
    boolean [] isSpaceRemovable = new boolean [1];
    // If the controller leaves this slot null, JSONObject.put with a null value removes the key,
    // so trimmingWordLists is then absent rather than null.
    String [] unnecessaryString = new String [1];
    m_controller.getOCRStringOutput(isMarkRemovable, isSpaceRemovable, unnecessaryString);
    JSONArray ja = new JSONArray();
    JSONObject json = new JSONObject();
    try {
      json.put("removeMarks", isMarkRemovable[0]);
      json.put("removeSpaces", isSpaceRemovable[0]);
      json.put("trimmingWordLists", unnecessaryString[0]);
    } catch (JSONException e) {
    }
    ja.put(json);
    return ja;
  }

  @Invocable
  public int setOCRDateOutput(int order, int delimiter) {
    return m_controller.setOCRDateOutput(order, delimiter);
  }
  @Invocable
  public JSONArray getOCRDateOutput() {
    int [] order = new int [1];
    int [] delimiter = new int [1];
    m_controller.getOCRDateOutput(order, delimiter);
    JSONArray ja = new JSONArray();
    JSONObject json = new JSONObject();
    try {
      json.put("order", order[0]);
      json.put("delimiter", delimiter[0]);
    } catch (JSONException e) {
    }
    ja.put(json);
    return ja;
  }

  @Invocable
  public int setOCRMultiTargetOutput(boolean isOutputDivision, String divString) {
    return m_controller.setOCRMultiTargetOutput(isOutputDivision, divString);
  }
  @Invocable
  public JSONArray getOCRMultiTargetOutput() {
    boolean [] isOutputDivision = new boolean [1];
    // As with trimmingWordLists, a null divString leaves the delimiter key out of the object.
    String [] divString = new String [1];
    m_controller.getOCRMultiTargetOutput(isOutputDivision, divString);
    JSONArray ja = new JSONArray();
    JSONObject json = new JSONObject();
    try {
      json.put("delimiterEnabled", isOutputDivision[0]);
      json.put("delimiter", divString[0]);
    } catch (JSONException e) {
    }
    ja.put(json);
    return ja;
  }

  @Invocable
  public int setOCRConditionLevel(int level, int fault) {
    return m_controller.setOCRConditionLevel(level, fault);
  }
  @Invocable
  public JSONArray getOCRConditionLevel() {
    // level is sent as successAlert and fault as alertFailure.
    int [] level = new int [1];
    int [] fault = new int [1];
    m_controller.getOCRConditionLevel(level, fault);
    JSONArray ja = new JSONArray();
    JSONObject json = new JSONObject();
    try {
      json.put("successAlert", level[0]);
      json.put("alertFailure", fault[0]);
    } catch (JSONException e) {
    }
    ja.put(json);
    return ja;
  }

  @Invocable
  public int setOCRDetectionRotation(int rotation) {
    return m_controller.setOCRDetectionRotation(rotation);
  }
  @Invocable
  public int getOCRDetectionRotation() {
    return m_controller.getOCRDetectionRotation();
  }
  
  @Invocable
  public int setOCRDetectionValidation(int validationLevel, boolean isHeightDetectionEnabled, boolean isLineCrossingDetectionEnabled) {
    return m_controller.setOCRDetectionValidation(validationLevel, isHeightDetectionEnabled, isLineCrossingDetectionEnabled);
  }
  @Invocable
  public JSONArray getOCRDetectionValidation() {
    int [] validationLevel = new int [1];
    boolean [] isHeightDetectionEnabled = new boolean [1];
    boolean [] isLineCrossingDetectionEnabled = new boolean [1];
    // validationLevel maps to irregularLevel, the height flag to heightValidation, and the
    // line-crossing flag to charactersCrossingOverLines.
    m_controller.getOCRDetectionValidation(validationLevel, isHeightDetectionEnabled, isLineCrossingDetectionEnabled);
    JSONArray ja = new JSONArray();
    JSONObject json = new JSONObject();
    try {
      json.put("irregularLevel", validationLevel[0]);
      json.put("heightValidation", isHeightDetectionEnabled[0]);
      json.put("charactersCrossingOverLines", isLineCrossingDetectionEnabled[0]);
    } catch (JSONException e) {
    }
    ja.put(json);
    return ja;
  }

  @Invocable
  public int setOCRDetectionContacting(boolean margin, boolean verticallyContacting, boolean horizontallyContacting) {
    return m_controller.setOCRDetectionContacting(margin, verticallyContacting, horizontallyContacting);
  }
  @Invocable
  public JSONArray getOCRDetectionContacting() {
    boolean [] margin = new boolean [1];
    boolean [] verticallyContacting = new boolean [1];
    boolean [] horizontallyContacting = new boolean [1];
    // margin is sent as marginAtTopOrBottom; the two contact flags keep their own names.
    m_controller.getOCRDetectionContacting(margin, verticallyContacting, horizontallyContacting);
    JSONArray ja = new JSONArray();
    JSONObject json = new JSONObject();
    try {
      json.put("marginAtTopOrBottom", margin[0]);
      json.put("verticallyContacting", verticallyContacting[0]);
      json.put("horizontallyContacting", horizontallyContacting[0]);
    } catch (JSONException e) {
    }
    ja.put(json);
    return ja;
  }

  @Invocable
  public int setCollectionMode(int mode, int dataCount, boolean rejectSameFlg) {
    return m_controller.setCollectionMode(mode, dataCount, rejectSameFlg);
  }
  @Invocable
  public JSONArray getCollectionMode() {
    // mode is sent as method, dataCount as codeCount and rejectSameFlg as rejectSameCode; any slot
    // the controller does not write is reported as 0 or false.
    int [] mode = new int [1];
    int [] dataCount = new int [1];
    boolean [] rejectSameFlg = new boolean [1];
    m_controller.getCollectionMode(mode, dataCount, rejectSameFlg);
    JSONArray ja = new JSONArray();
    JSONObject json = new JSONObject();
    try {
      json.put("method", mode[0]);
      json.put("codeCount", dataCount[0]);
      json.put("rejectSameCode", rejectSameFlg[0]);
    } catch (JSONException e) {
    }
    ja.put(json);
    return ja;
  }

  @Invocable
  public void setOCREnableCombi(int combiMode) {
    m_controller.setOCREnableCombi(combiMode);
  }

  /**
   * コンフィググループを切り替える.
   * @param group コンフィググループ番号
   */
  @Invocable
  public int changeConfigGroup(int group) {
    return m_controller.changeConfigGroup(group);
  }

  /**
   * 現在のコンフィググループ番号を取得する.
   * @return 現在のコンフィググループ番号
   */
  @Invocable
  public int getCurrentConfigGroup() {
    return m_controller.getCurrentConfigGroup();
  }

  @Invocable
  public boolean setBarcodeEnabled(int type, boolean state) {
    return m_controller.setBarcodeEnabled(type, state);
  }

  @Invocable
  public boolean isBarcodeEnabled(int type) {
    return m_controller.isBarcodeEnabled(type);
  }

  @Invocable
  public void method_postevent(String extra) {
    // The caller's string is nested under messagedata and posted as a CallMessage event, so the
    // stub must exist and not yet be disposed.
    JSONObject json = new JSONObject();
    try {
      json.put("messagedata",extra);
    } catch (JSONException e) {
    }
    EventInfo event = new EventInfo("CallMessage", json.toString());
    mStub.postEvent(event);
  }

  /**
   * Builds the same type/data/rawdata object as the scan methods, but delivers it as a ReadBarcode
   * event through the stub instead of as a return value.
   */
  private void getDataFromHardwareController(BizBarcodeManager.BizBarcodeResult bizBarcodeResult) {

    JSONObject json = new JSONObject();
    try {
      json.put("type", bizBarcodeResult.type);
      json.put("data", new String(bizBarcodeResult.data));
      json.put("rawdata", Base64.encodeToString(bizBarcodeResult.rawdata, Base64.DEFAULT));
    } catch (JSONException e) {
    }
    EventInfo event = new EventInfo("ReadBarcode", json.toString());
    mStub.postEvent(event);
  }

  public void setHardListener() {
    // Bridges controller callbacks to stub events: onData becomes a ReadBarcode event carrying the
    // result JSON, and onCollection becomes a ReadBarcodeCollection event with no payload. Both
    // read mStub when the callback fires, not when the listener is created.
    HardwareController.HardwareControllerListener hcl = new HardwareController.HardwareControllerListener() {

      @Override
      public void onData(BizBarcodeManager.BizBarcodeResult bizBarcodeResult) {
        getDataFromHardwareController(bizBarcodeResult);
      }

      @Override
      public void onCollection() {
        EventInfo event = new EventInfo("ReadBarcodeCollection");
        mStub.postEvent(event);
      }
    };

    // Must follow setHardwareController, because the listener is attached to the current
    // controller object only and is lost when that object is replaced.
    m_controller.setHardwareControllerListener(hcl);
  }
}
