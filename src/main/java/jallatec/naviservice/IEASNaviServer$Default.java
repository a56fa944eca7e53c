/*
 * Provides an IEASNaviServer that does nothing. Every command and registration reports false.
 * getLocationRoadInfo, getLocationService, invokeNaviAPI and asBinder return null,
 * invokeNaviAPIAsync returns 0, and the oneway call ignores its model.
 */
package jallatec.naviservice;

import android.os.IBinder;

import com.jallatec.sdk.navi.model.base.EASTransferModel;

import jallatec.locationservice.ILocationService;

public class IEASNaviServer$Default implements IEASNaviServer {

    @Override
    public boolean registerNaviObserver(IEASNaviObserver l) {
        return false;
    }

    @Override
    public boolean unregisterNaviObserver(IEASNaviObserver l) {
        return false;
    }

    @Override
    public boolean muteNaviAudio() {
        return false;
    }

    @Override
    public boolean unmuteNaviAudio() {
        return false;
    }

    @Override
    public boolean goHome() {
        return false;
    }

    @Override
    public boolean goCompany() {
        return false;
    }

    @Override
    public boolean searchNearby(String key, double longitude, double latitude) {
        return false;
    }

    @Override
    public boolean stopNavi() {
        return false;
    }

    @Override
    public boolean naviTo(String str) {
        return false;
    }

    @Override
    public boolean naviToByNaviInfo(INaviInfo iNaviInfo) {
        return false;
    }

    @Override
    public IBinder asBinder() {
        // Returning null means no binder stands behind this object, so it cannot be passed to
        // another process as a live service.
        return null;
    }

    @Override
    public String getLocationRoadInfo() {
        return null;
    }

    @Override
    public ILocationService getLocationService() {
        return null;
    }

    @Override
    public EASTransferModel invokeNaviAPI(EASTransferModel eModel) {
        return null;
    }

    @Override
    public int invokeNaviAPIAsync(EASTransferModel eModel) {
        return 0;
    }

    @Override
    public void invokeNaviAPIAsyncOneway(EASTransferModel eModel){

    }
}
