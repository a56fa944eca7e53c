/*
 * Static feature gates that compare the running framework and navigation SDK against fixed
 * thresholds. Most features share the one rule isSdkVersionAtLeast("1.0.2"), so they turn on and
 * off together, and the search and request helpers only delegate to the action and
 * center-coordinate checks.
 */
package jallatec.naviservice.openapi;

import com.jallatec.eas.framework.sdk.EASFrameworkVersion;
import com.jallatec.sdk.navi.NaviAPIVersionHelper;

public final class ConfigUtils {

    /**
     * Only protocol 3417 can pass; any other ID gives false whatever the SDK version.
     */
    public static boolean isProtocolSupported(int protocolId) {
        if (protocolId != 3417) {
            return false;
        }
        return isSdkVersionAtLeast("1.0.2");
    }

    public static boolean isActionSupported() {
        return isSdkVersionAtLeast("1.0.2");
    }

    public static boolean isCenterLatLngSupported() {
        return isSdkVersionAtLeast("1.0.2");
    }

    /**
     * A two-step check: the framework VERSION_INT must be at least 336, and then the SDK code must
     * reach the code the helper returns for the given name. For example, VERSION_INT 335 gives
     * false even with a newer SDK.
     */
    public static boolean isSdkVersionAtLeast(String sdkVersionName) {
        if (EASFrameworkVersion.VERSION_INT < 336) {
            return false;
        }
        return EASFrameworkVersion.SDK_VERSION_CODE >= NaviAPIVersionHelper.getSDKVersionCodeByName(sdkVersionName);
    }

    /**
     * Checks only the framework floor of 334 and not the SDK code, so it can be true where
     * isSdkVersionAtLeast is false (VERSION_INT 334 or 335).
     */
    public static boolean isLegacySdkSupported() {
        return EASFrameworkVersion.VERSION_INT >= 334;
    }

    public static boolean isPoiCategoryEnabled() {
        return isSdkVersionAtLeast("1.0.2");
    }

    /**
     * Same rule as the one-argument overload, but the framework floor is passed in instead of
     * fixed at 336.
     */
    public static boolean isSdkVersionAtLeast(int sdkVersionInt, String sdkVersionName) {
        if (EASFrameworkVersion.VERSION_INT < sdkVersionInt) {
            return false;
        }
        return EASFrameworkVersion.SDK_VERSION_CODE >= NaviAPIVersionHelper.getSDKVersionCodeByName(sdkVersionName);
    }

    public static boolean isGuideEventSupported() {
        return isSdkVersionAtLeast("1.0.2");
    }

    public static boolean isServiceAreaInfoEnabled() {
        return isSdkVersionAtLeast("1.0.2");
    }

    public static boolean isSearchActionEnabled() {
        return isActionSupported();
    }

    public static boolean useRequestAction() {
        return isActionSupported();
    }

    public static boolean isSearchCenterEnabled() {
        return isCenterLatLngSupported();
    }

    public static boolean useRequestCenter() {
        return isCenterLatLngSupported();
    }
}
