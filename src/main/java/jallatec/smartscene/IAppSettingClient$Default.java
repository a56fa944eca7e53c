/*
 * No-op IAppSettingClient: both callbacks ignore their arguments, and asBinder returns null, so
 * the object has no Binder behind it.
 */
package jallatec.smartscene;

import android.os.IBinder;

public class IAppSettingClient$Default implements IAppSettingClient
{
    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void onDefaultAppSettingChanged(final String category, final String packageName) {
    }

    @Override
    public void onDefaultAppChanged(final String category, final String packageName, final int userId) {
    }
}
