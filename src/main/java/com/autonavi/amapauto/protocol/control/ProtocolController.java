/*
 * Binds to one fixed remote protocol service and keeps its AIDL interface in protocolService. It
 * sends models or JSON to the service and matches the asynchronous replies to callers through
 * positive integer callback ids. The helper classes in this package share its package-private
 * fields. ServiceConnectionImpl fills protocolService on connect and replays the single parked
 * request. BinderDeathHandler clears protocolService and rebinds. ProtocolCallbackImpl looks up
 * and removes callbacks by id. ProtocolSystemCallbackImpl answers the service's data requests
 * through listener. Callers bind with bindService2 and then send; while protocolService is null,
 * the send methods register nothing and return -1 or null, but one model can be parked with
 * addWaitingProtocol and is sent on the next connection.
 */
package com.autonavi.amapauto.protocol.control;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.SparseArray;

import com.autonavi.amapauto.protocol.ipc.ProtocolAidlInterface;
import com.autonavi.amapauto.protocol.ipc.ProtocolAutoGetter;
import com.autonavi.amapauto.protocol.ipc.ProtocolCallbackStub;
import com.autonavi.amapauto.protocol.listener.IProtocolCallback;
import com.autonavi.amapauto.protocol.listener.IProtocolListener;
import com.autonavi.amapauto.protocol.logging.AutoLog;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.base.ProtocolModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 协议服务控制器，负责绑定服务并收发协议数据
 */
public class ProtocolController {

    private Context context = null;
    static final String logTag = "a";
    /**
     * Result of the last accepted bind request. It guards unbindService2 so that an unbind is
     * attempted only after a bind was accepted, and it is reset there before unbinding.
     */
    private boolean isBound = false;
    /**
     * Set by ServiceConnectionImpl on connect and cleared on disconnect, on binder death, or by
     * unbindService2. Whether it is non-null is the only thing isConnected and the send methods
     * use to decide that the service is connected.
     */
    ProtocolAidlInterface protocolService;
    /**
     * Pending asynchronous callbacks keyed by callbackId. putCallback adds an entry before a send,
     * and ProtocolCallbackImpl removes it when the reply for that id arrives.
     */
    private SparseArray<IProtocolCallback> callbacks = new SparseArray<IProtocolCallback>();
    IProtocolListener listener;
    /**
     * Static, so ids keep rising across every controller instance in the process. It starts at 0
     * and nextCallbackId pre-increments, so the first id handed out is 1.
     */
    private static int callbackIdCounter = 0;

    /**
     * 处理Binder通信中的死亡监听
     */
    IBinder.DeathRecipient deathRecipient = new BinderDeathHandler(this);

    /**
     * 系统数据获取器，供服务同步获取数据
     */
    ProtocolAutoGetter systemCallback = new ProtocolSystemCallbackImpl(this);

    /**
     * Holds at most one request, parked by addWaitingProtocol together with waitingCallback. A
     * second call overwrites the first, and ServiceConnectionImpl sends and clears the pair on
     * connection.
     */
    ProtocolBaseModel waitingModel;
    IProtocolCallback waitingCallback;

    /**
     * 连接服务
     */
    private ServiceConnection serviceConnection = new ServiceConnectionImpl(this);

    /**
     * 服务回调监听器,用于接收处理反馈结果
     */
    private ProtocolCallbackStub protocolCallback = new ProtocolCallbackImpl(this);

    /**
     * Only stores the context; nothing is bound until bindService2 is called. With a null context,
     * binding, registering, authenticating and sending all return their failure values.
     */
    public ProtocolController(Context context) {
        this.context = context;
    }

    /**
     * 配置侦听器
     */
    public void setListener(IProtocolListener listener) {
        AutoLog.debug(logTag, "setListener = {?}", listener);
        this.listener = listener;
    }

    /**
     * 获取上下文
     */
    public Context getContext() {
        return context;
    }

    /**
     * 绑定服务
     */
    public boolean bindService2() {
        // The connection itself is reported later in ServiceConnectionImpl; the returned flag only
        // says whether the system accepted the bind request. If an exception is thrown, isBound
        // keeps its previous value, and that value is returned.
        if (context == null) {
            AutoLog.debug(logTag, "bindService mContext = {?}", context);
            return false;
        } else {
            try {
                Intent intent = new Intent();
                intent.setAction("com.autonavi.amapauto.protocolService");
                // The explicit component name targets one specific package and service class, so
                // the action alone does not decide which service is bound.
                intent.setComponent(new ComponentName("com.autonavi.amapauto",
                        "com.autonavi.amapauto.protocol.service.ProtocolService"));
                // Binds through the application context with BIND_AUTO_CREATE, so the system
                // creates the service if it is not running. The binding is tied to the application
                // context rather than to the context that was passed in.
                isBound = context.getApplicationContext().bindService(intent, serviceConnection,
                        Context.BIND_AUTO_CREATE);
                AutoLog.debug(logTag, "bindService = {?}", isBound);
            } catch (Exception e) {
                AutoLog.error(logTag, "bindService Exception", e);
            }
            return isBound;
        }
    }

    public int addWaitingProtocol(ProtocolBaseModel model,
            IProtocolCallback callback) {
        // Draws the id now so that the caller can know it before any connection exists. Later,
        // sendModelWithCallback recognises this same object and reuses the id. A null model throws
        // at setCallbackId.
        waitingModel = model;
        waitingCallback = callback;
        waitingModel.setCallbackId(nextCallbackId());
        AutoLog.debug(logTag, "addWaitingProtocol, protocolId={?}, callBackId={?}", waitingModel.getProtocolID(), waitingModel.getCallbackId());
        return waitingModel.getCallbackId();
    }

    public void clearWaitingProtocol() {
        // Logging happens only when something was parked; repeated calls just leave both fields
        // null.
        if (waitingModel != null) {
            AutoLog.debug(logTag, "clearWaitingProtocol, protocolId={?}", waitingModel.getProtocolID());
        }
        waitingModel = null;
        waitingCallback = null;
    }

    /**
     * 释放服务
     */
    public boolean unbindService2() {
        // Returns false with no side effects unless a bind was accepted. isBound is reset first,
        // so a second call returns false without unbinding again.
        if (context == null || !isBound) {
            AutoLog.debug(logTag, "unBindService mContext = {?} isBind = {?}", context, isBound);
            return false;
        } else {
            AutoLog.debug(logTag, "unBindService");
            isBound = false;
            if (protocolService != null) {
                // Unlinking before the reference is dropped stops BinderDeathHandler from firing,
                // and so from rebinding, after this deliberate unbind.
                protocolService.asBinder().unlinkToDeath(deathRecipient, 0);
            }
            protocolService = null;

            try {
                context.getApplicationContext().unbindService(serviceConnection);
            } catch (final UnsupportedOperationException e) {
                AutoLog.error(logTag, "unBindService UnsupportedOperationException", e);
            }
            return true;
        }
    }

    /**
     * 注册回调
     */
    public boolean registerCallback() {
        // Hands protocolCallback to the service under this app's package name, or "unknown" if
        // there is none; this is how replies and updates reach ProtocolCallbackImpl. The return
        // value reflects only the precondition check, not the outcome of the remote call.
        if (protocolService == null || context == null) {
            AutoLog.debug(logTag,
                    "registerCallback protocolAidlInterface = {?} mContext = {?}",
                    protocolService, context);
            return false;
        } else {
            AutoLog.debug(logTag, "registerCallback");
            try {
                String packageName = context.getPackageName();
                if (packageName == null) {
                    packageName = "unknown";
                }
                protocolService.registerCallback(packageName, protocolCallback);
            } catch (RemoteException e) {
                AutoLog.debug(logTag, "registerCallback RemoteException {?}", e);
            } catch (final UnsupportedOperationException e) {
                AutoLog.debug(logTag, "UnsupportedOperationException RemoteException {?}", e);
            }
        }
        return true;
    }

    /**
     * 注销回调
     */
    public boolean unregisterCallback() {
        // Uses the same package-name fallback as registerCallback, so both calls name the app
        // identically to the service.
        if (protocolService == null || context == null) {
            AutoLog.debug(logTag, "unregisterCallback protocolAidlInterface = {?} mContext = {?}",
                    protocolService, context);
            return false;
        } else {
            AutoLog.debug(logTag, "unregisterCallback");
            try {
                String packageName = context.getPackageName();
                if (packageName == null) {
                    packageName = "unknown";
                }
                protocolService.unregisterCallback(packageName, protocolCallback);
            } catch (RemoteException e) {
                AutoLog.debug(logTag, "registerCallback RemoteException {?}", e);
            } catch (final UnsupportedOperationException e) {
                AutoLog.debug(logTag, "UnsupportedOperationException RemoteException {?}", e);
            }
        }

        return true;
    }

    /**
     * 鉴权
     */
    final boolean authenticate() {
        // Reads an API key from this app's manifest meta-data under a fixed name and asks the
        // service, through isSupported, whether it accepts the key. A missing meta-data bundle, a
        // missing key, or any exception yields false. The key is masked when it is logged.
        if (protocolService == null || context == null) {
            AutoLog.debug(logTag, "authentication protocolAidlInterface = {?} mContext = {?}",
                    protocolService, context);
            return false;
        }

        try {
            PackageManager manager = context.getPackageManager();
            ApplicationInfo applicationInfo = manager.getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo != null && applicationInfo.metaData != null) {
                String apikey = applicationInfo.metaData.getString("com.autonavi.amapauto.protocol.apikey");
                AutoLog.debug(logTag, "authentication apikey = {?}", apikey == null ? null : "******");
                if (apikey != null) {
                    boolean result = protocolService.isSupported(apikey);
                    AutoLog.debug(logTag, "authentication result = {?}", result);
                    return result;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            AutoLog.debug(logTag, "authentication NameNotFoundException {?}", e);
        } catch (RemoteException e) {
            AutoLog.debug(logTag, "authentication RemoteException {?}", e);
        } catch (Exception e) {
            AutoLog.debug(logTag, "authentication Exception {?}", e);
        }

        return false;
    }

    /**
     * 设置对象反馈方法
     *
     * @param model    data
     * @param callback 回调函数
     * @return callbackId 回调ID
     */
    public int sendModelWithCallback(ProtocolBaseModel model,
            IProtocolCallback callback) {
        // Returns -1 for a null model, callback or context, and also when the service is not
        // connected; in that case no callback is registered.
        int callbackId = -1;
        if (model == null || callback == null || context == null) {
            AutoLog.debug(logTag,
                    "sendProtocolModelData model = {?} callback = {?}", model, callback);
            return callbackId;
        }
        AutoLog.debug(logTag, "sendProtocolModelData");
        if (protocolService != null) {
            try {
                // The comparison is by identity, so only the exact object parked by
                // addWaitingProtocol reuses its id, and the id returned to the caller earlier
                // matches the one its reply will carry. For any other model, callbackId is still
                // -1 here, so the <= 0 test draws a new id.
                if (model == waitingModel) {
                    callbackId = waitingModel.getCallbackId();
                }
                if (callbackId <= 0) {
                    callbackId = nextCallbackId();
                }
                // The callback is registered before sendModel, so a reply delivered on a binder
                // thread while the call is still returning can already find it.
                putCallback(callbackId, callback);
                String packageName = context.getPackageName();
                if (packageName == null) {
                    packageName = "unknown";
                }
                long timeStamp = System.currentTimeMillis();
                // Stamps the id, the sender package and the send time onto the caller's own model
                // object. The model is then wrapped in a ProtocolModel, which is the envelope the
                // AIDL interface carries.
                model.setCallbackId(callbackId);
                model.setPackageName(packageName);
                model.setTimeStamp(timeStamp);
                ProtocolModel temp = new ProtocolModel();
                temp.setProtocolModel(model);
                protocolService.sendModel(temp);
                AutoLog.debug(logTag,
                        "sendProtocolModelData moduleId = {?} callbackId = {?}",
                        model.getProtocolID(), callbackId);
            } catch (RemoteException e) {
                AutoLog.error(logTag, "sendProtocolModelData RemoteException", e);
            } catch (final UnsupportedOperationException e) {
                AutoLog.error(logTag, "sendProtocolModelData UnsupportedOperationException", e);
            }
        }

        return callbackId;
    }

    /**
     * 设置对象反馈方法
     *
     * @param model data
     * @return 服务同步返回的数据
     */
    public ProtocolModel sendModelSync(ProtocolBaseModel model) {
        // No callback is registered for this call. The caller gets whatever sendSyncModel returns,
        // or null for a null model, when the service is not connected, or after a remote error.
        if (model == null) {
            AutoLog.debug(logTag,
                    "sendProtocolModelData model = {?}", model);
            return null;
        }
        AutoLog.debug(logTag, "sendProtocolModelData");
        ProtocolModel protocolModel = null;
        if (protocolService != null) {
            try {
                // The id is stamped only for the service's use; nothing is stored in callbacks
                // under it.
                int callbackId = nextCallbackId();
                String packageName = context.getPackageName();
                if (packageName == null) {
                    packageName = "unknown";
                }
                long timeStamp = System.currentTimeMillis();
                model.setCallbackId(callbackId);
                model.setPackageName(packageName);
                model.setTimeStamp(timeStamp);
                protocolModel = new ProtocolModel();
                protocolModel.setProtocolModel(model);
                protocolModel = protocolService.sendSyncModel(protocolModel);
            } catch (RemoteException e) {
                AutoLog.error(logTag, "sendProtocolModelData RemoteException", e);
                return null;
            } catch (final UnsupportedOperationException e) {
                AutoLog.error(logTag, "sendProtocolModelData UnsupportedOperationException", e);
                return null;
            }
        }

        return protocolModel;
    }

    /**
     * 设置数据
     *
     * @param jsonObject 需要传输数据 json类型
     * @param callback   回调函数
     * @return callbackId 回调ID
     */
    public int sendJsonData(JSONObject jsonObject,
            IProtocolCallback callback) {
        // Uses the same id scheme as sendModelWithCallback, but writes the id and a timeStamp into
        // the caller's JSONObject, replacing any existing values under those keys.
        // ProtocolCallbackImpl.onStringUpdate reads callbackId back from the reply to find the
        // callback.
        int callbackId = -1;
        if (jsonObject == null || callback == null || context == null) {
            AutoLog.debug(logTag, "sendProtocolJSONData jsonObject = null");
            return callbackId;
        }
        AutoLog.debug(logTag, "sendProtocolJSONData jsonString = {?} protocolAidlInterface = {?}",
                jsonObject.toString(), protocolService);
        if (protocolService != null) {
            try {
                callbackId = nextCallbackId();
                putCallback(callbackId, callback);
                jsonObject.put("timeStamp", System.currentTimeMillis());
                jsonObject.put("callbackId", callbackId);
                protocolService.sendJsonString(jsonObject.toString());
                AutoLog.debug(logTag, "sendProtocolJSONData callbackId = {?}", callbackId);
            } catch (RemoteException e) {
                AutoLog.error(logTag, "sendProtocolJSONData RemoteException", e);
            } catch (JSONException e) {
                AutoLog.error(logTag, "sendProtocolJSONData JSONException", e);
            }
        }

        return callbackId;
    }

    /**
     * 判断是否连接
     */
    public boolean isConnected() {
        // Tests only protocolService, so it becomes true in onServiceConnected and false after a
        // disconnect, binder death or unbindService2, regardless of isBound.
        if (null != protocolService) {
            return true;
        }
        return false;
    }

    /**
     * Pre-increment: with the counter at 4, the call returns 5 and leaves 5 stored.
     */
    private synchronized int nextCallbackId() {
        return ++callbackIdCounter;
    }

    /**
     * A duplicate id replaces the earlier callback, and the earlier one is then never called.
     */
    private synchronized void putCallback(int callbackId, IProtocolCallback callback) {
        if (callbacks != null) {
            AutoLog.debug(logTag, "putCallback callbackId = {?}", callbackId);
            callbacks.put(callbackId, callback);
        }
    }

    /**
     * Returns null for ids that are unknown or already cancelled; callers treat null as nothing to
     * deliver.
     */
    final IProtocolCallback getCallback(int callbackId) {
        if (callbacks != null) {
            AutoLog.debug(logTag, "getCallback callbackId = {?}", callbackId);
            return callbacks.get(callbackId);
        }

        return null;
    }

    /**
     * Removing an absent id does nothing, and the size check skips removal entirely when the table
     * is empty.
     */
    public synchronized void cancelCallback(int callbackId) {
        try {
            if (callbacks != null && callbacks.size() > 0) {
                AutoLog.debug(logTag, "cancelCallback callbackId = {?}", callbackId);
                callbacks.remove(callbackId);
            }
        } catch (Exception e) {
            AutoLog.debug(logTag, "cancelCallback Exception", e);
        }
    }
}
