/*
 * Declares the operations INaviServer$Stub dispatches by transaction code and INaviServer$Default
 * answers with empty values; extending IInterface gives every implementation asBinder. Every
 * method can throw RemoteException, since a call may cross processes.
 */
package jallatec.naviservice;

import android.os.IInterface;
import android.os.RemoteException;

import com.jallatec.sdk.navi.model.base.TransferModel;

import jallatec.locationservice.ILocationService;

public interface INaviServer extends IInterface {
    boolean goCompany() throws RemoteException;

    boolean goHome() throws RemoteException;

    TransferModel invokeNaviAPI(TransferModel transferModel) throws RemoteException;

    int invokeNaviAPIAsync(TransferModel transferModel) throws RemoteException;

    void invokeNaviAPIAsyncOneway(TransferModel transferModel) throws RemoteException;

    boolean muteNaviAudio() throws RemoteException;

    boolean naviTo(String str) throws RemoteException;

    boolean naviToByNaviInfo(INaviInfo iNaviInfo) throws RemoteException;

    boolean registerNaviObserver(INaviObserver iNaviObserver) throws RemoteException;

    /**
     * The Stub reads str, then d, then d2 from the parcel, so a remote caller has to write them in
     * that order.
     */
    boolean searchNearby(String str, double d, double d2) throws RemoteException;

    boolean stopNavi() throws RemoteException;

    boolean unmuteNaviAudio() throws RemoteException;

    boolean unregisterNaviObserver(INaviObserver iNaviObserver) throws RemoteException;

    String getLocationRoadInfo() throws RemoteException;

    ILocationService getLocationService() throws RemoteException;
}
