/*
 * Lazy singleton that attaches the widget's Surface to the map vendor the widget currently shows.
 * It reports through RxBus MapEvent 3105 whether to show that surface or a default view. The post
 * methods queue messages to a private HandlerThread, so surface attach and detach run one at a
 * time there. First-frame and disconnect callbacks arrive directly and update per-vendor frame
 * flags for vendors 5, 6 and 0. A surface must first arrive through postModel; state-change and
 * connection posts are dropped until then.
 */
package jallatec.naviservice.widget.mapsurface;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Surface;

import com.jallatec.lbsnavilib.widget.entity.MapSurfaceChanedModel;
import com.jallatec.lbsnavilib.widget.entity.WidgetSurfaceModel;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.map.MapVendorInfo;
import jallatec.naviservice.map.amap.AmapRegistry;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

public class MapSurfaceManager implements MapVendorListener{
    /**
     * Last surface taken from a WidgetSurfaceModel, stored even for a removal action. While it is
     * null, attach and remove do nothing.
     */
    private Surface surface;
    /**
     * Vendor last targeted for attachment. handleWidgetStateChanged compares it with the widget's
     * current vendor to detect a switch.
     */
    private int  mapVendor;
    private HandlerThread handlerThread;
    protected Handler handler;
    private Context context;
    /**
     * First-frame flags, set by onFirstDrawnShow and cleared by onVendorDisconnected.
     * sendSurfaceChanged reads them to decide whether an attached surface can be shown at once.
     */
    private boolean defaultFrameDrawn = false;
    private boolean vendor5FrameDrawn = false;
    private boolean vendor6FrameDrawn = false;

    private static volatile MapSurfaceManager instance = null;

    /**
     * Double-checked locking on a volatile field, so only one instance and one HandlerThread are
     * created.
     */
    public static MapSurfaceManager getInstance() {
        if (instance == null) {
            synchronized (MapSurfaceManager.class) {
                if (instance == null) {
                    instance = new MapSurfaceManager();
                }
            }
        }
        return instance;
    }

    private MapSurfaceManager() {
        context = NaviApp.getInstance();
        // Registers for vendor disconnect callbacks, which reach onVendorDisconnected.
        AmapRegistry.getInstance(context).addVendorListener(this);//listen AIDL status
        startHandlerThread();
    }

    private void startHandlerThread() {
        handlerThread = new HandlerThread("MapSurfaceManager");
        handlerThread.start();
        // The handler is bound to the new thread's looper, so every handle method runs there
        // rather than on the poster's thread.
        handler = new MapSurfaceHandler(this, handlerThread.getLooper());
    }

    /**
     * Not gated on surface, because this message is what delivers the surface.
     */
    public void postModel(NaviBaseModel model) {
        Message msg = handler.obtainMessage();
        msg.what = 10003;
        msg.obj = model;
        handler.sendMessage(msg);
    }

    public void postWidgetStateChanged() {
        if(null == surface) {
            return;
        }
        Message msg = handler.obtainMessage();
        msg.what = 10004;
        handler.sendMessage(msg);
    }

    public void postMapServiceConnected(int mapvendor){
        if(null == surface) {
            return ;
        }
        Message msg = handler.obtainMessage();
        msg.what = 10005;
        msg.obj = mapvendor;
        handler.sendMessage(msg);
    }

    /**
     * Attaches only when the vendor that connected is the one the widget shows. For example,
     * vendor 6 connecting while the widget shows 5 is ignored.
     */
    final void handleMapServiceConnected(int mapvendor){
        int widgetShowMapVendor = MapManager.getInstance(context).getMapForWidget().getConfig().getMapVendor();
        NaviLog.logDebug("MapSurfaceManager", String.format("handleMapServiceConnected mapvendor:%s widgetShowMapVendor:%s",
                mapvendor, widgetShowMapVendor));
        if(mapvendor == widgetShowMapVendor){
            addWidgetSurface();
        }
    }

    void handleMapSurfaceInfo(NaviBaseModel model) {
        // Refreshes the vendor before attaching or detaching, so the action targets the widget's
        // current map.
        mapVendor = MapManager.getInstance(context).getMapForWidget().getConfig().getMapVendor();
        WidgetSurfaceModel surfaceModel = (WidgetSurfaceModel)model;
        surface = surfaceModel.getWidgetSurface();
        NaviLog.logDebug("MapSurfaceManager", "handleMapSurfaceInfo mSurface:" + surface);

        // Action 0 attaches the surface; any other action detaches it from the current vendor
        // without sending a 3105 event.
        if (surfaceModel.getAction() == 0) {
            addWidgetSurface();
        } else {
            removeMapWidgetSurface(mapVendor);
        }
        NaviLog.logDebug("MapSurfaceManager", "handleMapSurfaceInfo end");
    }

    final void handleWidgetStateChanged() {
        int vendor = MapManager.getInstance(context).getMapForWidget().getConfig().getMapVendor();
        NaviLog.logDebug("MapSurfaceManager", String.format("handleWidgetStateChanged mapvendor:%s mMapVendor:%s",
                vendor, mapVendor));
        // Reattaches only on an actual vendor switch, so repeated state changes on the same vendor
        // do nothing.
        if (vendor != mapVendor) {
            mapVendor = vendor;
            addWidgetSurface();
        }
    }

    private void addWidgetSurface() {
        boolean addSurfaceViewSuccess = false;
        NaviLog.logDebug("MapSurfaceManager", "addWidgetSurface mMapVendor:"+mapVendor);
        // Only vendors 5, 6 and 0 are attached. Any other vendor leaves success false, which
        // requests the default view.
        switch (mapVendor) {
            case 5:
            case 6:
                // Clears any earlier registration of this surface through MapManager before the
                // vendor adds it again.
                MapManager.getInstance().removeWidgetSurface(mapVendor, surface, 0);
                addSurfaceViewSuccess = addMapSurfaceView(mapVendor);
                break;
            case 0:
                MapManager.getInstance().removeWidgetSurface(mapVendor, surface, 0);
                addSurfaceViewSuccess = addMapSurfaceView(mapVendor);
                break;
            default:
                break;
        }
        NaviLog.logDebug("MapSurfaceManager", "addWidgetSurface addSurfaceViewSuccess:"+addSurfaceViewSuccess);
        if(!addSurfaceViewSuccess){
            sendSurfaceChanged(true, mapVendor);
        }
    }

    private boolean addMapSurfaceView(int mapvendor) {
        boolean resRemove = false;
        boolean resAdd = false;
        MapManager mapsManager = MapManager.getInstance(context);
        MapVendorInfo mapInfo = mapsManager.getMap(mapvendor, false);
        NaviLog.logDebug("MapSurfaceManager", String.format("addWidgetSurface mSurface:%s mapInfo:%s", surface, mapInfo));
        // Without a surface, map info or vendor object, nothing is called and false is returned,
        // so the caller falls back to the default view.
        if (null != surface && mapInfo != null && mapInfo.getVendor() != null) {
            try {
                resRemove = mapInfo.getVendor().removeSurface(surface,0);
                // The add uses fixed arguments; a throw from remove or add skips the event here,
                // leaves resAdd false and leads to the default view.
                resAdd = mapInfo.getVendor().addSurface(surface,0,642,1120,0,0);
                // Sent right after the add, whatever remove and add returned. A false add result
                // later also makes the caller request the default view.
                sendSurfaceChanged(false, mapvendor);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        NaviLog.logDebug("MapSurfaceManager", String.format("addMapSurfaceView resRemove:%s resAdd:%s", resRemove, resAdd));
        // Success is the add's result; the remove before it only clears an earlier attachment and
        // reports false when the vendor held none.
        return resAdd;
    }

    private void removeMapWidgetSurface(int mapVendor) {
        MapManager mapsManager = MapManager.getInstance(context);
        MapVendorInfo mapInfo = mapsManager.getMap(mapVendor, false);
        NaviLog.logDebug("MapSurfaceManager", "removedMapWidgetSurface mapvendor:" + mapVendor);
        if(null != surface && mapInfo != null && mapInfo.getVendor() != null){
            try {
                mapInfo.getVendor().removeSurface(surface, 0);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    /**
     * Shows the surface only when a default view is not requested and this vendor has already
     * drawn its first frame. For example, a successful vendor 5 attach before any frame sends
     * false, and onFirstDrawnShow later sends true. Unknown vendors always send false.
     */
    private void sendSurfaceChanged(final boolean isShowDeafault, int mapvendor) {
        boolean bFirstFrameDrawn = false;
        switch (mapvendor) {
            case 5:
                bFirstFrameDrawn = vendor5FrameDrawn;
                break;
            case 6:
                bFirstFrameDrawn = vendor6FrameDrawn;
                break;
            case 0:
                bFirstFrameDrawn = defaultFrameDrawn;
                break;
            default:
                break;
        }
        NaviLog.logDebug("MapSurfaceManager", String.format("sendSurfaceChanged bFirstFrameDrawn:%s, isShowDeafault:%s", bFirstFrameDrawn, isShowDeafault));
        notifySurfaceChanged(!isShowDeafault && bFirstFrameDrawn);
    }

    private void notifySurfaceChanged(boolean isShowSurface){
        MapSurfaceChanedModel model = new MapSurfaceChanedModel();
        model.setShowSurfaceView(isShowSurface);
        RxBus.getInstance().post(new MapEvent(3105, model));
    }

    //地图第一帧画面绘制时调用
    public void onFirstDrawnShow(int mapvendor) {
        // Called when a map draws its first frame, outside the handler thread.
        NaviLog.logDebug("MapSurfaceManager", String.format("onFirstDrawnShow mapvendor:%s", mapvendor));
        // Frames from a vendor other than the widget's, or before any surface exists, are ignored.
        // Otherwise the vendor's flag is recorded and the surface is shown.
        if(mapvendor == MapManager.getInstance(context).getMapForWidget().getConfig().getMapVendor() && surface != null){
            switch (mapvendor) {
                case 5:
                    vendor5FrameDrawn = true;
                    break;
                case 6:
                    vendor6FrameDrawn = true;
                    break;
                case 0:
                    defaultFrameDrawn = true;
                    break;
                default:
                    break;
            }
            notifySurfaceChanged(true);
        }
    }

    @Override
    public void onVendorDisconnected(int vendor) {
        NaviLog.logDebug("MapSurfaceManager", String.format("onAidlDisconnected mapvendor:%s", vendor));
        // Clears the vendor's flag so the next attach waits for a fresh first frame, and hides the
        // surface until then.
        if(vendor == MapManager.getInstance(context).getMapForWidget().getConfig().getMapVendor() && surface != null){
            switch (vendor) {
                case 5:
                    vendor5FrameDrawn = false;
                    break;
                case 6:
                    vendor6FrameDrawn = false;
                    break;
                case 0:
                    defaultFrameDrawn = false;
                    break;
                default:
                    break;
            }
            notifySurfaceChanged(false);
        }
    }
}
