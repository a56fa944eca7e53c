/*
 * Runs on the manager's HandlerThread looper. It sends 10003 surface models, 10004 widget-state
 * changes and 10005 vendor connections to the matching MapSurfaceManager method. Errors are logged
 * and swallowed so the looper keeps running.
 */
package jallatec.naviservice.widget.mapsurface;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.util.NaviLog;

class MapSurfaceHandler extends Handler {
    final MapSurfaceManager manager;
    MapSurfaceHandler(MapSurfaceManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }
    @Override
    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case 10003:// WidgetSurface
                    // Models of other types are ignored; handleMapSurfaceInfo further casts this
                    // model to WidgetSurfaceModel.
                    if (msg.obj instanceof NaviBaseModel) {
                        manager.handleMapSurfaceInfo((NaviBaseModel) msg.obj);
                    }
                    break;
                case 10004:
                    manager.handleWidgetStateChanged();
                    break;
                case 10005:
                    // Unboxes the Integer that postMapServiceConnected autoboxed. A null obj would
                    // throw and only be logged.
                    manager.handleMapServiceConnected((int)msg.obj);
                    break;
                default:
                    break;
            }
        }catch (Throwable th){
            NaviLog.logError("MapSurfaceManager", "handleMessage Error:" + th);
        }
    }
}
