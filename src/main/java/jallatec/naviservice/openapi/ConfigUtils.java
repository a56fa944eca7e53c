package jallatec.naviservice.openapi;

import com.jallatec.eas.framework.sdk.a.a_2;
import com.jallatec.sdk.navi.NaviAPIVersionHelper;

public final class ConfigUtils {

    public static boolean isProtocolSupported(int protocolId) {
        if (protocolId != 3417) {
            return false;
        }
        return isSdkVersionAtLeast("1.0.2");
    }

    public static boolean isBaseVersionSupported() {
        return isSdkVersionAtLeast("1.0.2");
    }

    public static boolean isBaseVersionSupportedAlt() {
        return isSdkVersionAtLeast("1.0.2");
    }

    public static boolean isSdkVersionAtLeast(String sdkVersionName) {
        if (a_2.VERSION_INT < 336) {
            return false;
        }
        return a_2.a >= NaviAPIVersionHelper.getSDKVersionCodeByName(sdkVersionName);
    }

    public static boolean isLegacySdkSupported() {
        return a_2.VERSION_INT >= 334;
    }

    public static boolean isBaseVersionSupportedDefault() {
        return isSdkVersionAtLeast("1.0.2");
    }

    public static boolean isSdkVersionAtLeast(int sdkVersionInt, String sdkVersionName) {
        if (a_2.VERSION_INT < sdkVersionInt) {
            return false;
        }
        return a_2.a >= NaviAPIVersionHelper.getSDKVersionCodeByName(sdkVersionName);
    }
}
