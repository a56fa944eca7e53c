/*
 * Inert IDefaultAppSetting: getAppScheme and register return null, unregister and
 * notifyAppLaunchered do nothing, and asBinder returns null, so callers of register must cope with
 * a null token.
 */
package jallatec.smartscene;

import android.os.IBinder;

public class IDefaultAppSetting$Default implements IDefaultAppSetting
{
    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public String getAppScheme(final String category) {
        return null;
    }

    @Override
    public IAppSettingClientToken register(final IAppSettingClient appSettingClient, final String clientPackageName) {
        return null;
    }

    @Override
    public void unregister(final IAppSettingClientToken appSettingClientToken) {
    }

    @Override
    public void notifyAppLaunchered(final String category, final String packageName) {
    }
}
