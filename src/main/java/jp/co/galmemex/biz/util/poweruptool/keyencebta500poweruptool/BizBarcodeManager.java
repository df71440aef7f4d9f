/*
 * Wraps the scanner SDK's ScanManager so callers can configure the reader, run blocking scans and
 * collect decoded results, and keeps a small rotating file log of its own activity. The
 * constructor opens the log, registers this object as the SDK data listener and snapshots the
 * device's trigger, code-type and feedback settings before applying its own overrides. Decoded
 * data arrives in onDataReceived, which drops repeats, queues batches for getBarcodeCollection or
 * hands single results to the listener, and publishes each batch through m_nowReadDataList for the
 * polling loop in startScanBarcode. That loop and the callback share volatile and atomic flags to
 * restart, cancel or end a read. Most remaining get/set pairs read a fresh config object from the
 * device, change a few fields and write it back; dispose ends use of the object, and in legacy
 * mode it first writes the snapshots back.
 */
package jp.co.galmemex.biz.util.poweruptool.keyencebta500poweruptool;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;

import com.keyence.autoid.sdk.SdkStatus;
import com.keyence.autoid.sdk.notification.Notification;
import com.keyence.autoid.sdk.scan.DecodeResult;
import com.keyence.autoid.sdk.scan.ScanManager;
import com.keyence.autoid.sdk.scan.scanparams.CodeType;
import com.keyence.autoid.sdk.scan.scanparams.DataOutput;
import com.keyence.autoid.sdk.scan.scanparams.ScanParams;
import com.keyence.autoid.sdk.scan.scanparams.TuningParams;
import com.keyence.autoid.sdk.scan.scanparams.UserFeedback;
import com.keyence.autoid.sdk.scan.scanparams.codeParams.Ocr;
import com.keyence.autoid.sdk.scan.scanparams.scanParams.Collection;
import com.keyence.autoid.sdk.scan.scanparams.scanParams.Decoder;
import com.keyence.autoid.sdk.scan.scanparams.scanParams.Trigger;
import com.keyence.autoid.sdk.scan.scanparams.userfeedback.FeedbackParams;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import jp.co.galmemex.biz.util.poweruptool.functions.android.SoundFunctions;
import jp.co.galmemex.biz.util.poweruptool.functions.android.VibrateFunctions;

/**
 * KEYENCE Barcode Manager
 */

class BizBarcodeManager extends AppCompatActivity implements ScanManager.DataListener {
    /**
     * Per-manager file logger; null until LogOpen runs and again after LogClose, and every
     * WriteLog method checks for null first, so logging at those times is silently skipped.
     */
    LogClass mLogClass = null;
    //
    static class CollectionParam {
        /**
         * Collection request passed into startScanBarcode and setCollectionMode. The outer class
         * writes these private fields directly in setDefaultTrigger, saveCollectionMode and
         * getCollectionMode, so values stored there skip the clamping done by the four-argument
         * constructor. The initial values describe a plain read: collection off, repeats rejected,
         * Accumulate, one code.
         */
        private boolean useCollection = false;
        private boolean rejectSameCode = true;
        private Method method = Method.Accumulate;
        private int codeCount = 1;
        /**
         * Maps one-to-one onto the SDK's Collection.Method values ACCUMULATE and READ_AT_ONCE
         * wherever settings cross to or from the device.
         */
        enum Method {
            Accumulate,
            ReadAtOnce
        }

        public CollectionParam() {
            // Only useCollection is assigned again; the other fields keep their initializer
            // values, so the result is collection off, rejectSameCode true, Accumulate and count
            // 1.
            useCollection = false;
        }
        public CollectionParam(boolean use, boolean reject, Method method, int count) {
            useCollection = use;
            rejectSameCode = reject;
            this.method = method;
            this.codeCount = count;
            // The count is raised to at least 1 and then capped at the method's ceiling, 100 for
            // Accumulate and 50 for ReadAtOnce. For example count 80 with ReadAtOnce stores 50,
            // count 0 with either method stores 1, and count 80 with Accumulate stays 80.
            if (this.codeCount < 1) {
                this.codeCount = 1;
            }
            if (this.method == Method.Accumulate) {
                if (this.codeCount > 100) {
                    this.codeCount = 100;
                }
            }
            else if (this.method == Method.ReadAtOnce) {
                if (this.codeCount > 50) {
                    this.codeCount = 50;
                }
            }
        }

        public boolean isUseCollection() {
            return this.useCollection;
        }

        public boolean isRejectSameCode() {
            return this.rejectSameCode;
        }

        public Method method() {
            return this.method;
        }

        /**
         * Returns the stored count, which is clamped only when it was set through the
         * four-argument constructor.
         */
        public int codeCount() {
            return this.codeCount;
        }
    }

    /**
     * Debug Log
     */
    static final String TAG = "BizBarcodeManager";

    /**
     * Consts
     */
    private final int INTERVAL_SCAN = 50;

    /**
     * Scan Manager
     */
    private ScanManager mScanManager;

    /**
     * Notification
     */
    private Notification mNotification;

    /**
     * Variables
     */
    private boolean m_singleScanFlag = false;
    /**
     * m_singleScanFlag above and this flag are set on each startScanBarcode call; outside trigger
     * mode this one makes onDataReceived queue whole batches instead of passing the first result
     * to onBarcodeData.
     */
    private boolean m_scanCollectionFlag = false;
    /**
     * Raised by onDataReceived on an UPDATE_COLLECTION_DATA result and cleared by the polling loop
     * after it restarts the reader; volatile so the loop sees the write made by the callback.
     */
    private volatile boolean m_collectionUpdated = false;
    /**
     * Raised on every successful decode that yields data, including reads later dropped as
     * repeats, so the polling loop restarts the reader after each one.
     */
    private volatile boolean m_scanNeedRestart = false;
    /**
     * True only while the polling loop runs its own stopRead/startRead pair; a CANCELED result
     * received meanwhile is ignored, so that restart does not end the scan through
     * m_forceScanStop.
     */
    private volatile boolean m_blockCancel = false;
    /**
     * Repeat window in milliseconds used by onDataReceived: 0 drops every identical read, a
     * positive value drops identical reads within that many milliseconds of the last accepted one,
     * and -1, the initial value and the one stopScanBarcode restores, never drops a repeat once
     * elapsed time is zero or more.
     */
    private int m_sameInterval = -1;
    /**
     * Fixed at construction; when true the trigger and feedback overrides stay in force and
     * dispose writes the snapshots back to the device before release.
     */
    private final boolean m_isLegacyMode;//レガシーモードフラグ
    /**
     * Ends the polling loop at its next check; set by stopScanBarcode and by an unblocked CANCELED
     * callback, and cleared at the start of each startScanBarcode after the config is written.
     */
    private AtomicBoolean m_forceScanStop = new AtomicBoolean(false);
    /**
     * Written by onDataReceived, then taken and cleared in one step by the polling loop.
     */
    AtomicReference<ArrayList<BizBarcodeResult>> m_nowReadDataList = new AtomicReference<ArrayList<BizBarcodeResult>>(null);
    /**
     * Time of the last accepted read, reset to 0 together with m_oldScanCodeList after a single
     * scan or stopScanBarcode. Dropped repeats do not update it, so a repeat window runs from the
     * first accepted read, not from the latest repeat.
     */
    private long m_oldTimeStamp = 0;
    /**
     * old scan code
     */
    private ArrayList<String> m_oldScanCodeList = new ArrayList<String>();
    /**
     * Collection data
     */
    private ArrayList<ArrayList<BizBarcodeResult>> m_collectionData = new ArrayList<ArrayList<BizBarcodeResult>>();
    /**
     * Collection data access locker
     */
    Object m_collectionDataLocker = new Object();
    /**
     * Buzzer enable flag
     */
    private boolean m_enableBuzzer = true;

    /**
     * Vibration enable flag
     */
    private boolean m_enableVibration = true;

    /**
     * Buzzer enable flag
     */
    private boolean m_enableCollectionUpdatedBuzzer = true;

    /**
     * Vibration enable flag
     */
    private boolean m_enableCollectionUpdatedVibration = true;

    /**
     * Context
     */
    private Context m_context;

    /**
     * Sound Function
     */
    SoundFunctions m_sound;

    /**
     * Vibrate Functions
     */
    VibrateFunctions m_vibrate;

    /**
     * Default Scan Params
     */
    ScanParams m_defaultScanParams;

    /**
     * Default User Feedback
     */
    UserFeedback m_defaultUserFeedback;

    /**
     * Default CodeType
     */
    CodeType m_defaultCodeType;

    /**
     * Trigger / Collection
     */
    public AtomicBoolean isScanWithTrigger = new AtomicBoolean(true);
    /**
     * Trigger-mode collection settings, captured from the device by setDefaultTrigger(false) and
     * saveCollectionMode or replaced by setCollectionMode, and written back by
     * restoreCollectionMode and setDefaultTrigger(true). isScanWithTrigger above starts true, and
     * while it is true onDataReceived queues every accepted batch.
     */
    CollectionParam m_triggerCollectionParam = new CollectionParam();
    /**
     * Per-method counts kept apart from m_triggerCollectionParam.codeCount, which holds only the
     * active method's count, so both device counts can be written back; the writers cap them at 50
     * and 100.
     */
    int m_triggerCodeCountReadAtOnce = 0;
    int m_triggerCodeCountAccumulate = 0;

    /**
     * Barcode manager listener
     */
    private BizBarcodeManagerListener m_listener = null;
    /**
     * Only one listener is held; a later call replaces the earlier one and null stops delivery.
     */
    public void setBizBarcodeManagerListener(BizBarcodeManagerListener listener) {
        this.m_listener = listener;
    }

    /**
     * Barcode manager listener
     */
    public interface BizBarcodeManagerListener {
        /**
         * Called from onBarcodeData with the first entry of a batch, only for scans that are
         * neither trigger-mode, collection nor single scans.
         */
        public void onData(BizBarcodeResult data);
        /**
         * Signals that a batch was appended to the queue; it carries no data, so the receiver
         * fetches batches through getBarcodeCollection.
         */
        public void onCollection();
    }

    /**
     * Barcode result
     */
    public static class BizBarcodeResult {
        public String type;
        public String data;
        public byte[] rawdata;
        /**
         * type holds the numeric code string from convertAimToBarcodeType, data the decoded text
         * and rawdata the SDK's byte entry at the same index; the array reference is stored as
         * given.
         */
        public BizBarcodeResult(String type, String data, byte[] rawdata) {
            this.type = type;
            this.data = data;
            this.rawdata = rawdata;
        }
    }

    // * Corresponding type
    public static final int LED_GREEN = 1;
    /**
     * These values, with LED_GREEN above, are the only colors startLED accepts; any other number
     * makes it return false without touching the LED.
     */
    public static final int LED_RED = 2;
    public static final int LED_YELLOW = 3;
    public static final int LED_CYAN = 4;
    public static final int LED_MAGENTA = 5;
    public static final int LED_BLUE = 6;
    public static final int LED_WHITE = 7;

    /**
     * Constructor
     */
    public BizBarcodeManager(Context context, boolean isLegacy) {
        //
        m_context = context;
        // Stored before any setup call because initTriggerSettings and initUserFeedbackSettings
        // read it to decide whether to undo the overrides.
        this.m_isLegacyMode = isLegacy;//レガシーモードフラグ

        // Logging opens first so the setup steps below can already write to the log file.
        LogOpen();
        WriteLogI("DBMODE:", "LogOpen");

        //
        mScanManager = ScanManager.createScanManager(this);
        // From here on the SDK reports decodes, collection updates and cancels to onDataReceived.
        mScanManager.addDataListener(this);

        // Notification
        mNotification = Notification.createNotification(this);

        // Sound
        m_enableBuzzer = true;
        // Sound and vibration helpers used by successScan; both regular flags start enabled, while
        // the collection-update flags below start disabled.
        m_sound = new SoundFunctions(m_context);

        // Vibrate
        m_enableVibration = true;
        m_vibrate = new VibrateFunctions(m_context);

        m_enableCollectionUpdatedBuzzer = false;
        m_enableCollectionUpdatedVibration = false;

        /**
         * Default Scan Params
         */
        m_defaultScanParams = new ScanParams();
        // These three objects are first filled with SDK defaults, then overwritten with the
        // device's current settings by the setDefault calls below, so they end up as snapshots of
        // the device state at construction.
        m_defaultScanParams.setDefault();

        /**
         * Default User Feedback
         */
        m_defaultUserFeedback = new UserFeedback();
        m_defaultUserFeedback.setDefault();

        /**
         * Default CodeType
         */
        m_defaultCodeType = new CodeType();
        m_defaultCodeType.setDefault();

        //
        setDefaultTrigger(false);
        // Order matters: setDefaultTrigger(false) above snapshots the device and forces trigger
        // mode NORMAL, and this call then, outside legacy mode, puts the snapshot's trigger mode
        // back. Feedback works the same way with the pair below; swapping either pair would leave
        // the override in force.
        initTriggerSettings(m_isLegacyMode);
        setDefaultScanCode(false);
        setDefaultUserFeedback(false);
        // Outside legacy mode this restores success, data-send and OCR-alert feedback from the
        // snapshot, but not the error vibrator, which stays off.
        initUserFeedbackSettings(m_isLegacyMode);
    }

    /**
     * Close
     */
    public void dispose() {
        // A second call skips this block because mScanManager is nulled at the end, and only
        // reaches the logging below, which is silent once the log is closed.
        if(mScanManager != null) {
            // The read is stopped before the snapshots are written back and the listener removed.
            if(mScanManager.isReading()) {
                mScanManager.stopRead();
            }

            // Outside legacy mode nothing is written back, so the device keeps the settings the
            // manager left, including the disabled error vibration and any collection or code-type
            // changes.
            if(this.m_isLegacyMode) {
                setDefaultTrigger(true);
                setDefaultUserFeedback(true);
                setDefaultScanCode(true);
            }

            // The listener is removed before the manager is released and the field nulled; after
            // this, any public method that touches mScanManager throws NullPointerException.
            mScanManager.removeDataListener(this);
            mScanManager.releaseScanManager();
            mScanManager = null;
        }
        WriteLogI("DBMODE:", "LogClose");
        LogClose();
    }

    /**********************************************************************************************
     * ライフサイクル
     *********************************************************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only calls through to the superclass; all setup happens in the constructor.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Reads the live scan params and copies only triggerMode from the construction snapshot,
     * leaving every other field as the device currently has it.
     */
    private void initTriggerSettings(boolean isLegacyMode) {
        if(isLegacyMode) {
            return;
        }

        ScanParams scanParams = new ScanParams();
        mScanManager.getConfig(scanParams);

        scanParams.trigger.triggerMode = m_defaultScanParams.trigger.triggerMode;

        mScanManager.setConfig(scanParams);
    }

    /**
     * Copies sound, vibrator and LED for the success, data-send and OCR-alert groups from the
     * snapshot onto the live feedback; the error group is not copied.
     */
    private void initUserFeedbackSettings(boolean isLegacyMode) {
        if(isLegacyMode) {
            return;
        }

        UserFeedback feedback = new UserFeedback();
        mScanManager.getConfig(feedback);

        feedback.success.sound = m_defaultUserFeedback.success.sound;
        feedback.success.vibrator = m_defaultUserFeedback.success.vibrator;
        feedback.success.led = m_defaultUserFeedback.success.led;

        feedback.dataSend.sound = m_defaultUserFeedback.dataSend.sound;
        feedback.dataSend.vibrator = m_defaultUserFeedback.dataSend.vibrator;
        feedback.dataSend.led = m_defaultUserFeedback.dataSend.led;

        feedback.ocrAlert.sound = m_defaultUserFeedback.ocrAlert.sound;
        feedback.ocrAlert.vibrator = m_defaultUserFeedback.ocrAlert.vibrator;
        feedback.ocrAlert.led = m_defaultUserFeedback.ocrAlert.led;

        mScanManager.setConfig(feedback);
    }

    /**
     * デフォルトトリガー設定
     */
    private void setDefaultTrigger(boolean restore) {
        // restore=false snapshots the device into m_defaultScanParams, copies its collection
        // settings into m_triggerCollectionParam and the per-method counts, and forces trigger
        // mode NORMAL. restore=true writes the snapshot back after overwriting its collection
        // fields with the stored trigger settings, so changes made through setCollectionMode
        // survive a restore.
        ScanParams params;
        if(restore) {
            params = m_defaultScanParams;
            // The snapshot object itself is modified, so later restores reuse these values. Counts
            // are capped at the device ceilings: a stored ReadAtOnce count of 60 is written as 50,
            // an Accumulate count of 120 as 100.
            params.collection.method = m_triggerCollectionParam.method()== CollectionParam.Method.ReadAtOnce ? Collection.Method.READ_AT_ONCE : Collection.Method.ACCUMULATE;

            if(m_triggerCodeCountReadAtOnce > 50) {
                params.collection.codeCountReadAtOnce = 50;
            }
            else {
                params.collection.codeCountReadAtOnce = m_triggerCodeCountReadAtOnce;
            }
            if(m_triggerCodeCountAccumulate > 100) {
                params.collection.codeCountAccumulate = 100;
            }
            else {
                params.collection.codeCountAccumulate = m_triggerCodeCountAccumulate;
            }

            params.collection.rejectSameCode = m_triggerCollectionParam.isRejectSameCode();
        }
        else {
            // Refreshes the snapshot that the restore path of this method, dispose and
            // changeConfigGroup later write back.
            mScanManager.getConfig(m_defaultScanParams);

            // A second object is read for the changes so that m_defaultScanParams keeps the
            // unmodified device values, in particular the original trigger mode.
            params = new ScanParams();
            mScanManager.getConfig(params);

            // Collection is recorded as on whatever the device says, and codeCount takes the
            // active method's count: READ_AT_ONCE with codeCountReadAtOnce 5 gives ReadAtOnce with
            // count 5, while both raw counts are kept separately below.
            m_triggerCollectionParam.useCollection = true;
            m_triggerCollectionParam.method = params.collection.method == Collection.Method.READ_AT_ONCE ? CollectionParam.Method.ReadAtOnce : CollectionParam.Method.Accumulate;
            m_triggerCollectionParam.codeCount = params.collection.method == Collection.Method.READ_AT_ONCE ? params.collection.codeCountReadAtOnce : params.collection.codeCountAccumulate;
            m_triggerCollectionParam.rejectSameCode = params.collection.rejectSameCode;
            m_triggerCodeCountAccumulate = params.collection.codeCountAccumulate;
            m_triggerCodeCountReadAtOnce = params.collection.codeCountReadAtOnce;

            params.trigger.triggerMode = Trigger.TriggerMode.NORMAL;
        }

        mScanManager.setConfig(params);
    }
    /**
     * デフォルトユーザーフィードバック設定
     */
    private void setDefaultUserFeedback(boolean restore) {
        // restore=true writes m_defaultUserFeedback back as stored. restore=false first refreshes
        // that snapshot from the device, then reads a separate copy and turns off sound, vibration
        // and LED for success, data-send and OCR alert plus the error vibration, leaving the error
        // sound and LED as they were.
        this.WriteLogD("DBMODE:", "setDefaultUserFeedback:in");
        UserFeedback feedback = m_defaultUserFeedback;
        if(!restore) {
            mScanManager.getConfig(this.m_defaultUserFeedback);
            feedback = new UserFeedback();
            mScanManager.getConfig(feedback);
            feedback.success.sound = FeedbackParams.SoundType.DISABLE;
            feedback.success.vibrator = false;
            feedback.error.vibrator = false;
            feedback.success.led = FeedbackParams.Led.DISABLE;

            feedback.dataSend.sound = FeedbackParams.SoundType.DISABLE;
            feedback.dataSend.vibrator = false;
            feedback.dataSend.led = FeedbackParams.Led.DISABLE;

            feedback.ocrAlert.sound = FeedbackParams.SoundType.DISABLE;
            feedback.ocrAlert.vibrator = false;
            feedback.ocrAlert.led = FeedbackParams.Led.DISABLE;
        }
        mScanManager.setConfig(feedback);
    }
    /**
     * デフォルトスキャンコード設定
     */
    private void setDefaultScanCode(boolean restore) {
        this.WriteLogD("DBMODE:", "setDefaultScanCode:in");
        // Restore writes the code-type snapshot back; otherwise the device's current code types
        // become the new snapshot.
        if(restore) {
            mScanManager.setConfig(m_defaultCodeType);
        }
        else {
            mScanManager.getConfig(m_defaultCodeType);
        }
    }
    /**********************************************************************************************
     * Notification Buzzer
     *********************************************************************************************/

    /**
     * Set buzzer ability
     * @param flag : Buzzer ability.
     */
    public void setNotificationBuzzer(boolean flag) {
        this.WriteLogD("DBMODE:", "setNotificationBuzzer:in");
        // These two flags are read by successScan on each accepted read, so a change applies from
        // the next decode; the LED flash there has no flag and runs regardless.
        m_enableBuzzer = flag;
    }

    /**
     * Get buzzer ability
     * @return Enabled is "true".
     */
    public boolean getNotificationBuzzer() {
        this.WriteLogD("DBMODE:", "getNotificationBuzzer:in");
        return m_enableBuzzer;
    }

    /**
     * Set vibration ability
     * @param flag : Vibration ability.
     */
    public void setNotificationVibrator(boolean flag) {
        this.WriteLogD("DBMODE:", "setNotificationVibrator:in");
        m_enableVibration = flag;
    }

    /**
     * Get vibration ability
     * @return Enabled is "true".
     */
    public boolean getNotificationVibrator() {
        this.WriteLogD("DBMODE:", "getNotificationVibrator:in");
        return m_enableVibration;
    }

    /**
     * Set buzzer ability
     * @param flag : Buzzer ability.
     */
    public void setNotificationCollectionUpdatedBuzzer(boolean flag) {
        this.WriteLogD("DBMODE:", "setNotificationCollectionUpdatedBuzzer:in");
        // The collection-updated flags start false in the constructor and gate updatedCollection,
        // which runs on each UPDATE_COLLECTION_DATA result; the regular flags above do not affect
        // it.
        m_enableCollectionUpdatedBuzzer = flag;
    }

    /**
     * Get buzzer ability
     * @return Enabled is "true".
     */
    public boolean getNotificationCollectionUpdatedBuzzer() {
        this.WriteLogD("DBMODE:", "getNotificationCollectionUpdatedBuzzer:in");
        return m_enableCollectionUpdatedBuzzer;
    }

    /**
     * Set vibration ability
     * @param flag : Vibration ability.
     */
    public void setNotificationCollectionUpdatedVibrator(boolean flag) {
        this.WriteLogD("DBMODE:", "setNotificationCollectionUpdatedVibrator:in");
        m_enableCollectionUpdatedVibration = flag;
    }

    /**
     * Get vibration ability
     * @return Enabled is "true".
     */
    public boolean getNotificationCollectionUpdatedVibrator() {
        this.WriteLogD("DBMODE:", "getNotificationCollectionUpdatedVibrator:in");
        return m_enableCollectionUpdatedVibration;
    }

    /**********************************************************************************************
     * Barcode Data
     *********************************************************************************************/

    /**
     * New barcode data
     * @param data
     */
    public void onBarcodeData(BizBarcodeResult data) {
        // Without a listener the single result is dropped here; onDataReceived still publishes the
        // batch to the polling loop through m_nowReadDataList afterwards.
        if(m_listener!=null) {
            m_listener.onData(data);
        }
    }
    /**
     * New barcode collection
     */
    public void onBarcodeCollection(ArrayList<BizBarcodeResult> data) {
        // The batch is appended under the lock that getBarcodeCollection and resetCollectionData
        // also take, and the listener runs only after the lock is released. The queue has no size
        // limit: batches stay until getBarcodeCollection removes them or resetCollectionData
        // clears them.
        synchronized (m_collectionDataLocker) {
            m_collectionData.add(data);
        }
        if(m_listener != null) {
            m_listener.onCollection();
        }
    }

    /**
     * Start barcode scanner
     * @param timeoutMsec
     */
    public ArrayList<BizBarcodeResult> startScanBarcode(int timeoutMsec, boolean singleScan, CollectionParam param) {
        // Blocking scan: configures collection on the device, starts reading and polls every
        // INTERVAL_SCAN milliseconds until onDataReceived publishes a batch, the timeout passes or
        // a forced stop arrives. Returns the batch, or null on timeout, stop or any exception in
        // the loop; param must not be null. With a timeout of 10000 the loop gives up after 200
        // polls.
        this.WriteLogD("DBMODE:", "startScanBarcode:in timeoutMs=" + timeoutMsec + " / singleScanFlag:" + Boolean.toString(singleScan));

        // Flags and the published list are reset before reading starts, so a batch left from an
        // earlier call cannot be returned by this one.
        m_singleScanFlag = singleScan;
        m_nowReadDataList.set(null);
        m_collectionUpdated = false;

        ScanParams scanParam = new ScanParams();
        mScanManager.getConfig(scanParam);
        // The device collection settings are rewritten on every call and not restored afterwards.
        // When OCR is the only enabled type the count is forced to 1 whatever param asks;
        // otherwise param.codeCount goes through as stored, so ReadAtOnce with count 3 asks for
        // three codes at once.
        if(param.isUseCollection()) {
            m_scanCollectionFlag = true;
            if(param.method() == CollectionParam.Method.ReadAtOnce) {
                scanParam.collection.method = Collection.Method.READ_AT_ONCE;
                scanParam.collection.codeCountReadAtOnce = isOnlyOCR() ? 1 : param.codeCount;
            }
            else {
                scanParam.collection.method = Collection.Method.ACCUMULATE;
                scanParam.collection.codeCountAccumulate = isOnlyOCR() ? 1 : param.codeCount;
            }
        }
        else {
            // Without collection the device is set to Accumulate with one code, so each decode
            // yields a single result.
            m_scanCollectionFlag = false;
            scanParam.collection.method = Collection.Method.ACCUMULATE;
            scanParam.collection.codeCountAccumulate = 1;
        }

        scanParam.collection.rejectSameCode = param.isRejectSameCode();

        mScanManager.setConfig(scanParam);
        // Clearing here discards any stop requested before this call, including one made by
        // stopScanBarcode after the previous scan ended.
        m_forceScanStop.set(false);
        int acc = 0;
        ArrayList<BizBarcodeResult> readData;
        try {
            while(true) {
                // Restarts the reader whenever the device reports it is not reading. acc counts
                // sleeps only, so time spent inside the SDK calls is not included and the real
                // wait can exceed timeoutMsec.
                if (!mScanManager.isReading()) {
                    mScanManager.startRead();
                }
                Thread.sleep(INTERVAL_SCAN);
                acc += INTERVAL_SCAN;

                // Data is checked before the timeout, so a batch that lands during the last poll
                // is still returned. The batch is taken and the reader restarted, then the loop
                // falls through to stopRead and exits, so one call returns at most one batch.
                // Take the data and reset for next scan.
                readData = m_nowReadDataList.getAndSet(null);
                if(readData != null) {
                    this.WriteLogD("DBMODE:", "startScanBarcode:scanned 1");
                    mScanManager.stopRead();
                    mScanManager.startRead();
                }
                else if(acc < timeoutMsec && !m_forceScanStop.get()) {
                    // Collection
                    if (m_collectionUpdated) {
                        // A collection update from the callback makes the loop restart the reader,
                        // with m_blockCancel raised so a CANCELED result received during the
                        // restart does not end the scan.
                        this.WriteLogD("DBMODE:", "startScanBarcode:collection update");
                        m_blockCancel = true;
                        mScanManager.stopRead();
                        mScanManager.startRead();
                        m_blockCancel = false;
                        m_collectionUpdated = false;
                    }

                    // Restart reading every 24 seconds or after a read
                    if (acc % 24000 == 0 || m_scanNeedRestart) {
                        // acc % 24000 is zero after 480 polls of 50 and at each further multiple;
                        // the restart after a read comes from m_scanNeedRestart, raised for every
                        // decode with data, even one dropped as a repeat.
                        this.WriteLogD("DBMODE:", "startScanBarcode:retry");
                        m_blockCancel = true;
                        mScanManager.stopRead();
                        mScanManager.startRead();
                        m_scanNeedRestart = false;
                        m_blockCancel = false;
                    }
                    continue;
                }
                else {
                    // Timeout and forced stop share this path; a single scan also clears the
                    // collected codes on the device and the local queue.
                    this.WriteLogD("DBMODE:", "startScanBarcode:timeout or forceStop");
                    // Timeout/Forced stop.
                    m_nowReadDataList.set(null);
                    if(m_singleScanFlag) {
                        resetCollectionData();
                    }
                    // Make data null.
                    readData = null;
                }

                // Both a returned batch and a timeout reach this stop, so the reader is stopped on
                // every normal exit from the loop.
                mScanManager.stopRead();
                break;
            }
        }
        catch (Exception e) {
            // Any exception, including an interrupt during the sleep, returns null at once and
            // skips the single-scan reset and the closing pause below.
            this.WriteLogD("DBMODE:", "startScanBarcode:error1 " + e.getMessage());
            e.printStackTrace();
            return null;
        }
        // After a single scan the repeat memory is cleared, so the next scan accepts the same code
        // at once.
        if(m_singleScanFlag) {
            m_oldScanCodeList.clear();
            m_oldTimeStamp=0;

            // Reset params
            m_singleScanFlag = false;
        }
        try {
            // A short pause after stopping before returning; an interrupt here is only printed and
            // the result is still returned.
            Thread.sleep(50);
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
        this.WriteLogD("DBMODE:", "startScanBarcode:out");
        return readData;
    }

    /**
     * スキャン実行
     * @param sameInterval
     * @return
     */
    public ArrayList<BizBarcodeResult> getScanBarcode(int sameInterval, CollectionParam param) {
        this.WriteLogD("DBMODE:", "getScanBarcode:in");
        // Stores the repeat window for onDataReceived, then runs a non-single scan with a fixed
        // 10000 ms timeout; the window stays in force until stopScanBarcode sets it to -1 or the
        // next call replaces it.
        this.m_sameInterval = sameInterval;
        return this.startScanBarcode(10000, false, param);
    }

    /**
     * スキャン停止
     */
    public void stopScanBarcode() {
        this.WriteLogD("DBMODE:", "stopScanBarcode:in");
        // The force flag is set only when the device reports it is reading; in every case the
        // repeat memory, the device's collected codes and the local queue are cleared and repeat
        // suppression is turned off with -1.
        if(mScanManager.isReading()) {
            m_forceScanStop.set(true);
            mScanManager.stopRead();
        }
        m_oldScanCodeList.clear();
        m_oldTimeStamp=0;
        this.resetCollectionData();
        m_sameInterval = -1;
    }

    // Trigger
    public void pullTrigger() {
        // Starts and stops the read directly, bypassing the polling loop and its flags; results
        // still arrive through onDataReceived and, while isScanWithTrigger is true, land in the
        // collection queue.
        mScanManager.startRead();
    }
    // Trigger
    public void releaseTrigger()
    {
        mScanManager.stopRead();
    }


    public int setScanTriggerMode(int mode) {
        // Codes 0 to 3 map onto NORMAL, AUTO_OFF, TRIGGER_AT_RELEASE and HANDS_FREE; any other
        // value returns -1 without writing. 0 is returned without checking the status of
        // setConfig.
        this.WriteLogD("DBMODE:", "setScanTriggerMode:in");
        ScanParams scanParams = new ScanParams();
        mScanManager.getConfig(scanParams);
        switch (mode) {
            case 0://NORMAL
                scanParams.trigger.triggerMode = Trigger.TriggerMode.NORMAL;
                break;
            case 1://AUTO_OFF
                scanParams.trigger.triggerMode = Trigger.TriggerMode.AUTO_OFF;
                break;
            case 2://TRIGGER_AT_RELEASE
                scanParams.trigger.triggerMode = Trigger.TriggerMode.TRIGGER_AT_RELEASE;
                break;
            case 3://HANDS_FREE
                scanParams.trigger.triggerMode = Trigger.TriggerMode.HANDS_FREE;
                break;
            default:
                return -1;
        }
        mScanManager.setConfig(scanParams);
        return 0;
    }

    public int getScanTriggerMode(){

        // Inverse of setScanTriggerMode, with -1 for any mode outside the four; the status of
        // getConfig is not checked.
        int result = 0;

        ScanParams scanParams = new ScanParams();
        mScanManager.getConfig(scanParams);
        switch (scanParams.trigger.triggerMode) {
            case NORMAL:
                result = 0;
                break;
            case AUTO_OFF:
                result = 1;
                break;
            case TRIGGER_AT_RELEASE:
                result = 2;
                break;
            case HANDS_FREE:
                result = 3;
                break;
            default:
                result = -1;
                break;
        }
        return result;
    }

    public int setCameraType(int type) {
        // Codes 0 to 3 select the scan camera and the standard, narrow and wide color cameras;
        // other codes return -1 without writing, and 0 is returned without checking the status of
        // setConfig.
        this.WriteLogD("DBMODE:", "setCameraType:in");
        ScanParams scanParams = new ScanParams();
        mScanManager.getConfig(scanParams);
        // 0 Scan Camera
        // 1 Color Camera Standard
        // 2 Color Camera Narrow
        // 3 Color Camera Wide
        switch (type) {
            case 0://Scan Camera
                scanParams.decoder.cameraType = Decoder.CameraType.SCAN_CAMERA;
                break;
            case 1:// Color Camera Standard
                scanParams.decoder.cameraType = Decoder.CameraType.SCAN_COLOR_CAMERA;
                break;
            case 2://Color Camera Narrow
                scanParams.decoder.cameraType = Decoder.CameraType.COLOR_CAMERA_NARROW;
                break;
            case 3://Color Camera Wide
                scanParams.decoder.cameraType = Decoder.CameraType.COLOR_CAMERA_WIDE;
                break;
            default:
                return -1;
        }
        mScanManager.setConfig(scanParams);
        return 0;
    }

    public int getCameraType(){
        this.WriteLogD("DBMODE:", "getCameraType:in");
        // Inverse of setCameraType, with -1 for any other camera type.
        int result = 0;
        ScanParams scanParams = new ScanParams();
        mScanManager.getConfig(scanParams);
        // 0 Scan Camera
        // 1 Color Camera Standard
        // 2 Color Camera Narrow
        // 3 Color Camera Wide
        switch (scanParams.decoder.cameraType) {
            case SCAN_CAMERA:
                result = 0;//Scan Camera
                break;
            case SCAN_COLOR_CAMERA:
                result = 1;// Color Camera Standard
                break;
            case COLOR_CAMERA_NARROW:
                result = 2;//Color Camera Narrow
                break;
            case COLOR_CAMERA_WIDE:
                result = 3;//Color Camera Wide
                break;
            default:
                return -1;
        }
        return result;
    }

    public int setLEDType(int type) {
        // Codes 0, 1 and 2 select all, partial and disabled illumination; other codes return -1
        // without writing.
        this.WriteLogD("DBMODE:", "setLEDType:in");
        ScanParams scanParams = new ScanParams();
        mScanManager.getConfig(scanParams);
        // 0 All
        // 1 Partial
        // 2 Disable
        switch (type) {
            case 0://All
                scanParams.decoder.illuminationLed = Decoder.IlluminationLed.ALL;
                break;
            case 1://Partial
                scanParams.decoder.illuminationLed = Decoder.IlluminationLed.PARTIAL;
                break;
            case 2://Disable
                scanParams.decoder.illuminationLed = Decoder.IlluminationLed.DISABLE;
                break;
            default:
                return -1;
        }
        mScanManager.setConfig(scanParams);
        return 0;
    }

    public int getLEDType(){
        this.WriteLogD("DBMODE:", "getLEDType:in");
        // Inverse of setLEDType, with -1 for any other illumination setting.
        int result;
        ScanParams scanParams = new ScanParams();
        mScanManager.getConfig(scanParams);
        // 0 All
        // 1 Partial
        // 2 Disable
        switch (scanParams.decoder.illuminationLed) {
            case ALL:
                result = 0;//All
                break;
            case PARTIAL:
                result = 1;//Partial
                break;
            case DISABLE:
                result = 2;//Disable
                break;
            default:
                return -1;
        }
        return result;
    }

    public int isTuned() {

        this.WriteLogD("DBMODE:", "isTuned:in");
        // Returns 1 when the device reports the tuning parameters as tuned and 0 otherwise; the
        // read status is not checked.
        TuningParams tuningParams = new TuningParams();
        mScanManager.getConfig(tuningParams);
        return tuningParams.isTuned ? 1 : 0;
    }

    public int setScanKeyOutput(boolean on) {
        this.WriteLogD("DBMODE:", "setScanKeyOutput:in");
        // Changes only keystroke output; the rest of DataOutput is read first so other output
        // settings go back unchanged. Returns 0 whatever setConfig reports.
        DataOutput dataOutput = new DataOutput();
        mScanManager.getConfig(dataOutput);
        dataOutput.keyStrokeOutput.enabled=on;
        mScanManager.setConfig(dataOutput);
        return 0;
    }

    public int getScanKeyOutput() {
        // Returns 1 when keystroke output is enabled and 0 otherwise.
        this.WriteLogD("DBMODE:", "getScanKeyOutput:in");
        DataOutput dataOutput = new DataOutput();
        mScanManager.getConfig(dataOutput);
        return dataOutput.keyStrokeOutput.enabled ?1:0;
    }
    /**
     * Set BarcodeEnabled
     */
    public boolean setBarcodeEnabled(int type, boolean on) {
        this.WriteLogD("DBMODE:", "setBarcodeEnabled:in");
        // Type codes follow the strings produced by convertAimToBarcodeType. Codes 1 to 4 all set
        // the single UPC/EAN/JAN flag, so turning off 2 also turns off the types reported as 1 and
        // 4. Unknown codes return false without writing; otherwise the result is true only when
        // setConfig reports SUCCESS.
        CodeType codeType = new CodeType();
        mScanManager.getConfig(codeType);
        /**
         *     public static final int UPC_EAN_JAN = 1;
         *     public static final int CODE128 = 11;
         *     public static final int CODE39 = 13;
         *     public static final int ITF = 9;
         *     public static final int GS1_DATABAR = 18;
         *     public static final int DATA_MATRIX = 26;
         *     public static final int QR_CODE = 17;
         *     public static final int PDF417 = 25;
         *     public static final int INDUSTRIAL2OF5 = 29;
         *     public static final int CODABAR = 14;
         *     public static final int COOP2OF25 = 30;
         *     public static final int CODE93 = 12;
         *     public static final int OCR = 28;
         *     public static final int POSTAL = 6;
         **/
        switch (type) {
            case 1:
                codeType.upcEanJan = on;
                break;
            case 2:
                codeType.upcEanJan = on;
                break;
            case 3:
                codeType.upcEanJan = on;
                break;
            case 4:
                codeType.upcEanJan = on;
                break;
            case 11:
                codeType.code128 = on;
                break;
            case 13:
                codeType.code39 = on;
                break;
            case 6:
                codeType.postal = on;
                break;
            case 9:
                codeType.itf = on;
                break;
            case 18:
                codeType.gs1DataBar = on;
                break;
            case 26:
                codeType.datamatrix = on;
                break;
            case 17:
                codeType.qrCode = on;
                break;
            case 25:
                codeType.pdf417 = on;
                break;
            case 29:
                codeType.industrial2Of5 = on;
                break;
            case 14:
                codeType.codabarNw7 = on;
                break;
            case 30:
                codeType.coop2Of5 = on;
                break;
            case 12:
                codeType.code93 = on;
                break;
            case 28:
                codeType.ocr = on;
                break;
            default:
                return false;
        }
        return mScanManager.setConfig(codeType) == SdkStatus.SUCCESS;
    }
    /**
     * Get BarcodeEnabled
     */
    public boolean isBarcodeEnabled(int type){
        this.WriteLogD("DBMODE:", "isBarcodeEnabled:in");
        // Uses the same codes as setBarcodeEnabled; an unknown code returns false, the same answer
        // as a disabled type, so callers cannot tell the two apart.
        CodeType codeType = new CodeType();
        mScanManager.getConfig(codeType);
        /**
         *     public static final int UPC_EAN_JAN = 1;
         *     public static final int CODE128 = 11;
         *     public static final int CODE39 = 13;
         *     public static final int ITF = 9;
         *     public static final int GS1_DATABAR = 18;
         *     public static final int DATA_MATRIX = 26;
         *     public static final int QR_CODE = 17;
         *     public static final int PDF417 = 25;
         *     public static final int INDUSTRIAL2OF5 = 29;
         *     public static final int CODABAR = 14;
         *     public static final int COOP2OF25 = 30;
         *     public static final int CODE93 = 12;
         *     public static final int OCR = 28;
         *     public static final int POSTAL = 6;
         **/
        switch (type) {
            case 1:
                return codeType.upcEanJan;
            case 2:
                return codeType.upcEanJan;
            case 3:
                return codeType.upcEanJan;
            case 4:
                return codeType.upcEanJan;
            case 11:
                return codeType.code128;
            case 13:
                return codeType.code39;
            case 6:
                return codeType.postal;
            case 9:
                return codeType.itf;
            case 18:
                return codeType.gs1DataBar;
            case 26:
                return codeType.datamatrix;
            case 17:
                return codeType.qrCode;
            case 25:
                return codeType.pdf417;
            case 29:
                return codeType.industrial2Of5;
            case 14:
                return codeType.codabarNw7;
            case 30:
                return codeType.coop2Of5;
            case 12:
                return codeType.code93;
            case 28:
                return codeType.ocr;
            default:
                return false;
        }
    }
    /**********************************************************************************************
     * Collection Data
     *********************************************************************************************/
    /**
     * get barcode collection data
     */
    public ArrayList<BizBarcodeResult> getBarcodeCollection() {
        // First in, first out: the oldest batch is removed and returned, and null comes back when
        // the queue is empty. With two queued batches, the first call returns the first, the
        // second call the second and a third call null.
        synchronized (m_collectionDataLocker) {
            if(m_collectionData.isEmpty()) {
                return null;
            }

            ArrayList<BizBarcodeResult> temp = m_collectionData.get(0);

            m_collectionData.remove(0);

            return temp;
        }
    }
    /**
     * setOCRDateRange
     */
    public int setOCRDateRange(int startYear,int startMonth,int startDay,int endYear,int endMonth,int endDay){
        // Every part is range-checked before the device is touched: years 2000 to 2099, months 1
        // to 12, days 1 to 31; the first failing part prints its message and returns
        // INVALID_PARAM. Days are not checked against the month, so day 31 in a 30-day month
        // passes these checks.
        this.WriteLogD("DBMODE:", "setOCRDateRange:in");
        /**
         SdkStatus.SUCCESS  The function is terminated normally.
         SdkStatus.INVALID_PARAM  The function is terminated abnormally due to an invalid parameter.
         SdkStatus.FAIL  The function is terminated abnormally.
         */
        if(startYear>=2000 && startYear<=2099){
            //OK//開始年
        }else {
            System.out.println("開始年範囲外");
            return SdkStatus.INVALID_PARAM.toInt();
        }
        if(startMonth>=1 && startMonth<=12){
            //OK//開始月
        }else {
            System.out.println("開始月範囲外");
            return SdkStatus.INVALID_PARAM.toInt();
        }
        if(startDay>=1 && startDay<=31){
            //OK//開始日
        }else {
            System.out.println("開始日範囲外");
            return SdkStatus.INVALID_PARAM.toInt();
        }
        if(endYear>=2000 && endYear<=2099){
            //OK//終了年
        }else {
            System.out.println("終了年範囲外");
            return SdkStatus.INVALID_PARAM.toInt();
        }
        if(endMonth>=1 && endMonth<=12){
            //OK//終了月
        }else {
            System.out.println("終了月範囲外");
            return SdkStatus.INVALID_PARAM.toInt();
        }
        if(endDay>=1 && endDay<=31){
            //OK//終了日
        }else {
            System.out.println("終了日範囲外");
            return SdkStatus.INVALID_PARAM.toInt();
        }
        // Both Calendars keep the current time of day and cal1 is built first, so equal start and
        // end dates pass while a later start returns INVALID_PARAM. Calendar is lenient, so month
        // 2 day 31 rolls into March for this comparison only; the strings below keep the values as
        // given.
        Calendar cal1 = Calendar.getInstance();
        cal1.set(startYear,startMonth - 1,startDay);
        Calendar cal2 = Calendar.getInstance();
        cal2.set(endYear,endMonth - 1,endDay);
        if(cal1.compareTo(cal2)>=1){
            System.out.println("認識日付範囲が開始日 > 終了日");
            return SdkStatus.INVALID_PARAM.toInt();
        }else {
            //OK
        }
        Ocr ocrParams = new Ocr();
        // Month and day are zero-padded to two digits and joined with slashes after the four-digit
        // year, so month 3 and day 5 become 03 and 05.
        String scanYearFrom = String.valueOf(startYear) + "/" + String.format("%02d", startMonth) + "/" + String.format("%02d", startDay);
        String scanYearTo = String.valueOf(endYear) + "/" + String.format("%02d", endMonth) + "/" + String.format("%02d", endDay);
        // A failed read returns FAIL and writes nothing; a failed write returns the SDK's own
        // status.
        if(mScanManager.getConfig(ocrParams) == SdkStatus.SUCCESS){//config_1_OCR
            ocrParams.ocrDateInput.dateFrom = scanYearFrom;
            ocrParams.ocrDateInput.dateTo = scanYearTo;
            SdkStatus status =  mScanManager.setConfig(ocrParams);//config_2_OCR
            //入力値NG
            if(status != SdkStatus.SUCCESS){
                return status.toInt();
            }
        }else {
            return SdkStatus.FAIL.toInt();
        }
        return SdkStatus.SUCCESS.toInt();
    }
    /**
     * getOCRDateRange
     */
    public void getOCRDateRange(int[] startDate, int[] endDate) {
        this.WriteLogD("DBMODE:", "getOCRDateRange:in");
        // Falls back to SDK defaults when the read fails. Each date string is split on slashes and
        // copied into the caller's array only when it has at least three parts; otherwise that
        // array is left as passed. Both arrays need three elements, and a non-numeric part throws
        // NumberFormatException out of this method.
        Ocr ocrParams = new Ocr();
        if (mScanManager.getConfig(ocrParams) != SdkStatus.SUCCESS) {
            //Failed to receive SetPrm
            ocrParams.setDefault();
        }
        String dateFrom = ocrParams.ocrDateInput.dateFrom;
        String dateTo = ocrParams.ocrDateInput.dateTo;
        //split dateFrom
        String[] dataRaw = dateFrom.split("/");
        if (dataRaw.length >= 3) {//yyyy/mm/dd -> Year,Month,Day
            startDate[0] = Integer.valueOf(dataRaw[0]);
            startDate[1] = Integer.valueOf(dataRaw[1]);
            startDate[2] = Integer.valueOf(dataRaw[2]);
        }
        //split dateTo
        dataRaw = dateTo.split("/");
        if (dataRaw.length >= 3) {//yyyy/mm/dd -> Year,Month,Day
            endDate[0] = Integer.valueOf(dataRaw[0]);
            endDate[1] = Integer.valueOf(dataRaw[1]);
            endDate[2] = Integer.valueOf(dataRaw[2]);
        }
    }
    /**
     * setOCRReadEra
     */
    public int setOCRReadEra(boolean eraEnable1, int eraStart1, int eraFrom1, int eraTo1, boolean eraEnable2, int eraStart2, int eraFrom2, int eraTo2) {
        // All range checks run before the device is read: start years 1989 to 2039, from and to 1
        // to 99 with from not above to, for both eras, and the first era's start not after the
        // second's. For example from 5 and to 3 in the first era returns INVALID_PARAM.
        this.WriteLogD("DBMODE:", "setOCRReadEra:in");
        //
        if(eraStart1>=1989 && eraStart1<=2039){
            //OK//元年1
        }else {
            System.out.println("元年1範囲外");
            return SdkStatus.INVALID_PARAM.toInt();
        }
        if(eraFrom1>=1 && eraFrom1<=99){
            //OK//最小年1
        }else {
            System.out.println("最小年1範囲外");
            return SdkStatus.INVALID_PARAM.toInt();
        }
        if(eraTo1>=1 && eraTo1<=99){
            //OK//最大年1
        }else {
            System.out.println("最大年1範囲外");
            return SdkStatus.INVALID_PARAM.toInt();
        }
        if(eraFrom1 <= eraTo1){
            //OK//最小年1 <= 最大年1
        }else {
            System.out.println("最小年1 > 最大年1");
            return SdkStatus.INVALID_PARAM.toInt();
        }

        //
        if(eraStart2>=1989 && eraStart2<=2039){
            //OK//元年2
        }else {
            System.out.println("元年2範囲外");
            return SdkStatus.INVALID_PARAM.toInt();
        }
        if(eraFrom2>=1 && eraFrom2<=99){
            //OK//最小年2
        }else {
            System.out.println("最小年2範囲外");
            return SdkStatus.INVALID_PARAM.toInt();
        }
        if(eraTo2>=1 && eraTo2<=99){
            //OK//最大年2
        }else {
            System.out.println("最大年2範囲外");
            return SdkStatus.INVALID_PARAM.toInt();
        }
        if(eraFrom2 <= eraTo2){
            //OK//最小年2 <= 最大年2
        }else {
            System.out.println("最小年2 > 最大年2");
            return SdkStatus.INVALID_PARAM.toInt();
        }
        if(eraStart1 <= eraStart2){
            //OK//元年1 <= 元年2
        }else {
            System.out.println("元年1 > 元年2");
            return SdkStatus.INVALID_PARAM.toInt();
        }
        //
        Ocr ocrParams = new Ocr();
        if(mScanManager.getConfig(ocrParams) == SdkStatus.SUCCESS){//config_1_OCR
            // The two enable flags become one device setting: both on, first only or both off.
            // First off with second on has no device value and returns INVALID_PARAM, which
            // happens only after a successful read and before anything is written.
            if(eraEnable1==true && eraEnable2==true){
                ocrParams.ocrDateInput.year.treatYYasJPNCalendar = Ocr.YearJPN_Calendar.ENABLE_JPN_CALENDER_2;//11(第1和暦&第2和暦を有効にする)
            }else if(eraEnable1==true && eraEnable2==false){
                ocrParams.ocrDateInput.year.treatYYasJPNCalendar = Ocr.YearJPN_Calendar.ENABLE_JPN_CALENDER_1;//01(第1和暦を有効にする)
            }else if(eraEnable1==false && eraEnable2==false){
                ocrParams.ocrDateInput.year.treatYYasJPNCalendar = Ocr.YearJPN_Calendar.DISABLE;               //00(和暦を無効化する)
            }else {
                System.out.println("和暦有効フラグが不正");
                return SdkStatus.INVALID_PARAM.toInt();
            }
            // Start year and range of both eras are written whether or not that era is enabled.
            ocrParams.ocrDateInput.year.jpnCalendar1.startYear = eraStart1;//Start Year1
            ocrParams.ocrDateInput.year.jpnCalendar1.rangeFrom = eraFrom1;//Range From1
            ocrParams.ocrDateInput.year.jpnCalendar1.rangeTo = eraTo1;    //Range To1
            //
            ocrParams.ocrDateInput.year.jpnCalendar2.startYear = eraStart2;//Start Year2
            ocrParams.ocrDateInput.year.jpnCalendar2.rangeFrom = eraFrom2;//Range From2
            ocrParams.ocrDateInput.year.jpnCalendar2.rangeTo = eraTo2;    //Range To2

            SdkStatus status =  mScanManager.setConfig(ocrParams);//config_2_OCR
            //入力値NG
            if(status != SdkStatus.SUCCESS){
                return status.toInt();
            }
        }else {
            return SdkStatus.FAIL.toInt();
        }
        return SdkStatus.SUCCESS.toInt();
    }

    /**
     * getOCRReadEra
     */
    public void getOCRReadEra(boolean[] isEraEnabled01, int[] eraStartYear01, int[] eraRange01, boolean[] isEraEnabled02, int[] eraStartYear02, int[] eraRange02) {
        this.WriteLogD("DBMODE:", "getOCRReadEra:in");
        // Results go into element 0 of each array, and the two range arrays need two elements for
        // from and to. If the device setting matches none of the three known values, the enable
        // flags are left untouched.
        Ocr ocrParams = new Ocr();
        if (mScanManager.getConfig(ocrParams) != SdkStatus.SUCCESS) {
            //Failed to receive SetPrm
            ocrParams.setDefault();
        }
        if(ocrParams.ocrDateInput.year.treatYYasJPNCalendar == Ocr.YearJPN_Calendar.ENABLE_JPN_CALENDER_2){//11(第1和暦&第2和暦を有効にする)
            isEraEnabled01[0] = true;
            isEraEnabled02[0] = true;
        }else if(ocrParams.ocrDateInput.year.treatYYasJPNCalendar == Ocr.YearJPN_Calendar.ENABLE_JPN_CALENDER_1){//01(第1和暦を有効にする)
            isEraEnabled01[0] = true;
            isEraEnabled02[0] = false;
        }else if(ocrParams.ocrDateInput.year.treatYYasJPNCalendar == Ocr.YearJPN_Calendar.DISABLE){               //00(和暦を無効化する)
            isEraEnabled01[0] = false;
            isEraEnabled02[0] = false;
        }
        eraStartYear01[0] = ocrParams.ocrDateInput.year.jpnCalendar1.startYear;//Start Year1
        eraRange01[0] = ocrParams.ocrDateInput.year.jpnCalendar1.rangeFrom;  //Range From1
        eraRange01[1] = ocrParams.ocrDateInput.year.jpnCalendar1.rangeTo;    //Range To1
        //
        eraStartYear02[0] = ocrParams.ocrDateInput.year.jpnCalendar2.startYear;//Start Year2
        eraRange02[0] = ocrParams.ocrDateInput.year.jpnCalendar2.rangeFrom;  //Range From2
        eraRange02[1] = ocrParams.ocrDateInput.year.jpnCalendar2.rangeTo;    //Range To2
    }

    /**
     * setOCRKanjiBME
     */
    public int setOCRKanjiBME(boolean set_enable, int upper, int middle, int bottom) {
        this.WriteLogD("DBMODE:", "setOCRKanjiBME:in");
        //
        if(upper>=01 && upper<=31){
            //OK//上,中,下年
        }else {
            System.out.println("上置き換え日にち範囲外");
            return SdkStatus.INVALID_PARAM.toInt();
        }
        if(middle>=01 && middle<=31){
            //OK//上,中,下年
        }else {
            System.out.println("中置き換え日にち範囲外");
            return SdkStatus.INVALID_PARAM.toInt();
        }
        if(bottom>=01 && bottom<=31){
            //OK//上,中,下年
        }else {
            System.out.println("下置き換え日にち範囲外");
            return SdkStatus.INVALID_PARAM.toInt();
        }
        /**
         SdkStatus.SUCCESS  The function is terminated normally.
         SdkStatus.INVALID_PARAM  The function is terminated abnormally due to an invalid parameter.
         SdkStatus.FAIL  The function is terminated abnormally.
         */
        Ocr ocrParams = new Ocr();
        // Each replacement day must be 1 to 31 before the device is read; the enable flag and the
        // three days are then written together in one setConfig.
        if(mScanManager.getConfig(ocrParams) == SdkStatus.SUCCESS){//config_1_OCR
            ocrParams.ocrDateInput.date.jochuge.enable = set_enable;//上中下(有効/無効)
            ocrParams.ocrDateInput.date.jochuge.jo_date = upper;    //日置き換え（上）
            ocrParams.ocrDateInput.date.jochuge.chu_date = middle;  //日置き換え（中）
            ocrParams.ocrDateInput.date.jochuge.ge_date = bottom;   //日置き換え（下）

            SdkStatus status =  mScanManager.setConfig(ocrParams);//config_2_OCR
            //入力値NG
            if(status != SdkStatus.SUCCESS){
                return status.toInt();
            }
        }else {
            return SdkStatus.FAIL.toInt();
        }
        return SdkStatus.SUCCESS.toInt();

    }

    public void getOCRKanjiBME(boolean[] enable, int[] bme_date) {
        this.WriteLogD("DBMODE:", "getOCRKanjiBME:in");
        // bme_date receives the three replacement days in the order upper, middle, bottom and
        // needs three elements; SDK defaults are used when the read fails.
        Ocr ocrParams = new Ocr();
        if (mScanManager.getConfig(ocrParams) != SdkStatus.SUCCESS) {
            //Failed to receive SetPrm
            ocrParams.setDefault();
        }
        enable[0] = ocrParams.ocrDateInput.date.jochuge.enable;//上中下(有効/無効)
        bme_date[0] = ocrParams.ocrDateInput.date.jochuge.jo_date;//日置き換え（上）
        bme_date[1] = ocrParams.ocrDateInput.date.jochuge.chu_date;//日置き換え（中）
        bme_date[2] = ocrParams.ocrDateInput.date.jochuge.ge_date;//日置き換え（下）
    }

    /**
     * setOCRSubStringCount
     */
    public int setOCRSubStringCount(int count) {
        this.WriteLogD("DBMODE:", "setOCRSubStringCount:in");
        /**
         SdkStatus.SUCCESS  The function is terminated normally.
         SdkStatus.INVALID_PARAM  The function is terminated abnormally due to an invalid parameter.
         SdkStatus.FAIL  The function is terminated abnormally.
         */
        if(count>=0 && count<=4){
        }else {
            return SdkStatus.INVALID_PARAM.toInt();
        }

        // Unlike setOCRDateRange, a failed read is reported with the SDK's own status rather than
        // FAIL; the count from 0 to 4 is the only field changed.
        Ocr param = new Ocr();
        SdkStatus status = mScanManager.getConfig(param);
        if(status == SdkStatus.SUCCESS) {
            //0 : Not to set to multi-string type
            //1 : Multi-string type (1 substring registered)
            //2 : Multi-string type (2 substring registered)
            //3 : Multi-string type (3 substring registered)
            //4 : Multi-string type (4 substring registered)
            param.ocrTarget.substringCounts = count;
            status = mScanManager.setConfig(param);
        }
        return status.toInt();
    }

    public int getOCRSubStringCount() {
        this.WriteLogD("DBMODE:", "getOCRSubStringCount:in");
        // Falls back to SDK defaults when the read fails, so the caller gets the default count
        // rather than an error.
        Ocr param = new Ocr();
        if(mScanManager.getConfig(param) != SdkStatus.SUCCESS) {
            param.setDefault();
        }
        return param.ocrTarget.substringCounts;
    }

    /**
     * setOCRMultiSubStringArrangement
     */
    public int setOCRMultiSubStringArrangement(int multiMode) {
        this.WriteLogD("DBMODE:", "setOCRMultiSubStringArrangement:in");
        /**
         SdkStatus.SUCCESS  The function is terminated normally.
         SdkStatus.INVALID_PARAM  The function is terminated abnormally due to an invalid parameter.
         SdkStatus.FAIL  The function is terminated abnormally.
         */
        if(multiMode>=1 && multiMode<=3){
        }else {
            return SdkStatus.INVALID_PARAM.toInt();
        }
        // Values 1 to 3 pass the check; 1 takes the default branch and becomes AUTO, 2 becomes
        // vertical and 3 horizontal.
        Ocr param = new Ocr();
        SdkStatus status = mScanManager.getConfig(param);
        if(status == SdkStatus.SUCCESS) {
            //1 : AUTO
            //2 : VERTICALLY_ALIGNED
            //3 : HORIZONTALLY_ALIGNED
            switch (multiMode) {
                case 2:
                    param.ocrMultiTarget.substringArrangement = Ocr.SubstringArrangement.VERTICALLY_ALIGNED;
                    break;
                case 3:
                    param.ocrMultiTarget.substringArrangement = Ocr.SubstringArrangement.HORIZONTALLY_ALIGNED;
                    break;
                default:
                    param.ocrMultiTarget.substringArrangement = Ocr.SubstringArrangement.AUTO;
                    break;
            }
            status = mScanManager.setConfig(param);
        }
        return status.toInt();
    }

    public int getOCRMultiSubStringArrangement() {
        this.WriteLogD("DBMODE:", "getOCRMultiSubStringArrangement:in");
        // Any arrangement other than vertical or horizontal, AUTO included, reads back as 1.
        int result = 0;
        Ocr param = new Ocr();
        if(mScanManager.getConfig(param) != SdkStatus.SUCCESS) {
            param.setDefault();
        }
        switch (param.ocrMultiTarget.substringArrangement) {
            case VERTICALLY_ALIGNED:
                result = 2;
                break;
            case HORIZONTALLY_ALIGNED:
                result = 3;
                break;
            default:
                result = 1;
                break;
        }
        return result;
    }

    /**
     * setOCRPattern
     */
    public int setOCRPattern(int mode, int pattern) {
        this.WriteLogD("DBMODE:", "setOCRPattern:in");
        /**
         SdkStatus.SUCCESS  The function is terminated normally.
         SdkStatus.INVALID_PARAM  The function is terminated abnormally due to an invalid parameter.
         SdkStatus.FAIL  The function is terminated abnormally.
         */
        if(mode>=0 && mode<=3){
        }else {
            return SdkStatus.INVALID_PARAM.toInt();
        }
        if(pattern>=0 && pattern<=1){
        }else {
            return SdkStatus.INVALID_PARAM.toInt();
        }

        // mode picks the substring slot, 0 the first and 1 to 3 the second to fourth; pattern 1
        // sets DATE and 0 GENERAL_STRING. For example mode 2 with pattern 1 makes the third
        // substring a date.
        Ocr param = new Ocr();
        SdkStatus status = mScanManager.getConfig(param);
        if(status == SdkStatus.SUCCESS) {
            //0 : GENERAL_STRING
            //1 : DATE
            switch (mode) {
                case 1:
                    if (pattern == 1) {
                        param.ocrTarget.substring2Type = Ocr.SubstringType.DATE;
                    } else if (pattern == 0) {
                        param.ocrTarget.substring2Type = Ocr.SubstringType.GENERAL_STRING;
                    }
                    break;
                case 2:
                    if (pattern == 1) {
                        param.ocrTarget.substring3Type = Ocr.SubstringType.DATE;
                    } else if (pattern == 0) {
                        param.ocrTarget.substring3Type = Ocr.SubstringType.GENERAL_STRING;
                    }
                    break;
                case 3:
                    if (pattern == 1) {
                        param.ocrTarget.substring4Type = Ocr.SubstringType.DATE;
                    } else if (pattern == 0) {
                        param.ocrTarget.substring4Type = Ocr.SubstringType.GENERAL_STRING;
                    }
                    break;
                default:
                    if (pattern == 1) {
                        param.ocrTarget.substring1Type = Ocr.SubstringType.DATE;
                    } else if (pattern == 0) {
                        param.ocrTarget.substring1Type = Ocr.SubstringType.GENERAL_STRING;
                    }
                    break;
            }
            status = mScanManager.setConfig(param);
        }
        return status.toInt();
    }

    public int getOCRPattern(int stringIndex) {
        this.WriteLogD("DBMODE:", "getOCRPattern:in");
        int result = 0;
        // An out-of-range index reads the first substring, the same slot mode 0 selects in
        // setOCRPattern; only DATE maps to 1, every other type to 0.
        int mode = (stringIndex>=0 && stringIndex<=3) ? stringIndex : 0;//混乱を防ぐ為、０固定にする
        Ocr param = new Ocr();
        if(mScanManager.getConfig(param) != SdkStatus.SUCCESS) {
            param.setDefault();
        }
        Ocr.SubstringType type = null;
        switch (mode) {
            case 1:
                type = param.ocrTarget.substring2Type;
                break;
            case 2:
                type = param.ocrTarget.substring3Type;
                break;
            case 3:
                type = param.ocrTarget.substring4Type;
                break;
            default:
                type = param.ocrTarget.substring1Type;
                break;
        }
        switch (type) {
            case DATE:
                result = 1;
                break;
            default:
                result = 0;
                break;
        }
        return result;
    }
    /**
     * setOCRDateFormat
     */
    public int setOCRDateFormat(int dateMode, int monthMode){
        this.WriteLogD("DBMODE:", "setOCRDateFormat:in");
        /**
         SdkStatus.SUCCESS  The function is terminated normally.
         SdkStatus.INVALID_PARAM  The function is terminated abnormally due to an invalid parameter.
         SdkStatus.FAIL  The function is terminated abnormally.
         */
        Ocr ocrParams = new Ocr();
        // dateMode accepts only 1, 2 and 4; any other value returns INVALID_PARAM after the read
        // and before the write. monthMode values outside 0 to 2 are not rejected: the device keeps
        // its current month setting while the date order is still written.
        if(mScanManager.getConfig(ocrParams) == SdkStatus.SUCCESS){//config_1_OCR
            //1 : YearMonthDate
            //2 : DateMonthYear
            //4 : MonthDateYear

            switch (dateMode) {
                case 1:
                    ocrParams.ocrDateInput.yearMonthDateOrder = Ocr.YearMonthDateInputOrder.YEAR_MONTH_DATE;
                    break;
                case 2:
                    ocrParams.ocrDateInput.yearMonthDateOrder = Ocr.YearMonthDateInputOrder.DATE_MONTH_YEAR;
                    break;
                case 4:
                    ocrParams.ocrDateInput.yearMonthDateOrder = Ocr.YearMonthDateInputOrder.MONTH_DATE_YEAR;
                    break;
                default:
                    System.out.println("日付形式範囲外");
                    return SdkStatus.INVALID_PARAM.toInt();
            }
            //0 : Disable
            //1 : Capital and small letters of the 1st letter, and small lower case letters of the 2nd and subsequent letters
            //2 : Capital letters only
            switch (monthMode) {
                case 1:
                    ocrParams.ocrDateInput.month.monthInEnglish = Ocr.MonthInEnglish.CAPITAL_AND_SMALL;
                    break;
                case 2:
                    ocrParams.ocrDateInput.month.monthInEnglish = Ocr.MonthInEnglish.CAPITAL_ONLY;
                    break;
                case 0:
                    ocrParams.ocrDateInput.month.monthInEnglish = Ocr.MonthInEnglish.DISABLE;
                    break;
            }

            SdkStatus status =  mScanManager.setConfig(ocrParams);//config_2_OCR
            //入力値NG
            if(status != SdkStatus.SUCCESS){
                return status.toInt();
            }
        }else {
            return SdkStatus.FAIL.toInt();
        }
        return SdkStatus.SUCCESS.toInt();
    }
    /**
     * getOCRDateFormat
     */
    public void getOCRDateFormat(int[] dateMode, int[] monthMode) {
        this.WriteLogD("DBMODE:", "getOCRDateFormat:in");
        // Any order other than day-month-year or month-day-year reads back as 1, and any month
        // setting other than capital-only or disabled reads back as 1.
        Ocr ocrParams = new Ocr();
        if(mScanManager.getConfig(ocrParams) != SdkStatus.SUCCESS) {
            //Failed to receive SetPrm
            ocrParams.setDefault();
        }
        //日付形式
        switch (ocrParams.ocrDateInput.yearMonthDateOrder) {
            case DATE_MONTH_YEAR:
                dateMode[0] = 2;
                break;
            case MONTH_DATE_YEAR:
                dateMode[0] = 4;
                break;
            default:
                dateMode[0] = 1;
                break;
        }
        //英語月表記変換
        switch (ocrParams.ocrDateInput.month.monthInEnglish) {
            case CAPITAL_ONLY:
                //大文字のみ(MON)
                monthMode[0] = 2;
                break;
            case DISABLE:
                //無効(12)
                monthMode[0] = 0;
                break;
            default:
                //大文字と小文字(Mon)
                monthMode[0] = 1;
                break;
        }
    }
    /**
     * setOCRReadDateSettings
     */
    public int setOCRReadDateSettings(
            int yearCount,
            int dateType,
            boolean singleDigit,
            int separator
    ){
        this.WriteLogD("DBMODE:", "setOCRReadDateSettings:in");
        // yearCount must be 2 or 3, checked after the read, and 1 is rejected like any other
        // value; a dateType outside 1 to 3 leaves the device's date format unchanged.
        Ocr ocrParams = new Ocr();
        if(mScanManager.getConfig(ocrParams) == SdkStatus.SUCCESS){//config_1_OCR
            //2:Four digits
            //3:Four or two digits
            switch (yearCount){
                case 2:
                    ocrParams.ocrDateInput.year.format = Ocr.YearFormat.YYYY;
                    break;
                case 3:
                    ocrParams.ocrDateInput.year.format = Ocr.YearFormat.YYYY_OR_YY;
                    break;
                case 1:
                    //Two digits -> not supported
                    return SdkStatus.INVALID_PARAM.toInt();
                default:
                    //Not Four or Two digits, NG
                    return SdkStatus.INVALID_PARAM.toInt();
            }
            //1:DATE_ON
            //2:DATE_OFF
            //3:DATE_ON_OFF
            switch (dateType){
                case 1:
                    ocrParams.ocrDateInput.date.format = Ocr.DateFormat.DATE_ON;
                    break;
                case 2:
                    ocrParams.ocrDateInput.date.format = Ocr.DateFormat.DATE_OFF;
                    break;
                case 3:
                    ocrParams.ocrDateInput.date.format = Ocr.DateFormat.DATE_ON_OFF;
                    break;
            }
            //1 Digit Month and Day Enable, Disable
            /**
             bool -> true:Enable, false:Disable
             */
            if(!singleDigit){//single = false
                //disable
                ocrParams.ocrDateInput.one_digit_month_date = Ocr.OneDigitMonthDate.DISABLE;
            }else {//single = true
                ocrParams.ocrDateInput.one_digit_month_date = Ocr.OneDigitMonthDate.ENABLE;
            }
            //Separator
            /**
             Separator Slash
             bool -> true:ON, false:OFF
             */
            ocrParams.ocrDateInput.separator.slash = 0 != (separator&0x01) ;//(0x01:ON) (0x00:OFF)
            /**
             Separator Period
             bool -> true:ON, false:OFF
             */
            ocrParams.ocrDateInput.separator.period = 0 != (separator&0x02);//(0x02:ON) (0x00:OFF)
            /**
             Separator Hyphen
             bool -> true:ON, false:OFF
             */
            ocrParams.ocrDateInput.separator.hyphen = 0 != (separator&0x04);//(0x04:ON) (0x00:OFF)
            /**
             Separator Space
             bool -> true:ON, false:OFF
             */
            ocrParams.ocrDateInput.separator.space = 0 != (separator&0x08);//(0x08:ON) (0x00:OFF)
            /**
             Separator Nen_Getsu
             bool -> true:ON, false:OFF
             */
            ocrParams.ocrDateInput.separator.nen_getsu = 0 != (separator&0x10);//(0x10:ON) (0x00:OFF)
            /**
             Separator No_Separator
             bool -> true:ON, false:OFF
             */
            ocrParams.ocrDateInput.separator.no_separator = 0 != (separator&0x20);//(0x20:ON) (0x00:OFF)

            // separator is a bit mask and all six flags above are rewritten from it: 0x05 turns
            // slash and hyphen on and the other four off, 0 turns all six off, and bits above 0x20
            // are ignored.
            SdkStatus status =  mScanManager.setConfig(ocrParams);//config_2_OCR
            //入力値NG
            if(status != SdkStatus.SUCCESS){
                return status.toInt();
            }
        }else {
            return SdkStatus.FAIL.toInt();
        }
        return SdkStatus.SUCCESS.toInt();
    }
    /**
     * getOCRReadDateSettings
     */
    public void getOCRReadDateSettings(int[] yearCount, int[] dateType, boolean[] singleDigit, int[] separator) {
        // Inverse of setOCRReadDateSettings: year format YYYY gives 2 and any other 3, the date
        // format falls back to 1, and the separator bits are summed from the zero set below, so
        // slash and space on give 0x09. This method writes no log line.
        Ocr ocrParams = new Ocr();
        if(mScanManager.getConfig(ocrParams) != SdkStatus.SUCCESS) {
            //Failed to receive SetPrm
            ocrParams.setDefault();
        }
        switch (ocrParams.ocrDateInput.year.format) {
            case YYYY:
                yearCount[0] = 2;
                break;
            default:
                yearCount[0] = 3;
                break;
        }
        switch (ocrParams.ocrDateInput.date.format) {
            case DATE_OFF:
                dateType[0] = 2;
                break;
            case DATE_ON_OFF:
                dateType[0] = 3;
                break;
            default:
                dateType[0] = 1;
                break;
        }
        if(ocrParams.ocrDateInput.one_digit_month_date == Ocr.OneDigitMonthDate.DISABLE){
            //Disable
            singleDigit[0] = false;
        }else {
            //Enable
            singleDigit[0] = true;
        }
        //選択でbit加算する
        //Separator
        /**
         Separator Slash
         bool -> true:ON, false:OFF
         */
        separator[0] = 0;
        if(ocrParams.ocrDateInput.separator.slash == true){
            separator[0] += 0x01;//(0x01:ON) (0x00:OFF)
        }
        /**
         Separator Period
         bool -> true:ON, false:OFF
         */
        if(ocrParams.ocrDateInput.separator.period == true){
            separator[0] += 0x02;//(0x02:ON) (0x00:OFF)
        }
        /**
         Separator hyphen
         bool -> true:ON, false:OFF
         */
        if(ocrParams.ocrDateInput.separator.hyphen == true){
            separator[0] += 0x04;//(0x04:ON) (0x00:OFF)
        }
        /**
         Separator space
         bool -> true:ON, false:OFF
         */
        if(ocrParams.ocrDateInput.separator.space == true){
            separator[0] += 0x08;//(0x08:ON) (0x00:OFF)
        }
        /**
         Separator Nen_Getsu
         bool -> true:ON, false:OFF
         */
        if(ocrParams.ocrDateInput.separator.nen_getsu == true){
            separator[0] += 0x10;//(0x10:ON) (0x00:OFF)
        }
        /**
         Separator no_separator
         bool -> true:ON, false:OFF
         */
        if(ocrParams.ocrDateInput.separator.no_separator == true){
            separator[0] += 0x20;//(0x20:ON) (0x00:OFF)
        }
    }

    /**
     * setOCRStringFormat
     */
    public int setOCRStringFormat(String format) {
        this.WriteLogD("DBMODE:", "setOCRStringFormat:in");

        /**
         SdkStatus.SUCCESS  The function is terminated normally.
         SdkStatus.INVALID_PARAM  The function is terminated abnormally due to an invalid parameter.
         SdkStatus.FAIL  The function is terminated abnormally.
         */
        Ocr param = new Ocr();
        // The format string goes to the device unchecked; the status of the write, or of a failed
        // read, is returned.
        SdkStatus status = mScanManager.getConfig(param);
        if(status == SdkStatus.SUCCESS) {
            param.ocrStringFormat.format = format;
            status = mScanManager.setConfig(param);
        }
        return status.toInt();
    }
    /**
     * getOCRStringFormat
     */
    public String getOCRStringFormat() {
        this.WriteLogD("DBMODE:", "getOCRStringFormat:in");

        Ocr param = new Ocr();
        if(mScanManager.getConfig(param) != SdkStatus.SUCCESS) {
            param.setDefault();
        }
        return param.ocrStringFormat.format;
    }
    /**
     * setOCRStringOutput
     */
    public int setOCRStringOutput(boolean isMarkRemovable, boolean isSpaceRemovable, String unnecessaryString) {
        this.WriteLogD("DBMODE:", "setOCRStringOutput:in");

        /**
         SdkStatus.SUCCESS  The function is terminated normally.
         SdkStatus.INVALID_PARAM  The function is terminated abnormally due to an invalid parameter.
         SdkStatus.FAIL  The function is terminated abnormally.
         */
        Ocr param = new Ocr();
        // All three output options are written together; unnecessaryString is passed through
        // unchecked as the trimming word list.
        SdkStatus status = mScanManager.getConfig(param);
        if(status == SdkStatus.SUCCESS) {
            param.ocrStringOutput.removeMarks = isMarkRemovable;
            param.ocrStringOutput.removeSpaces = isSpaceRemovable;
            param.ocrStringOutput.trimmingWordLists = unnecessaryString;
            status = mScanManager.setConfig(param);
        }
        return status.toInt();
    }
    /**
     * getOCRStringOutput
     */
    public void getOCRStringOutput(boolean isMarkRemovable[], boolean isSpaceRemovable[], String unnecessaryString[]) {
        this.WriteLogD("DBMODE:", "getOCRStringOutput:in");
        // Fills element 0 of each array, falling back to SDK defaults when the read fails.
        Ocr ocrParams = new Ocr();
        if(mScanManager.getConfig(ocrParams) != SdkStatus.SUCCESS) {
            //Failed to receive SetPrm
            ocrParams.setDefault();
        }
        isMarkRemovable[0] = ocrParams.ocrStringOutput.removeMarks;
        isSpaceRemovable[0] = ocrParams.ocrStringOutput.removeSpaces;
        unnecessaryString[0] = ocrParams.ocrStringOutput.trimmingWordLists;
    }

    /**
     * setOCRDateOutput
     */
    public int setOCRDateOutput(int order, int separator) {
        this.WriteLogD("DBMODE:", "setOCRDateOutput:in");

        /**
         SdkStatus.SUCCESS  The function is terminated normally.
         SdkStatus.INVALID_PARAM  The function is terminated abnormally due to an invalid parameter.
         SdkStatus.FAIL  The function is terminated abnormally.
         */
        //YearMonthDateを各自で登録する
        //yyyymmdd   1
        //yyyymm     2
        //yymmdd     3
        //yymm       4
        //mmddyyyy   5
        //mmyyyy     6
        //mmddyy     7
        //mmyy       8
        //ddmmyyyy   9
        //ddmmyy     10
        if(order < 1 || order > 10) {
            // order is checked for 1..10 before the device is read. 1 is written as YYYYMMDD
            // through the default branch.
            return SdkStatus.INVALID_PARAM.toInt();
        }
        Ocr optParam = new Ocr();
        SdkStatus status = mScanManager.getConfig(optParam);
        if(status == SdkStatus.SUCCESS) {
            switch (order) {
                case 2:
                    optParam.ocrDateOutput.yearMonthDateOutputOrder = Ocr.YearMonthDateOutputOrder.YYYYMM;
                    break;
                case 3:
                    optParam.ocrDateOutput.yearMonthDateOutputOrder = Ocr.YearMonthDateOutputOrder.YYMMDD;
                    break;
                case 4:
                    optParam.ocrDateOutput.yearMonthDateOutputOrder = Ocr.YearMonthDateOutputOrder.YYMM;
                    break;
                case 5:
                    optParam.ocrDateOutput.yearMonthDateOutputOrder = Ocr.YearMonthDateOutputOrder.MMDDYYYY;
                    break;
                case 6:
                    optParam.ocrDateOutput.yearMonthDateOutputOrder = Ocr.YearMonthDateOutputOrder.MMYYYY;
                    break;
                case 7:
                    optParam.ocrDateOutput.yearMonthDateOutputOrder = Ocr.YearMonthDateOutputOrder.MMDDYY;
                    break;
                case 8:
                    optParam.ocrDateOutput.yearMonthDateOutputOrder = Ocr.YearMonthDateOutputOrder.MMYY;
                    break;
                case 9:
                    optParam.ocrDateOutput.yearMonthDateOutputOrder = Ocr.YearMonthDateOutputOrder.DDMMYYYY;
                    break;
                case 10:
                    optParam.ocrDateOutput.yearMonthDateOutputOrder = Ocr.YearMonthDateOutputOrder.DDMMYY;
                    break;
                default:
                    optParam.ocrDateOutput.yearMonthDateOutputOrder = Ocr.YearMonthDateOutputOrder.YYYYMMDD;
                    break;
            }
            // Separator codes here are single values, not a mask as in setOCRReadDateSettings: 1
            // slash, 2 period, 4 hyphen, 8 space, and any other value, such as 0 or 3, means no
            // separator.
            switch (separator) {
                case 1:
                    optParam.ocrDateOutput.separator = Ocr.DateOutputSeparator.SLASH;
                    break;
                case 2:
                    optParam.ocrDateOutput.separator = Ocr.DateOutputSeparator.PERIOD;
                    break;
                case 4:
                    optParam.ocrDateOutput.separator = Ocr.DateOutputSeparator.HYPHEN;
                    break;
                case 8:
                    optParam.ocrDateOutput.separator = Ocr.DateOutputSeparator.SPACE;
                    break;
                default:
                    optParam.ocrDateOutput.separator = Ocr.DateOutputSeparator.NONE;
                    break;
            }
            status = mScanManager.setConfig(optParam);
        }
        return status.toInt();
    }
    /**
     * getOCRDateOutput
     */
    public void getOCRDateOutput(int[] order, int[] separator) {
        this.WriteLogD("DBMODE:", "getOCRDateOutput:in");
        Ocr ocrParams = new Ocr();
        if(mScanManager.getConfig(ocrParams) != SdkStatus.SUCCESS) {
            //Failed to receive SetPrm
            ocrParams.setDefault();
        }
        // Inverse of setOCRDateOutput: YYYYMMDD and any unlisted order read back as 1, and no
        // separator reads back as 0.
        switch (ocrParams.ocrDateOutput.yearMonthDateOutputOrder) {
            case YYYYMM:
                order[0] = 2;
                break;
            case YYMMDD:
                order[0] = 3;
                break;
            case YYMM:
                order[0] = 4;
                break;
            case MMDDYYYY:
                order[0] = 5;
                break;
            case MMYYYY:
                order[0] = 6;
                break;
            case MMDDYY:
                order[0] = 7;
                break;
            case MMYY:
                order[0] = 8;
                break;
            case DDMMYYYY:
                order[0] = 9;
                break;
            case DDMMYY:
                order[0] = 10;
                break;
            default:
                order[0] = 1;
                break;
        }
        switch (ocrParams.ocrDateOutput.separator) {
            case SLASH:
                separator[0] = 1;
                break;
            case PERIOD:
                separator[0] = 2;
                break;
            case HYPHEN:
                separator[0] = 4;
                break;
            case SPACE:
                separator[0] = 8;
                break;
            default:
                separator[0] = 0;
                break;
        }
    }

    /**
     * setOCRMultiTargetOutput
     */
    public int setOCRMultiTargetOutput(boolean isOutputDivision, String divString) {
        this.WriteLogD("DBMODE:", "setOCRMultiTargetOutput:in");

        /**
         SdkStatus.SUCCESS  The function is terminated normally.
         SdkStatus.INVALID_PARAM  The function is terminated abnormally due to an invalid parameter.
         SdkStatus.FAIL  The function is terminated abnormally.
         */
        Ocr param = new Ocr();
        //ascii 32～126
        //空文字or2文字以上をAPP側で弾く

        if (divString.length() == 1) {
            // divString must be exactly one printable ASCII character from 32 to 126; an empty or
            // longer string, or a control character, returns INVALID_PARAM before the device is
            // read. A space, code 32, is accepted.
            char character = divString.charAt(0);
            if (character < 32 || character > 126) {
                return SdkStatus.INVALID_PARAM.toInt();
            }
        }
        else {
            return SdkStatus.INVALID_PARAM.toInt();
        }
        SdkStatus status = mScanManager.getConfig(param);
        if(status == SdkStatus.SUCCESS) {
            param.ocrMultiTarget.separatorEnable = isOutputDivision;
            // The character is written even when isOutputDivision is false, so it stays stored for
            // a later enable.
            param.ocrMultiTarget.separator = divString.charAt(0);
            status = mScanManager.setConfig(param);
        }
        return status.toInt();
    }
    /**
     * getOCRMultiTargetOutput
     */
    public void getOCRMultiTargetOutput(boolean isOutputDivision[], String divString[]) {
        this.WriteLogD("DBMODE:", "getOCRMultiTargetOutput:in");
        Ocr ocrParams = new Ocr();
        if(mScanManager.getConfig(ocrParams) != SdkStatus.SUCCESS) {
            //Failed to receive SetPrm
            ocrParams.setDefault();
        }
        isOutputDivision[0] = ocrParams.ocrMultiTarget.separatorEnable;
        // The stored separator is cast to a char and returned as a one-character string in element
        // 0.
        divString[0] = String.valueOf((char)ocrParams.ocrMultiTarget.separator);
    }

    /**
     * setOCRConditionLevel
     */
    public int setOCRConditionLevel(int level, int fault) {
        this.WriteLogD("DBMODE:", "setOCRConditionLevel:in");
        /**
         SdkStatus.SUCCESS  The function is terminated normally.
         SdkStatus.INVALID_PARAM  The function is terminated abnormally due to an invalid parameter.
         SdkStatus.FAIL  The function is terminated abnormally.
         */
        if(level>=0 && level<=2){
        }else {
            return SdkStatus.INVALID_PARAM.toInt();
        }
        if(fault>=0 && fault<=4){
        }else {
            return SdkStatus.INVALID_PARAM.toInt();
        }
        // level must be 0 to 2 and fault 0 to 4; the two boundaries are checked separately, with
        // no rule linking them, and written together.
        Ocr param = new Ocr();
        SdkStatus status = mScanManager.getConfig(param);
        if(status == SdkStatus.SUCCESS) {
            param.ocrDetection.confidenceLevel.successAlertBoundary = level;
            param.ocrDetection.confidenceLevel.alertFailureBoundary = fault;
            status = mScanManager.setConfig(param);
        }
        return status.toInt();
    }
    /**
     * getOCRConditionLevel
     */
    public void getOCRConditionLevel(int[] level, int[] fault) {
        this.WriteLogD("DBMODE:", "getOCRConditionLevel:in");
        Ocr ocrParams = new Ocr();
        if(mScanManager.getConfig(ocrParams) != SdkStatus.SUCCESS) {
            //Failed to receive SetPrm
            ocrParams.setDefault();
        }
        level[0] = ocrParams.ocrDetection.confidenceLevel.successAlertBoundary;
        fault[0] = ocrParams.ocrDetection.confidenceLevel.alertFailureBoundary;
    }

    /**
     * setOCRDetectionRotation
     */
    public int setOCRDetectionRotation(int rotation) {
        this.WriteLogD("DBMODE:", "setOCRDetectionRotation:in");
        /**
         SdkStatus.SUCCESS  The function is terminated normally.
         SdkStatus.INVALID_PARAM  The function is terminated abnormally due to an invalid parameter.
         SdkStatus.FAIL  The function is terminated abnormally.
         */
        Ocr param = new Ocr();
        // No range check: 2 selects 180 degrees, 3 both directions, and every other value, 1
        // included, zero degrees.
        SdkStatus status = mScanManager.getConfig(param);
        if(status == SdkStatus.SUCCESS) {
            //1 : ZERO_DEGREES
            //2 : ONE_HUNDRED_EIGHTY_DEGREES
            //3 : BOTH
            switch (rotation) {
                case 2:
                    param.ocrDetection.stringRotation = Ocr.StringRotation.ONE_HUNDRED_EIGHTY_DEGREES;
                    break;
                case 3:
                    param.ocrDetection.stringRotation = Ocr.StringRotation.BOTH;
                    break;
                default:
                    param.ocrDetection.stringRotation = Ocr.StringRotation.ZERO_DEGREES;
                    break;
            }
            status = mScanManager.setConfig(param);
        }
        return status.toInt();
    }
    /**
     * getOCRDetectionRotation
     */
    public int getOCRDetectionRotation() {
        this.WriteLogD("DBMODE:", "setOCRDetectionRotation:in");
        int result;
        // Inverse mapping; anything but 180 degrees or both reads back as 1.
        Ocr param = new Ocr();
        if(mScanManager.getConfig(param) != SdkStatus.SUCCESS) {
            param.setDefault();
        }
        //1 : ZERO_DEGREES
        //2 : ONE_HUNDRED_EIGHTY_DEGREES
        //3 : BOTH
        switch (param.ocrDetection.stringRotation) {
            case ONE_HUNDRED_EIGHTY_DEGREES:
                result = 2;
                break;
            case BOTH:
                result = 3;
                break;
            default:
                result = 1;
                break;
        }
        return result;
    }

    /**
     * setOCRDetectionValidation
     */
    public int setOCRDetectionValidation(int validationLevel, boolean isHeightDetectionEnabled, boolean isLineCrossingDetectionEnabled) {
        this.WriteLogD("DBMODE:", "setOCRDetectionValidation:in");
        /**
         SdkStatus.SUCCESS  The function is terminated normally.
         SdkStatus.INVALID_PARAM  The function is terminated abnormally due to an invalid parameter.
         SdkStatus.FAIL  The function is terminated abnormally.
         */
        if(validationLevel>=1 && validationLevel<=3){
        }else {
            return SdkStatus.INVALID_PARAM.toInt();
        }
        // validationLevel 1 to 3 maps to no, light and dark background irregularity, and the two
        // detection switches are written in the same setConfig.
        Ocr param = new Ocr();
        SdkStatus status = mScanManager.getConfig(param);
        if(status == SdkStatus.SUCCESS) {
            // BackgroundIrregular
            //     1 : None
            //     2 : Light
            //     3 : Dark
            switch (validationLevel) {
                case 2:
                    param.ocrDetection.backgroundIrregularLevel = Ocr.BackgroundIrregularLevel.LIGHT;
                    break;
                case 3:
                    param.ocrDetection.backgroundIrregularLevel = Ocr.BackgroundIrregularLevel.DARK;
                    break;
                default:
                    param.ocrDetection.backgroundIrregularLevel = Ocr.BackgroundIrregularLevel.NONE;
                    break;
            }
            param.ocrDetection.heightVariation = isHeightDetectionEnabled;
            param.ocrDetection.charactersCrossingOverLines = isLineCrossingDetectionEnabled;
            status = mScanManager.setConfig(param);
        }
        return status.toInt();
    }
    /**
     * getOCRDetectionValidation
     */
    public void getOCRDetectionValidation(int[] validationLevel, boolean[] isHeightDetectionEnabled, boolean[] isLineCrossingDetectionEnabled) {
        this.WriteLogD("DBMODE:", "getOCRDetectionValidation:in");
        // Unlisted background levels read back as 1; SDK defaults are used when the read fails.
        Ocr ocrParams = new Ocr();
        if(mScanManager.getConfig(ocrParams) != SdkStatus.SUCCESS) {
            //Failed to receive SetPrm
            ocrParams.setDefault();
        }
        // BackgroundIrregular
        //     1 : None
        //     2 : Light
        //     3 : Dark
        switch (ocrParams.ocrDetection.backgroundIrregularLevel) {
            case LIGHT:
                validationLevel[0] = 2;
                break;
            case DARK:
                validationLevel[0] = 3;
                break;
            default:
                validationLevel[0] = 1;
                break;
        }
        isHeightDetectionEnabled[0] = ocrParams.ocrDetection.heightVariation;
        isLineCrossingDetectionEnabled[0] = ocrParams.ocrDetection.charactersCrossingOverLines;
    }

    /**
     * setOCRDetectionContacting
     */
    public int setOCRDetectionContacting(boolean margin, boolean verticallyContacting, boolean horizontallyContacting) {
        this.WriteLogD("DBMODE:", "setOCRDetectionContacting:in");
        /**
         SdkStatus.SUCCESS  The function is terminated normally.
         SdkStatus.INVALID_PARAM  The function is terminated abnormally due to an invalid parameter.
         SdkStatus.FAIL  The function is terminated abnormally.
         */
        Ocr param = new Ocr();
        SdkStatus status = mScanManager.getConfig(param);
        if(status == SdkStatus.SUCCESS) {
            // margin is the inverse of the device flag: true means margins are expected, so
            // noMarginAtTopOrBottom is written false, and getOCRDetectionContacting inverts it
            // back.
            param.ocrDetection.noMarginAtTopOrBottom = !margin;
            param.ocrDetection.verticallyContactingCharacters = verticallyContacting;
            param.ocrDetection.horizontallyContactingCharacters = horizontallyContacting;
            status = mScanManager.setConfig(param);
        }
        return status.toInt();
    }
    /**
     * getOCRDetectionContacting
     */
    public void getOCRDetectionContacting(boolean[] margin, boolean[] verticallyContacting, boolean[] horizontallyContacting) {
        this.WriteLogD("DBMODE:", "getOCRDetectionContacting:in");
        Ocr ocrParams = new Ocr();
        if(mScanManager.getConfig(ocrParams) != SdkStatus.SUCCESS) {
            //Failed to receive SetPrm
            ocrParams.setDefault();
        }
        margin[0] = !ocrParams.ocrDetection.noMarginAtTopOrBottom;
        verticallyContacting[0] = ocrParams.ocrDetection.verticallyContactingCharacters;
        horizontallyContacting[0] = ocrParams.ocrDetection.horizontallyContactingCharacters;
    }

    /**
     * setCollectionMode
     */
    public int setCollectionMode(CollectionParam param) {
        // The caller's object itself is kept, so saveCollectionMode and setDefaultTrigger(false)
        // later write into that same object. Only the count for the chosen method is stored; the
        // other method keeps its earlier count. Nothing reaches the device until
        // restoreCollectionMode or the restore path of setDefaultTrigger runs. Always returns 0.
        this.m_triggerCollectionParam = param;

        if(param.method() == CollectionParam.Method.Accumulate) {
            this.m_triggerCodeCountAccumulate = this.m_triggerCollectionParam.codeCount;
        }
        else if(param.method() == CollectionParam.Method.ReadAtOnce) {
            this.m_triggerCodeCountReadAtOnce = this.m_triggerCollectionParam.codeCount;
        }
        return 0;
    }

    /**
     * getCollectionMode
     */
    public void getCollectionMode(CollectionParam param) {
        this.WriteLogD("DBMODE:", "getCollectionMode:in");
        // Copies the four fields into the caller's object rather than handing out the stored one;
        // after setCollectionMode the stored object is the caller's own earlier param.
        param.useCollection = this.m_triggerCollectionParam.useCollection;
        param.method = this.m_triggerCollectionParam.method;
        param.codeCount = this.m_triggerCollectionParam.codeCount;
        param.rejectSameCode = this.m_triggerCollectionParam.rejectSameCode;
    }
    public void saveCollectionMode() {
        this.WriteLogD("DBMODE:", "saveCollectionMode:in");
        // Reads the live device collection settings and overwrites whatever setCollectionMode
        // stored, writing into the same object that was passed to it.
        ScanParams scanParams = new ScanParams();
        mScanManager.getConfig(scanParams);

        // Same capture as the snapshot path of setDefaultTrigger: useCollection is forced true,
        // the count comes from the active method, and no clamping applies.
        this.m_triggerCollectionParam.useCollection = true;
        this.m_triggerCollectionParam.method = scanParams.collection.method== Collection.Method.READ_AT_ONCE ? CollectionParam.Method.ReadAtOnce : CollectionParam.Method.Accumulate;
        this.m_triggerCollectionParam.codeCount = scanParams.collection.method== Collection.Method.READ_AT_ONCE ? scanParams.collection.codeCountReadAtOnce : scanParams.collection.codeCountAccumulate;
        this.m_triggerCollectionParam.rejectSameCode = scanParams.collection.rejectSameCode;
        this.m_triggerCodeCountAccumulate = scanParams.collection.codeCountAccumulate;
        this.m_triggerCodeCountReadAtOnce = scanParams.collection.codeCountReadAtOnce;
    }

    public void restoreCollectionMode() {
        // Writes only the collection method, both counts and rejectSameCode over the live
        // settings; useCollection has no device field here. A failed read writes nothing, and
        // counts are capped, so a stored Accumulate count of 150 goes out as 100.
        ScanParams scanParams = new ScanParams();
        if(mScanManager.getConfig(scanParams) == SdkStatus.SUCCESS) {
            scanParams.collection.method = this.m_triggerCollectionParam.method()== CollectionParam.Method.ReadAtOnce ? Collection.Method.READ_AT_ONCE : Collection.Method.ACCUMULATE;

            if(m_triggerCodeCountReadAtOnce > 50) {
                scanParams.collection.codeCountReadAtOnce = 50;
            }
            else {
                scanParams.collection.codeCountReadAtOnce = m_triggerCodeCountReadAtOnce;
            }
            if(m_triggerCodeCountAccumulate > 100) {
                scanParams.collection.codeCountAccumulate = 100;
            }
            else {
                scanParams.collection.codeCountAccumulate = m_triggerCodeCountAccumulate;
            }

            scanParams.collection.rejectSameCode = this.m_triggerCollectionParam.isRejectSameCode();

            mScanManager.setConfig(scanParams);
        }
    }

    public void setOCREnableCombi(int mode) {
        this.WriteLogD("DBMODE:", "setOCREnableCombi:in");
        CodeType codeType = new CodeType();
        if(mScanManager.getConfig(codeType) == SdkStatus.SUCCESS){//config_1_OCR
            // 1 : all codes and OCR, 2 : OCR only, 3 : all codes without OCR
            if(mode == 0x01){
                codeType.upcEanJan = true;
                codeType.code128 = true;
                codeType.code39 = true;
                codeType.itf = true;
                codeType.gs1DataBar = true;
                codeType.datamatrix = true;
                codeType.qrCode = true;
                codeType.pdf417 = true;
                codeType.industrial2Of5 = true;
                codeType.codabarNw7 = true;
                codeType.coop2Of5 = true;
                codeType.code93 = true;
                codeType.compositeAb_Gs1Databar = false;
                codeType.compositeAb_EanUpc = false;
                codeType.composite_Gs1_128 = false;
                codeType.postal = true;
                codeType.ocr = true;
            }else if(mode == 0x02){
                codeType.upcEanJan = false;
                codeType.code128 = false;
                codeType.code39 = false;
                codeType.itf = false;
                codeType.gs1DataBar = false;
                codeType.datamatrix = false;
                codeType.qrCode = false;
                codeType.pdf417 = false;
                codeType.industrial2Of5 = false;
                codeType.codabarNw7 = false;
                codeType.coop2Of5 = false;
                codeType.code93 = false;
                codeType.compositeAb_Gs1Databar = false;
                codeType.compositeAb_EanUpc = false;
                codeType.composite_Gs1_128 = false;
                codeType.postal = false;
                codeType.ocr = true;
            }else if(mode == 0x03){
                codeType.upcEanJan = true;
                codeType.code128 = true;
                codeType.code39 = true;
                codeType.itf = true;
                codeType.gs1DataBar = true;
                codeType.datamatrix = true;
                codeType.qrCode = true;
                codeType.pdf417 = true;
                codeType.industrial2Of5 = true;
                codeType.codabarNw7 = true;
                codeType.coop2Of5 = true;
                codeType.code93 = true;
                codeType.compositeAb_Gs1Databar = false;
                codeType.compositeAb_EanUpc = false;
                codeType.composite_Gs1_128 = false;
                codeType.postal = true;
                codeType.ocr = false;
            }
            // Composite codes are turned off in every listed mode, and any other mode value writes
            // the read settings back unchanged. m_defaultCodeType is not touched, so a legacy
            // dispose or changeConfigGroup writes the earlier code types back.
            mScanManager.setConfig(codeType);
        }
    }

    /**
     * Change Config Group
     */
    public int changeConfigGroup(int groupId) {
        this.WriteLogD("DBMODE:", "changeConfigGroup:in");
        // Group ids 0 to 9; restore happens here in both modes. The current group first gets its
        // snapshots back, the device switches, and the new group is snapshotted and given the
        // construction overrides. The non-legacy undo steps are not repeated, so the new group
        // ends with trigger mode NORMAL and feedback off. Only the switch status is returned.
        if(groupId >= 0 && groupId <= 9) {
            setDefaultScanCode(true);
            setDefaultTrigger(true);
            setDefaultUserFeedback(true);

            SdkStatus status = mScanManager.changeConfigGroupId(groupId);

            setDefaultScanCode(false);
            setDefaultTrigger(false);
            setDefaultUserFeedback(false);//バイブオフ、LEDオフ

            return status.toInt();
        }
        else {
            return SdkStatus.INVALID_PARAM.toInt();
        }
    }

    /**
     * Get current config group ID
     */
    public int getCurrentConfigGroup() {
        // Returns the SDK's current group id as reported.
        return mScanManager.getConfigGroupId();
    }

    /**********************************************************************************************
     * Data listener
     *********************************************************************************************/

    public void resetCollectionData() {
        // Clears the codes held by the device first, then the local batch queue under its lock;
        // batches already handed out are not affected.
        mScanManager.clearCollectedCodes();
        synchronized (m_collectionDataLocker) {
            m_collectionData.clear();
        }
    }

    /**
     * Data receive result
     * @param decodeResult
     */
    @Override
    public void onDataReceived(final DecodeResult decodeResult) {
        // Runs for every SDK result. SUCCESS builds a batch, drops repeats, plays feedback, routes
        // the batch and publishes it for the polling loop; UPDATE_COLLECTION_DATA plays the
        // optional feedback and asks for a reader restart; CANCELED ends a scan unless the loop is
        // restarting the reader itself. Other results only log.
        DecodeResult.Result result = decodeResult.getResult();

        this.WriteLogD("DBMODE:", "onDataReceived:in result=" + result.toString());

        // Success
        if(result == DecodeResult.Result.SUCCESS) {
            ArrayList<BizBarcodeResult> data = new ArrayList<BizBarcodeResult>();
            ArrayList<String> dataList = new ArrayList<String>();
            // Make result string
            for(int index = 0; index < decodeResult.getCodeTypeList().size(); ++index) {
                // The type, data and raw lists are read at the same index, so they are taken as
                // parallel; an entry with an empty type or empty data is skipped, so three codes
                // with one empty give a batch of two.
                String codeType = decodeResult.getCodeTypeList().get(index);
                String codeData = decodeResult.getDataList().get(index);

                if(codeType.isEmpty() || codeData.isEmpty()) {
                    continue;
                }
                // Get rawdata
                byte[] rawData = decodeResult.getRawDataList().get(index);
                // The type name becomes the numeric code string used by setBarcodeEnabled, with
                // the data length telling UPC/EAN/JAN variants apart.
                String type = convertAimToBarcodeType(codeType, codeData);
                data.add(new BizBarcodeResult(type, codeData, rawData));
                dataList.add(codeData);
            }

            // Nothing.
            if (dataList.isEmpty()) {
                // A batch with no usable entries changes no state: no restart flag, no feedback
                // and nothing published.
                return;
            }

            // Raised before the repeat check, so even a dropped repeat makes the polling loop
            // restart the reader.
            m_scanNeedRestart = true;
            // Same code check
            boolean sameDataFlag = false;
            // Check same index count
            if(m_oldScanCodeList.size() == dataList.size()) {
                // Two reads count as the same when they have equal size and every old string
                // appears in the new list; order is ignored, so [A, B] after [B, A] is a repeat.
                sameDataFlag = true;
                for (String oldData : m_oldScanCodeList) {
                    // Compare each hit.
                    boolean isHit = false;
                    for (String newData : dataList) {
                        if (newData.equals(oldData)) {
                            isHit = true;
                            break;
                        }
                    }
                    // different.
                    if (!isHit) {
                        sameDataFlag = false;
                        break;
                    }
                }
            }

            if(sameDataFlag) {
                // With window 0 every repeat is dropped; otherwise a repeat is dropped while the
                // time since the last accepted read is at most the window. With a window of 1000,
                // a repeat 800 ms later is dropped and one 1200 ms later is accepted.
                if(m_sameInterval == 0) {
                    return;
                }
                long nowTimeStamp = System.currentTimeMillis();
                if(m_sameInterval >= nowTimeStamp - m_oldTimeStamp) {
                    this.WriteLogD("DBMODE:", "onDataReceived:same return");
                    return;
                }
            }

            // Success tone (buzzer/vibration)
            this.successScan();

            // Only accepted reads refresh the repeat memory and its timestamp.
            m_oldScanCodeList.clear();
            for(String s:dataList) {
                m_oldScanCodeList.add(s);
            }

            m_oldTimeStamp = System.currentTimeMillis();


            // In trigger mode every accepted batch is queued, even in a single scan; otherwise
            // single scans deliver nothing here, collection scans queue the batch and plain scans
            // pass its first entry to the listener. In every case the batch is then published to
            // m_nowReadDataList, replacing any batch the loop has not yet taken.
            if(isScanWithTrigger.get()) {
                // Trigger mode
                // Need barcode collection.
                onBarcodeCollection(data);
            }
            else {
                if(!m_singleScanFlag) {
                    if(m_scanCollectionFlag) {
                        onBarcodeCollection(data);
                    }
                    else {
                        onBarcodeData(data.get(0));
                    }
                }
            }

            // if multi scan, pass all list.
            m_nowReadDataList.set(data);

        }
        // Collection
        else if(decodeResult.getResult() == DecodeResult.Result.UPDATE_COLLECTION_DATA) {
            // Need collect data.
            // Collection judged
            updatedCollection();
            // The flag tells the polling loop to restart the reader on its next poll.
            m_collectionUpdated = true;
        }
        // Forced cancel
        else if(decodeResult.getResult() == DecodeResult.Result.CANCELED) {
            // A cancel while m_blockCancel is raised comes during the loop's own restart and is
            // ignored; any other cancel ends the running startScanBarcode at its next poll.
            if(!m_blockCancel) {
                m_forceScanStop.set(true);
            }
        }

        this.WriteLogD("DBMODE:", "onDataReceived:out(success)");
    }


    private void successScan() {
        // Feedback for an accepted read: the buzzer with arguments 25 and 100 and a vibration of
        // length 120 when their flags allow, then one green LED flash of 100 ms on that runs
        // regardless of the flags.
        if(m_enableBuzzer) {
            m_sound.playBuzzer(25, 100);
        }
        if(m_enableVibration) {
            m_vibrate.startVibration(120);
        }

        mNotification.startLed(Notification.Led.GREEN, 100, 0, 1);

    }

    private void updatedCollection() {
        // Collection-update feedback uses buzzer argument 24 and builds a fresh VibrateFunctions
        // for each vibration instead of the shared m_vibrate; no LED is lit.
        if(m_enableCollectionUpdatedBuzzer) {
            m_sound.playBuzzer(24, 100);
        }
        if(m_enableCollectionUpdatedVibration) {
            VibrateFunctions vibrate = new VibrateFunctions(m_context);
            vibrate.startVibration(120);
        }
    }

    /**
     * Led on/blink
     * @param color
     * @param onMsec
     * @param offMsec
     * @param repeatNum
     */
    public boolean startLED(int color, int onMsec, int offMsec, int repeatNum) {
        this.WriteLogD("DBMODE:", "startLED:in");
        // Colors 1 to 7 map to the LED constants; on and off times must be 0 to 5000 ms and
        // repeats 1 to 10, and any failed check returns false before the LED is touched. For
        // example color 2 with 200 on, 200 off and 3 repeats blinks red three times.
        Notification.Led ledColor = Notification.Led.DISABLE;
        switch (color) {
            case LED_GREEN: ledColor = Notification.Led.GREEN;break;
            case LED_RED: ledColor = Notification.Led.RED;break;
            case LED_YELLOW: ledColor = Notification.Led.YELLOW;break;
            case LED_CYAN: ledColor = Notification.Led.CYAN;break;
            case LED_MAGENTA: ledColor = Notification.Led.MAGENTA;break;
            case LED_BLUE: ledColor = Notification.Led.BLUE;break;
            case LED_WHITE: ledColor = Notification.Led.WHITE;break;
            default: return false;
        }

        if(onMsec < 0 || onMsec > 5000) {
            return false;
        }
        if(offMsec < 0 || offMsec > 5000) {
            return false;
        }
        if(repeatNum <= 0 || repeatNum > 10) {
            return false;
        }

        return mNotification.startLed(ledColor, onMsec, offMsec, repeatNum);
    }

    public void stopLED() {
        this.WriteLogD("DBMODE:", "stopLED:in");
        mNotification.stopLed();
    }

    public static String convertAimToBarcodeType(String aim, String data) {
        // Turns the SDK type name into the numeric string used as a type code elsewhere.
        // UPC/EAN/JAN is split by data length: 13 characters give 1, 8 give 2 and 12 give 4, while
        // other lengths and any unlisted name give -1. Names are compared exactly, case included.
        if(aim.equals("UPC/EAN/JAN") && data.length() == 13) {
            return "1";
        }
        else if(aim.equals("UPC/EAN/JAN") && data.length() == 8) {
            return "2";
        }
        else if(aim.equals("UPC/EAN/JAN") && data.length() == 8) {
            return "3";
        }
        else if(aim.equals("UPC/EAN/JAN") && data.length() == 12) {
            return "4";
        }
        else if(aim.equals("Postal")) {
            return "6";
        }
        else if(aim.equals("ITF")) {
            return "9";
        }
        else if(aim.equals("Code128")) {
            return "11";
        }
        else if(aim.equals("Code93")) {
            return "12";
        }
        else if(aim.equals("Code39")) {
            return "13";
        }
        else if(aim.equals("Codabar(NW7)")) {
            return "14";
        }
        else if(aim.equals("QRCode")) {
            return "17";
        }
        else if(aim.equals("GS1 DataBar")) {
            return "18";
        }
        else if(aim.equals("PDF417")) {
            return "25";
        }
        else if(aim.equals("Datamatrix")) {
            return "26";
        }
        else if(aim.equals("OCR")) {
            return "28";
        }
        else {
            return "-1";
        }
    }

    private boolean isOnlyOCR() {
        // True only when the read succeeds and OCR is the single enabled type among all those
        // checked; a failed read gives false, so startScanBarcode then keeps the requested count.
        CodeType codeType = new CodeType();
        if(mScanManager.getConfig(codeType) == SdkStatus.SUCCESS) {
            if(codeType.ocr
                    && !codeType.upcEanJan
                    && !codeType.code128
                    && !codeType.code39
                    && !codeType.itf
                    && !codeType.gs1DataBar
                    && !codeType.datamatrix
                    && !codeType.qrCode
                    && !codeType.pdf417
                    && !codeType.industrial2Of5
                    && !codeType.codabarNw7
                    && !codeType.coop2Of5
                    && !codeType.code93
                    && !codeType.compositeAb_Gs1Databar
                    && !codeType.compositeAb_EanUpc
                    && !codeType.composite_Gs1_128
                    && !codeType.postal
                    )
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Open log
     */
    private synchronized void LogOpen() {
        // Any open logger is closed first so two writers never coexist; the new LogClass reads its
        // settings file in its constructor before its LogOpen opens the file.
        LogClose();
        mLogClass = new LogClass(m_context);
        mLogClass.LogOpen();
    }

    /**
     * Close log
     */
    private synchronized void LogClose() {
        // Synchronized on this manager like the WriteLog methods, so no write runs against a
        // logger while it is being closed.
        LogClass l = mLogClass;
        if(l == null)
        {
            return;
        }
        l.LogClose();
        mLogClass = null;
    }

    /**
     * Rotating text logger. Its constructor loads settings from an ini file in the app's external
     * Documents directory, LogOpen prunes old files and opens a new timestamped file under logs,
     * LogWrite appends one flushed line per call, and LogClose flushes and closes. sdkLogLevel and
     * sdkLogOutput are parsed and clamped but here only exposed through accessors.
     */
    class LogClass
    {

        /**
         * Defaults applied by Reset before the settings file is read: logging on, at most 20 log
         * files, SDK log level 2 and SDK log output 1.
         */
        private static final boolean ENABLE_EXTENSION_LOG_DEFAULT = true;
        private static final int MAX_LOGFILE_COUNT_DEFAULT = 20;
        private static final int SDK_LOGLEVEL_DEFAULT = 2;
        private static final int SDK_LOGOUTPUT_DEFAULT = 1;
        //
        private static final String LOG_SETTINGS_FILE_NAME = "/DeviceControlExtensionKeyence.ini";
        //
        private static final String KEY_ENABLE_EXTENSION_LOG = "DeviceExtensionLog:";
        /**
         * Each key, colon included, must begin its line with the value right after it, so a line
         * SdkLogLevel:3 sets level 3.
         */
        private static final String KEY_MAX_LOGFILE_COUNT = "LogFileCountMax:";
        private static final String KEY_SDK_LOGLEVEL = "SdkLogLevel:";
        private static final String KEY_SDK_LOGOUTPUT = "SdkLogOutput:";
        /**
         * Null when no file is open; LogWrite checks it, so a failed open or disabled logging
         * turns writes into no-ops.
         */
        private FileWriter mLogWriter;
        private LogFileFilter mLogFileFilter = new LogFileFilter();
        boolean enableExtensionLog = ENABLE_EXTENSION_LOG_DEFAULT;
        int maxLogFileCount = MAX_LOGFILE_COUNT_DEFAULT;
        int sdkLogLevel = SDK_LOGLEVEL_DEFAULT;
        int sdkLogOutput = SDK_LOGOUTPUT_DEFAULT;

        Context mCtx = null;
        /**
         * mCtx is the same context the manager holds; Init reads the manager's field, the other
         * methods this one.
         */
        public LogClass(Context ctx)
        {
            mCtx = ctx;
            Init();
        }

        // 初期化処理
        private void Init()
        {
            // Defaults are reset first, so a missing settings file leaves all four defaults in
            // place.
            String iniFilePath = BizBarcodeManager.this.m_context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + LOG_SETTINGS_FILE_NAME;
            File f = new File(iniFilePath);
            Reset();
            if(f.exists() == false)
            {
                return;
            }
            int tempValue;
            try {
                try (BufferedReader br = new BufferedReader(new FileReader(iniFilePath))) {
                    String line;
                    while ((line = br.readLine()) != null) {
                        //Detection & get of the value set in the initial file
                        if (line.indexOf(KEY_ENABLE_EXTENSION_LOG) == 0) {
                            // indexOf equal to 0 means the key begins the line, so leading spaces
                            // prevent a match. The rest is parsed untrimmed: DeviceExtensionLog:0
                            // disables logging, any other number enables it, the text true in any
                            // case enables it, and other text leaves the current value.
                            String valueStr = line.substring(KEY_ENABLE_EXTENSION_LOG.length());//19
                            try {
                                tempValue = Integer.parseInt(valueStr);
                                if (tempValue != 0) {
                                    //specified value
                                    enableExtensionLog = true;
                                } else {
                                    //specified value 0
                                    enableExtensionLog = false;
                                }
                            } catch (NumberFormatException e) {
                                if (valueStr.compareToIgnoreCase("true") == 0) {
                                    //In case of "true"
                                    enableExtensionLog = true;
                                }
                            }
                        } else if (line.indexOf(KEY_MAX_LOGFILE_COUNT) == 0) {
                            try {
                                // LogFileCountMax has no bounds check; an unparsable value keeps
                                // the earlier one.
                                maxLogFileCount = Integer.parseInt(line.substring(KEY_MAX_LOGFILE_COUNT.length()));//16
                            } catch (NumberFormatException e) {
                            }
                        } else if (line.indexOf(KEY_SDK_LOGLEVEL) == 0) {
                            try {
                                // Level is clamped to 0 through 3, so SdkLogLevel:7 becomes 3,
                                // while SdkLogLevel: 3 with a space fails to parse and keeps the
                                // earlier value.
                                sdkLogLevel = Integer.parseInt(line.substring(KEY_SDK_LOGLEVEL.length()));//12
                                if (sdkLogLevel < 0) {
                                    sdkLogLevel = 0;
                                } else if (sdkLogLevel > 3) {
                                    sdkLogLevel = 3;
                                }
                            } catch (NumberFormatException e) {
                            }
                        } else if (line.indexOf(KEY_SDK_LOGOUTPUT) == 0) {
                            try {
                                // Output is clamped to 0 through 2 the same way, and an unparsable
                                // value keeps the earlier one.
                                sdkLogOutput = Integer.parseInt(line.substring(KEY_SDK_LOGOUTPUT.length()));//13
                                if (sdkLogOutput < 0) {
                                    sdkLogOutput = 0;
                                } else if (sdkLogOutput > 2) {
                                    sdkLogOutput = 2;
                                }
                            } catch (NumberFormatException e) {
                            }
                        }
                    }
                }
            }catch (FileNotFoundException e) {
                // Read errors are only printed; values parsed before the error are kept.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /*
        Settings file example
        DeviceExtensionLog:0
        LogFileCountMax:20
        SdkLogLevel:3
        SdkLogOutput:1
        */
        private void Reset()
        {
            // Restores the four defaults; Init calls it first so every load starts from the same
            // base.
            enableExtensionLog = ENABLE_EXTENSION_LOG_DEFAULT;
            maxLogFileCount = MAX_LOGFILE_COUNT_DEFAULT;
            sdkLogLevel = SDK_LOGLEVEL_DEFAULT;
            sdkLogOutput = SDK_LOGOUTPUT_DEFAULT;
        }

        private void DeleteLogFile()
        {
            // Only files in the logs directory accepted by LogFileFilter are counted.
            String LogPath = mCtx.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/logs";
            File f = new File(LogPath);
            if(f.isDirectory() == false)
            {
                return;
            }
            String[] fileNames = f.list(mLogFileFilter);
            // Keeps maxLogFileCount files, minus one slot for the file about to be opened when
            // logging is on. With the default 20 and logging on, 19 are kept, so 25 present files
            // lose the 6 oldest; with logging off 20 are kept, and a negative result is raised to
            // 0.
            int currentLogFileCount = maxLogFileCount-((enableExtensionLog == true)?1:0);// leave room for the new log file
            currentLogFileCount = (currentLogFileCount<0)?0:currentLogFileCount;
            if(fileNames.length <= currentLogFileCount)
            {
                return;
            }

            ArrayList<String> fileList = new ArrayList<String>();
            for(String file:fileNames)
            {
                fileList.add(file);
            }

            // Oldest first
            Collections.sort(fileList, (o1, o2) -> {
                // The timestamp sits between the four-character prefix log_ and the first dot; a
                // name that fails to parse compares as equal to the other, leaving its position to
                // the sort.
                Date d1 = null;
                Date d2 = null;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS");
                try {
                    d1 = sdf.parse(o1.substring(4,o1.indexOf('.')));
                    d2 = sdf.parse(o2.substring(4,o2.indexOf('.')));
                } catch (ParseException e) {
                    e.printStackTrace();
                    return 0;
                }
                return Long.compare(d1.getTime(), d2.getTime());
            });

            // After sorting oldest first, the first size-minus-keep entries are deleted; delete
            // results are not checked.
            for(int i = 0; i < fileList.size() - currentLogFileCount; i++) {
                File delFile = new File(LogPath + "/" + fileList.get(i));
                delFile.delete();
            }
        }

        public void LogOpen()
        {
            // Pruning runs before the enable check, so old files are trimmed to maxLogFileCount
            // even when logging is switched off in the settings file.
            LogClose();
            DeleteLogFile();
            if(enableExtensionLog == false)
            {
                return;
            }

            String LogPath = mCtx.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/logs";
            File dir = new File(LogPath);
            if(dir.exists() == false)
            {
                dir.mkdir();
            }
            else
            {
                // If logs exists but is not a directory, the names logs_1, logs_2 and so on are
                // tried until one is free or is a directory, and a free one is created.
                int i = 1;
                while(dir.exists() == true && dir.isDirectory() == false)
                {
                    dir = new File(LogPath + "_" + i);
                    i++;
                }
                if(dir.exists() == false)
                {
                    dir.mkdir();
                }
            }

            Date date = new Date(System.currentTimeMillis()); //获取当前时间
            // The file name carries the open time to the millisecond, log_ plus eight date digits,
            // six time digits and three millisecond digits, which both LogFileFilter and the sort
            // in DeleteLogFile read.
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS");
            try {
                // The name fits the LogFileFilter pattern, so this file is counted and pruned by
                // later opens. If the open fails, mLogWriter stays null and LogWrite does
                // nothing.
                mLogWriter = new FileWriter(dir.getPath() + "/log_" + format.format(date) + ".log");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public void LogClose()
        {
            // Flushes before closing; the writer is nulled even when close throws, so later writes
            // are skipped.
            if(mLogWriter == null)
            {
                return;
            }
            try {
                mLogWriter.flush();
                mLogWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mLogWriter = null;
        }

        public void LogWrite(String level, String tag, String message)
        {
            // Builds one line as level, timestamp with milliseconds, TID with the calling thread's
            // id, tag and message, then flushes after each write so every line reaches the file at
            // once. A write error is printed and that line is lost.
            if(mLogWriter == null)
            {
                return;
            }
            Date date = new Date(System.currentTimeMillis());
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss:SSS");
            //
            Thread t = Thread.currentThread();
            long threadId = -1;
            if(t != null)
            {
                threadId = t.getId(); // get id of thread. long
            }

            StringBuffer sb = new StringBuffer();
            sb.append(level).append(" ").append(format.format(date)).append(" TID:").append(threadId).append(": ").append(tag).append(": ").append(message).append("\n");
            try {
                mLogWriter.write(sb.toString());
                mLogWriter.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Clamped SDK log settings as read from the settings file.
         */
        int sdkLogLevel()
        {
            return sdkLogLevel;
        }
        int sdkLogOutput()
        {
            return sdkLogOutput;
        }

        class LogFileFilter implements FilenameFilter
        {
            @Override
            public boolean accept(File dir, String name) {
                // Accepts only regular files whose names follow the pattern written by LogOpen:
                // log_, eight digits, underscore, six digits, underscore, one to three digits,
                // then the log extension.
                if(name.matches("log_[0-9]{8}_[0-9]{6}_[0-9]{1,3}.log"))
                {
                    File f = new File(dir.getAbsolutePath() + "/" + name);
                    return f.isFile();
                }
                return false;
            }
        }
    }

    /**
     * W
     * @param TAG
     * @param text
     */
    synchronized void WriteLogW(final String TAG, final String text) {
        // All six WriteLog methods share this shape: synchronized on the manager like LogOpen and
        // LogClose, they copy the logger reference, skip the write when it is null, and differ
        // only in the one-letter level at the start of the line.
        LogClass l = mLogClass;
        if(l == null)
        {
            return;
        }
        l.LogWrite("W", TAG, text);
    }

    /**
     * D
     * @param TAG
     * @param text
     */
    synchronized void WriteLogD(final String TAG, final String text) {
        // Level D carries the DBMODE trace lines written on entry to most public methods.
        LogClass l = mLogClass;
        if(l == null)
        {
            return;
        }
        l.LogWrite("D", TAG, text);
    }

    /**
     * E
     * @param TAG
     * @param text
     */
    synchronized void WriteLogE(final String TAG, final String text) {
        LogClass l = mLogClass;
        if(l == null)
        {
            return;
        }
        l.LogWrite("E", TAG, text);
    }

    /**
     * F
     * @param TAG
     * @param text
     */
    synchronized void WriteLogF(final String TAG, final String text) {
        LogClass l = mLogClass;
        if(l == null)
        {
            return;
        }
        l.LogWrite("F", TAG, text);
    }

    /**
     * I
     * @param TAG
     * @param text
     */
    synchronized void WriteLogI(final String TAG, final String text) {
        LogClass l = mLogClass;
        if(l == null)
        {
            return;
        }
        l.LogWrite("I", TAG, text);
    }

    /**
     * V
     * @param TAG
     * @param text
     */
    synchronized void WriteLogV(final String TAG, final String text) {
        LogClass l = mLogClass;
        if(l == null)
        {
            return;
        }
        l.LogWrite("V", TAG, text);
    }
}
