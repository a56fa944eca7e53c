/*
 * Implements the ISDKService binder interface. Callers register ISDKServiceCallback objects in
 * NaviService.sdkCallbacks under their pid and send TransferModel2-wrapped models that
 * clientManager handles synchronously or asynchronously. Every method catches Throwable, so
 * failures come back as -1 codes or an error model instead of propagating. Async calls record
 * callback id to pid in the callingPids map shared with NaviServiceBinder, and unregistering
 * clears the caller's entries.
 */
package jallatec.naviservice.service;

import android.os.Binder;

import com.jallatec.lbsnavilib.ISDKService$Stub;
import com.jallatec.lbsnavilib.ISDKServiceCallback;
import com.jallatec.lbsnavilib.widget.entity.TransferModel2;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.NaviErrorModel;

import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

class SdkServiceBinder extends ISDKService$Stub {

    private final NaviService naviService;

    SdkServiceBinder(NaviService naviService) {
        super();
        this.naviService = naviService;
    }

    @Override
    public int registerCallback(ISDKServiceCallback isdkServiceCallback) {
        try {
            NaviLog.logDebug("navi-innersdk", String.format("registerCallback calluid:%s pid:%s", Binder.getCallingUid(), Binder.getCallingPid()));
            boolean ret = false;
            synchronized (naviService.sdkCallbacks) {
                ret = naviService.sdkCallbacks.register(isdkServiceCallback, Binder.getCallingPid());
            }
            // The event is posted even when register returned false, so it marks a registration
            // attempt, not a confirmed one.
            RxBus.getInstance().post(new MapEvent(3017, true));
            // 0 means registered; -1 means register returned false or something threw.
            return ret ? 0 : -1;
        } catch (Throwable throwable) {
            NaviLog.logWarn("NaviService", "registerCallback ex");
            throwable.printStackTrace();
        }
        return -1;
    }

    @Override
    public int unregisterCallback(ISDKServiceCallback isdkServiceCallback) {
        try {
            NaviLog.logDebug("navi-innersdk", String.format("unregisterCallback calluid:%s pid:%s", Binder.getCallingUid(), Binder.getCallingPid()));
            synchronized (naviService.sdkCallbacks) {
                // Unlike NaviServiceBinder.unregisterNaviObserver, only callingPids is cleared
                // here; the guide, lane and speed-limit id sets keep the pid.
                boolean ret = naviService.sdkCallbacks.unregister(isdkServiceCallback);
                int callingPid = Binder.getCallingPid();
                synchronized (naviService.callingPids) {
                    // Iterates backwards so removeAt never skips an entry; all callback ids of the
                    // caller's pid are dropped.
                    for (int i = naviService.callingPids.size() - 1; i >= 0; i--) {
                        if (naviService.callingPids.valueAt(i) == callingPid) {
                            naviService.callingPids.removeAt(i);
                        }
                    }
                }
                return ret ? 0 : -1;
            }
        } catch (Throwable throwable) {
            NaviLog.logWarn("NaviService", "unregisterCallback ex");
            throwable.printStackTrace();
        }
        return -1;
    }

    @Override
    public TransferModel2 invokeSDKAPI(TransferModel2 transferModel) {
        // On any Throwable the reply is a NaviErrorModel built from the request's model with error
        // code 10020, so a failed clientManager call still returns a TransferModel2 instead of
        // null.
        TransferModel2 result = null;
        try {
            NaviLog.logDebug("navi-innersdk", "SDKService => invokeSDKAPI:" + transferModel.getNaviBaseModel());
            NaviBaseModel naviBaseModel = naviService.clientManager.invokeSync(transferModel.getNaviBaseModel());
            result = new TransferModel2();
            result.setNaviBaseModel(naviBaseModel);
        } catch (Throwable throwable) {
            NaviLog.logWarn("NaviService", "invokeSDKAPI ex:" + transferModel);
            throwable.printStackTrace();
            NaviErrorModel errorModel = new NaviErrorModel(transferModel.getNaviBaseModel());
            errorModel.setErrorCode(10020);
            result = new TransferModel2();
            result.setNaviBaseModel(errorModel);
        }
        return result;
    }

    @Override
    public void invokeSDKAPIAsync(TransferModel2 transferModel) {
        try {
            NaviLog.logDebug("navi-innersdk", "SDKService => invokeSDKAPIAsync:" + transferModel.getNaviBaseModel());
            synchronized (naviService.callingPids) {
                // The pid is recorded against the callback id before invokeAsync, as in
                // invokeNaviAPIAsync. A failure is only logged, and the caller gets no signal
                // since the method returns void.
                naviService.callingPids.put(transferModel.getNaviBaseModel().getCallbackId(), Binder.getCallingPid());
            }
            naviService.attachCallingPid(transferModel.getNaviBaseModel(), Binder.getCallingPid());
            naviService.clientManager.invokeAsync(transferModel.getNaviBaseModel());
        } catch (Throwable throwable) {
            NaviLog.logWarn("NaviService", "invokeSDKAPIAsync ex:" + transferModel);
            throwable.printStackTrace();
        }
    }
}
