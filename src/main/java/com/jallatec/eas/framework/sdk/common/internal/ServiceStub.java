/*
 * Local binder that returns itself as its interface. asInterface turns any binder into an
 * IEASFrameworkService. A null binder gives null. A same-process implementation registered under
 * DESCRIPTOR is returned directly. Any other binder is wrapped in an EASFrameworkServiceProxy.
 */
package com.jallatec.eas.framework.sdk.common.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

final class ServiceStub extends Binder implements IInterface
{
    public static IEASFrameworkService asInterface(IBinder ibinder)
    {
        if (ibinder == null)
            return null;
        IInterface localInterface = ibinder.queryLocalInterface(DESCRIPTOR);
        if (localInterface != null && localInterface instanceof IEASFrameworkService)
            return (IEASFrameworkService)localInterface;
        else
            return new EASFrameworkServiceProxy(ibinder);
    }

    @Override
    public IBinder asBinder()
    {
        return this;
    }

    /**
     * Interface token used by queryLocalInterface in asInterface.
     */
    static String DESCRIPTOR = "com.jallatec.eas.framework.sdk.IEASFrameworkService";
}
