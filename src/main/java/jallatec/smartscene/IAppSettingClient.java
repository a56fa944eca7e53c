/*
 * Two-method callback contract that IDefaultAppSetting.register receives from clients; one
 * callback also carries an integer user id.
 */
package jallatec.smartscene;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAppSettingClient extends IInterface {
    void onDefaultAppChanged(String category, String oldPackName, int userId) throws RemoteException;

    void onDefaultAppSettingChanged(String category, String packageName) throws RemoteException;
}
