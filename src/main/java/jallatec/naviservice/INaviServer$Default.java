/*
 * Answers every INaviServer call with a fixed empty value: null for object results, 0 for the int,
 * false for each boolean, and nothing for the void call, without looking at its arguments. An
 * instance can be passed to INaviServer$Stub.setDefaultImpl, which keeps it in a static field of
 * NaviServerProxy.
 */
package jallatec.naviservice;

import android.os.IBinder;

import com.jallatec.sdk.navi.model.base.TransferModel;

import jallatec.locationservice.ILocationService;

public class INaviServer$Default implements INaviServer {
    public TransferModel invokeNaviAPI(TransferModel request) {
        return null;
    }

    public int invokeNaviAPIAsync(TransferModel request) {
        return 0;
    }

    public void invokeNaviAPIAsyncOneway(TransferModel request) {
    }

    public boolean registerNaviObserver(INaviObserver observer) {
        return false;
    }

    public boolean unregisterNaviObserver(INaviObserver observer) {
        return false;
    }

    public boolean muteNaviAudio() {
        return false;
    }

    public boolean unmuteNaviAudio() {
        return false;
    }

    public boolean goHome() {
        return false;
    }

    public boolean goCompany() {
        return false;
    }

    public boolean searchNearby(String type, double x, double y) {
        return false;
    }

    public boolean stopNavi() {
        return false;
    }

    public boolean naviTo(String poiId) {
        return false;
    }

    public boolean naviToByNaviInfo(INaviInfo naviInfo) {
        return false;
    }

    public String getLocationRoadInfo() {
        return null;
    }

    public ILocationService getLocationService() {
        return null;
    }

    /**
     * Returns null rather than a binder, so this object cannot be sent to another process as
     * itself.
     */
    public IBinder asBinder() {
        return null;
    }
}
