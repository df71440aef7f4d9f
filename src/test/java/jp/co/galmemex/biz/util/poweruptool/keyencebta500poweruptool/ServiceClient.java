/*
 * Plays a client app against a service declared in the test manifest: it resolves the class from
 * the given short name, builds and binds it with Robolectric, passes the handshake and subscribes
 * a Binder that turns each incoming event into a string on the events queue. Calls then go by
 * function name with JSON array arguments through the service binder. Every exchange goes through
 * transact, which owns both Parcels and recycles them. Construction does all of this in order; the
 * constructor throws if the handshake or subscription fails.
 */
package jp.co.galmemex.biz.util.poweruptool.keyencebta500poweruptool;

import static jp.co.galmemex.biz.lib.externalserviceprotocolstack.helper.interop.v1.ExternalServiceStub.*;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A client app's side: resolves a service of the manifest, creates and binds it, hands the binder
 * the service name in the handshake, subscribes to events and calls functions by name.
 */
class ServiceClient {
    /**
     * The bound service instance, which tests cast to reach its scan controller.
     */
    final Service service;
    final Intent intent;
    /**
     * The service's onBind result; every transaction goes through it.
     */
    final IBinder binder;
    /** Each event as "name" or "name data", in order of arrival. */
    final BlockingQueue<String> events = new LinkedBlockingQueue<>();

    ServiceClient(String serviceName, boolean printEvents) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the name through the package manager, so only a service declared in the
        // manifest is found; found.get(0) throws if none is.
        List<ResolveInfo> found = context.getPackageManager().queryIntentServices(
                new Intent().setClassName(context, context.getPackageName() + "." + serviceName), 0);
        String className = found.get(0).serviceInfo.name;
        intent = new Intent().setClassName(context, className);
        // create() runs onCreate before onBind is called.
        service = Robolectric.buildService(Class.forName(className).asSubclass(Service.class), intent).create().get();
        binder = service.onBind(intent);
        // The handshake names AbstractMainService, not the concrete class; a status other than
        // STATUS_OK ends construction.
        if (handshake(AbstractMainService.class.getName()) != STATUS_OK) {
            throw new IllegalStateException("handshake refused");
        }
        Binder subscriber = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // An event carries its name and then its data; null data gives just the name, e.g.
                // "ReadBarcodeCollection".
                String name = data.readString();
                String eventData = data.readString();
                String event = eventData == null ? name : name + " " + eventData;
                if (printEvents) {
                    System.out.println("event " + event);
                }
                // Added in arrival order, so tests poll events in the order the service posted
                // them.
                events.add(event);
                return true;
            }
        };
        // The reply's int is read to consume it; its value is not checked.
        transact(TRANSACTION_SUBSCRIBE, data -> data.writeStrongBinder(subscriber), reply -> reply.readInt());
    }

    /**
     * Returns the raw status, so tests can also send a second handshake and inspect a refusal.
     */
    int handshake(String serviceName) throws Exception {
        return transact(TRANSACTION_HANDSHAKE, data -> data.writeString(serviceName), reply -> reply.readInt());
    }

    /** Invokes a function with a JSON array of arguments; gives the result's JSON, throws on an error reply. */
    String callJson(String function, String arguments) throws Exception {
        // The function name is written before the JSON arguments; the reply is a status int
        // followed by text.
        return transact(TRANSACTION_INVOKE, data -> {
            data.writeString(function);
            data.writeString(arguments);
        }, reply -> {
            int status = reply.readInt();
            String text = reply.readString();
            // Any status other than STATUS_OK becomes an IllegalStateException that carries the
            // reply text.
            if (status != STATUS_OK) {
                throw new IllegalStateException(text);
            }
            return text;
        });
    }

    /**
     * Packs the arguments into a JSON array, e.g. call("startLED", 7, 5000, 0, 10) sends
     * "[7,5000,0,10]"; an Object[] passed as the arguments is spread into the array.
     */
    String call(String function, Object... arguments) throws Exception {
        return callJson(function, new JSONArray(Arrays.asList(arguments)).toString());
    }

    /**
     * Returns the service's onUnbind result; ServiceTest expects false.
     */
    boolean unbind() {
        return service.onUnbind(intent);
    }

    interface Writer {
        void write(Parcel data) throws Exception;
    }

    interface Reader<T> {
        T read(Parcel reply) throws Exception;
    }

    /**
     * Writes the request, sends it synchronously with flags 0 and reads the reply. A false result
     * from transact becomes an IllegalStateException.
     */
    private <T> T transact(int code, Writer writer, Reader<T> reader) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            writer.write(data);
            if (!binder.transact(code, data, reply, 0)) {
                throw new IllegalStateException("not served");
            }
            return reader.read(reply);
        } finally {
            // Runs even when a writer, reader or transaction throws, so no Parcel is left
            // unrecycled.
            data.recycle();
            reply.recycle();
        }
    }
}
