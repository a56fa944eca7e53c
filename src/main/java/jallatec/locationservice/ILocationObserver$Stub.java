/*
 * Receiving side of the observer callbacks. Each of the three transactions reads one binder from
 * the request, turns it into an ILocation through ILocation$Stub.asInterface, passes it to the
 * matching callback, and then writes an empty success reply. asInterface wraps a remote observer
 * binder in a LocationObserverProxy, and the default-implementation slot also lives in
 * LocationObserverProxy.
 */
package jallatec.locationservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ILocationObserver$Stub extends Binder implements ILocationObserver
{
    private static final String DESCRIPTOR = "jallatec.locationservice.ILocationObserver";
    /**
     * Codes 1 to 3 must match the numbering used by the sending side.
     */
    static final int TRANSACTION_onCityChanged = 2;
    static final int TRANSACTION_onDistrictChanged = 3;
    static final int TRANSACTION_onLocation = 1;
    
    public ILocationObserver$Stub() {
        this.attachInterface(this, "jallatec.locationservice.ILocationObserver");
    }
    
    public static ILocationObserver asInterface(final IBinder binder) {
        // A null binder maps to a null observer.
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("jallatec.locationservice.ILocationObserver");
        if (queryLocalInterface != null && queryLocalInterface instanceof ILocationObserver) {
            return (ILocationObserver)queryLocalInterface;
        }
        return new LocationObserverProxy(binder);
    }
    
    @Override
    public IBinder asBinder() {
        return this;
    }
    
    @Override
    public boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        switch (n) {
            default: {
                return super.onTransact(n, parcel, parcel2, n2);
            }
            // interface transaction: reply with the descriptor
            case IBinder.INTERFACE_TRANSACTION: {
                parcel2.writeString("jallatec.locationservice.ILocationObserver");
                return true;
            }
            case TRANSACTION_onDistrictChanged: {
                parcel.enforceInterface("jallatec.locationservice.ILocationObserver");
                // The location arrives as a binder reference, not as copied values. A null binder
                // gives the callback null, a binder from this process gives the original object,
                // and any other binder becomes a LocationProxy.
                this.onDistrictChanged(ILocation$Stub.asInterface(parcel.readStrongBinder()));
                // Because the callbacks return void, the reply carries only the no-exception
                // header.
                parcel2.writeNoException();
                return true;
            }
            case TRANSACTION_onCityChanged: {
                parcel.enforceInterface("jallatec.locationservice.ILocationObserver");
                this.onCityChanged(ILocation$Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            }
            case TRANSACTION_onLocation: {
                parcel.enforceInterface("jallatec.locationservice.ILocationObserver");
                this.onLocation(ILocation$Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            }
        }
    }
    
    public static boolean setDefaultImpl(final ILocationObserver defaultImpl) {
        // Only the first non-null observer is kept; a null argument or any later call returns
        // false.
        if (LocationObserverProxy.defaultImpl == null && defaultImpl != null) {
            LocationObserverProxy.defaultImpl = defaultImpl;
            return true;
        }
        return false;
    }
    
    public static ILocationObserver getDefaultImpl() {
        return LocationObserverProxy.defaultImpl;
    }
}
