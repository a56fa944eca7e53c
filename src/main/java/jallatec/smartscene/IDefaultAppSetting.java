/*
 * Four-method remote contract: a string lookup by category, a notification taking category and
 * package, and register/unregister of an IAppSettingClient callback through an
 * IAppSettingClientToken.
 */
package jallatec.smartscene;

import android.os.IInterface;
import android.os.RemoteException;

public interface IDefaultAppSetting extends IInterface {
    String getAppScheme(String category) throws RemoteException;

    void notifyAppLaunchered(String category, String packageName) throws RemoteException;

    IAppSettingClientToken register(IAppSettingClient client, String clientPackageName) throws RemoteException;

    void unregister(IAppSettingClientToken callback) throws RemoteException;
}
