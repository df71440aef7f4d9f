// Stand-in for the scanner SDK of the handheld (no registry serves it; the device is not here):
// the reader and the device's settings. Each config group (0 to 9) keeps its own copy of every
// settings class. holdCodes is the host's entry: it holds codes in front of the reader.
package com.keyence.autoid.sdk.scan;

import android.content.Context;

import com.keyence.autoid.sdk.SdkStatus;
import com.keyence.autoid.sdk.scan.scanparams.ScanParams;
import com.keyence.autoid.sdk.scan.scanparams.scanParams.Collection;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ScanManager {

    public interface DataListener {
        void onDataReceived(DecodeResult decodeResult);
    }

    /** The device's settings: config group id, then settings class. */
    private static final Map<Integer, Map<Class<?>, Object>> sConfigs = new HashMap<>();
    private static int sConfigGroupId = 0;
    private static final List<ScanManager> sManagers = new CopyOnWriteArrayList<>();

    private final List<DataListener> mListeners = new CopyOnWriteArrayList<>();
    private final List<String[]> mCollected = new ArrayList<>();
    private List<String[]> mHeldView = null;
    private boolean mReading = false;

    public static ScanManager createScanManager(Context context) {
        ScanManager manager = new ScanManager();
        sManagers.add(manager);
        return manager;
    }

    public void releaseScanManager() {
        sManagers.remove(this);
    }

    public void addDataListener(DataListener listener) {
        mListeners.add(listener);
    }

    public void removeDataListener(DataListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Holds one view of codes in front of the reader: type name, data, type name, data, ... While
     * the reader is on it reads the view at once; otherwise the view waits for the next startRead.
     */
    public static void holdCodes(String... typeAndData) {
        List<String[]> view = new ArrayList<>();
        for (int i = 0; i + 1 < typeAndData.length; i += 2) {
            view.add(new String[] {typeAndData[i], typeAndData[i + 1]});
        }
        for (ScanManager manager : sManagers) {
            synchronized (manager) {
                if (!manager.mReading) {
                    manager.mHeldView = view;
                    continue;
                }
            }
            manager.read(view);
        }
    }

    public synchronized boolean isReading() {
        return mReading;
    }

    public void startRead() {
        List<String[]> view;
        synchronized (this) {
            mReading = true;
            view = mHeldView;
            mHeldView = null;
        }
        if (view != null) {
            read(view);
        }
    }

    public synchronized void stopRead() {
        mReading = false;
    }

    public synchronized void clearCollectedCodes() {
        mCollected.clear();
    }

    /**
     * Accumulate with a count above 1 gathers the codes (repeats dropped when rejectSameCode) and
     * answers each gathering with UPDATE_COLLECTION_DATA, until one SUCCESS carries them all.
     * Otherwise the view is one SUCCESS.
     */
    private void read(List<String[]> view) {
        ScanParams params = new ScanParams();
        getConfig(params);
        Collection collection = params.collection;
        DecodeResult result;
        synchronized (this) {
            if (collection.method == Collection.Method.ACCUMULATE && collection.codeCountAccumulate > 1) {
                for (String[] code : view) {
                    boolean seen = mCollected.stream().anyMatch(c -> Arrays.equals(c, code));
                    if (!(seen && collection.rejectSameCode)) {
                        mCollected.add(code);
                    }
                }
                if (mCollected.size() < collection.codeCountAccumulate) {
                    result = new DecodeResult(DecodeResult.Result.UPDATE_COLLECTION_DATA, new ArrayList<>());
                } else {
                    result = new DecodeResult(DecodeResult.Result.SUCCESS, mCollected);
                    mCollected.clear();
                }
            } else {
                result = new DecodeResult(DecodeResult.Result.SUCCESS, view);
            }
        }
        for (DataListener listener : mListeners) {
            listener.onDataReceived(result);
        }
    }

    /** Copies the current config group's stored values into params. */
    public SdkStatus getConfig(Object params) {
        synchronized (sConfigs) {
            copy(stored(params.getClass()), params);
        }
        return SdkStatus.SUCCESS;
    }

    /** Stores a copy of params in the current config group. */
    public SdkStatus setConfig(Object params) {
        synchronized (sConfigs) {
            copy(params, stored(params.getClass()));
        }
        return SdkStatus.SUCCESS;
    }

    public SdkStatus changeConfigGroupId(int groupId) {
        synchronized (sConfigs) {
            sConfigGroupId = groupId;
        }
        return SdkStatus.SUCCESS;
    }

    public int getConfigGroupId() {
        synchronized (sConfigs) {
            return sConfigGroupId;
        }
    }

    private static Object stored(Class<?> type) {
        return sConfigs.computeIfAbsent(sConfigGroupId, id -> new HashMap<>())
                .computeIfAbsent(type, ScanManager::newInstance);
    }

    private static Object newInstance(Class<?> type) {
        try {
            return type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName(), e);
        }
    }

    /** Deep copy of the public fields; the nested settings objects are copied field by field. */
    private static void copy(Object from, Object to) {
        try {
            for (Field field : from.getClass().getFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Object value = field.get(from);
                if (value != null && !value.getClass().isEnum() && value.getClass().getName().startsWith("com.keyence.")) {
                    Object target = field.get(to);
                    if (target == null) {
                        target = newInstance(value.getClass());
                        field.set(to, target);
                    }
                    copy(value, target);
                } else {
                    field.set(to, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
