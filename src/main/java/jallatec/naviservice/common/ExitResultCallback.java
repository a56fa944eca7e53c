/*
 * Maps a dialog button code to an exit action for one map. Code 1 defers to the owning ExitFlow's
 * left-button handling with the stored argument, code 2 shuts the map down and dismisses, and any
 * other code does nothing.
 */
package jallatec.naviservice.common;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.map.MapVendorInfo;

class ExitResultCallback implements ButtonResultCallback {

    final ExitFlow owner;
    final int argument;
    final int mapId;
    final Runnable completion;

    ExitResultCallback(ExitFlow owner, int argument, int mapId, Runnable completion) {
        this.owner = owner;
        this.argument = argument;
        this.mapId = mapId;
        this.completion = completion;
    }

    @Override
    public void onResult(int leftRightType) {
        switch (leftRightType) {
            case 1:
                owner.handleLeftButton(this.argument);
                break;
            case 2:
                // The vendor steps run only when the map has a vendor proxy; the config-level
                // exitMap below runs either way.
                MapVendorInfo map = MapManager.getInstance(NaviApp.getApplication()).getMap(mapId, false);
                BaseMapProxy bmp = map.getVendor();
                if (bmp != null) {
                    bmp.stopNavi();
                    bmp.moveMapToBackground(bmp.getPackageName());
                    bmp.exitMap();
                }
                map.getConfig().exitMap();
                // Completion runs on a new thread, so it may still be running when dismiss
                // returns.
                if (completion != null) {
                    new Thread(completion).start();
                }
                owner.dismiss();
                break;
        }
    }
}
