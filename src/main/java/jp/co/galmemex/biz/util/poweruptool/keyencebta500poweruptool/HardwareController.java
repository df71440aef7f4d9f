package jp.co.galmemex.biz.util.poweruptool.keyencebta500poweruptool;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.keyence.autoid.sdk.notification.Notification;

import java.util.ArrayList;

import jp.co.galmemex.biz.lib.externalserviceprotocolstack.IExternalServiceClientCallback;
import jp.co.galmemex.biz.lib.externalserviceprotocolstack.helper.interop.annotation.Invocable;

/**
 * Hardware操作を集約するためのクラス.
 */
public class HardwareController extends AppCompatActivity {

    // ---- コンテキスト

    /**  アプリケーションコンテキスト. */
    private Context m_ctx = null;

    /**  バーコード制御. */
    private BizBarcodeManager m_bm = null;

    /**
     * Optional receiver for scan events. While it is null, onData and onCollection from the
     * barcode manager are dropped without error.
     */
    private HardwareControllerListener m_listener = null;
    public interface HardwareControllerListener {
        /** バーコード読み取り. */
        void onData(BizBarcodeManager.BizBarcodeResult result);
        /** 連続読み取り、スイッチ押下中. */
        void onCollection();
    };

    /**
     * Ignore time for a repeated code, in 100 ms units. It is clamped to 0..100 before use, so the
     * scan thread passes 0..10000 ms.
     */
    private int m_sameInterval = 0;
    /**
     * True means no continuous scan thread is claimed. Only the two continuous starters set it
     * false, and only stopScanBarcode sets it back to true. Always read or write it under
     * m_scanStopFlgLock.
     */
    private boolean m_scanStopFlg = true;
    private Object m_scanStopFlgLock = new Object();

    private IExternalServiceClientCallback m_callback;



    /**
     * コンストラクタ.
     * @param ctx アプリケーションコンテキスト
     */
    public HardwareController(Context ctx, boolean isLegacy) {

        // A null context fails here, before any barcode or notification resource is created.
        // setBizListener below dereferences m_bm, so it must stay after the BizBarcodeManager is
        // built.
        if(ctx == null) {
            throw new IllegalArgumentException("コンテキストが指定されていません");
        }

        // コンテキスト指定
        m_ctx = ctx;

        // BizBarcodeManager初期化
        m_bm = new BizBarcodeManager(ctx, isLegacy);

        //リスナー登録
        setBizListener();

        // Notification初期化
        mNotification = Notification.createNotification(m_ctx);

        //スレッド停止指示
        m_scanStopFlg = true;
    }

    /**
     * Replaces any earlier listener. Passing null stops forwarding without unregistering from
     * m_bm.
     */
    public void setHardwareControllerListener(HardwareControllerListener listener) {
        m_listener = listener;
    }

    /**
     * BizBarcodeManager callbacks are routed through this class. The outer listener can then be
     * swapped or cleared without registering again with m_bm.
     */
    public void setBizListener() {
        BizBarcodeManager.BizBarcodeManagerListener listener = new BizBarcodeManager.BizBarcodeManagerListener() {
            @Override
            public void onData(BizBarcodeManager.BizBarcodeResult result) {
                onHardwareData(result);
            }

            @Override
            public void onCollection() {
                onHardwareCollection();
            }
        };
        m_bm.setBizBarcodeManagerListener(listener);
    }

    /**
     * Forwards one read result. Does nothing when no listener is set.
     */
    public void onHardwareData(BizBarcodeManager.BizBarcodeResult result) {
        if (null != m_listener) {
            m_listener.onData(result);
        }
    }
    public void onHardwareCollection() {
        if (null != m_listener) {
            m_listener.onCollection();
        }
    }

    /**
     * 終了処理.
     */
    public void dispose() {

        // Notification解放
        if(mNotification != null) {
            // Cleared to null so a second dispose skips the release.
            mNotification.releaseNotification();
            mNotification = null;
        }

        // BizBarcodeManager解放
        if(m_bm != null) {
            // Stop first so the flag turns true. The scan loop only exits once it sees the flag,
            // so joining before the stop would always wait the full timeout.
            stopScanBarcode();
            if (null != mScanThread) {
                try {
                    // Waits at most 2000 ms. An interrupt or any other exception is ignored, and
                    // disposal continues either way.
                    mScanThread.join(2 * 1000);
                }catch (Exception ex) {
                }
            }
            // m_bm is null after this, so dispose must be the last call. Any later method that
            // uses m_bm throws NullPointerException.
            m_bm.dispose();
            m_bm = null;
        }

    }

    /**
     * 読み取り完了通知の有効無効を設定する.
     * @param type 設定対象
     * @param enable 有効無効
     */
    @Invocable
    public void setNotificationBuzzer(int type,boolean enable) {
        // Only types 1 and 5 are mapped. Any other type is ignored without error.
        if (1 == type) {
            m_bm.setNotificationBuzzer(enable);
        }else if (5 == type) {
            m_bm.setNotificationCollectionUpdatedBuzzer(enable);
        }
    }

    /**
     * 読み取り完了通知の設定を取得する.
     * @param type 設定対象
     * @return true：有効 false：無効
     */
    @Invocable
    public boolean getNotificationBuzzer(int type) {
        // Unmapped types report false, the same value as a disabled setting.
        if (1 == type) {
            return m_bm.getNotificationBuzzer();
        }else if (5 == type) {
            return m_bm.getNotificationCollectionUpdatedBuzzer();
        }
        return false;
    }

    /**
     * 読み取り完了通知の有効無効を設定する.
     * @param type 設定対象
     * @param enable 有効無効
     */
    public void setNotificationVibrator(int type,boolean enable) {
        // Same type mapping as the buzzer: only 1 and 5, others ignored.
        if (1 == type) {
            m_bm.setNotificationVibrator(enable);
        }else if (5 == type) {
            m_bm.setNotificationCollectionUpdatedVibrator(enable);
        }
    }

    /**
     * 読み取り完了通知の設定を取得する.
     * @param type 設定対象
     * @return true：有効 false：無効
     */
    public boolean getNotificationVibrator(int type) {
        // Unmapped types return false.
        if (1 == type) {
            return m_bm.getNotificationVibrator();
        }else if (5 == type) {
            return m_bm.getNotificationCollectionUpdatedVibrator();
        }
        return false;
    }

    /**
     * 左側LEDを点灯する.
     * @param color 色 (1-7)
     * @param onMsec 点灯時間 (0-5000msec)
     * @param offMsec 消灯時間 (0-5000msec)
     * @param repeatNum 点灯消灯の繰り返し回数 (1-10)
     * @return 0：成功 0以外：エラー
     */
    public int startLED(int color, int onMsec, int offMsec, int repeatNum) {

        // LED制御
        boolean ret = m_bm.startLED(color, onMsec, offMsec, repeatNum);
        // Maps the boolean result onto the 0 / -1 convention used by the other int-returning
        // methods.
        if(!ret) {
            // 失敗
            return -1;
        }

        // 成功
        return 0;
    }

    /**
     * 左側LEDを消灯する.
     */
    public void stopLED() {
        m_bm.stopLED();
    }

    /**
     * バーコードの読み取りを開始する.
     * @param timeout_msec タイムアウト (msec) <br>
    *              0以下を指定した場合は、7000msecとして動作する <br>
    *              1～50を指定した場合は、51msecとして動作する
     * @return バーコードの文字列の配列
     */
    public ArrayList<BizBarcodeManager.BizBarcodeResult> startScanBarcode(int timeout_msec) {

        // Returns null, not an empty list, while a continuous scan runs, so callers must tell the
        // two apart. This one-shot scan does not claim the flag itself.
        synchronized (m_scanStopFlgLock) {
            if (!m_scanStopFlg) return null;
        }

        // Collection data is reset at the start of every scan, one-shot or continuous.
        resetCollectionData();

        // タイムアウト補正
        if (timeout_msec <= 0) {
            // Example: 0 or -5 becomes 7000 ms, 30 becomes 51 ms, and 51 or more passes through
            // unchanged.
            timeout_msec = 1000 * 7;
        } else if (timeout_msec <= 50) {
            timeout_msec = 51;
        }

        // Trigger scanning is turned off and the collection mode saved for the length of this
        // scan. Both are put back below in reverse order once startScanBarcode returns.
        m_bm.isScanWithTrigger.set(false);
        m_bm.saveCollectionMode();

        // Default-constructed parameters. startScanBarcodeCollection instead fills in the method,
        // count and duplicate rejection.
        BizBarcodeManager.CollectionParam param = new BizBarcodeManager.CollectionParam();
        ArrayList<BizBarcodeManager.BizBarcodeResult> barcode = m_bm.startScanBarcode(timeout_msec,true,param);

        // Undo in the reverse order of the save above: mode first, then trigger scanning.
        m_bm.restoreCollectionMode();
        m_bm.isScanWithTrigger.set(true);
        return barcode;
    }

    /** 連続読み取りスレッド. A loop that is no longer this thread ends at its next check. */
    volatile Thread mScanThread = null;

    /**
     * バーコードの読み取りを連続で行う.
     * @param sameInterval 同一バーコードの無視時間 (単位 : 100msec) <br>
     *               0-100を設定する
     */
    public void startScanBarcodeContinuous(int sameInterval) {
        // Check and set happen under one lock. Of two concurrent callers only one starts a thread;
        // the other returns silently.
        synchronized (m_scanStopFlgLock) {
            if (!m_scanStopFlg) return;
            m_scanStopFlg = false;
        }
        m_sameInterval = sameInterval;

        // Example: -3 becomes 0, and 250 becomes 100, which is 10000 ms of ignore time.
        if (m_sameInterval < 0) {
            m_sameInterval = 0;
        }
        if (m_sameInterval > 100) {
            m_sameInterval = 100;
        }

        resetCollectionData();

        // The loop checks the flag under the lock before each read. stopScanBarcode therefore ends
        // it once the current getScanBarcode call returns. A loop stopped just before this start
        // ends first, so the two never run at once.
        final Thread previous = mScanThread;
        mScanThread = new Thread(new Runnable() {
            @Override
            public void run() {
                joinScanThread(previous);
                m_bm.isScanWithTrigger.set(false);
                // Save and restore wrap the whole loop, not each read, so the mode is put back
                // once when the loop exits.
                m_bm.saveCollectionMode();
                while (true) {
                    synchronized (m_scanStopFlgLock) {
                        if (m_scanStopFlg || mScanThread != Thread.currentThread()) break;
                    }
                    BizBarcodeManager.CollectionParam param = new BizBarcodeManager.CollectionParam();
                    // Converts 100 ms units to ms; for example 15 gives 1500 ms.
                    m_bm.getScanBarcode(m_sameInterval * 100,param);
                }
                m_bm.restoreCollectionMode();
                m_bm.isScanWithTrigger.set(true);
            }
        });
        mScanThread.start();
    }

    /**
     * 連続読み取りを開始する.
     *
     */
    public void pullTrigger() {
        // Each call starts its own thread, so the caller never waits on pullTrigger.
        // releaseTrigger runs on the caller's thread instead. Two quick pulls may run in either
        // order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                m_bm.pullTrigger();
            }
        }).start();
    }

    /**
     * 連続読み取りを終了する..
     *
     */
    public void releaseTrigger() {
        m_bm.releaseTrigger();
    }

    /**
     * 複数バーコードの読み取り.
     * @param readingMethod 読み取り方式 <br>
     *        1：連続読み取り(１つずつ) 2：一括読み取り(まとめて)
     * @param timeout_msec タイムアウト (msec) <br>
     *              0以下を指定した場合は、7000msecとして動作する <br>
     *              1～50を指定した場合は、51msecとして動作する
     * @param codeCount 読み取る個数 <br>
     *              0を設定した場合、無制限モードになる <br>
     *              1～9999をしてした場合、その個数に応じて読み取る(子端末の仕様)
     * @param rejectSameFlg true：重複読み取りを無視する
     * @return バーコード情報
     */
    public ArrayList<BizBarcodeManager.BizBarcodeResult> startScanBarcodeCollection(
            int readingMethod,
            int timeout_msec,
            int codeCount,
            boolean rejectSameFlg) {
        // Same guard as startScanBarcode: returns null while a continuous scan runs, and does not
        // claim the flag.
        synchronized (m_scanStopFlgLock) {
            if (!m_scanStopFlg) return null;
        }

        resetCollectionData();

        // タイムアウト補正
        if (timeout_msec <= 0) {
            // Same timeout correction as startScanBarcode: 0 or less becomes 7000 ms, 1..50
            // becomes 51 ms.
            timeout_msec = 1000 * 7;
        } else if (timeout_msec <= 50) {
            timeout_msec = 51;
        }

        m_bm.isScanWithTrigger.set(false);
        m_bm.saveCollectionMode();

        // readingMethod 2 selects ReadAtOnce. Every other value, including 0 or 3, falls back to
        // Accumulate. codeCount is passed through unchecked.
        BizBarcodeManager.CollectionParam param = new BizBarcodeManager.CollectionParam(true,rejectSameFlg,
                readingMethod==2? BizBarcodeManager.CollectionParam.Method.ReadAtOnce:BizBarcodeManager.CollectionParam.Method.Accumulate,
                codeCount);

        ArrayList<BizBarcodeManager.BizBarcodeResult> barcodeInfo = m_bm.startScanBarcode(
                timeout_msec,
                true,
                param);
        m_bm.restoreCollectionMode();
        m_bm.isScanWithTrigger.set(true);
        return barcodeInfo;
    }

/**
 * 複数バーコードの読み取り.
 * @param readingMethod 読み取り方式 <br>
*        1：連続読み取り(１つずつ) 2：一括読み取り(まとめて)
 * @param sameInterval 同一バーコードの無視時間 (単位 : 100msec) <br>
 *               0-100を設定する
 * @param codeCount 読み取る個数 <br>
 *              0を設定した場合、無制限モードになる <br>
 *              1～9999をしてした場合、その個数に応じて読み取る(子端末の仕様)
 * @param rejectSameFlg true：重複読み取りを無視する
 */
public void startScanBarcodeCollectionContinuous(
        int readingMethod,
        int sameInterval,
        int codeCount,
        boolean rejectSameFlg) {
    // Same single-lock check-and-set as startScanBarcodeContinuous, so only one continuous thread
    // can be claimed at a time.
    synchronized (m_scanStopFlgLock) {
        if (!m_scanStopFlg) return;
        m_scanStopFlg = false;
    }
    m_sameInterval = sameInterval;

    // Clamped to 0..100 exactly as in startScanBarcodeContinuous.
    if (m_sameInterval < 0) {
        m_sameInterval = 0;
    }
    if (m_sameInterval > 100) {
        m_sameInterval = 100;
    }

    resetCollectionData();

    final Thread previous = mScanThread;
    mScanThread = new Thread(new Runnable() {
        @Override
        public void run() {
            joinScanThread(previous);
            m_bm.isScanWithTrigger.set(false);
            m_bm.saveCollectionMode();
            while (true) {

                synchronized (m_scanStopFlgLock) {
                    if (m_scanStopFlg || mScanThread != Thread.currentThread()) break;
                }

                // A fresh parameter object for each read, built from the captured arguments. Its
                // method mapping matches startScanBarcodeCollection.
                BizBarcodeManager.CollectionParam param = new BizBarcodeManager.CollectionParam(true,rejectSameFlg,
                        readingMethod==2? BizBarcodeManager.CollectionParam.Method.ReadAtOnce:BizBarcodeManager.CollectionParam.Method.Accumulate,
                        codeCount);
                // The interval in 100 ms units is multiplied to ms; for example 100 gives 10000
                // ms.
                m_bm.getScanBarcode(m_sameInterval * 100,param);
            }
            m_bm.restoreCollectionMode();
            m_bm.isScanWithTrigger.set(true);
        }
    });
    mScanThread.start();
}

    /**
     * 読み取ったバーコードを取得する.
     * @return 読み取ったバーコード
     */
    public ArrayList<BizBarcodeManager.BizBarcodeResult> getBarcodeCollection() {
        // Returns what m_bm currently holds. That data is reset at the start of each scan.
        return m_bm.getBarcodeCollection();
    }

    /**
     * バーコードの読み取りを停止する.
     */
    public void stopScanBarcode() {
        // The flag is set and the manager stop is called inside one lock, so no starter can claim
        // the flag between the two steps.
        synchronized (m_scanStopFlgLock) {
            m_scanStopFlg = true;
            m_bm.stopScanBarcode();
        }
    }

    /** Waits for an earlier continuous scan thread, if any, to end. */
    private static void joinScanThread(Thread thread) {
        if (null != thread) {
            try {
                thread.join();
            } catch (InterruptedException ex) {
            }
        }
    }

    /**
     * バーコードのトリガーモードを設定する.
     * @param mode トリガーモード
     * @return 結果
     * @retval STATUS_SUCCESS 成功
     * @retval STATUS_FAILED 引数エラー
     */
    public int setScanTriggerMode(int mode) {
        // The setting calls from here to getScanKeyOutput refuse with -1 while a continuous scan
        // runs. For getters, that -1 cannot always be told apart from a stored value.
        synchronized (m_scanStopFlgLock) {
            if (!m_scanStopFlg) return -1;
        }
        return m_bm.setScanTriggerMode(mode);
    }

    /**
     * バーコードのトリガーモードを取得する.
     * @return トリガーモード、エラー
     */
    public int getScanTriggerMode() {
        synchronized (m_scanStopFlgLock) {
            if (!m_scanStopFlg) return -1;
        }
        return m_bm.getScanTriggerMode();
    }

    /**
     * カメラの種類を設定する.
     * @param type カメラの種類
     * @return 結果
     * @retval STATUS_SUCCESS 成功
     * @retval STATUS_FAILED 引数エラー
     */
    public int setCameraType(int type) {
        synchronized (m_scanStopFlgLock) {
            if (!m_scanStopFlg) return -1;
        }
        return m_bm.setCameraType(type);
    }

    /**
     * カメラの種類を取得する.
     * @return カメラ種類、エラー
     */
    public int getCameraType() {
        synchronized (m_scanStopFlgLock) {
            if (!m_scanStopFlg) return -1;
        }
        return m_bm.getCameraType();
    }

    /**
     * LEDの種類を設定する.
     * @param type LEDの種類
     * @return 結果
     * @retval STATUS_SUCCESS 成功
     * @retval STATUS_FAILED 引数エラー
     */
    public int setLEDType(int type) {
        synchronized (m_scanStopFlgLock) {
            if (!m_scanStopFlg) return -1;
        }
        return m_bm.setLEDType(type);
    }

    /**
     * LEDの種類を取得する.
     * @return LEDの種類
     */
    public int getLEDType() {
        synchronized (m_scanStopFlgLock) {
            if (!m_scanStopFlg) return -1;
        }
        return m_bm.getLEDType();
    }

    /**
     * EBCの調整を行う.
     * @return 結果 (1:処理完了, 0:変化なし, -1:異常)
     */
    public int isTuned() {
        synchronized (m_scanStopFlgLock) {
            if (!m_scanStopFlg) return -1;
        }
        // -1 here may come from the running-scan guard above or from m_bm itself. Both match the
        // documented error value.
        return m_bm.isTuned();
    }

    /**
     * バーコードのスキャンキーの出力を設定する.
     * @param output true:有効 , false:無効
     * @return 結果
     * @retval STATUS_SUCCESS 成功
     * @retval STATUS_FAILED 引数エラー
     */
    public int setScanKeyOutput(boolean output) {
        synchronized (m_scanStopFlgLock) {
            if (!m_scanStopFlg) return -1;
        }
        return m_bm.setScanKeyOutput(output);
    }

    /**
     * バーコードのスキャンキーの出力を取得する.
     * @return スキャンキーの出力設定、エラー時は-1
     */
    public int getScanKeyOutput() {
        synchronized (m_scanStopFlgLock) {
            if (!m_scanStopFlg) return -1;
        }
        return m_bm.getScanKeyOutput();
    }

    /**
     * 使用者カスタム設定のEraで現在の年を西歴とした変換補正年を設定する.
     * @param rStartYear 開始日付西暦年数
     * @param rStartMonth 開始日付月
     * @param rStartDay 開始日付日
     * @param rEndYear 終了日付西暦年数
     * @param rEndMonth 終了日付月
     * @param rEndDay 終了日付日
     * @return 結果
     * @retval STATUS_SUCCESS 成功
     * @retval STATUS_FAILED 引数エラー
     */
    public int setOCRDateRange (
            int rStartYear,
            int rStartMonth,
            int rStartDay,
            int rEndYear,
            int rEndMonth,
            int rEndDay ){
        // OCR settings pass straight through with no running-scan check, unlike the trigger,
        // camera, LED and scan-key settings.
        return m_bm.setOCRDateRange(
                    rStartYear,
                    rStartMonth,
                    rStartDay,
                    rEndYear,
                    rEndMonth,
                    rEndDay
        );
    }

    /**
     * 使用者カスタム設定のEraで現在の年を西歴とした変換補正年を取得する.
     * @param rStartDate 開始日付 (西暦年数,月,日)
     * @param rEndDate 終了日付 (西暦年数,月,日)
     */
    public void getOCRDateRange (
            int[] rStartDate,
            int[] rEndDate
    ) {
        // Results come back through the caller's arrays rather than a return value. The caller
        // allocates them.
        m_bm.getOCRDateRange(
                rStartDate,
                rEndDate
        );
    }

    /**
     * 使用者カスタム設定のEraと現在の年で年の範囲を設定する.
     * @param rEra1Valid 第1和暦の有効無効指定
     * @param rEra1FirstYear 第1和暦の元年 (西暦年数)
     * @param rEra1BaseYearMin 第1和暦の最小年
     * @param rEra1BaseYearMax 第1和暦の最大年
     * @param rEra2Valid 第2和暦の有効無効指定
     * @param rEra2FirstYear 第2和暦の元年 (西暦年数)
     * @param rEra2BaseYearMin 第2和暦の最小年
     * @param rEra2BaseYearMax 第2和暦の最大年
     * @return 結果
     * @retval STATUS_SUCCESS 成功
     * @retval STATUS_FAILED 引数エラー
     */
    public int setOCRReadEra (
            boolean rEra1Valid,
            int rEra1FirstYear,
            int rEra1BaseYearMin,
            int rEra1BaseYearMax,
            boolean rEra2Valid,
            int rEra2FirstYear,
            int rEra2BaseYearMin,
            int rEra2BaseYearMax
    ) {
        return m_bm.setOCRReadEra(
                rEra1Valid,
                rEra1FirstYear,
                rEra1BaseYearMin,
                rEra1BaseYearMax,
                rEra2Valid,
                rEra2FirstYear,
                rEra2BaseYearMin,
                rEra2BaseYearMax
        );
    }

    /**
     * 使用者カスタム設定のEraと現在の年で年の範囲を取得する.
     * @param rEra1Valid 第1和暦の有効無効指定
     * @param rEra1FirstYear 第1和暦の元年 (西暦年数)
     * @param rEra1BaseYear 第1和暦の最小年,最大年
     * @param rEra2Valid 第2和暦の有効無効指定
     * @param rEra2FirstYear 第2和暦の元年 (西暦年数)
     * @param rEra2BaseYear 第2和暦の最小年,最大年
     */
    public void getOCRReadEra  (
            boolean [] rEra1Valid,
            int [] rEra1FirstYear,
            int [] rEra1BaseYear,
            boolean [] rEra2Valid,
            int [] rEra2FirstYear,
            int [] rEra2BaseYear
    ) {
        m_bm.getOCRReadEra(
                rEra1Valid,
                rEra1FirstYear,
                rEra1BaseYear,
                rEra2Valid,
                rEra2FirstYear,
                rEra2BaseYear
        );
    }

    /**
     * 漢字の有効無効を設定する.
     * @param rEnable true：有効 false：無効
     * @param rUpper 日置き換え（上）
     * @param rMiddle 日置き換え（中）
     * @param rBottom 日置き換え（下）
     * @return 結果
     * @retval STATUS_SUCCESS 成功
     * @retval STATUS_FAILED 引数エラー
     */
    public int setOCRKanjiBME (
            boolean rEnable,
            int rUpper,
            int rMiddle,
            int rBottom
    ) {
        return m_bm.setOCRKanjiBME(
                rEnable,
                rUpper,
                rMiddle,
                rBottom
        );
    }

    /**
     * 漢字の有効無効を取得する.
     * @param rEnable true：有効 false：無効
     * @param rBmeDate 日置き換え（上,中,下）
     */
    public void getOCRKanjiBME (
            boolean [] rEnable,
            int [] rBmeDate
    ) {
        m_bm.getOCRKanjiBME(
                rEnable,
                rBmeDate
        );
    }

    /**
     * 読み取り対象文字列個数を設定する.
     * @param rStringCount 読み取り対象文字列個数
     * @return 結果
     * @retval STATUS_SUCCESS 成功
     * @retval STATUS_FAILED 引数エラー
     */
    public int setOCRSubStringCount (int rStringCount) {
        return m_bm.setOCRSubStringCount(rStringCount);
    }

    /**
     * 読み取り対象文字列個数を取得する.
     * @return 読み取り対象文字列個数
     */
    public int getOCRSubStringCount () {
        return m_bm.getOCRSubStringCount();
    }

    /**
     * 複数文字配置時の文字列配置を設定する.
     * @param rMultiSubStringArrangement 複数文字配置時の文字列配置を設定する <br>
     *                                  R_00(L->R):左→右の配置を設定する<br>
     *                                  R_01(R->L):右→左の配置を設定する<br>
     *                                  R_02(U->D):上→下配置を設定する<br>
     *                                  R_03(D->U):下→上配置を設定する<br>
     * @return 結果
     * @retval STATUS_SUCCESS 成功
     * @retval STATUS_FAILED 引数エラー
     */
    public int setOCRMultiSubStringArrangement (int rMultiSubStringArrangement) {
        return m_bm.setOCRMultiSubStringArrangement(rMultiSubStringArrangement);
    }

    /**
     * 複数文字配置時の文字列配置を取得する.
     * @return 複数文字配置時の文字列配置 <br>
     *                                  R_00(L->R):左→右の配置<br>
     *                                  R_01(R->L):右→左の配置<br>
     *                                  R_02(U->D):上→下配置<br>
     *                                  R_03(D->U):下→上配置<br>
     */
    public int getOCRMultiSubStringArrangement () {
        return m_bm.getOCRMultiSubStringArrangement();
    }

    /**
     * 読み取り有効文字列を設定する.
     * @param rStringIndex 読み取り有効文字列index
     * @param rPatternIndex 登録文字列パターン
     * @return 結果
     * @retval STATUS_SUCCESS 成功
     * @retval STATUS_FAILED 引数エラー
     */
    public int setOCRPattern (int rStringIndex,int rPatternIndex) {
        return m_bm.setOCRPattern(
            rStringIndex,
            rPatternIndex
        );
    }

    /**
     * 読み取り有効文字列を取得する.
     * @param rStringIndex 読み取り有効文字列index
     */
    public int getOCRPattern (int rStringIndex) {
        return m_bm.getOCRPattern(rStringIndex);
    }

    /**
     * 読み取り対象文字列の日付形式を設定する.
     * @param rDateMode 日付形式 (1:年月日 2:日月年 4:月日年)
     * @param rMonthMode 英語月表記 (0:無効 1:大文字と小文字 2:大文字のみ)
     * @return 結果
     * @retval STATUS_SUCCESS 成功
     * @retval STATUS_FAILED 引数エラー
     */
    public int setOCRDateFormat (int rDateMode,int rMonthMode) {
        return m_bm.setOCRDateFormat(
                    rDateMode,
                    rMonthMode
        );
    }

    /**
     * 読み取り対象文字列の日付形式を取得する.
     * @param rDateMode 日付形式 (1:年月日 2:日月年 4:月日年)
     * @param rMonthMode 英語月表記 (0:無効 1:大文字と小文字 2:大文字のみ)
     */
    public void getOCRDateFormat (int [] rDateMode,int [] rMonthMode) {
        m_bm.getOCRDateFormat(
                rDateMode,
                rMonthMode
        );
    }

    /**
     * 読み取り年の設定を行う.
     * @param rYearCount 年の桁数 (2:4桁 3:4桁または2桁)
     * @param rDateType 日の有無 (1:あり 2:なし 3:あり/なし)
     * @param rSingleDigit 1桁の月日 true：有効 false：無効
     * @param rSeparator 区切り文字 (0x01:/ 0x02:. 0x04:- 0x08:空白 0x10:年月 0x20:区切りなし の和)
     * @return 結果
     * @retval STATUS_SUCCESS 成功
     * @retval STATUS_FAILED 引数エラー
     */
    public int setOCRReadDateSettings (
            int rYearCount,
            int rDateType,
            boolean rSingleDigit,
            int rSeparator
    ) {
        return m_bm.setOCRReadDateSettings(
                rYearCount,
                rDateType,
                rSingleDigit,
                rSeparator
        );
    }

    /**
     * 読み取り年の設定を取得する.
     * @param rYearCount 年の桁数 (2:4桁 3:4桁または2桁)
     * @param rDateType 日の有無 (1:あり 2:なし 3:あり/なし)
     * @param rSingleDigit 1桁の月日 true：有効 false：無効
     * @param rSeparator 区切り文字 (0x01:/ 0x02:. 0x04:- 0x08:空白 0x10:年月 0x20:区切りなし の和)
     */
    public void getOCRReadDateSettings (
            int [] rYearCount,
            int [] rDateType,
            boolean [] rSingleDigit,
            int [] rSeparator
    ) {
        m_bm.getOCRReadDateSettings(
                rYearCount,
                rDateType,
                rSingleDigit,
                rSeparator
        );
    }

    /**
     * 文字列の区切り文字を設定する.
     * @param rSeparator 文字列の区切り文字
     * @return 結果
     * @retval STATUS_SUCCESS 成功
     * @retval STATUS_FAILED 引数エラー
     */
    public int setOCRStringFormat (String rSeparator) {
        return m_bm.setOCRStringFormat(rSeparator);
    }

    /**
     * 文字列の区切り文字を取得する.
     */
    public String getOCRStringFormat () {
        return m_bm.getOCRStringFormat();
    }

    /**
     * 文字列出力を設定する.
     * @param rIsMarkRemovable true：記号を削除する false：記号を削除しない
     * @param rIsSpaceRemovable true：空白を削除する false：空白を削除しない
     * @param rUnnecessaryString 削除する文字列を指定する
     * @return 結果
     * @retval STATUS_SUCCESS 成功
     * @retval STATUS_FAILED 引数エラー
     */
    public int setOCRStringOutput(boolean rIsMarkRemovable,boolean rIsSpaceRemovable,String rUnnecessaryString) {
        return m_bm.setOCRStringOutput(rIsMarkRemovable,rIsSpaceRemovable,rUnnecessaryString);
    }

    /**
     * 文字列出力を取得する.
     */
    public void getOCRStringOutput(boolean [] rIsMarkRemovable,boolean [] rIsSpaceRemovable,String [] rUnnecessaryString) {
        m_bm.getOCRStringOutput(rIsMarkRemovable,rIsSpaceRemovable,rUnnecessaryString);
    }

    /**
     * 日付文字列出力を設定する.
     * @param rOrder 出力する日付の並び <br>
     *               1:yyyymmdd 2:yyyymm 3:yymmdd 4:yymm 5:mmddyyyy<br>
     *               6:mmyyyy 7:mmddyy 8:mmyy 9:ddmmyyyy 10:ddmmyy<br>
     * @param rSeparator 区切り文字 (0:なし 1:/ 2:. 4:- 8:空白)
     * @return 結果
     * @retval STATUS_SUCCESS 成功
     * @retval STATUS_FAILED 引数エラー
     */
    public int setOCRDateOutput(int rOrder,int rSeparator) {
        return m_bm.setOCRDateOutput(rOrder,rSeparator);
    }

    /**
     * 日付文字列出力を取得する.
     */
    public void getOCRDateOutput(int [] rOrder,int [] rSeparator) {
        m_bm.getOCRDateOutput(rOrder,rSeparator);
    }

    /**
     * 複数文字の全一致出力を設定する.
     * @param rIsOutputDivision true：区切り文字を出力する false：出力しない
     * @param rDivString 区切り文字 (ASCII 32～126の1文字)
     * @return 結果
     * @retval STATUS_SUCCESS 成功
     * @retval STATUS_FAILED 引数エラー
     */
    public int setOCRMultiTargetOutput(boolean rIsOutputDivision,String rDivString) {
        return m_bm.setOCRMultiTargetOutput(rIsOutputDivision,rDivString);
    }

    /**
     * 複数文字の全一致出力を取得する.
     */
    public void getOCRMultiTargetOutput(boolean [] rIsOutputDivision,String [] rDivString) {
        m_bm.getOCRMultiTargetOutput(rIsOutputDivision,rDivString);
    }

    /**
     * NG条件の条件成立とレベルを設定する.
     * @param rLevel 成功アラートの境界 (0-2)
     * @param rFault 失敗アラートの境界 (0-4)
     * @return 結果
     * @retval STATUS_SUCCESS 成功
     * @retval STATUS_FAILED 引数エラー
     */
    public int setOCRConditionLevel (
            int rLevel,
            int rFault
    ) {
        return m_bm.setOCRConditionLevel(
                rLevel,
                rFault
        );
    }

    /**
     * NG条件の条件成立とレベルを取得する.
     * @param rLevel 成功アラートの境界
     * @param rFault 失敗アラートの境界
     */
    public void getOCRConditionLevel (
            int [] rLevel,
            int [] rFault
    ) {
        m_bm.getOCRConditionLevel(
                rLevel,
                rFault
        );
    }

    /**
     * OCR検出角度を設定する.
     * @param rRotation <br>
     *                  1:右角度回転OCR<br>
     *                  2:左角度回転OCR<br>
     *                  3:右・左角度回転OCR<br>
     *                  8:角度回転OCRなし<br>
     * @return 結果
     * @retval STATUS_SUCCESS 成功
     * @retval STATUS_FAILED 引数エラー
     */
    public int setOCRDetectionRotation (
            int rRotation
    ) {
        return m_bm.setOCRDetectionRotation(
                rRotation
        );
    }

    /**
     * OCR検出角度を取得する.
     */
    public int getOCRDetectionRotation () {
        return m_bm.getOCRDetectionRotation();
    }

    /**
     * OCR照合設定をする.
     * @param rValidationLevel 背景の不規則レベル (1:なし 2:弱 3:強)
     * @param rIsHeightDetectionEnabled 文字の高さのばらつきを検出する false:無効 true:有効<br>
     * @param rIsLineCrossingDetectionEnabled 線をまたぐ文字を検出する false:無効 true:有効<br>
     * @return 結果
     * @retval STATUS_SUCCESS 成功
     * @retval STATUS_FAILED 引数エラー
     */
    public int setOCRDetectionValidation (
            int rValidationLevel,
            boolean rIsHeightDetectionEnabled,
            boolean rIsLineCrossingDetectionEnabled
    ) {
        return m_bm.setOCRDetectionValidation(
                rValidationLevel,
                rIsHeightDetectionEnabled,
                rIsLineCrossingDetectionEnabled
        );
    }

    /**
     * OCR照合設定を取得する.
     */
    public void getOCRDetectionValidation (
            int [] rValidationLevel,
            boolean [] rIsHeightDetectionEnabled,
            boolean [] rIsLineCrossingDetectionEnabled
    ) {
        m_bm.getOCRDetectionValidation(
                rValidationLevel,
                rIsHeightDetectionEnabled,
                rIsLineCrossingDetectionEnabled
        );
    }

    /**
     * OCR接触検出を設定する.
     * @param rMargin 上下の余白 false:なし true:あり<br>
     * @param rVerticallyContacting 縦に接触した文字 false:無効 true:有効<br>
     * @param rHorizontallyContacting 横に接触した文字 false:無効 true:有効<br>
     * @return 結果
     * @retval STATUS_SUCCESS 成功
     * @retval STATUS_FAILED 引数エラー
     */
    public int setOCRDetectionContacting (
            boolean rMargin,
            boolean rVerticallyContacting,
            boolean rHorizontallyContacting
    ) {
        return m_bm.setOCRDetectionContacting(
                rMargin,
                rVerticallyContacting,
                rHorizontallyContacting
        );
    }

    /**
     * OCR接触検出を取得する.
     */
    public void getOCRDetectionContacting (
            boolean [] rMargin,
            boolean [] rVerticallyContacting,
            boolean [] rHorizontallyContacting
    ) {
        m_bm.getOCRDetectionContacting(
                rMargin,
                rVerticallyContacting,
                rHorizontallyContacting
        );
    }

    /**
     * コレクションモードを設定する.
     * @param readingMethod 読み取り種別
     * @param codeCount 読み取るコード数
     * @param rejectSameFlg 重複を読み飛ばす場合true
     * @return 結果
     * @retval STATUS_SUCCESS 成功
     * @retval STATUS_FAILED 引数エラー
     */
    public int setCollectionMode (
            int readingMethod,
            int codeCount,
            boolean rejectSameFlg
    ){
        // Same readingMethod mapping as the scan methods: 2 is ReadAtOnce, anything else is
        // Accumulate.
        BizBarcodeManager.CollectionParam param = new BizBarcodeManager.CollectionParam(true,
                rejectSameFlg,
                readingMethod==2?BizBarcodeManager.CollectionParam.Method.ReadAtOnce:BizBarcodeManager.CollectionParam.Method.Accumulate,
                codeCount);
        int ret = m_bm.setCollectionMode(param);
        // When idle, restore is applied right after a successful set. During a continuous scan it
        // is left to the scan thread, which calls restoreCollectionMode when its loop ends.
        if (ret == 0) {
            synchronized (m_scanStopFlgLock) {
                if (m_scanStopFlg) {
                    m_bm.restoreCollectionMode();
                }
            }
        }
        return ret;
    }

    /**
     * コレクションモードを取得する.
     */
    public void getCollectionMode (
            int [] readingMethod,
            int [] codeCount,
            boolean [] rejectSameFlg
    ){
        // Saved only when idle, mirroring setCollectionMode. A running scan thread already saved
        // once on entry.
        synchronized (m_scanStopFlgLock) {
            if (m_scanStopFlg) {
                m_bm.saveCollectionMode();
            }
        }

        BizBarcodeManager.CollectionParam param = new BizBarcodeManager.CollectionParam();
        m_bm.getCollectionMode(param);

        // Inverse of the set mapping: ReadAtOnce reads back as 2 and everything else as 1, so a
        // requested 0 or 3 reads back as 1. Each array needs at least one element; only index 0 is
        // written.
        readingMethod[0] = param.method() == BizBarcodeManager.CollectionParam.Method.ReadAtOnce ? 2 : 1;
        codeCount[0] = param.codeCount();
        rejectSameFlg[0] = param.isRejectSameCode();
    }

    /**
     * OCR複合読み取りを使用するかどうかを設定する.
     * @param combiSetting OCR複合読み取り
     */
    public void setOCREnableCombi (
            int combiSetting
    ) {
        m_bm.setOCREnableCombi(
                combiSetting
        );
    }

    /**
     * Passes straight through with no running-scan check.
     */
    public int changeConfigGroup(int rConfigGroup) {
        return m_bm.changeConfigGroup(rConfigGroup);
    }

    public int getCurrentConfigGroup() {
        return m_bm.getCurrentConfigGroup();
    }

    /**
     * バーコードタイプの有効／無効を設定する.
     * @param type 設定対象 <br>
     *     0 : Codabar / NW-7<br>
     *     1 : Code 39<br>
     *     2 : Code 93<br>
     *     3 : Code 128 / ＧＳ１－１２８<br>
     *     4 : Interleaved 2 of 5 / 2 of 5 (NEC)<br>
     *     5 : QR<br>
     *     6 : UPC / EAN<br>
     * @param enabled 設定値
     * @return 設定結果
     */
    public boolean setBarcodeEnabled(int type, boolean enabled) {
        return m_bm.setBarcodeEnabled(type, enabled);
    }

    /**
     * バーコードタイプの設定を取得.
     * @param type 設定対象 <br>
     *     0 : Codabar / NW-7<br>
     *     1 : Code 39<br>
     *     2 : Code 93<br>
     *     3 : Code 128 / ＧＳ１－１２８<br>
     *     4 : Interleaved 2 of 5 / 2 of 5 (NEC)<br>
     *     5 : QR (現状取得できません。<br>
     *     6 : UPC / EAN (現状取得できません。<br>
     * @return true：有効 false：無効
     */
    public boolean isBarcodeEnabled(int type) {
        return m_bm.isBarcodeEnabled(type);
    }

    /**
     * Single place through which every scan start resets the collection data.
     */
    private void resetCollectionData() {
        m_bm.resetCollectionData();
    }

    /**
     * Notification.
     */
    private Notification mNotification = null;

    //--- UserDefineKey ---//

    public int getUserDefineKey(int rKeyID) {
        return 0;
    }

    public boolean setUserDefineKey(int rKeyID, int rValue) {
        return true;
    }
}
