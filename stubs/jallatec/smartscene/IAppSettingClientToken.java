// Stand-in for the smart-scene app's AIDL registration token (jallatec.smartscene.IAppSettingClientToken, host
// com.jallatec.smartscene): an opaque binder handed out by register and given back to unregister.
package jallatec.smartscene;

import android.os.IInterface;

public interface IAppSettingClientToken extends IInterface {
}
