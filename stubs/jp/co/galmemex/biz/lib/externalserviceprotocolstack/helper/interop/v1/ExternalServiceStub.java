// Replacement for the external-service protocol stack (a separate library, not served): the binder
// that a bound service hands its clients. It serves the handshake, calls of @Invocable functions by
// name with JSON arguments, and event subscriptions.
package jp.co.galmemex.biz.lib.externalserviceprotocolstack.helper.interop.v1;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.co.galmemex.biz.lib.externalserviceprotocolstack.helper.interop.annotation.Invocable;
import jp.co.galmemex.biz.lib.externalserviceprotocolstack.protocol.EventInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExternalServiceStub extends Binder {

    /** In: the service name looked for. Reply: status. */
    public static final int TRANSACTION_HANDSHAKE = FIRST_CALL_TRANSACTION;
    /** In: function name, JSON array of arguments. Reply: status, then the result's JSON or the error text. */
    public static final int TRANSACTION_INVOKE = FIRST_CALL_TRANSACTION + 1;
    /** In: the client's binder, which then receives TRANSACTION_EVENT. Reply: status. */
    public static final int TRANSACTION_SUBSCRIBE = FIRST_CALL_TRANSACTION + 2;
    /** Sent to each subscribed binder: event name, event data (may be null). */
    public static final int TRANSACTION_EVENT = FIRST_CALL_TRANSACTION + 3;

    public static final int STATUS_OK = 0;
    public static final int STATUS_ERROR = -1;

    private final String mServiceName;
    private final OnHandshakingListener mListener;
    private final FunctionStore mStore = new FunctionStore();
    private final List<IBinder> mSubscribers = new CopyOnWriteArrayList<>();
    private volatile boolean mDisposed = false;

    private ExternalServiceStub(Builder builder) {
        mServiceName = builder.mServiceName;
        mListener = builder.mListener;
    }

    public FunctionStore getFunctionStore() {
        return mStore;
    }

    public void postEvent(EventInfo event) {
        if (mDisposed) {
            return;
        }
        for (IBinder subscriber : mSubscribers) {
            Parcel data = Parcel.obtain();
            try {
                data.writeString(event.name);
                data.writeString(event.data);
                subscriber.transact(TRANSACTION_EVENT, data, null, FLAG_ONEWAY);
            } catch (RemoteException e) {
                mSubscribers.remove(subscriber);
            } finally {
                data.recycle();
            }
        }
    }

    public void dispose() {
        mDisposed = true;
        mSubscribers.clear();
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (mDisposed) {
            return false;
        }
        switch (code) {
            case TRANSACTION_HANDSHAKE:
                boolean accepted = mServiceName.equals(data.readString());
                if (accepted && mListener != null) {
                    mListener.onHandshaking();
                }
                reply.writeInt(accepted ? STATUS_OK : STATUS_ERROR);
                return true;
            case TRANSACTION_INVOKE:
                String name = data.readString();
                String args = data.readString();
                try {
                    String result = mStore.invoke(name, new JSONArray(args == null ? "[]" : args));
                    reply.writeInt(STATUS_OK);
                    reply.writeString(result);
                } catch (Exception e) {
                    reply.writeInt(STATUS_ERROR);
                    reply.writeString(e.toString());
                }
                return true;
            case TRANSACTION_SUBSCRIBE:
                mSubscribers.add(data.readStrongBinder());
                reply.writeInt(STATUS_OK);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    /** The objects whose public @Invocable methods clients may call. */
    public static class FunctionStore {
        private final List<Object> mFunctions = new CopyOnWriteArrayList<>();

        public FunctionStore add(Object functions) {
            mFunctions.add(functions);
            return this;
        }

        /** Calls the function of that name and argument count, and gives its result as JSON. */
        String invoke(String name, JSONArray args) throws Exception {
            for (Object target : mFunctions) {
                for (Method method : target.getClass().getMethods()) {
                    if (method.isAnnotationPresent(Invocable.class) && method.getName().equals(name)
                            && method.getParameterCount() == args.length()) {
                        Object result;
                        try {
                            result = method.invoke(target, toParameters(method.getParameterTypes(), args));
                        } catch (InvocationTargetException e) {
                            throw new Exception(e.getCause());
                        }
                        return result instanceof String ? JSONObject.quote((String) result) : String.valueOf(result);
                    }
                }
            }
            throw new NoSuchMethodException(name + " with " + args.length() + " arguments");
        }

        private static Object[] toParameters(Class<?>[] types, JSONArray args) throws JSONException {
            List<Object> values = new ArrayList<>();
            for (int i = 0; i < types.length; i++) {
                if (types[i] == int.class) {
                    values.add(args.getInt(i));
                } else if (types[i] == boolean.class) {
                    values.add(args.getBoolean(i));
                } else if (types[i] == String.class) {
                    values.add(args.isNull(i) ? null : args.getString(i));
                } else {
                    throw new JSONException("unsupported parameter type " + types[i].getName());
                }
            }
            return values.toArray();
        }
    }

    public static class Builder {
        private String mServiceName;
        private OnHandshakingListener mListener;

        public Builder(Context context) {
        }

        public Builder setServiceName(String serviceName) {
            mServiceName = serviceName;
            return this;
        }

        public Builder setOnHandshakingListener(OnHandshakingListener listener) {
            mListener = listener;
            return this;
        }

        public ExternalServiceStub build() {
            return new ExternalServiceStub(this);
        }
    }
}
