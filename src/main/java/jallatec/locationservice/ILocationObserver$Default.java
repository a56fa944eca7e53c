/*
 * No-op observer: all three callbacks ignore their location, and asBinder is null, so passing one
 * through a parcel sends a null binder.
 */
package jallatec.locationservice;

import android.os.IBinder;

public class ILocationObserver$Default implements ILocationObserver
{
    @Override
    public IBinder asBinder() {
        return null;
    }
    
    @Override
    public void onLocation(final ILocation iLocation) {
    }
    
    @Override
    public void onCityChanged(final ILocation iLocation) {
    }
    
    @Override
    public void onDistrictChanged(final ILocation iLocation) {
    }
}
