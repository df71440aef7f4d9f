// Replacement for the external-service protocol stack (a separate library, not served): one event
// that ExternalServiceStub.postEvent sends to the subscribed clients.
package jp.co.galmemex.biz.lib.externalserviceprotocolstack.protocol;

public class EventInfo {
    public final String name;
    public final String data;

    public EventInfo(String name) {
        this(name, null);
    }

    public EventInfo(String name, String data) {
        this.name = name;
        this.data = data;
    }
}
