/*
 * Groups two public, parameterless, void methods, each carrying the Invocable annotation, with no
 * state shared between them.
 */
package jp.co.galmemex.biz.util.poweruptool.keyencebta500poweruptool.functions;

import jp.co.galmemex.biz.lib.externalserviceprotocolstack.helper.interop.annotation.Invocable;

public class PowerControlFunctions {
    @Invocable
    public void systemShutdown() {
    }

    @Invocable
    public void systemReboot() {
    }
}
