// Stand-in for the smart-scene app's AIDL registration token stub (jallatec.smartscene.IAppSettingClientToken.Stub).
package jallatec.smartscene;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class IAppSettingClientToken$Stub extends Binder implements IAppSettingClientToken {
    private static final String DESCRIPTOR = "jallatec.smartscene.IAppSettingClientToken";

    public IAppSettingClientToken$Stub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static IAppSettingClientToken asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IAppSettingClientToken) {
            return (IAppSettingClientToken) local;
        }
        return new IAppSettingClientToken() {
            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
