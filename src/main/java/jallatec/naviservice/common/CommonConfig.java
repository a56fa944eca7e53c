/*
 * Process-wide holder: the switches are public static fields read and written directly. The widget
 * config, SDK version and vendor mask live on the single eagerly built instance returned by
 * getInstance.
 */
package jallatec.naviservice.common;

import com.jallatec.lbsnavilib.widget.entity.WidgetAppConfigModel;

/**
 * Feature switches of the service and the configuration the widget app reports (protocol 6032).
 */
public class CommonConfig {

    /**
     * Before a new destination replaces one being guided, ask the widget to confirm (MapEvent 3021).
     */
    public static boolean confirmDestChange = false;

    /**
     * The exit-map dialog is shown by the widget app (MapEvent 3104) instead of by this service.
     */
    public static boolean exitMapDialogByEvent = false;

    /**
     * Commute pushes and the location-changed event 1221 (detour compass) for the widget.
     */
    public static boolean enabled = true;

    /**
     * Push messages go straight to notifications.
     */
    public static boolean notificationEnabled = false;

    private static final CommonConfig INSTANCE = new CommonConfig();

    /**
     * Null until setWidgetAppConfig is called.
     */
    private WidgetAppConfigModel widgetAppConfig;
    /**
     * Zero until setWidgetSdkVersion is called.
     */
    private int widgetSdkVersion;

    /**
     * Bit n set means map vendor n feeds the dashboard; all vendors do unless cleared.
     */
    private int enabledVendors = ~0;

    private CommonConfig() {
    }

    public static CommonConfig getInstance() {
        return INSTANCE;
    }

    public void setWidgetAppConfig(WidgetAppConfigModel widgetAppConfig) {
        this.widgetAppConfig = widgetAppConfig;
    }

    public WidgetAppConfigModel getWidgetAppConfig() {
        return widgetAppConfig;
    }

    public void setWidgetSdkVersion(int widgetSdkVersion) {
        this.widgetSdkVersion = widgetSdkVersion;
    }

    public int getWidgetSdkVersion() {
        return widgetSdkVersion;
    }

    public boolean isVendorEnabled(int vendor) {
        // Java masks int shift distances to five bits, so without the range check vendor 33 would
        // test bit 1; with it, negatives and 32 or above give false. Example: vendor 3 tests mask
        // 8, which is set in the default ~0.
        return vendor >= 0 && vendor < 32 && (enabledVendors & (1 << vendor)) != 0;
    }
}
