/*
 * Entry point of the service: fetch the last known location, and attach or detach observers. Each
 * call can throw RemoteException across processes.
 */
package jallatec.locationservice;

import android.os.IInterface;
import android.os.RemoteException;

public interface ILocationService extends IInterface {
    ILocation getLastKnownLocation() throws RemoteException;

    boolean attachLocationObserver(ILocationObserver iLocationObserver) throws RemoteException;

    boolean detachLocationObserver(ILocationObserver iLocationObserver) throws RemoteException;

}
