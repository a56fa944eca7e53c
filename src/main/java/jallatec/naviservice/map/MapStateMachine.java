/*
 * Handler-driven state machine that runs on the looper passed in, with three registered states and
 * an initial one chosen from the vendor caches. Alongside the states it holds fields that they and
 * the helper consumers read: the shared vendor array, guidingVendor, the UI-interaction link and
 * the pending prior-map subject. After a 2002 status message is handled, it is reposted on RxBus
 * as 1002.
 */
package jallatec.naviservice.map;

import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import com.jallatec.xui.adaptapi.uiinteraction.IUiInteraction;

import jallatec.naviservice.common.HandlerStateMachine;
import jallatec.naviservice.map.entity.MapStatusInfo;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

import java.util.concurrent.TimeUnit;

public class MapStateMachine extends HandlerStateMachine {
    private NonGuidingState idleState;
    private IHUMapGuidingState foregroundState;
    private NonIHUMapGuidingState navigatingState;

    BaseMapState lastState, currentState;
    SparseArray<MapVendorInfo> mapsByVendor;

    IUiInteraction uiInteraction;
    boolean uiConnected;
    io.reactivex.subjects.PublishSubject<Integer> priorSubject;
    /**
     * Starts as the manager's default vendor. MapManager.handleSmartSceneChanged updates it, and
     * both prior-map consumers read its current value when they fire.
     */
    int guidingVendor = 0;

    public MapStateMachine(SparseArray<MapVendorInfo> maps, int defaultVendor, Looper looper) {
        super("MapStateMachine", looper);
        this.idleState = new NonGuidingState(this);
        this.foregroundState = new IHUMapGuidingState(this);
        this.navigatingState = new NonIHUMapGuidingState(this);
        uiConnected = false;
        priorSubject = null;

        mapsByVendor = maps;
        this.guidingVendor = defaultVendor;
        addState(idleState);
        addState(foregroundState);
        addState(navigatingState);
        BaseMapState machineState = selectInitialState();
        setInitialState(machineState);
    }

    public void setGuidingVendor(int vendorId) {
        guidingVendor = vendorId;
    }

    /**
     * SparseArray.valueAt walks keys in ascending order, so the -1 entry is checked first. The
     * first cache in widget guide state wins: vendor 3 goes to navigatingState and any other
     * vendor to foregroundState. If no cache is guiding, the result is idleState.
     */
    final BaseMapState selectInitialState() {
        NaviLog.logDebug("MapStateMachine", "getMachineStateByMapStatus:");
        if (mapsByVendor == null) {
            return idleState;
        }

        for (int i = 0; i < mapsByVendor.size(); i++) {
            MapVendorInfo mapVendorInfo = mapsByVendor.valueAt(i);
            MapStatusCache statusCache = mapVendorInfo.getConfig();
            if (statusCache.isWidgetGuideState()) {
                return 3 != statusCache.getMapVendor() ? foregroundState : navigatingState;
            }
        }
        return idleState;
    }

    public BaseMapState getCurrentState() {
        return currentState;
    }

    @Override
    protected void onMessageEnd(Message message) {
        super.onMessageEnd(message);
        if (message.what == 2002) {
            MapStatusInfo statusInfo = (MapStatusInfo) message.obj;
            NaviLog.logDebug("MapStateMachine", "post:" + statusInfo);
            RxBus.getInstance().post(new MapEvent(1002, statusInfo));
        }
    }


    /**
     * Each call replaces priorSubject with a new subject. If no value arrives within 1000 ms,
     * timeout fails the subscription and the error consumer runs. Each value that does arrive goes
     * to the success consumer, which compares it with priorVendor.
     */
    public void requestPriorMap(int priorVendor, int requestIdentifier) {
        priorSubject = io.reactivex.subjects.PublishSubject.create();
        priorSubject.timeout(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new PriorMapSuccessConsumer(this, priorVendor, requestIdentifier),
                        new PriorMapErrorConsumer(this, requestIdentifier));
    }
}
