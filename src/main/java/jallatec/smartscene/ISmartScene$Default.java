/*
 * Inert ISmartScene whose getDefaultAppSetting and asBinder both return null.
 */
package jallatec.smartscene;

import android.os.IBinder;

public class ISmartScene$Default implements ISmartScene
{
    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public IDefaultAppSetting getDefaultAppSetting() {
        return null;
    }
}
