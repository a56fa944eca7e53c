/*
 * Callbacks delivered to a registered client: per-tick guidance figures, navigation state, road
 * text and TransferModel payloads, each payload call paired with a one-way variant.
 */
package jallatec.naviservice;

import android.os.IInterface;
import android.os.RemoteException;

import com.jallatec.sdk.navi.model.base.TransferModel;

/**
 * Callback contract a client registers through INaviServer. INaviObserver$Stub gives each method
 * its transaction code, 1 to 8 in the order below.
 */
public interface INaviObserver extends IInterface {
    /**
     * Parameter order is the wire order read by INaviObserver$Stub; carLatLonX and carLatLonY are
     * the only doubles, and signLight travels as an int.
     */
    void guideInfoChange(int driveSec, String curRoad, String nextRoad, int dist2NextRoad, int seg2NextRoad, int lightCount, int segRemain, int roadClass, int distRemain, int timeRemain, int rightDir, int signPictureId, int linkDir, int naviIcon, int leftDir, double carLatLonX, double carLatLonY, int carAngel, int overSpeed, int speedLimit, int extension, int gpsLevel, int signList, int nbin, int surveillance, int icDist, int icCount, String backupRoad, int naviType, boolean signLight) throws RemoteException;

    void naviStateChange(int naviState) throws RemoteException;

    void onLocationRoadInfo(String roadInfo) throws RemoteException;

    void onRoadConditions(String information) throws RemoteException;

    /**
     * transM is null when the sender flagged that no model follows.
     */
    void onNaviAPICallback(TransferModel transM) throws RemoteException;

    void onNaviAPICallbackAsync(TransferModel transM) throws RemoteException;

    void onNaviNotify(TransferModel transM) throws RemoteException;

    void onNaviNotifyAsync(TransferModel transM) throws RemoteException;
}
