// Replacement for the external-service protocol stack (a separate library, not served): only the
// type is used.
package jp.co.galmemex.biz.lib.externalserviceprotocolstack;

public interface IExternalServiceClientCallback {
}
