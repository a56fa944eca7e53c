// Stand-in for the car platform EAS framework service and the services it hosts for this app
// (com.jallatec.eas.framework.sdk): the smart-scene default-app setting ("smartscene": default app per category, the
// apps of each category, change listeners) and the awareness scene subscription ("awareness": scene states and
// events by key, observers). Binders of other hosted services can be registered by name. The host's state is fed in
// through the public methods below, as the smart-scene app and the awareness engine would.
package com.jallatec.eas.framework.sdk.common.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.jallatec.appsetting.message.AppEntry;
import com.jallatec.appsetting.message.AppEntryArray;
import com.jallatec.appsetting.message.CategoryRequest;
import com.jallatec.appsetting.message.DefaultCategoryMessage;
import com.jallatec.appsetting.message.SetDefaultAppRequest;
import com.jallatec.eas.framework.sdk.smartscene.ISceneParam;
import com.jallatec.eas.framework.sdk.smartscene.ISceneResult;
import com.jallatec.sdk.openapi.defaultsetting.IDefaultSettingChangeListener;
import com.jallatec.sdk.openapi.defaultsetting.IDefaultSettingChangeListener$Stub;
import com.jallatec.sdk.openapi.msg.EASFrameworkMessage;
import com.jallatec.sdk.openapi.msg.SupportServiceRetMessage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jallatec.decision.IEventObserver;
import jallatec.decision.IPatternListener;
import jallatec.decision.PatternEvent;
import jallatec.decision.PatternState;

public class LocalEASFrameworkService extends Binder implements IEASFrameworkService {
    private static final String TAG = "LocalEASFramework";

    private final Map<String, IBinder> services = new HashMap<>();

    // smartscene: default app settings
    private final Map<String, String> defaultApps = new HashMap<>();
    private final Map<String, List<AppEntry>> categoryApps = new HashMap<>();
    private final Map<String, List<IBinder>> settingListeners = new HashMap<>();

    // awareness: scene states and events
    private final Map<String, PatternState> states = new LinkedHashMap<>();
    private final Map<String, PatternEvent> events = new LinkedHashMap<>();
    private final Map<IBinder, List<String>> sceneObservers = new LinkedHashMap<>();
    private final Map<IBinder, List<String>> eventObservers = new LinkedHashMap<>();

    public LocalEASFrameworkService() {
        attachInterface(this, ServiceStub.DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Makes the binder of a hosted service available under its name. */
    public synchronized void registerService(String name, IBinder service) {
        services.put(name, service);
    }

    @Override
    public synchronized IBinder getService(int pid, int uid, String packageName, String name) {
        return services.get(name);
    }

    // ---- smartscene ----

    /** The smart-scene app lists an app under a category. */
    public synchronized void addCategoryApp(String category, String scheme, String packageName, String appName,
                                            boolean installed, int sortOrder) {
        AppEntry entry = new AppEntry();
        entry.category = category;
        entry.scheme = scheme;
        entry.packageName = packageName;
        entry.appName = appName;
        entry.installed = installed ? 1 : 0;
        entry.sortOrder = sortOrder;
        List<AppEntry> list = categoryApps.get(category);
        if (list == null) {
            list = new ArrayList<>();
            categoryApps.put(category, list);
        }
        list.add(entry);
        Collections.sort(list, new Comparator<AppEntry>() {
            @Override
            public int compare(AppEntry a, AppEntry b) {
                return Integer.compare(a.sortOrder, b.sortOrder);
            }
        });
    }

    @Override
    public byte[] invoke(String service, String scope, String method, byte[] args, IBinder callback) {
        if (!"smartscene".equals(service)) {
            Log.w(TAG, "no service " + service);
            return null;
        }
        try {
            switch (method) {
                case "getDefaultApp": {
                    CategoryRequest request = CategoryRequest.parseFrom(args);
                    String scheme;
                    synchronized (this) {
                        scheme = defaultApps.get(request.category);
                    }
                    return scheme == null ? null : scheme.getBytes(StandardCharsets.UTF_8);
                }
                case "setDefaultApp": {
                    SetDefaultAppRequest request = MessageNano.mergeFrom(new SetDefaultAppRequest(), args);
                    if (TextUtils.isEmpty(request.category) || TextUtils.isEmpty(request.packageName)) {
                        return bool(false);
                    }
                    List<IBinder> listeners;
                    synchronized (this) {
                        defaultApps.put(request.category, request.packageName);
                        listeners = settingListeners.containsKey(request.category)
                                ? new ArrayList<>(settingListeners.get(request.category)) : new ArrayList<IBinder>();
                    }
                    for (IBinder b : listeners) {
                        IDefaultSettingChangeListener l = IDefaultSettingChangeListener$Stub.asInterface(b);
                        try {
                            l.onDefaultAppSettingChanged(request.category, request.packageName);
                        } catch (RemoteException e) {
                            Log.e(TAG, "notify", e);
                        }
                    }
                    return bool(true);
                }
                case "registerDefaultChangeListener": {
                    CategoryRequest request = CategoryRequest.parseFrom(args);
                    if (callback == null) {
                        return bool(false);
                    }
                    synchronized (this) {
                        List<IBinder> list = settingListeners.get(request.category);
                        if (list == null) {
                            list = new ArrayList<>();
                            settingListeners.put(request.category, list);
                        }
                        if (!list.contains(callback)) {
                            list.add(callback);
                        }
                    }
                    return bool(true);
                }
                case "unregisterDefaultChangeListener": {
                    CategoryRequest request = CategoryRequest.parseFrom(args);
                    synchronized (this) {
                        List<IBinder> list = settingListeners.get(request.category);
                        return bool(list != null && list.remove(callback));
                    }
                }
                case "getCategoryApps": {
                    CategoryRequest request = CategoryRequest.parseFrom(args);
                    AppEntryArray array = new AppEntryArray();
                    synchronized (this) {
                        List<AppEntry> list = categoryApps.get(request.category);
                        if (list != null) {
                            array.entries = list.toArray(new AppEntry[0]);
                        }
                    }
                    return MessageNano.toByteArray(array);
                }
                case "getDefaultCategory": {
                    CategoryRequest request = CategoryRequest.parseFrom(args);
                    DefaultCategoryMessage message = new DefaultCategoryMessage();
                    synchronized (this) {
                        List<AppEntry> list = categoryApps.get(request.category);
                        String factory = list == null || list.isEmpty() ? "" : list.get(0).scheme;
                        String selected = defaultApps.get(request.category);
                        message.defaultMapScheme = factory;
                        message.selectedMapScheme = selected == null ? factory : selected;
                    }
                    return MessageNano.toByteArray(message);
                }
                default:
                    Log.w(TAG, "no method smartscene." + method);
                    return null;
            }
        } catch (InvalidProtocolBufferNanoException e) {
            Log.e(TAG, "bad request " + method, e);
            return null;
        }
    }

    private static byte[] bool(boolean value) {
        return new byte[]{(byte) (value ? 1 : 0)};
    }

    // ---- awareness ----

    /** The awareness engine reports a new state of a scene; observers caring for its type are told. */
    public void changeSceneState(PatternState state) {
        List<IBinder> targets = new ArrayList<>();
        synchronized (this) {
            states.put(state.getType(), state);
            for (Map.Entry<IBinder, List<String>> e : sceneObservers.entrySet()) {
                if (e.getValue() != null && e.getValue().contains(state.getType())) {
                    targets.add(e.getKey());
                }
            }
        }
        for (IBinder b : targets) {
            try {
                IPatternListener.Stub.asInterface(b).onPatternStateChanged(state);
            } catch (RemoteException e) {
                Log.e(TAG, "onPatternStateChanged", e);
            }
        }
    }

    /** The awareness engine reports an event; observers caring for its type are told. */
    public void postEvent(PatternEvent event) {
        List<IBinder> targets = new ArrayList<>();
        synchronized (this) {
            events.put(event.getType(), event);
            for (Map.Entry<IBinder, List<String>> e : eventObservers.entrySet()) {
                if (e.getValue() != null && e.getValue().contains(event.getType())) {
                    targets.add(e.getKey());
                }
            }
        }
        for (IBinder b : targets) {
            try {
                IEventObserver.Stub.asInterface(b).onEvent(event);
            } catch (RemoteException e) {
                Log.e(TAG, "onEvent", e);
            }
        }
    }

    @Override
    public SupportServiceRetMessage sendMessage(EASFrameworkMessage message, IBinder callback) throws RemoteException {
        if (message == null || !"awareness".equals(message.mService)) {
            return new SupportServiceRetMessage(404, null);
        }
        ISceneParam param = message.mData == null ? null : unparcel(message.mData, ISceneParam.CREATOR);
        ISceneResult result;
        switch (message.mMethod) {
            case "scene_register": {
                if (callback == null) {
                    return new SupportServiceRetMessage(400, null);
                }
                List<String> keys = IPatternListener.Stub.asInterface(callback).getCareTypeList();
                synchronized (this) {
                    sceneObservers.put(callback, keys == null ? new ArrayList<String>() : new ArrayList<>(keys));
                }
                result = new ISceneResult("1");
                break;
            }
            case "scene_unregister": {
                synchronized (this) {
                    result = new ISceneResult(sceneObservers.remove(callback) != null ? "1" : "0");
                }
                break;
            }
            case "event_register": {
                if (callback == null) {
                    return new SupportServiceRetMessage(400, null);
                }
                List<String> keys = IEventObserver.Stub.asInterface(callback).getEventKeyList();
                synchronized (this) {
                    eventObservers.put(callback, keys == null ? new ArrayList<String>() : new ArrayList<>(keys));
                }
                result = new ISceneResult("1");
                break;
            }
            case "event_unregister": {
                synchronized (this) {
                    result = new ISceneResult(eventObservers.remove(callback) != null ? "1" : "0");
                }
                break;
            }
            case "scene_get":
            case "scene_get_list": {
                result = new ISceneResult("1");
                synchronized (this) {
                    for (String key : keys(param)) {
                        PatternState state = states.get(key);
                        if (state != null) {
                            result.getStates().add(state);
                        }
                    }
                }
                break;
            }
            case "event_get":
            case "event_get_list": {
                result = new ISceneResult("1");
                synchronized (this) {
                    for (String key : keys(param)) {
                        PatternEvent event = events.get(key);
                        if (event != null) {
                            result.getEvents().add(event);
                        }
                    }
                }
                break;
            }
            default:
                return new SupportServiceRetMessage(404, null);
        }
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        byte[] data = parcel.marshall();
        parcel.recycle();
        return new SupportServiceRetMessage(200, data);
    }

    private static List<String> keys(ISceneParam param) {
        List<String> keys = new ArrayList<>();
        if (param == null) {
            return keys;
        }
        if (param.getName() != null) {
            keys.add(param.getName());
        }
        keys.addAll(param.getItems());
        return keys;
    }

    private static <T extends Parcelable> T unparcel(byte[] data, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(data, 0, data.length);
        parcel.setDataPosition(0);
        T result = creator.createFromParcel(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case EASFrameworkServiceProxy.TRANSACTION_getService: {
                data.enforceInterface(ServiceStub.DESCRIPTOR);
                IBinder b = getService(data.readInt(), data.readInt(), data.readString(), data.readString());
                reply.writeNoException();
                reply.writeStrongBinder(b);
                return true;
            }
            case EASFrameworkServiceProxy.TRANSACTION_invoke: {
                data.enforceInterface(ServiceStub.DESCRIPTOR);
                byte[] r = invoke(data.readString(), data.readString(), data.readString(), data.createByteArray(),
                        data.readStrongBinder());
                reply.writeNoException();
                reply.writeByteArray(r);
                return true;
            }
            case EASFrameworkServiceProxy.TRANSACTION_sendMessage: {
                data.enforceInterface(ServiceStub.DESCRIPTOR);
                EASFrameworkMessage m = data.readTypedObject(EASFrameworkMessage.CREATOR);
                SupportServiceRetMessage r = sendMessage(m, data.readStrongBinder());
                reply.writeNoException();
                reply.writeTypedObject(r, 0);
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
