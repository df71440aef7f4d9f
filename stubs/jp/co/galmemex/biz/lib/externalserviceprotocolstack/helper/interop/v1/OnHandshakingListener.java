// Replacement for the external-service protocol stack (a separate library, not served): told when
// a client's handshake is accepted.
package jp.co.galmemex.biz.lib.externalserviceprotocolstack.helper.interop.v1;

public interface OnHandshakingListener {
    void onHandshaking();
}
