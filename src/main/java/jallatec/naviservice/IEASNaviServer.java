/*
 * Defines the navigation service contract: observer registration, audio muting, navigation
 * commands, location queries, and a generic EASTransferModel call in three forms. Every method may
 * throw RemoteException when called across processes.
 */
package jallatec.naviservice;

import android.os.IInterface;
import android.os.RemoteException;

import com.jallatec.sdk.navi.model.base.EASTransferModel;

import jallatec.locationservice.ILocationService;

public interface IEASNaviServer extends IInterface {


    public boolean registerNaviObserver(IEASNaviObserver ob) throws RemoteException;

    public boolean unregisterNaviObserver(IEASNaviObserver ob) throws RemoteException;

    boolean muteNaviAudio() throws RemoteException;

    boolean unmuteNaviAudio() throws RemoteException;

    public boolean goHome() throws RemoteException;

    public boolean goCompany() throws RemoteException;

    /**
     * The two doubles are written and read in this order; the implementation in this package names
     * them longitude, then latitude.
     */
    public boolean searchNearby(String keywd, double x, double y) throws RemoteException;

    boolean stopNavi() throws RemoteException;

    public boolean naviTo(final String address) throws RemoteException;

    public boolean naviToByNaviInfo(INaviInfo iNaviInfo)throws RemoteException;

    public String getLocationRoadInfo() throws RemoteException;

    /**
     * 获取android sdk定位信息
     */
    public ILocationService getLocationService()  throws RemoteException;

    /**
     * invokeNaviAPI returns a model in the reply and invokeNaviAPIAsync returns only an int, while
     * the receiving side gives invokeNaviAPIAsyncOneway no reply at all.
     */
    EASTransferModel invokeNaviAPI(EASTransferModel eModel) throws RemoteException;

    int invokeNaviAPIAsync(EASTransferModel eModel) throws RemoteException;

    void invokeNaviAPIAsyncOneway(EASTransferModel eModel) throws RemoteException;
}
