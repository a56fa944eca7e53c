/*
 * Read-only view of one shared location; when the object is remote, each getter is a separate
 * binder call, so reading all five costs five round trips.
 */
package jallatec.naviservice;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A shared location passed to INaviServer.naviToByNaviInfo as a binder: one point, its sender and
 * message ID. INaviInfo$Stub gives the getters codes 1 to 5 in the order below.
 */
public interface INaviInfo extends IInterface {
    String getTitle() throws RemoteException;

    double getLongitude() throws RemoteException;

    double getLatitude() throws RemoteException;

    String getSender() throws RemoteException;

    String getMessageID() throws RemoteException;
}
