/*
 * Three callbacks, each passed an ILocation that may be a proxy into another process.
 */
package jallatec.locationservice;

import android.os.IInterface;
import android.os.RemoteException;

public interface ILocationObserver extends IInterface {
    void onLocation(ILocation iLocation) throws RemoteException;

    void onCityChanged(ILocation iLocation) throws RemoteException;

    void onDistrictChanged(ILocation iLocation) throws RemoteException;

}
