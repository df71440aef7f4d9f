/*
 * Bound service that, on each bind, sets up hardware control with the flag false, then its
 * listeners, and hands the client the external-service stub.
 */
package jp.co.galmemex.biz.util.poweruptool.keyencebta500poweruptool;

import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class MainService extends AbstractMainService {

    @Override
    public IBinder onBind(final Intent intent) {

        // ログ出力
        Log.d("MainService", "onBind in");

        // ハードウェア制御層初期化
        super.setHardwareController(false);
        super.setHardListener();

        // 外部サービス用のスタブを返す
        return this.createExternalServicesStub();
    }
}
