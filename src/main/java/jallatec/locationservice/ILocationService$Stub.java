/*
 * Receiving side of the location service. Its three transactions hand back the last known location
 * as a binder, and attach or detach an observer that arrives as a binder. Observers and locations
 * are both passed by reference, so the service can call back into an attached observer, and the
 * caller reads location fields through the returned ILocation. asInterface wraps a remote service
 * binder in a LocationServiceProxy, whose static field also holds the default implementation.
 */
package jallatec.locationservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ILocationService$Stub extends Binder implements ILocationService
{
    private static final String DESCRIPTOR = "jallatec.locationservice.ILocationService";
    /**
     * Codes 1 to 3 must match the caller's numbering for the same methods.
     */
    static final int TRANSACTION_attachLocationObserver = 2;
    static final int TRANSACTION_detachLocationObserver = 3;
    static final int TRANSACTION_getLastKnownLocation = 1;
    
    public ILocationService$Stub() {
        this.attachInterface(this, "jallatec.locationservice.ILocationService");
    }
    
    public static ILocationService asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("jallatec.locationservice.ILocationService");
        if (queryLocalInterface != null && queryLocalInterface instanceof ILocationService) {
            return (ILocationService)queryLocalInterface;
        }
        return new LocationServiceProxy(binder);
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
                parcel2.writeString("jallatec.locationservice.ILocationService");
                return true;
            }
            case TRANSACTION_detachLocationObserver: {
                parcel.enforceInterface("jallatec.locationservice.ILocationService");
                // The observer binder is turned into an ILocationObserver first, so a null binder
                // reaches detachLocationObserver as null.
                final boolean detachLocationObserver = this.detachLocationObserver(ILocationObserver$Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                // The boolean travels as an int, 1 for true and 0 for false, which the reader must
                // decode the same way.
                parcel2.writeInt((int)(detachLocationObserver ? 1 : 0));
                return true;
            }
            case TRANSACTION_attachLocationObserver: {
                parcel.enforceInterface("jallatec.locationservice.ILocationService");
                final boolean attachLocationObserver = this.attachLocationObserver(ILocationObserver$Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                parcel2.writeInt((int)(attachLocationObserver ? 1 : 0));
                return true;
            }
            case TRANSACTION_getLastKnownLocation: {
                parcel.enforceInterface("jallatec.locationservice.ILocationService");
                final ILocation lastKnownLocation = this.getLastKnownLocation();
                parcel2.writeNoException();
                IBinder binder;
                // A null location is sent as a null binder. Otherwise the location's own binder
                // goes out, so the caller gets a reference to the live object rather than a copy
                // of its fields. ILocation$Default returns null from asBinder, so it also arrives
                // as null.
                if (lastKnownLocation != null) {
                    binder = lastKnownLocation.asBinder();
                }
                else {
                    binder = null;
                }
                parcel2.writeStrongBinder(binder);
                return true;
            }
        }
    }
    
    public static boolean setDefaultImpl(final ILocationService defaultImpl) {
        // Only the first non-null value is kept; a null argument or any later call returns false.
        if (LocationServiceProxy.defaultImpl == null && defaultImpl != null) {
            LocationServiceProxy.defaultImpl = defaultImpl;
            return true;
        }
        return false;
    }
    
    public static ILocationService getDefaultImpl() {
        return LocationServiceProxy.defaultImpl;
    }
}
