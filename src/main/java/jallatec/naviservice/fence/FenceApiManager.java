/*
 * Singleton entry point for circle fence requests. setCircleFenceRx wraps a SetCircleFenceTask in
 * an Observable; subscribing runs the task, which uses buildFenceCache, fenceProxy and
 * callbackPids to add or remove fences and reports back through sendResult or sendError. Location
 * MapEvents given to handleMapEvent are queued to the FenceApiProxy worker thread, which calls
 * onEnter or onExit here. Those two build an RspCircleFenceEvent and deliver it through
 * eventListener to the client pid that set the fence. No event is delivered until setEventListener
 * has been called.
 */
package jallatec.naviservice.fence;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.NaviErrorModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.client.NaviSetCircleFence;
import com.jallatec.sdk.navi.model.service.RspCircleFenceEvent;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.location.NaviLocationManager;
import jallatec.naviservice.map.BaseMapRequest;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.openapi.EventCallback;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.concurrent.ConcurrentHashMap;

public class FenceApiManager implements FenceCallback {

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance.
     */
    private static volatile FenceApiManager instance = null;
    private EventCallback eventListener;
    /**
     * Created in the constructor with this manager as its listener, so fence crossings call back
     * into onEnter and onExit on the proxy's handler thread.
     */
    FenceApiProxy fenceProxy;

    // 圆形区域的 map<callbackId, PID>
    ConcurrentHashMap<Integer, Integer> callbackPids = new ConcurrentHashMap<>();

    private FenceApiManager() {
        fenceProxy = new FenceApiProxy();
        fenceProxy.setListener(this);
    }

    /**
     * The first call also starts the proxy's HandlerThread through the private constructor.
     */
    public static synchronized FenceApiManager getInstance() {
        if (instance == null) {
            synchronized (FenceApiManager.class) {
                if (instance == null) {
                    instance = new FenceApiManager();
                }
            }
        }
        return instance;
    }

    /**
     * Clears only the callbackId-to-pid map. Fences held by fenceProxy stay registered and still
     * fire.
     */
    public void clearCallbackPids() {
        if (callbackPids != null) {
            callbackPids.clear();
        }
    }

    public void handleMapEvent(MapEvent mapEvent) {
        NaviLog.logDebug("FenceAPIManager", "handleMapEvent req" + mapEvent);
        fenceProxy.postMapEvent(mapEvent);
    }

    public void setEventListener(EventCallback eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Nothing runs until the Observable is subscribed, and every subscription runs the task again.
     * The same request is passed both as the task's base model and as its request.
     */
    public Observable<NaviBaseModel> setCircleFenceRx(NaviBaseModel req) {
        NaviLog.logDebug("FenceAPIManager", "setCircleFenceRx req" + req);
        return createObservable(new SetCircleFenceTask(this, req, req));
    }

    /**
     * Copies the fields the proxy needs out of the request. customId is the callbackId as a
     * decimal string, so callbackId 42 gives "42". The center is wrapped in FenceLatLng, which
     * findMatchingFence compares by equals.
     */
    FenceCache buildFenceCache(NaviSetCircleFence req, int pid) {

        FenceCache fenceCache = new FenceCache();
        fenceCache.setCircleFence(req);
        fenceCache.setCallbackId(req.getCallbackId());
        fenceCache.setCenterLatLng(new FenceLatLng(req.getLatLng()));
        fenceCache.setClientPid(pid);
        fenceCache.setCustomId(Integer.toString(req.getCallbackId()));
        fenceCache.setRadius(req.getRadius());
        return fenceCache;
    }

    protected final Observable<NaviBaseModel> createObservable(BaseMapRequest task) {
        return Observable.create(new FenceTaskSubscriber(this, task));
    }

    /**
     * Emits exactly one item and then completes. If the emitter is null or already disposed, the
     * result is dropped without any notice.
     */
    protected void sendResult(NaviBaseModel respModel, ObservableEmitter<NaviBaseModel> callback) {
        if (callback != null && !callback.isDisposed()) {
            callback.onNext(respModel);
            callback.onComplete();
        }
    }

    /**
     * Errors are delivered as an ordinary onNext item of type NaviErrorModel rather than through
     * onError, so subscribers must check the item's type.
     */
    protected void sendError(NaviBaseModel requestModel, int errCode, ObservableEmitter<NaviBaseModel> callback) {
        NaviErrorModel errModel = buildErrorModel(requestModel, errCode);
        sendResult(errModel, callback);
    }

    public static NaviErrorModel buildErrorModel(NaviBaseModel baseModel, int errCode) {
        NaviErrorModel naviErrorModel = new NaviErrorModel(baseModel);
        naviErrorModel.setErrorCode(errCode);
        return naviErrorModel;
    }

    /**
     * The event carries the location NaviLocationManager holds when the event is built, not the
     * Location that triggered the check. The target POI holds only the fence center.
     */
    private RspCircleFenceEvent buildFenceEvent(FenceCache nearbyGeoFence, int evtType) {
        RspCircleFenceEvent eventModel = new RspCircleFenceEvent(nearbyGeoFence.getCircleFence());
        eventModel.setProtocolID(1005);
        eventModel.setCurrentLocation(NaviLocationManager.getInstance(NaviApp.getApplication()).getLocationInfo());
        eventModel.setEventType(evtType);
        eventModel.setTargetIsHome(nearbyGeoFence.isHome());
        PoiInfo targetPoiInfo = new PoiInfo();
        targetPoiInfo.setLatLng(nearbyGeoFence.getCircleFence().getLatLng());
        eventModel.setTargetPoiInfo(targetPoiInfo);
        eventModel.setCallbackId(nearbyGeoFence.getCallbackId());
        return eventModel;
    }

    // 进入围栏
    @Override
    public void onEnter(FenceCache nearbyGeoFence) {
        // Event type 0 marks entry. Any Throwable is caught and logged so a failing listener
        // cannot break the proxy's handler thread.
        NaviLog.logDebug("FenceAPIManager", String.format("intoGeoFence geoFence:%s", nearbyGeoFence));
        try {
            if (eventListener != null) {
                RspCircleFenceEvent rspCircleFenceEvent = buildFenceEvent(nearbyGeoFence, 0);
                NaviLog.logDebug("FenceAPIManager",
                        String.format("intoGeoFence notify pid:%s evt:%s",
                                nearbyGeoFence.getClientPid(), rspCircleFenceEvent));

                eventListener.dispatchNaviModelForPid(rspCircleFenceEvent, nearbyGeoFence.getClientPid());
            }
        } catch (Throwable ex) {
            NaviLog.logWarnWithThrowable("FenceAPIManager", "intoGeoFence ex", ex);
        }

    }

    @Override
    public void onExit(FenceCache nearbyGeoFence) {
        // Mirror of onEnter with event type 1 for leaving the fence.
        NaviLog.logDebug("FenceAPIManager", String.format("leaveGeoFence geoFence:%s", nearbyGeoFence));
        try {
            if (eventListener != null) {
                RspCircleFenceEvent rspCircleFenceEvent = buildFenceEvent(nearbyGeoFence, 1);
                NaviLog.logDebug("FenceAPIManager",
                        String.format("leaveGeoFence notify pid:%s evt:%s",
                                nearbyGeoFence.getClientPid(), rspCircleFenceEvent));
                eventListener.dispatchNaviModelForPid(rspCircleFenceEvent, nearbyGeoFence.getClientPid());
            }
        } catch (Throwable ex) {
            NaviLog.logWarnWithThrowable("FenceAPIManager", "leaveGeoFence ex", ex);
        }

    }
}
