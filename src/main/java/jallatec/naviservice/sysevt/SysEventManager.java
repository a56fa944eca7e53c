/*
 * Starts and stops the vehicle-event monitors and turns their callbacks into RxBus MapEvents.
 * start picks the ACC monitor class from Utils2.isAndroidOpAdaptApiSupported and registers this
 * object as listener or callback on the ACC, MQTT and TBox monitors. It starts the VR, default-map
 * and scene monitors without callbacks. ACC changes become MapEvent 1213, push messages become
 * MapEvent 1024, and map-vendor and default-map calls are forwarded to the DefaultMapMonitor.
 * Every query and forward checks its monitor for null, so calls made before start do nothing or
 * return false.
 */
package jallatec.naviservice.sysevt;

import android.content.Context;

import com.jallatec.lbsnavilib.widget.entity.DefaultMapChanedModel;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.client.NaviPushMSGData;

import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.util.RxBus;
import jallatec.naviservice.util.Utils2;
import jallatec.naviservice.sysevt.monitors.ACCStateMonitorForP;
import jallatec.naviservice.sysevt.monitors.ACCStateMonitorForK;
import jallatec.naviservice.sysevt.monitors.AccStatusListener;
import jallatec.naviservice.sysevt.monitors.DefaultMapMonitor;
import jallatec.naviservice.sysevt.monitors.EventMonitor;
import jallatec.naviservice.sysevt.monitors.MQTTStateMonitor;
import jallatec.naviservice.sysevt.monitors.NaviPushListener;
import jallatec.naviservice.sysevt.monitors.SceneMonitor;
import jallatec.naviservice.sysevt.monitors.TBoxMSGStateMonitor;
import jallatec.naviservice.sysevt.monitors.VrPluginMonitor;

public class SysEventManager implements AccStatusListener, NaviPushListener {

    private Context context;

    private EventMonitor accMonitor;
    private MQTTStateMonitor pushMonitor;

    private TBoxMSGStateMonitor stateMonitor;
    private VrPluginMonitor vrMonitor;
    private DefaultMapMonitor mapChangedMonitor;
    private SceneMonitor mapStateMonitor;

    private static volatile SysEventManager instance;

    /**
     * Only the first call uses its context; later calls return the existing instance whatever
     * context they pass.
     */
    public static synchronized SysEventManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SysEventManager.class) {
                if (instance == null) {
                    instance = new SysEventManager(context);
                }
            }
        }
        return instance;
    }

    private SysEventManager(Context context) {
        // Keeping the application context means the singleton holds no Activity or Service context
        // for its lifetime.
        this.context = context.getApplicationContext();
    }

    public void start() {
        if (Utils2.isAndroidOpAdaptApiSupported()) {
            accMonitor = new ACCStateMonitorForP(context);
        } else {
            accMonitor = new ACCStateMonitorForK(context);
        }
        // setListener returns the monitor itself, which lets start be chained onto it.
        accMonitor.setListener(this).start();

        pushMonitor = new MQTTStateMonitor(context);
        pushMonitor.setCallback(this).start();

        stateMonitor = new TBoxMSGStateMonitor(context);
        stateMonitor.setCallback(this).start();

        vrMonitor = new VrPluginMonitor(context);
        vrMonitor.start();

        mapChangedMonitor = new DefaultMapMonitor(context);
        mapChangedMonitor.start();

        mapStateMonitor = new SceneMonitor(context);
        mapStateMonitor.start();
    }

    /**
     * Each monitor is null-checked, so stop is harmless before start and stops only the monitors
     * that were created.
     */
    public void stop() {
        if (accMonitor != null) {
            accMonitor.stop();
        }
        if (pushMonitor != null) {
            pushMonitor.stop();
        }
        if (stateMonitor != null) {
            stateMonitor.stop();
        }
        if (vrMonitor != null) {
            vrMonitor.stop();
        }
        if (mapChangedMonitor != null) {
            mapChangedMonitor.stop();
        }
        if (mapStateMonitor != null) {
            mapStateMonitor.stop();
        }
    }

    /**
     * Delegates the comparison to the ACC monitor and returns false until start has created it.
     */
    public boolean isAccStatus(int value) {
        if (accMonitor != null) {
            return accMonitor.matchesAccStatus(value);
        }
        return false;
    }

    public boolean isAccSupported(){
        if (accMonitor != null) {
            return accMonitor.isAccSupported();
        }
        return false;
    }

    @Override
    public void onAccStatusChanged(int value) {
        // The raw ACC status value is passed on unchanged to RxBus subscribers.
        RxBus.getInstance().post(new MapEvent(1213, value));
    }

    @Override
    public void onPushMessage(NaviPushMSGData data) {
        // Uses the same code, 1024, as MQTTPushReceiver, so subscribers get push data the same way
        // from either path.
        RxBus.getInstance().post(new MapEvent(1024, data));
    }

    public void onMapVendorChanged(int mapVendor) {
        if (mapChangedMonitor != null) {
            mapChangedMonitor.notifyAppLaunched(mapVendor);
        }
    }

    public void onModelChanged(NaviBaseModel model) {
        // Other model types are ignored, as is any call made before start.
        if (mapChangedMonitor != null && model instanceof DefaultMapChanedModel) {
            DefaultMapChanedModel model2 = (DefaultMapChanedModel) model;
            mapChangedMonitor.switchDefaultSuccess(model2);
        }
    }

    public void reset() {
        if (mapChangedMonitor != null) {
            mapChangedMonitor.switchDefaultCancel();
        }
    }
}
