/*
 * Implements the INaviServer binder interface that client processes call into NaviService.
 * Observer registration and event settings are keyed by the caller's pid from
 * Binder.getCallingPid. That pid is kept in NaviService's callingPids map, keyed by callback id,
 * and in three id sets that applyNotifyConfig fills from a bit mask; unregistering clears the pid
 * from all of them. Navigation requests either post a MapEvent on RxBus, go to a map controller,
 * or pass to clientManager synchronously or asynchronously, with async calls recording the pid
 * first.
 */
package jallatec.naviservice.service;

import android.os.Binder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.TransferModel;
import com.jallatec.sdk.navi.model.client.NaviEventConfig;

import jallatec.locationservice.ILocationService;
import jallatec.naviservice.INaviInfo;
import jallatec.naviservice.INaviObserver;
import jallatec.naviservice.INaviServer;
import jallatec.naviservice.INaviServer$Stub;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.entity.NaviPointEntity;
import jallatec.naviservice.openapi.NaviAudioManager;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

import org.json.JSONException;
import org.json.JSONObject;

class NaviServiceBinder extends INaviServer$Stub {

    private final NaviService naviService;

    NaviServiceBinder(NaviService naviService) {
        super();
        this.naviService = naviService;
    }

    @Override
    public boolean registerNaviObserver(INaviObserver observer) {
        NaviLog.logDebug("openapi-navi",
                String.format("on register, pid:%s, uid:%s,callbacks: %s",
                        Binder.getCallingPid(), Binder.getCallingUid(),
                        naviService.observers.getRegisteredCallbackCount()));
        // Holding the observers lock across register and the last-location push means an
        // unregister on another binder thread cannot slip between the two.
        synchronized (naviService.observers) {
            naviService.observers.register(observer, Binder.getCallingPid());
            naviService.notifyLastLocationToObserver(observer);
        }
        return true;
    }

    @Override
    public boolean unregisterNaviObserver(INaviObserver observer) {
        NaviLog.logDebug("openapi-navi",
                String.format("on unregister, callbacks:%s",
                        naviService.observers.getRegisteredCallbackCount()));
        // Locks nest as observers, then callingPids, then each id set, and SdkServiceBinder nests
        // sdkCallbacks then callingPids; new code taking these locks should keep that order to
        // avoid deadlock.
        synchronized (naviService.observers) {
            naviService.observers.unregister(observer);
            int unCallingPid = Binder.getCallingPid();
            synchronized (naviService.callingPids) {
                // Walks backwards so removeAt never shifts an entry not yet visited; every
                // callback id mapped to this caller's pid is dropped, not just the first.
                for (int i = naviService.callingPids.size() - 1; i >= 0; i--) {
                    int callingPid = naviService.callingPids.valueAt(i);
                    if (callingPid == unCallingPid) {
                        naviService.callingPids.removeAt(i);
                    }
                }
            }
            synchronized (naviService.guideObserverIds) {
                // Drops the caller from all three sets, the same state as if it had sent a config
                // with no bits set.
                naviService.guideObserverIds.remove(Integer.valueOf(unCallingPid));
            }
            synchronized (naviService.lanesObserverIds) {
                naviService.lanesObserverIds.remove(Integer.valueOf(unCallingPid));
            }
            synchronized (naviService.speedLimitObserverIds) {
                naviService.speedLimitObserverIds.remove(Integer.valueOf(unCallingPid));
            }
        }
        return true;
    }

    @Override
    public boolean muteNaviAudio() {
        // muteNaviAudio passes 1 and unmuteNaviAudio passes 0 to switchMute; both report true
        // whatever switchMute does.
        NaviAudioManager.getInstance().switchMute(1);
        return true;
    }

    @Override
    public boolean unmuteNaviAudio() {
        NaviAudioManager.getInstance().switchMute(0);
        return true;
    }

    @Override
    public boolean goHome() {
        // The controller is picked by the ID given to getMapController, shared by goHome and
        // goCompany, and its boolean result goes straight back to the caller.
        return naviService.getMapController(3400).goHome();
    }

    @Override
    public boolean goCompany() {
        return naviService.getMapController(3400).goCompany();
    }

    @Override
    public boolean searchNearby(String key, double lam, double lom) {
        return naviService.getMapController(3202).searchNearby(key, lam, lom);
    }


    @Override
    public boolean stopNavi() {
        return naviService.getMapController(3403).stopNavi();
    }

    @Override
    public boolean naviTo(String message) {
        NaviLog.logDebug("openapi-navi", String.format("message = %s", message));
        NaviPointEntity point = parseNaviPoint(message);
        // A null or empty message, or one missing a required field, yields false and posts
        // nothing.
        if (point == null) {
            return false;
        }
        // naviTo and naviToByNaviInfo post the same event ID 1212 and differ only in how the point
        // is built.
        RxBus.getInstance().post(new MapEvent(1212, point));
        return true;
    }

    /**
     * Expects {"body":{"message":{"messageId":..,"lat":..,"lon":..,"title":..}}}. A missing key or
     * a non-numeric lat or lon throws JSONException, which is printed and leaves the result null.
     * For example, a message without "title" returns null, while "title":"" gets a fixed default
     * title.
     */
    private NaviPointEntity parseNaviPoint(String message) {
        NaviPointEntity pointEntity = null;
        if (!TextUtils.isEmpty(message)) {
            try {
                NaviPointEntity parsed = new NaviPointEntity();
                JSONObject jsonObject = new JSONObject(message);
                JSONObject body = jsonObject.getJSONObject("body");
                JSONObject poi = body.getJSONObject("message");
                parsed.setMessageId(poi.getString("messageId"));
                parsed.setLat(poi.getDouble("lat"));
                parsed.setLon(poi.getDouble("lon"));
                parsed.setTitle(poi.getString("title"));
                pointEntity = parsed;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (pointEntity != null && TextUtils.isEmpty(pointEntity.getTitle())) {
                pointEntity.setTitle("目的地");
            }
        }
        return pointEntity;
    }


    @Override
    public boolean naviToByNaviInfo(INaviInfo info) throws RemoteException {
        NaviLog.logDebug("openapi-navi", String.format("naviToByNaviInfo = %s", info));
        // Unlike naviTo, this also copies the sender and has no parse step, so it returns true
        // whenever the accessors succeed.
        NaviPointEntity pointEntity = new NaviPointEntity();
        pointEntity.setMessageId(info.getMessageID());
        pointEntity.setSender(info.getSender());
        pointEntity.setLat(info.getLatitude());
        pointEntity.setLon(info.getLongitude());
        pointEntity.setTitle(info.getTitle());
        RxBus.getInstance().post(new MapEvent(1212, pointEntity));
        return true;
    }

    @Override
    public TransferModel invokeNaviAPI(TransferModel transferModel) {
        NaviLog.logWarn("openapi-navi", "NaviService => invokeNaviAPI:" + transferModel.getNaviBaseModel());
        // A protocol 4000 model only updates the caller's event subscriptions and is echoed back
        // unchanged. Every other model goes through clientManager.invokeSync, and its reply is
        // wrapped in a fresh TransferModel.
        NaviBaseModel naviBaseModel = applyNotifyConfig(transferModel.getNaviBaseModel())
                ? transferModel.getNaviBaseModel()
                : naviService.clientManager.invokeSync(transferModel.getNaviBaseModel());
        TransferModel result = new TransferModel();
        result.setNaviBaseModel(naviBaseModel);
        return result;
    }

    /**
     * Returns true only for protocol 4000, whose model the code casts to NaviEventConfig. Each of
     * the low three mask bits adds the caller's pid to its set when set and removes it when clear.
     * For example, a mask of 5 (binary 101) puts the caller in the guide and speed-limit sets and
     * takes it out of the lanes set.
     */
    private boolean applyNotifyConfig(NaviBaseModel naviBaseModel) {
        if (4000 == naviBaseModel.getProtocolID()) {
            NaviEventConfig config = (NaviEventConfig) naviBaseModel;
            int pid = Binder.getCallingPid();
            NaviLog.logWarn("openapi-navi", String.format("NaviService => parseNotifyConfig:%s callingPid:%s", config, pid));
            // bit 0: guide, bit 1: lanes, bit 2: speed limit
            synchronized (naviService.guideObserverIds) {
                if ((config.getHighFrequencyEventConfig() & 1L) > 0L) {
                    naviService.guideObserverIds.add(Binder.getCallingPid());
                } else {
                    naviService.guideObserverIds.remove(Integer.valueOf(pid));
                }
            }
            synchronized (naviService.lanesObserverIds) {
                if ((config.getHighFrequencyEventConfig() & 2L) > 0L) {
                    naviService.lanesObserverIds.add(Binder.getCallingPid());
                } else {
                    naviService.lanesObserverIds.remove(Integer.valueOf(pid));
                }
            }
            synchronized (naviService.speedLimitObserverIds) {
                if ((config.getHighFrequencyEventConfig() & 4L) > 0L) {
                    naviService.speedLimitObserverIds.add(Binder.getCallingPid());
                } else {
                    naviService.speedLimitObserverIds.remove(Integer.valueOf(pid));
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int invokeNaviAPIAsync(TransferModel transferModel) {
        NaviLog.logWarn("openapi-navi", "NaviService => invokeNaviAPIAsync:"
                + transferModel.getNaviBaseModel() + ";pid:" + Binder.getCallingPid());
        // The callback id to pid entry is dropped again when that process unregisters. The pid
        // also goes to attachCallingPid before the model reaches invokeAsync.
        synchronized (naviService.callingPids) {
            naviService.callingPids.put(transferModel.getNaviBaseModel().getCallbackId(), Binder.getCallingPid());
        }
        naviService.attachCallingPid(transferModel.getNaviBaseModel(), Binder.getCallingPid());
        naviService.clientManager.invokeAsync(transferModel.getNaviBaseModel());
        // The 0 carries no result of the request; it is returned once invokeAsync returns.
        return 0;
    }

    @Override
    public void invokeNaviAPIAsyncOneway(TransferModel transferModel) {
        NaviLog.logWarn("openapi-navi", "NaviService => invokeNaviAPIAsyncOneway:"
                + (transferModel.getNaviBaseModel() + ";pid:" + Binder.getCallingPid()));
        // Runs the same path as the two-way call, and the 0 is dropped because this method returns
        // void.
        invokeNaviAPIAsync(transferModel);
    }

    @Override
    public String getLocationRoadInfo() {
        return "";
    }

    @Override
    public ILocationService getLocationService() {
        return naviService.locationService;
    }
}
