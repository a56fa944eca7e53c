/*
 * Inert ILocationService: it reports no last known location, attach and detach always return
 * false, and asBinder is null, so nothing is sent as a binder.
 */
package jallatec.locationservice;

import android.os.IBinder;

public class ILocationService$Default implements ILocationService
{
    @Override
    public IBinder asBinder() {
        return null;
    }
    
    @Override
    public ILocation getLastKnownLocation() {
        return null;
    }
    
    @Override
    public boolean attachLocationObserver(final ILocationObserver locationObserver) {
        return false;
    }
    
    @Override
    public boolean detachLocationObserver(final ILocationObserver locationObserver) {
        return false;
    }
}
