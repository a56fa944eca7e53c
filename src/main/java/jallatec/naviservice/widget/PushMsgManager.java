/*
 * Deduplicates incoming push messages, then either posts them at once as notifications or queues
 * them by priority and shows them one at a time. receivePushMsg filters by cache and uptime, then
 * calls onPushMsgReceived. That method either posts MapEvent 3020 (notification mode) or offers
 * the message to pushMsgQueue and submits PushMsgDrainer to the executor, which calls
 * dispatchPushMsg. dispatchPushMsg picks showWithNotification or showWithoutNotification depending
 * on whether the notification-center package is installed. The timeout, cancel and navi handlers
 * clear currentPushMsg and answer the requesting client with action types 1, 2 and 3; cancel and
 * navi also signal the static condition to wake a countdown wait.
 */
package jallatec.naviservice.widget;

import android.content.Context;
import android.os.SystemClock;

import com.jallatec.lbsnavilib.widget.entity.DestChangedModel;
import com.jallatec.lbsnavilib.widget.entity.PushMsgModel;
import com.jallatec.sdk.navi.model.base.LatLng;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.client.NaviPushMSGData;
import com.jallatec.sdk.navi.model.service.RspPushMessage;
import com.jallatec.sdk.navi.model.service.TrafficInfo;

import jallatec.naviservice.common.CommonConfig;
import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.map.entity.MapHomeCompany;
import jallatec.naviservice.map.entity.MapRoadConditionEntity;
import jallatec.naviservice.map.entity.NaviPushMSGRoute;
import jallatec.naviservice.map.entity.PushMsg;
import jallatec.naviservice.service.NaviService;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;
import jallatec.naviservice.util.Utils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PushMsgManager {

    private static final String TAG = "PushMSGManager";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile PushMsgManager instance;

    /**
     * Holds the Context from the first getInstance call only; contexts passed on later calls are
     * ignored.
     */
    private Context context;
    /**
     * One worker thread, so dispatches run strictly one after another and the countdown wait in
     * showWithoutNotification stalls every later dispatch.
     */
    private ExecutorService executor;
    /**
     * One Runnable shared by every submission; extra submissions are harmless because each run
     * just drains whatever is queued when it starts.
     */
    private Runnable queueDrainer;

    /**
     * Fair lock shared through static fields; showWithoutNotification awaits its condition during
     * a card's countdown, and signalAll ends that wait early.
     */
    public static ReentrantLock lock = new ReentrantLock(true);
    public static Condition signalCondition = lock.newCondition();

    /**
     * Ordered by PushMsg's natural ordering: the element that compares lowest is polled first. It
     * is filled on the caller's thread and drained on the executor thread.
     */
    PriorityBlockingQueue<PushMsg> pushMsgQueue = new PriorityBlockingQueue<>();

    /**
     * Works as a set of every message ever received: the value is always 1 and nothing here
     * removes entries. Any later message equal to an earlier one (by PushMsg equals/hashCode) is
     * dropped.
     */
    private HashMap<PushMsg, Integer> pushMsgCache = new HashMap<>();

    /**
     * The message the widget currently shows, or null. It is written by the dispatch path on the
     * executor thread and by the timeout, cancel and navi handlers, with no synchronization
     * between them.
     */
    private PushMsg currentPushMsg;
    private boolean currentPushMsgShowing = false;

    private PushMsgManager(Context context) {
        this.context = context;
        // Both fields are still null when the constructor runs, so the executor and the drainer
        // are always created here.
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }

        if (queueDrainer == null) {
            queueDrainer = new PushMsgDrainer(this);
        }
    }

    /**
     * The Context passed here matters only on the very first call, when the instance is created.
     */
    public static PushMsgManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PushMsgManager.class) {
                if (instance == null) {
                    instance = new PushMsgManager(context);
                }
            }
        }

        return instance;
    }

    public void onPushMsgReceived(PushMsg receivedPushMsg) {

        NaviLog.logDebug(TAG, String.format("receivedPushMSG receivedPushMsg:%s", receivedPushMsg));

        if (receivedPushMsg == null) return;

        // In notification mode nothing is queued. A priority-2 message is stamped with the current
        // elapsed time and posted as a notification (MapEvent 3020); every other priority is
        // dropped.
        if (CommonConfig.notificationEnabled) {
            if (receivedPushMsg.getPriority() == 2) {
                receivedPushMsg.setTimeStamp(SystemClock.elapsedRealtime());
                PushMsgModel pushMsgModel = PushMsgManager.buildPushMsgModel(receivedPushMsg);
                pushMsgModel.setShowAsNotification(true);
                pushMsgModel.setForceUpdate(false);
                pushMsgModel.setCurCountdown(receivedPushMsg.getCountDown());

                RxBus.getInstance().post(new MapEvent(3020, pushMsgModel));
            }
        } else {
            pushMsgQueue.offer(receivedPushMsg);

            // A category-2 arrival wakes any countdown wait in showWithoutNotification, so the
            // drainer can return and poll the queue without waiting for the current card to
            // expire.
            if (receivedPushMsg.getPriorityCategory() == 2) {
                lock.lock();
                signalCondition.signalAll();
                lock.unlock();
            }

            // Submits one drain per message; on the single thread these runs queue behind each
            // other.
            executor.submit(queueDrainer);
        }
    }

    public void receivePushMsg(PushMsg pushMsg) {

        PushMsgManager pushMsgManager = PushMsgManager.getInstance(context);

        // A message already in the cache is ignored entirely, even if it was never shown.
        if (pushMsgManager.isPushMsgExist(pushMsg)) {
            return;
        }

        // 开机20分钟内或通知模式下才处理
        if (SystemClock.elapsedRealtime() < 20 * 60 * 1000 || CommonConfig.notificationEnabled) {
            pushMsgManager.onPushMsgReceived(pushMsg);
        }

        // Caching happens whether or not the message was handled. A message skipped by the uptime
        // check therefore also blocks any later equal copy.
        pushMsgManager.cachePushMsg(pushMsg);

    }

    final void dispatchPushMsg(PushMsg receivedPushMsg) {
        // Runs on the executor thread; the choice depends on whether the notification-center
        // package is installed.
        if (!Utils2.isPackageInstalled("jallatec.xsf.notificationcenter")) {
            showWithoutNotification(receivedPushMsg);
        } else {
            showWithNotification(receivedPushMsg);
        }
    }

    private void showWithNotification(PushMsg receivedPushMsg) {

        NaviLog.logDebug(TAG, String.format("WithNotification receivedPushMsg:%s mCurrentPushMsg:%s", receivedPushMsg, currentPushMsg));

        // If the shown message sorts before the new one in PushMsg's ordering, the new one is not
        // shown. Instead it goes to the notification center without replacing anything.
        if (currentPushMsg != null && currentPushMsg.compareTo(receivedPushMsg) < 0) {
            pushMsgtoNotification(receivedPushMsg, false);
        } else {
            BaseMapProxy mapProxy = MapManager.getInstance(this.context).getDefaultMap().getVendor();

            // Category 1 pushes its route unless the widget is guiding; category 10 shows only
            // when the widget is not guiding. Category 2 always pushes its route. Category 0 and
            // unknown categories return without changing currentPushMsg.
            switch (receivedPushMsg.getPriorityCategory()) {
                case 1: {
                    if (MapManager.getInstance(this.context).getMapForWidget().getConfig().isWidgetGuideState()) {
                        pushMsgtoNotification(receivedPushMsg, false);
                        return;
                    } else {
                        mapProxy.pushRoute((NaviPushMSGRoute) receivedPushMsg.getMsgData());
                        break;
                    }
                }
                case 10: {
                    if (MapManager.getInstance(this.context).getMapForWidget().getConfig().isWidgetGuideState()) {
                        // pushMsgtoNotification returns early for category 10, so in this case the
                        // card is simply not shown.
                        pushMsgtoNotification(receivedPushMsg, false);
                        return;
                    }
                    break;
                }
                case 2: {
                    mapProxy.pushRoute((NaviPushMSGRoute) receivedPushMsg.getMsgData());
                    // The displaced current message (possibly null, which pushMsgtoNotification
                    // ignores) moves to the notification center with replaceByPriority set.
                    pushMsgtoNotification(currentPushMsg, true);
                    break;
                }
                case 0:
                default:
                    return;
            }

            // This path has no countdown wait, so the drainer moves on to the next queued message
            // right after posting MapEvent 1028.
            currentPushMsg = receivedPushMsg;
            setCurrentPushMsgShowing(true);

            RxBus.getInstance().post(new MapEvent(1028, true));

        }
    }


    public void showWithoutNotification(PushMsg receivedPushMsg) {
        NaviLog.logDebug(TAG, String.format("WithoutNotification receivedPushMsg:%s currentPushMSG:%s", receivedPushMsg, currentPushMsg));

        // Without a notification center, a message that loses to the current one is dropped, not
        // requeued.
        if (currentPushMsg != null && currentPushMsg.compareToWithoutNotification(receivedPushMsg) < 0) {
            NaviLog.logDebug(TAG, "WithoutNotification not show");
            return;
        }

        BaseMapProxy mapProxy = MapManager.getInstance(this.context).getDefaultMap().getVendor();

        // Same category rules as showWithNotification, except that a guiding widget drops category
        // 1 and 10 messages instead of moving them to notifications.
        switch (receivedPushMsg.getPriorityCategory()) {
            case 1: {
                if (MapManager.getInstance(this.context).getMapForWidget().getConfig().isWidgetGuideState()) {
                    return;
                } else {
                    mapProxy.pushRoute((NaviPushMSGRoute) receivedPushMsg.getMsgData());
                    break;
                }
            }
            case 10: {
                if (MapManager.getInstance(this.context).getMapForWidget().getConfig().isWidgetGuideState()) {
                    return;
                }
                break;
            }
            case 2: {
                mapProxy.pushRoute((NaviPushMSGRoute) receivedPushMsg.getMsgData());
                break;
            }
            case 0:
            default:
                return;
        }

        currentPushMsg = receivedPushMsg;
        setCurrentPushMsgShowing(true);

        RxBus.getInstance().post(new MapEvent(1028, true));

        int pushMsgCategory = receivedPushMsg.getPriorityCategory();

        // Middle (1) and home/company (10) cards wait for their countdown. It blocks the drainer,
        // so queued messages wait until the countdown ends or a signal arrives.
        if (pushMsgCategory == 1 || pushMsgCategory == 10) {
            // 等待倒计时结束或被唤醒
            try {
                lock.lock();
                // The lock must be held to await. The wait lasts countdown × 1000 ms, so a
                // countdown of 10 blocks for up to 10,000 ms. Any signalAll ends it early, and an
                // interrupt is only printed.
                signalCondition.await(receivedPushMsg.getCountDown() * 1000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                lock.unlock();
            }
        }

    }

    /**
     * Returns null for null input. A parse failure stops the conversion at that bean and returns
     * the entries already built; for example, if the third status is not numeric, the list holds
     * two entries.
     */
    private static List<TrafficInfo> convertTrafficInfos(List<MapRoadConditionEntity.TmcInfoBean> tmcInfoBeans) {
        if (tmcInfoBeans == null) {
            return null;
        }

        List<TrafficInfo> trafficInfos = new ArrayList<>(tmcInfoBeans.size());

        try {
            for (MapRoadConditionEntity.TmcInfoBean tmcInfoBean : tmcInfoBeans) {
                TrafficInfo trafficInfo = new TrafficInfo();
                trafficInfo.setTmcStatus(Integer.parseInt(tmcInfoBean.getTmc_status()));
                trafficInfo.setSegIndex(tmcInfoBean.getTmc_segment_number());
                trafficInfo.setPercent(Double.parseDouble(tmcInfoBean.getTmc_segment_percent()));

                trafficInfos.add(trafficInfo);
            }
        } catch (Throwable e) {
            NaviLog.logWarnWithThrowable(TAG, "convertTrafficInfo", e);
        }

        return trafficInfos;
    }

    /**
     * Returns null for null input. The common countdown, type and priority fields are set first;
     * then the category picks the message type: 1 stays 1, 2 becomes 4, and 10 derives it from the
     * MapHomeCompany. Other categories keep the message's own type.
     */
    public static PushMsgModel buildPushMsgModel(PushMsg receivedPushMsg) {
        if (receivedPushMsg == null) return null;

        PushMsgModel pushMsgModel = new PushMsgModel(null);
        pushMsgModel.setHasCountdown(receivedPushMsg.hasCountdown())
                .setCurCountdown(receivedPushMsg.getCountDown())
                .setPushMsgType(receivedPushMsg.getMsgType())
                .setPriority(receivedPushMsg.getPriority())
                .setCountDownTime(receivedPushMsg.getCountDown());

        switch (receivedPushMsg.getPriorityCategory()) {
            case 1: {
                fillNaviRouteData(pushMsgModel, receivedPushMsg, 1);
                break;
            }
            case 2: {
                fillNaviRouteData(pushMsgModel, receivedPushMsg, 4);
                break;
            }
            case 10: {
                MapHomeCompany mapHomeCompany = (MapHomeCompany) receivedPushMsg.getMsgData();

                // The message's own data is rewritten as well, so later reads of this
                // MapHomeCompany's type see 2 or 3, the values handleRouteAction acts on. A second
                // build of the same message matches neither branch and keeps the type set above.
                if (mapHomeCompany.getType() == 0) {
                    pushMsgModel.setPushMsgType(2);
                    mapHomeCompany.setType(2);
                } else if (mapHomeCompany.getType() == 1) {
                    pushMsgModel.setPushMsgType(3);
                    mapHomeCompany.setType(3);
                }

                List<MapRoadConditionEntity.TmcInfoBean> tmcInfoBeans = mapHomeCompany.getTmcInfoBeans();

                // The casts truncate: an ETA of 125.9 becomes 125.
                pushMsgModel.setRouteDistance(mapHomeCompany.getTotaldistance())
                        .setRouteTime((long) mapHomeCompany.getEta())
                        .setTrafficInfos(convertTrafficInfos(tmcInfoBeans))
                        .setMapVendor(mapHomeCompany.getEventMapVendor());

                break;
            }
            default:
                break;
        }

        return pushMsgModel;
    }

    /**
     * 填充pushmsgModel路径规划导航数据
     */
    private static void fillNaviRouteData(PushMsgModel pushMsgModel, PushMsg receivedPushMsg, int type) {
        // The type is set even when the message carries no route; in that case nothing else is
        // filled.
        pushMsgModel.setPushMsgType(type);

        NaviPushMSGRoute naviPushMSGRoute = (NaviPushMSGRoute) receivedPushMsg.getMsgData();

        NaviPushMSGData naviPushMSGData = naviPushMSGRoute == null ? null : (NaviPushMSGData) naviPushMSGRoute.getNaviBaseModel();

        if (naviPushMSGRoute != null) {
            // The casts truncate fractional time and distance.
            pushMsgModel.setRouteTime((long) naviPushMSGRoute.getTime())
                    .setRouteDistance((int) naviPushMSGRoute.getDistance())
                    .setTrafficInfos(convertTrafficInfos(naviPushMSGRoute.getTmcInfoBeans()));
        }

        if (naviPushMSGData != null) {
            // Copies only the protocol id, callback id, extra data and package name of the
            // original request onto the model; the other request fields are left out.
            NaviBaseModel orgRequestModel = new NaviBaseModel();

            orgRequestModel.setProtocolID(naviPushMSGData.getProtocolID());
            orgRequestModel.setCallbackId(naviPushMSGData.getCallbackId());
            orgRequestModel.setExtraData(naviPushMSGData.getExtraData());
            orgRequestModel.setPackageName(naviPushMSGData.getPackageName());

            pushMsgModel.setOrgReqestModel(orgRequestModel)
                    .setTitle(naviPushMSGData.getTitle())
                    .setSender(naviPushMSGData.getSender())
                    .setSubTitle(naviPushMSGData.getSubTitle())
                    .setPoiLatitude(naviPushMSGData.getPoiLatitude())
                    .setPoiLongitude(naviPushMSGData.getPoiLongitude())
                    .setPoiName(naviPushMSGData.getPoiName());
        }
    }

    public void pushMsgtoNotification(PushMsg receivedPushMsg, boolean replaceByPriority) {
        // Ignores null, category 0 or below, and category 10, so only route messages become
        // notifications. The replaceByPriority flag is forwarded unchanged on the posted MapEvent
        // 3020 model.
        if (receivedPushMsg == null
                || receivedPushMsg.getPriorityCategory() <= 0
                || receivedPushMsg.getPriorityCategory() == 10) {

            NaviLog.logDebug(TAG, "pushMSGtoNotification ignore by msgType:" + (receivedPushMsg == null ? -1 : receivedPushMsg.getMsgType()));
            return;
        } else {
            NaviLog.logDebug(TAG, "pushMSGtoNotification:" + receivedPushMsg);

            PushMsgModel pushMsgModel = PushMsgManager.buildPushMsgModel(receivedPushMsg);
            pushMsgModel.setShowAsNotification(true);
            pushMsgModel.setReplaceByPriority(replaceByPriority);

            RxBus.getInstance().post(new MapEvent(3020, pushMsgModel));
        }
    }

    public boolean isPushMsgExist(PushMsg pushMsg) {
        boolean bRes = false;

        if (pushMsgCache != null) {
            // Lookup relies on PushMsg's equals and hashCode.
            bRes = pushMsgCache.containsKey(pushMsg);

            NaviLog.logDebug(TAG, String.format("isPushMsgExist listsize:%s bRes:%s", pushMsgCache.size(), bRes));
        }

        return bRes;
    }

    public void cachePushMsg(PushMsg pusMsg) {
        NaviLog.logDebug(TAG, String.format("addPushMsgCache pusMsg:%s", pusMsg));

        if (pushMsgCache != null) {
            pushMsgCache.put(pusMsg, 1);
        }
    }

    public PushMsg getCurrentPushMsg() {
        return currentPushMsg;
    }

    private void clearCurrentPushMsg() {
        currentPushMsg = null;
    }

    public boolean isCurrentPushMsgShowing() {
        return currentPushMsgShowing;
    }

    private void setCurrentPushMsgShowing(boolean showing) {
        this.currentPushMsgShowing = showing;
    }

    private void signalCurrentPushMsg() {
        NaviLog.logDebug(TAG, "currentPushMSGSignal");

        // signalAll with no thread waiting has no effect and is not remembered. A signal sent
        // before the drainer starts its await does not shorten the next countdown.
        lock.lock();
        signalCondition.signalAll();
        lock.unlock();
    }

    /**
     * No signal is sent here; the drainer's await ends by its own timeout. A category-1 message
     * moves to the notification center when that package is installed.
     */
    public void onCurrentPushMsgTimeout(PushMsg pushMsg) {
        NaviLog.logDebug(TAG, "currentPushMSGTimeout");

        //超时关闭
        callbackPushMsgAction(pushMsg, 1);

        if (pushMsg.getPriorityCategory() == 1) {
            if (Utils2.isPackageInstalled("jallatec.xsf.notificationcenter")) {
                pushMsgtoNotification(pushMsg, true);
            }
        }

        setCurrentPushMsgShowing(false);
        clearCurrentPushMsg();
    }

    public void cancelCurrentPushMsg() {
        // Callback type 2 answers the requester; signaling afterwards frees the drainer to show
        // the next queued message.
        callbackPushMsgAction(currentPushMsg, 2);

        setCurrentPushMsgShowing(false);
        clearCurrentPushMsg();

        signalCurrentPushMsg();
    }

    public void onCurrentPushMsgNavi() {
        NaviLog.logDebug(TAG, String.format("currentPushMSGNavi currentPushMSGNavi:%s", currentPushMsg));

        if (currentPushMsg != null) {

            // Non-home/company messages start navigation from their route data and answer with
            // callback type 3. Category 10 asks for home or company navigation by its stored type.
            // In every case, including a null current message, the state is cleared and the
            // drainer is woken.
            if (currentPushMsg.getPriorityCategory() != 10) {
                NaviPushMSGData naviPushMSGData = (NaviPushMSGData) (((NaviPushMSGRoute) currentPushMsg.getMsgData()).getNaviBaseModel());

                if (naviPushMSGData != null) {
                    handleNaviData(naviPushMSGData);
                    callbackPushMsgAction(currentPushMsg, 3);
                }
            } else {
                MapHomeCompany mapHomeCompany = (MapHomeCompany) currentPushMsg.getMsgData();

                if (mapHomeCompany != null) {
                    handleRouteAction(mapHomeCompany.getType());
                }
            }
        }

        setCurrentPushMsgShowing(false);
        clearCurrentPushMsg();

        signalCurrentPushMsg();
    }

    public void handlePushMsgModel(PushMsgModel pushMsgModel) {
        // Types 2 and 3 are home and company route actions. Every other type is cast to
        // NaviPushMSGData, so a model that is not that subclass throws ClassCastException here.
        switch (pushMsgModel.getPushMsgType()) {
            case 2:
            case 3: {
                handleRouteAction(pushMsgModel.getPushMsgType());
                break;
            }
            default: {
                handleNaviData((NaviPushMSGData) pushMsgModel);
            }
        }
    }

    private void handleRouteAction(int type) {
        // Uses the map registered for open-API protocol 3400; types other than 2 and 3 do nothing.
        BaseMapProxy mapProxy = MapManager.getInstance(this.context).getMapForOpenApi(3400).getVendor();

        switch (type) {
            case 2: {
                mapProxy.goHome();
                break;
            }
            case 3: {
                mapProxy.goCompany();
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * 回调目的地导航数据
     */
    public void handleNaviData(NaviPushMSGData naviData) {
        final MapManager mapManager = MapManager.getInstance(context);

        // Statistics failures are caught so that navigation still proceeds.
        try {
            final StatisticsManager statisticsManager = StatisticsManager.getInstance(context);
            statisticsManager.sendToCarStatistics(naviData, MapManager.getInstance(context).getMapForWidget().getVendor().getVendorId());

        } catch (Throwable e) {
            e.printStackTrace();
        }

        // While already navigating, the user is offered a destination change (MapEvent 3021).
        // Otherwise navigation starts at once on the map for open-API protocol 3410.
        if (mapManager.getMapForWidget().getConfig().checkNaviState(false))
            changeNaviDestinationDialog(naviData);
        else {
            // startNaviTo takes longitude before latitude, unlike LatLng below.
            mapManager.getMapForOpenApi(3410).getVendor().startNaviTo(naviData.getPoiName(), naviData.getPoiLongitude(), naviData.getPoiLatitude());
        }
    }

    private void changeNaviDestinationDialog(NaviPushMSGData naviData) {
        NaviLog.logDebug(TAG, "changeNaviDestinationDialog:" + naviData);

        PoiInfo poiInfo = new PoiInfo();
        poiInfo.setName(naviData.getPoiName());
        poiInfo.setLatLng(new LatLng(naviData.getPoiLatitude(), naviData.getPoiLongitude()));

        DestChangedModel destChangedModel = new DestChangedModel(poiInfo);
        // Protocol id 5010 marks the posted DestChangedModel.
        destChangedModel.setProtocolID(5010);

        RxBus.getInstance().post(new MapEvent(3021, destChangedModel));
    }

    /**
     * pushmsg动作回调，包括显示，隐藏，导航等
     */
    private void callbackPushMsgAction(PushMsg pushMsg, int callbackType) {
        // Category 10 data is a MapHomeCompany, not a NaviPushMSGRoute, so it is skipped before
        // the cast below.
        if (pushMsg == null)
            return;

        if (pushMsg.getPriorityCategory() == 10)
            return;

        NaviPushMSGRoute naviPushMSGRoute = (NaviPushMSGRoute) pushMsg.getMsgData();

        NaviLog.logDebug(TAG, String.format("onPushMSGCallback actionType:%s naviData:%s ",
                callbackType, naviPushMSGRoute.getNaviBaseModel()));

        RspPushMessage rspPushMessage = new RspPushMessage(naviPushMSGRoute.getNaviBaseModel());
        rspPushMessage.setActionType(callbackType);

        // Only a positive callback id is forwarded to NaviService; a request with callback id 0
        // gets no answer. In this class, action type 1 means timeout, 2 cancel and 3 navi.
        if (rspPushMessage.getCallbackId() > 0) {
            NaviService.getInstance().handleApiCallback(rspPushMessage);
        }
    }
}
