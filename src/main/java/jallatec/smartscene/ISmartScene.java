/*
 * Entry-point contract whose one method hands back an IDefaultAppSetting.
 */
package jallatec.smartscene;

import android.os.IInterface;
import android.os.RemoteException;

public interface ISmartScene extends IInterface {
    IDefaultAppSetting getDefaultAppSetting() throws RemoteException;
}
