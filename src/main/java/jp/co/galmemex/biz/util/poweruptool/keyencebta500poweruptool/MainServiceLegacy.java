/*
 * Bound service matching MainService except that each bind sets up hardware control with the flag
 * true, then its listeners, before returning the external-service stub.
 */
package jp.co.galmemex.biz.util.poweruptool.keyencebta500poweruptool;

import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class MainServiceLegacy extends AbstractMainService {

    @Override
    public IBinder onBind(final Intent intent) {

        // ログ出力
        Log.d("MainServiceLegacy", "onBind in");

        // ハードウェア制御層初期化
        super.setHardwareController(true);
        super.setHardListener();

        // 外部サービス用のスタブを返す
        return this.createExternalServicesStub();
    }
}
