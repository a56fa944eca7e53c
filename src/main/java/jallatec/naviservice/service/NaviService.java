/*
 * Runs a foreground Android service that connects the map engines to two kinds of remote clients:
 * inner SDK clients in sdkCallbacks and open-API observers in observers. Each client is registered
 * with its process id as the broadcast cookie. Map events arrive through onEvent, pass first
 * through the dashboard recorder and the location components, and are then turned by event code
 * into NaviBaseModel objects. dispatchNaviModel sends those models to SDK clients and, for
 * non-inner protocols, to observers, optionally narrowed to one pid. API results come back through
 * handleApiCallback, which finds the caller's pid in callingPids by callback id and answers an SDK
 * client first, and an observer only if no SDK client matched. A Handler carries delayed follow-up
 * messages, and initManagers must run in onCreate before any event or binder call, since it sets
 * the managers and the static instance.
 */
package jallatec.naviservice.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteCallbackList;
import android.os.SystemClock;
import android.util.SparseIntArray;

import com.jallatec.lbsnavilib.ISDKService$Stub;
import com.jallatec.lbsnavilib.ISDKServiceCallback;
import com.jallatec.lbsnavilib.widget.entity.BaseWidgetModel;
import com.jallatec.lbsnavilib.widget.entity.ExNaviProtocolID;
import com.jallatec.lbsnavilib.widget.entity.LastMileNaviModel;
import com.jallatec.lbsnavilib.widget.entity.TransferModel2;
import com.jallatec.sdk.navi.model.base.LatLng;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.NaviErrorModel;
import com.jallatec.sdk.navi.model.base.TransferModel;
import com.jallatec.sdk.navi.model.client.DimDisplayMode;
import com.jallatec.sdk.navi.model.client.NaviPushMSGData;
import com.jallatec.sdk.navi.model.client.SpeedLimitInfo;
import com.jallatec.sdk.navi.model.service.RspGuideInfo;
import com.jallatec.sdk.navi.model.service.RspLanesInfo;
import com.jallatec.sdk.navi.model.service.RspLocation;
import com.jallatec.sdk.navi.model.service.RspRoutePlanInfo;
import com.jallatec.sdk.navi.model.service.RspRouteSelected;
import com.jallatec.sdk.navi.model.service.RspSpeedLimitFocus;

import jallatec.naviservice.INaviObserver;
import jallatec.naviservice.INaviServer;
import jallatec.naviservice.INaviServer$Stub;
import jallatec.naviservice.NaviApp;
import jallatec.naviservice.R;
import jallatec.naviservice.dashboard.NaviDashboardManager;
import jallatec.naviservice.fence.FenceApiManager;
import jallatec.naviservice.location.NaviLocationManager;
import jallatec.naviservice.location.LocationServiceBinder;
import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.MapEventDispatcher;
import jallatec.naviservice.map.MapEventListener;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.map.MapVendorInfo;
import jallatec.naviservice.map.entity.MapFocusChanged;
import jallatec.naviservice.map.entity.MapGuideFocusChanged;
import jallatec.naviservice.map.entity.MapLastMileInfo;
import jallatec.naviservice.map.entity.MapStatusInfo;
import jallatec.naviservice.map.entity.NaviPointEntity;
import jallatec.naviservice.map.entity.NaviPushMSGRoute;
import jallatec.naviservice.map.entity.PushMsg;
import jallatec.naviservice.openapi.ConfigUtils;
import jallatec.naviservice.openapi.EventCallback;
import jallatec.naviservice.openapi.InnerSDKManager;
import jallatec.naviservice.scene.MapEventSceneManager;
import jallatec.naviservice.sysevt.NaviContinueCacheManager;
import jallatec.naviservice.sysevt.SysEventManager;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.Utils2;
import jallatec.naviservice.widget.NaviCache;
import jallatec.naviservice.widget.PushMsgManager;
import jallatec.naviservice.widget.StatisticsManager;
import jallatec.naviservice.widget.WidgetManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class NaviService extends Service implements EventCallback, MapEventListener {
    /**
     * Set in initManagers and cleared in onDestroy, so getInstance returns null before creation
     * and after destruction; volatile makes the change visible across threads.
     */
    private static volatile NaviService instance;

    MapManager mapManager;

    private WidgetManager widgetManager;

    SysEventManager systemEventManager;

    InnerSDKManager clientManager;

    private NaviDashboardManager eventRecorder;

    private MapEventSceneManager sceneManager;

    private NaviLocationManager locationManager;
    LocationServiceBinder locationService;

    private MapEventDispatcher naviBridge;

    /**
     * Inner SDK clients; each entry's cookie is read back as an Integer pid, which targeted
     * dispatch compares with the pid passed in or the one found in callingPids.
     */
    RemoteCallbackList<ISDKServiceCallback> sdkCallbacks = new RemoteCallbackList();

    /**
     * Open-API observers, keyed the same way by an Integer pid cookie. Every broadcast over this
     * list runs inside synchronized (observers) because a RemoteCallbackList allows only one
     * beginBroadcast/finishBroadcast pass at a time.
     */
    RemoteCallbackList<INaviObserver> observers = new RemoteCallbackList();

    /**
     * Maps an API callback id to the pid of the process that made the call; both callback
     * dispatchers use -1 as the not-found default. An entry is deleted once answered, except for
     * error code 9999.
     */
    SparseIntArray callingPids = new SparseIntArray();

    /**
     * Pids of observers subscribed to guide updates, compared against observer cookies so that
     * only these processes get them; the lanes and speed-limit lists below work the same way for
     * their events.
     */
    List<Integer> guideObserverIds = new ArrayList();
    List<Integer> lanesObserverIds = new ArrayList();
    List<Integer> speedLimitObserverIds = new ArrayList();
    /**
     * Vendor id that currently holds guide focus; -1 until initManagers reads the default vendor,
     * and afterwards changed only by handleGuideVendorChanged.
     */
    private int mapVendor = -1;
    /**
     * Receives the delayed messages posted here: 10002 for deferred init, 10003 for the delayed
     * focus notice, and 10004 after protocol 6048 with no SDK client or after event 6002.
     */
    private Handler handler = new NaviServiceHandler(this);
    /**
     * Created lazily in notifySdkClients and reused for every later attempt to bind the widget
     * service.
     */
    AssistServiceConnection widgetConnection;

    /**
     * Handed out by onBind for the NAVI category; innerBinder below is handed out for NAVI_INNER.
     */
    INaviServer$Stub naviServerBinder = new NaviServiceBinder(this);

    private ISDKService$Stub innerBinder = new SdkServiceBinder(this);


    public static NaviService getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initManagers runs before the foreground notification, so the static instance is set and
        // the deferred init message is already queued by then.
        initManagers();
        // From Android O a foreground notification needs a channel, so one is created with sound
        // disabled and the notification is built against its id; older releases build a silent
        // notification without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel("jallatec.naviservice.main", getString(R.string.app_name), 2);
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);
            // Both branches use notification id 1, so the service keeps a single foreground
            // notification.
            startForeground(1, new Notification.Builder(getApplicationContext(), "jallatec.naviservice.main").build());
        } else {
            NaviLog.logDebug("NaviService", "startforeground");
            startForeground(1, new Notification.Builder(getApplicationContext()).setSound(null).setPriority(-1).build());
        }
    }

    /**
     * Fetches the shared manager singletons with the application context, creates the helpers that
     * take this service as their callback, and schedules the deferred init.
     */
    private void initManagers() {
        instance = this;
        mapManager = MapManager.getInstance(getApplicationContext());
        widgetManager = WidgetManager.getInstance(getApplicationContext());
        eventRecorder = NaviDashboardManager.getInstance(getApplicationContext());

        // InnerSDKManager, MapEventSceneManager and MapEventDispatcher are given this service,
        // which implements both EventCallback and MapEventListener.
        clientManager = new InnerSDKManager(this);

        locationManager = NaviLocationManager.getInstance(getApplicationContext());
        locationService = new LocationServiceBinder(locationManager);

        sceneManager = MapEventSceneManager.getInstance(getApplicationContext(), this);

        naviBridge = new MapEventDispatcher(this);

        systemEventManager = SysEventManager.getInstance(getApplicationContext());

        // Deferred init runs about 90 s after boot, or almost at once if that time has passed
        long currentBootTime = SystemClock.elapsedRealtime();
        long delay = 90000 - currentBootTime;
        // Worked example: at elapsedRealtime 30000 ms the delay is 60000 ms; at 120000 ms it would
        // be -30000, so it is clamped to 1 ms.
        if (delay <= 0)
            delay = 1;

        NaviLog.logDebug("NaviService", "init delay:" + delay + ";currentBootTime:" + currentBootTime);

        // onStartCommand checks for this same message code and pulls it forward when the boot
        // broadcast arrives.
        handler.sendEmptyMessageDelayed(10002, delay);

        // Read last, once the map manager exists; this is the starting value that the guide-focus
        // handlers compare against.
        mapVendor = mapManager.getDefaultVendor();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static instance is cleared first so getInstance stops returning a destroyed service;
        // each helper from initManagers is then stopped only if it was set.
        instance = null;
        if (naviBridge != null) {
            naviBridge.dispose();
        }

        if (locationManager != null) {
            locationManager.stop();
        }

        if (systemEventManager != null) {
            systemEventManager.stop();
        }

        // Clears the callback pids kept by the fence manager singleton.
        FenceApiManager.getInstance().clearCallbackPids();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        NaviLog.logDebug("NaviService", String.format("onBind(): Enter %s", intent));
        // Stays null unless the action is NAVI_SERVICE_STARTED and a known category is present; a
        // null return gives the binding client no interface.
        IBinder binder = null;
        String action = intent.getAction();
        if ("jallatec.intent.action.NAVI_SERVICE_STARTED".equals(action)) {
            Set<String> categories = intent.getCategories();
            if (categories != null) {
                // The first matching category in the set's iteration order wins, so an intent
                // carrying both NAVI and NAVI_INNER gets whichever one the set yields first.
                for (String category : categories) {
                    if ("jallatec.intent.category.NAVI".equals(category)) {
                        binder = (IBinder) this.naviServerBinder;
                        break;
                    }
                    if ("jallatec.intent.category.NAVI_INNER".equals(category)) {
                        binder = (IBinder) this.innerBinder;
                        break;
                    }
                }
            }
        }
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NaviLog.logDebug("NaviService", "onStartCommand");
        if (intent != null) {
            // Only a start flagged is_boot changes anything: a still-pending deferred init message
            // is replaced by one due in 10 ms, so init runs almost at once; if init has already
            // run, nothing is rescheduled.
            if (intent.getBooleanExtra("is_boot", false)) {
                boolean hasDelayInitMsg = this.handler.hasMessages(10002);

                NaviLog.logDebug("NaviService", "onStartCommand fromBootCompleted hasDelayInitMsg:" + hasDelayInitMsg + "; currentBootTime:" + SystemClock.elapsedRealtime());
                if (hasDelayInitMsg) {
                    this.handler.removeMessages(10002);
                    this.handler.sendEmptyMessageDelayed(10002, 10L);
                }
            }
        }
        return 1;
    }

    /**
     * Replays the cached continue-navigation model to every SDK client (pid -1); nothing is sent
     * when the cache is empty.
     */
    final void restoreNaviNotification() {
        NaviBaseModel naviBaseModel = NaviContinueCacheManager.getInstance().getContinueModel();
        NaviLog.logDebug("openapi-navi", "handleNaviContinueNotification naviBaseModel:" + naviBaseModel);
        if (naviBaseModel != null) {
            notifySdkClients(naviBaseModel, -1);
        }
    }

    /**
     * Wraps the location manager's current location as an RspLocation with protocol 1000 and sends
     * it to one observer through the synchronous onNaviNotify; any failure, including a dead
     * remote, is only printed.
     */
    void notifyLastLocationToObserver(INaviObserver observer) {
        try {
            NaviLog.logDebug("openapi-navi", "notifyLastLocation on register:" + observer);
            RspLocation rspLocation = new RspLocation(null);
            rspLocation.setLocationInfo(locationManager.getLocationInfo());
            rspLocation.setProtocolID(1000);
            NaviLog.logDebug("openapi-navi", "notifyLastLocation:" + rspLocation);

            TransferModel model = new TransferModel();
            model.setNaviBaseModel(rspLocation);
            observer.onNaviNotify(model);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Records the caller's pid under the key PID in the model's extra bundle, keeping existing
     * bundle entries and creating a bundle if none exists; a null model is ignored.
     */
    final void attachCallingPid(NaviBaseModel naviBaseModel, int callingPid) {
        if (naviBaseModel == null)
            return;

        Bundle bundle = naviBaseModel.getExtraData();
        if (bundle == null) {
            bundle = new Bundle();
        }

        bundle.putInt("PID", callingPid);
        naviBaseModel.setExtraData(bundle);
    }

    @Override
    public BaseMapProxy getMapController(int protocolId) {
        // Picks the map configured for this open-API protocol id and returns its vendor proxy.
        return mapManager.getMapForOpenApi(protocolId).getVendor();
    }

    @Override
    public void dispatchNaviModel(NaviBaseModel naviBaseModel) {
        // A pid of -1 means no filter: every registered client of both kinds can receive the
        // model.
        dispatchNaviModelForPid(naviBaseModel, -1);
    }

    @Override
    public void dispatchNaviModelForPid(NaviBaseModel naviBaseModel, int pid) {
        // SDK clients get every model; observers are skipped for protocols that ExNaviProtocolID
        // treats as inner.
        notifySdkClients(naviBaseModel, pid);
        if (!ExNaviProtocolID.isInnerProtocol(naviBaseModel.getProtocolID()))
            notifyObserversOfEvent(naviBaseModel, pid);
    }

    @Override
    public void handleApiCallback(NaviBaseModel callbackModel) {
        // An observer gets the callback only when no SDK client with the caller's pid took it;
        // dispatchApiCallbackToSdk returns true after the first such delivery.
        if (!dispatchApiCallbackToSdk(callbackModel)) {
            dispatchApiCallbackToObserver(callbackModel);
        }
    }

    private void notifyObserversOfEvent(NaviBaseModel naviBaseModel, int pid) {
        synchronized (this.observers) {
            try {
                TransferModel model = new TransferModel();
                model.setNaviBaseModel(naviBaseModel);
                NaviLog.logDebug("openapi-navi", "notifyNaviEvent:" + naviBaseModel);

                // Walks from the last index down. With pid -1 every observer is notified,
                // otherwise only those whose cookie equals pid; an exception from one observer
                // ends the loop, so the rest miss this event.
                for (int index = this.observers.beginBroadcast() - 1; index >= 0; index--) {
                    if (-1 == pid || ((Integer) this.observers.getBroadcastCookie(index)).intValue() == pid) {
                        ((INaviObserver) this.observers.getBroadcastItem(index)).onNaviNotifyAsync(model);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // finishBroadcast must follow every beginBroadcast, also after an exception, or
                // the list rejects the next broadcast.
                this.observers.finishBroadcast();
            }
        }
    }

    /**
     * Builds an explicit intent for the widget service from the NAVI_WIDGET action and NAVI
     * category; returns null when no service resolves or the match carries no ServiceInfo.
     */
    private Intent resolveWidgetIntent() {
        Intent intent = new Intent("com.jallatec.intent.action.NAVI_WIDGET");
        intent.addCategory("com.jallatec.intent.category.NAVI");
        ResolveInfo resolveInfo = getPackageManager().resolveService(intent, 131072);
        if (resolveInfo != null) {
            ServiceInfo serviceInfo = resolveInfo.serviceInfo;
            if (serviceInfo != null) {
                intent.setClassName(serviceInfo.packageName, serviceInfo.name);
                return intent;
            }
        }
        return null;
    }

    private void notifySdkClients(NaviBaseModel model, int pid) {
        synchronized (sdkCallbacks) {
            try {
                TransferModel2<NaviBaseModel> transferModel = new TransferModel2();
                transferModel.setNaviBaseModel(model);

                int clientSize = sdkCallbacks.beginBroadcast();

                NaviLog.logDebug("navi-innersdk", "notifyInnerNaviEvent: " + model + "; clientSize:" + clientSize);

                // With no SDK client registered and an inner-protocol model, the model is not
                // delivered: the widget service is bound, which creates it if needed, and the
                // method returns early, though the finally block still ends the broadcast.
                if (clientSize < 1 && model != null && ExNaviProtocolID.isInnerProtocol(model.getProtocolID())) {
                    Intent intent = resolveWidgetIntent();
                    NaviLog.logDebug("navi-innersdk", "WidgetClient may be died, resolveWidgetService and launch: " + intent);

                    if (this.widgetConnection == null) {
                        this.widgetConnection = new AssistServiceConnection(this);
                    }
                    // With BIND_AUTO_CREATE the bind also creates the widget
                    // service. A single AssistServiceConnection is created lazily and reused by
                    // every later bind attempt.
                    if (intent != null) {
                        getApplicationContext().bindService(intent, this.widgetConnection, Context.BIND_AUTO_CREATE);
                    }

                    // For protocol 6048 message 10004 is posted for 3 s later and the
                    // continue-navigation cache is kept; the branch below clears that cache only
                    // when clients exist to receive the model.
                    if (model.getProtocolID() == 6048)
                        handler.sendEmptyMessageDelayed(10004, 3000);
                    return;
                } else if (model.getProtocolID() == 6048) {
                    NaviContinueCacheManager.getInstance().clearContinueModel();
                }
                // Same pid filter as notifyObserversOfEvent; every matching SDK client receives
                // the same TransferModel2.
                for (int i = clientSize - 1; i >= 0; i--) {
                    ISDKServiceCallback as = (ISDKServiceCallback) sdkCallbacks.getBroadcastItem(i);
                    if (-1 == pid || ((Integer) sdkCallbacks.getBroadcastCookie(i)).intValue() == pid) {
                        as.onSDKNotify(transferModel);
                    }
                }
                // A BaseWidgetModel is released only after the delivery loop finishes; the
                // early-return and exception paths do not reach this release.
                if (model instanceof BaseWidgetModel) {
                    ((BaseWidgetModel) model).release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                sdkCallbacks.finishBroadcast();
            }
        }
    }

    /**
     * Forgets the callback id once its answer has gone out, under the callingPids lock; any
     * exception is only logged as a warning.
     */
    private void removeCallbackCache(NaviBaseModel baseModel) {
        // 9999 only says the exit-map dialog asks the user first: the carried request answers the same callback later.
        if (baseModel instanceof NaviErrorModel && ((NaviErrorModel) baseModel).getErrorCode() == 9999) {
            return;
        }
        try {
            synchronized (callingPids) {
                callingPids.delete(baseModel.getCallbackId());
            }
        } catch (Throwable e) {
            NaviLog.logWarnWithThrowable("NaviService", "removeCacheAfterCallback", e);
        }
    }

    private void dispatchApiCallbackToObserver(NaviBaseModel callbackModel) {
        synchronized (observers) {
            try {
                int callbackSize = observers.beginBroadcast();
                // Looks up the pid that made the call; -1 means no caller was recorded or the id
                // was already answered, and the callback is then dropped.
                int callingPid = callingPids.get(callbackModel.getCallbackId(), -1);
                NaviLog.logDebug("openapi-navi", "onAPICallback: callingPid:" + callingPid + "; " + callbackModel);
                if (callingPid == -1) return;
                // Unlike the SDK path this does not stop at the first match: each observer
                // registered with the caller's pid gets the callback, and removeCallbackCache runs
                // after each one, where deleting an already absent key does nothing.
                for (int index = callbackSize - 1; index >= 0; index--) {
                    if (((Integer) observers.getBroadcastCookie(index)).intValue() == callingPid) {
                        INaviObserver obs = observers.getBroadcastItem(index);
                        TransferModel callbackWrapper = new TransferModel();
                        callbackWrapper.setNaviBaseModel(callbackModel);
                        obs.onNaviAPICallbackAsync(callbackWrapper);
                        removeCallbackCache(callbackModel);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                observers.finishBroadcast();
            }
        }
    }

    /**
     * Delivers the callback to the first SDK client, scanning from the end, whose cookie matches
     * the recorded caller pid, and reports whether that delivery happened.
     */
    private boolean dispatchApiCallbackToSdk(NaviBaseModel callbackModel) {
        boolean result = false;
        synchronized (sdkCallbacks) {
            try {
                int callbackSize = sdkCallbacks.beginBroadcast();
                int callingPid = callingPids.get(callbackModel.getCallbackId(), -1);
                NaviLog.logDebug("openapi-navi-inner", "onAPICallback: callingPid:" + callingPid + "; " + callbackModel);
                if (callingPid == -1) return result;
                for (int index = callbackSize - 1; index >= 0; index--) {
                    if (((Integer) sdkCallbacks.getBroadcastCookie(index)).intValue() == callingPid) {

                        ISDKServiceCallback obs = sdkCallbacks.getBroadcastItem(index);
                        TransferModel2<NaviBaseModel> callbackWrapper = new TransferModel2();
                        callbackWrapper.setNaviBaseModel(callbackModel);
                        // If onAPICallback throws, the catch leaves result false, so
                        // handleApiCallback falls back to the observers.
                        obs.onAPICallback(callbackWrapper);
                        removeCallbackCache(callbackModel);
                        result = true;
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                sdkCallbacks.finishBroadcast();
            }
        }
        return result;
    }

    @Override
    public void onEvent(MapEvent mapEvent) {
        int eventCode = mapEvent.getEventCode();
        try {
            // The dashboard recorder, location manager and location service see every event before the
            // switch. Any exception in them or in a case handler skips sceneManager for that event,
            // because everything shares one try.
            eventRecorder.onMapEvent(mapEvent);

            locationManager.onNaviEvent(mapEvent);
            locationService.onNaviEvent(mapEvent);

            Object eventData = mapEvent.getEventData();
            switch (eventCode) {
                case 1002:
                    handleMapStatusChanged((MapStatusInfo) eventData);
                    break;
                case 1005:
                    handleLastMileReceived(eventData);
                    break;
                case 1009:
                    notifyLanesChanged(eventData);
                    break;
                case 1204:
                    handleRouteSelected((RspRouteSelected) eventData);
                    break;
                case 1205:
                    // Route plan results are stamped with this service's package name and protocol
                    // 1004 before going out; a null payload is skipped.
                    RspRoutePlanInfo routePlanInfo = (RspRoutePlanInfo) eventData;
                    if (routePlanInfo != null) {
                        routePlanInfo.setPackageName(getPackageName());
                        routePlanInfo.setProtocolID(1004);

                        dispatchNaviModel(routePlanInfo);
                    }
                    break;
                case 1206:
                    LatLng latLng = (LatLng) mapEvent.getEventData();
                    handleGeoDecode(latLng);
                    break;
                // These event codes already carry a NaviBaseModel, which is forwarded unchanged to
                // all clients.
                case 1207:
                case 1210:
                case 1211:
                case 1215:
                case 3000:
                case 3010:
                case 3011:
                case 3012:
                case 3013:
                case 3014:
                case 3018:
                case 3019:
                case 3020:
                case 3021:
                case 3103:
                case 3104:
                case 3105:
                case 3106:
                case 3111:
                case 3112:
                case 6001:
                    dispatchNaviModel((NaviBaseModel) mapEvent.getEventData());
                    break;
                case 1212:
                    handleSendToCar(mapEvent.getEventData());
                    break;
                case 1213:
                    handleAccStateChange(mapEvent.getEventData());
                    break;
                case 1223:
                    FenceApiManager.getInstance().handleMapEvent(mapEvent);
                    break;
                case 4001:
                    notifyGuideChanged(eventData);
                    break;
                case 4002:
                    handleDimDisplayMode(eventData);
                    break;

                case 5000:
                    handleSpeedLimitFocus(eventData);
                    break;
                case 5001:
                    notifySpeedLimitChanged(eventData);
                    break;
                case 5003:
                    handleGuideFocusChanged(eventData);
                    break;
                case 5004:
                    handleGuideVendorChanged(eventData);
                    break;

                case 6002:
                    // Only posts message 10004 for 20 s later; a 10004 message already pending is
                    // not removed first.
                    handler.sendEmptyMessageDelayed(10004, 20000);
                    break;

                default:
            }
            // Runs for every event code after the switch, including codes the switch does not
            // handle.
            sceneManager.handleEvent(mapEvent);
        } catch (Throwable e) {
            NaviLog.logWarn("NaviService", "onMapevent ex, evt:" + mapEvent);
            e.printStackTrace();

        }
    }

    private void handleSpeedLimitFocus(Object o) {
        NaviLog.logWarn("NaviService", String.format("===>handleMapFocusChange:%s ", o));
        // Same version gate as the guide, lanes and speed-limit senders; below it nothing is
        // dispatched.
        if (!ConfigUtils.isSdkVersionAtLeast(340, "1.0.4")) return;
        int speedLimitFocusMap = ((MapFocusChanged) o).getSpeedLimitFocusMap();
        // A focus value of 10 is replaced by the default vendor id before the package name is
        // looked up for the RspSpeedLimitFocus.
        if (speedLimitFocusMap == 10) {
            speedLimitFocusMap = MapManager.getInstance(NaviApp.getApplication()).getDefaultVendor();
        }
        String mapPackageName = mapManager.getMapPackageName(speedLimitFocusMap);
        RspSpeedLimitFocus rspSpeedLimitFocus = new RspSpeedLimitFocus(speedLimitFocusMap, mapPackageName);
        dispatchNaviModel(rspSpeedLimitFocus);
    }

    private void notifySpeedLimitChanged(Object eventData) {
        NaviLog.logDebug("NaviService", "notifyOpenapiSpeedLimitedChanged :" + eventData);
        if (!ConfigUtils.isSdkVersionAtLeast(340, "1.0.4")) return;
        // Payloads that are not SpeedLimitInfo are ignored.
        if (eventData instanceof SpeedLimitInfo) {
            SpeedLimitInfo speedLimitInfo = (SpeedLimitInfo) eventData;
            synchronized (observers) {
            try {
                TransferModel model = new TransferModel();
                model.setNaviBaseModel(speedLimitInfo);
                for (int index = observers.beginBroadcast() - 1; index >= 0; index--) {
                    int pid = ((Integer) observers.getBroadcastCookie(index));
                    // Only observers whose pid is in speedLimitObserverIds get the update; with an
                    // empty list the loop runs but sends nothing.
                    if (speedLimitObserverIds.contains(pid)) {
                        ((INaviObserver) this.observers.getBroadcastItem(index)).onNaviNotifyAsync(model);

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                observers.finishBroadcast();
            }
            }
        }
    }


    private void notifyGuideChanged(Object eventData) {
        NaviLog.logDebug("NaviService", "notifyOpenapiGuideChanged :" + eventData);
        if (!ConfigUtils.isSdkVersionAtLeast(340, "1.0.4")) return;
        // The guideObserverIds lock is held for the whole broadcast and taken before the observers
        // lock. The event is converted to RspGuideInfo only when someone has subscribed, and a
        // null conversion sends nothing.
        synchronized (guideObserverIds) {
            if (guideObserverIds.size() > 0) {
                RspGuideInfo rspGuideInfo = (RspGuideInfo) Utils2.toRspGuideInfo(eventData);
                if (rspGuideInfo == null) return;
                synchronized (observers) {
                try {
                    TransferModel transferModel = new TransferModel();
                    transferModel.setNaviBaseModel(rspGuideInfo);
                    for (int index = observers.beginBroadcast() - 1; index >= 0; index--) {
                        int pid = ((Integer) this.observers.getBroadcastCookie(index));
                        if (guideObserverIds.contains(pid)) {
                            NaviLog.logDebug("openapi-navi", "notifyOpenapiGuideChanged:" + rspGuideInfo);
                            ((INaviObserver) this.observers.getBroadcastItem(index)).onNaviNotifyAsync(transferModel);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    observers.finishBroadcast();
                }
                }
            }
        }
    }

    private void notifyLanesChanged(Object eventData) {
        NaviLog.logDebug("NaviService", "notifyOpenapiLanesChanged :" + eventData);
        if (!ConfigUtils.isSdkVersionAtLeast(340, "1.0.4")) return;
        // Same pattern as the guide updates, with lanesObserverIds and RspLanesInfo.
        synchronized (lanesObserverIds) {
            if (lanesObserverIds.size() > 0) {
                RspLanesInfo rspLanesInfo = (RspLanesInfo) Utils2.toRspLanesInfo(eventData);
                if (rspLanesInfo == null) return;
                synchronized (observers) {
                try {
                    TransferModel transferModel = new TransferModel();
                    transferModel.setNaviBaseModel(rspLanesInfo);
                    for (int m = observers.beginBroadcast() - 1; m >= 0; m--) {
                        int pid = ((Integer) this.observers.getBroadcastCookie(m));
                        if (lanesObserverIds.contains(pid)) {
                            NaviLog.logDebug("openapi-navi", "notifyOpenapiLanesChanged:" + rspLanesInfo);
                            ((INaviObserver) this.observers.getBroadcastItem(m)).onNaviNotifyAsync(transferModel);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    observers.finishBroadcast();
                }
                }
            }
        }
    }


    private void handleAccStateChange(Object eventData) {
        NaviLog.logDebug("NaviService", String.format("handleACCStateChange:%s ", eventData));
        int data = ((Integer) eventData).intValue();
        // Only an ACC state that SysEventManager accepts acts here: a cached last-mile model is
        // dispatched to clients when ACC is supported, or handed to InnerSDKManager otherwise.
        if (systemEventManager.isAccStatus(data)) {
            LastMileNaviModel lastMileNaviModel = NaviCache.getInstance(getApplicationContext()).getLastMileNaviModel();
            if (lastMileNaviModel != null) {
                if (systemEventManager.isAccSupported()) {
                    dispatchNaviModel(lastMileNaviModel);
                } else {
                    clientManager.handleLastMileNavi(lastMileNaviModel);
                }
            }
            // The cache is cleared whenever the state matched, whether or not a model was sent, so
            // a last-mile destination is used at most once.
            NaviCache.getInstance(getApplicationContext()).setLastMileNaviModel((LastMileNaviModel) null);
        }
    }


    /**
     * Stores the destination of a last-mile event in NaviCache, where handleAccStateChange later
     * picks it up; other payload types are ignored.
     */
    private void handleLastMileReceived(Object eventData) {
        NaviLog.logDebug("NaviService", String.format(" handleRcvLastMile: %s", eventData));
        if (eventData instanceof MapLastMileInfo) {
            MapLastMileInfo lastMileInfo = (MapLastMileInfo) eventData;
            NaviCache.getInstance(getApplicationContext()).setLastMileNaviModel(lastMileInfo.getDestInfo());
        }
    }


    /**
     * Turns a point sent to the car into a priority-2 push message, hands it to PushMsgManager as
     * type 4, and records statistics with the vendor id of the map chosen for protocol 3410; other
     * payload types are ignored.
     */
    private void handleSendToCar(Object eventData) {
        NaviLog.logDebug("NaviService", "handleSend2Car: " + eventData);
        if (eventData instanceof NaviPointEntity) {
            NaviPointEntity naviPointEntity = (NaviPointEntity) eventData;
            NaviPushMSGData naviPushMSG = new NaviPushMSGData();
            naviPushMSG.setPriority(2);
            naviPushMSG.setPoiName(naviPointEntity.getTitle());
            naviPushMSG.setPoiLatitude(naviPointEntity.getLat());
            naviPushMSG.setPoiLongitude(naviPointEntity.getLon());
            naviPushMSG.setSubTitle(naviPointEntity.getTitle());
            // Title and sender both use the sendtocar title string, while the POI name and
            // subtitle both come from the point's title.
            naviPushMSG.setTitle(getResources().getString(R.string.sendtocar_message_title));
            naviPushMSG.setSender(getResources().getString(R.string.sendtocar_message_title));
            naviPushMSG.setPackageName("send2car");

            NaviPushMSGRoute route = new NaviPushMSGRoute(naviPushMSG);
            PushMsg<NaviPushMSGRoute> msg = new PushMsg(route, 4);
            PushMsgManager.getInstance(getApplicationContext()).onPushMsgReceived(msg);
            StatisticsManager.getInstance(getApplicationContext()).sendToCarStatistics(naviPushMSG, this.getMapController(3410).getVendorId());
        }
    }

    private void handleMapStatusChanged(MapStatusInfo eventData) {
        NaviLog.logWarn("NaviService", "handleMapStatusChanged :" + eventData);
        // NaviCache is cleared only when the widget map is not guiding and the status is 17 or 35;
        // during guidance these statuses leave the cache untouched.
        if (!mapManager.getMapForWidget().getConfig().isGuiding() && (eventData.getStatus() == 17
                || eventData.getStatus() == 35)) {
            NaviCache.getInstance(this).clear();
        }
    }


    private void handleRouteSelected(RspRouteSelected rspRouteSelected) {
        NaviLog.logWarn("NaviService", "handleRouteSelectChanged :" + rspRouteSelected);
        if (rspRouteSelected == null) return;
        // The incoming index is kept in the extras under SELECT_INDEX while the published field
        // becomes one higher: an index of 0 goes out as 1 with SELECT_INDEX 0.
        int selectedIndex = rspRouteSelected.getRouteSelectedIndex();
        Bundle extraData = new Bundle();
        extraData.putInt("SELECT_INDEX", selectedIndex);
        rspRouteSelected.setExtraData(extraData);
        rspRouteSelected.setRouteSelectedIndex(selectedIndex + 1);
        rspRouteSelected.setPackageName(getPackageName());
        rspRouteSelected.setProtocolID(1003);
        // With a route list present the selection is sent at once; without one, the else branch
        // schedules a retry instead of sending.
        if (rspRouteSelected.getRouteInfoList() != null) {
            dispatchNaviModel(rspRouteSelected);
        } else {
            MapVendorInfo mapInfo = mapManager.getMap(rspRouteSelected.getMapVendor());
            rspRouteSelected.setPackageName(getPackageName());
            rspRouteSelected.setProtocolID(1003);

            // Route list is not ready yet: request it again after one second
            RouteSelectObserver observer = new RouteSelectObserver(this, selectedIndex, rspRouteSelected);
            // RxJava emits one value after a one-second delay; DelayedRouteRequest gets the map of
            // the reported vendor and the model, and RouteSelectObserver is given the original
            // index.
            io.reactivex.Observable.just(Integer.valueOf(1)).delay(1L, TimeUnit.SECONDS).subscribe(new DelayedRouteRequest(this, mapInfo, rspRouteSelected, observer));
        }
    }


    private void handleGeoDecode(LatLng latLng) {
        NaviLog.logWarn("NaviService", "handleReqGeoDecode :" + latLng);
        BaseMapProxy baseMapProxy = mapManager.getDefaultMap().getVendor();
        // The location is set on the default map before showMyLocationSync is called on it.
        baseMapProxy.requestLocalInfo(latLng.getLatitude(), latLng.getLongitude());
        baseMapProxy.showMyLocationSync();
    }

    private void handleDimDisplayMode(Object o) {
        dispatchNaviModel((DimDisplayMode) o);
    }

    private void handleGuideFocusChanged(Object o) {
        NaviLog.logWarn("NaviService", String.format("===>handleMapFocusChange:%s ", o));
        // No notice when the new guide focus map is already the current vendor.
        if (((MapGuideFocusChanged) o).getGuideFocusMap() == mapVendor)
            return;

        // Focus loss (3910) for the current vendor is sent right away. Any pending 10003 is
        // removed before the 3913 model is posted for 300 ms later, so several changes within 300
        // ms yield one delayed notice; mapVendor itself is not changed here.
        NaviBaseModel focusLost = new NaviBaseModel();
        focusLost.setMapVendor(mapVendor);
        focusLost.setProtocolID(3910);
        dispatchNaviModel(focusLost);
        handler.removeMessages(10003);

        NaviBaseModel focusGained = new NaviBaseModel();
        focusGained.setProtocolID(3913);
        focusGained.setMapVendor(mapVendor);
        Message msg = handler.obtainMessage();
        msg.what = 10003;
        msg.obj = focusGained;
        handler.sendMessageDelayed(msg, 300);
    }

    private void handleGuideVendorChanged(Object o) {
        NaviLog.logWarn("NaviService", String.format("===>handleMapGuideFocusChange:%s ", o));
        NaviBaseModel node = (NaviBaseModel) o;
        // Acts only when the reported vendor is the one holding focus: mapVendor moves to the
        // widget map's vendor and a 3911 model carrying the new id is dispatched.
        if (node.getMapVendor() == mapVendor) {
            mapVendor = MapManager.getInstance(
                    NaviApp.getApplication()).getMapForWidget().getVendor().getVendorId();
            NaviBaseModel focusGained = new NaviBaseModel();
            focusGained.setMapVendor(mapVendor);
            focusGained.setProtocolID(3911);
            dispatchNaviModel(focusGained);
        }
    }
}
