/*
 * Sets up Sensors Analytics tracking for an app and tags events with vehicle, user, location and
 * screen details. initWithCustomConfig starts the SDK, then registers fixed app properties, then
 * adds device identity properties later, once DeviceAPI reports ready. It also registers a
 * provider that attaches location and the logged-in user id to events, and starts car adaptation
 * so display ids can be mapped to screen labels. The static fields hold shared state: the cached
 * server URL, the user API and its readiness flag, the location helper, the pending car
 * initializer and the display-name map. getDisplayId and setDisplayName let callers stamp event
 * properties with the screen an Activity is shown on.
 */
package com.jallatec.dataprovidersdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;

import com.jallatec.environment.EnvironmentProvider;
import com.jallatec.sdk.device.DeviceAPI;
import com.jallatec.sdk.device.IJallatecDeviceIdWatcher;
import com.jallatec.sdk.device.IJallatecIdWatcher;
import com.jallatec.sdk.ECarXAPIBase;
import com.jallatec.sdk.openapi.JallaTecApiClient;
import com.jallatec.sdk.user.IUser;
import com.jallatec.sdk.user.UserAPI;
import com.jallatec.xui.adaptapi.AdaptAPI;
import com.jallatec.xui.adaptapi.car.Car;
import com.jallatec.xui.adaptapi.car.ICar;
import com.jallatec.xui.adaptapi.car.base.ICarInfo;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorSDKHelper {

    /**
     * Display id to screen label, filled by initDisplayNames(ICar) once car setup succeeds; until then every
     * lookup falls back to "CSD".
     */
    private static final Map<Integer, String> displayNames = new HashMap<>();

    private static final String TAG = "SensorSDKHelper";
    /**
     * Cached endpoint. Empty means it is not resolved yet; getServerUrl fills it once, and later
     * calls return it without asking the environment again.
     */
    private static String SERVER_URL = "";
    /**
     * Set from the UserAPI readiness callback, on whatever thread that callback runs.
     */
    static boolean sIsUserAPIReady;
    static UserAPI userAPI;
    static LocationHelper locationHelper;
    private final static String SERVER_URL_TESTING =
            "https://analytics.example:8106/sa?project=default&token=YOUR_TESTING_TOKEN";
    private final static String SERVER_URL_PRODUCTION =
            "https://analytics.example:8106/sa?project=production&token=YOUR_PRODUCTION_TOKEN";

    /**
     * All members are static, so the class is never instantiated.
     */
    private SensorSDKHelper() {
    }


    /**
     * Passing null makes initWithCustomConfig build the default options.
     */
    public static void init(Context context, String app_name) {
        initWithCustomConfig(context, app_name, null);
    }

    public static void initWithCustomConfig(Context context, String app_name, SAConfigOptions sdkConfigOptions) {
        // Caller-supplied options are used unchanged. The server URL, auto-track type and disabled
        // logging are applied only when none are given.
        if (sdkConfigOptions == null) {
            sdkConfigOptions = new SAConfigOptions(getServerUrl(context));
            sdkConfigOptions.setAutoTrackEventType(15);//设置全埋点事件类型
            sdkConfigOptions.enableLog(false);//关闭打印
        }
        // The SDK is started first because every registration below goes through sharedInstance().
        SensorsDataAPI.startWithConfigOptions(context, sdkConfigOptions);
        registerSuperProperties(context, app_name);
        registerDynamicSuperProperties(context);
        // init car info manager
        initCar(context);
        // This is assigned after the dynamic-properties provider was registered. Until then,
        // provider calls that read locationHelper throw, and the catch there swallows the error.
        locationHelper = new LocationHelper();
        locationHelper.init(context);
    }

    public static String getServerUrl(Context context) {
        if (!TextUtils.isEmpty(SERVER_URL)) {
            return SERVER_URL;
        }
        try {
            // choose the production or testing endpoint by the current environment
            EnvironmentProvider environmentProvider = EnvironmentProvider.create(context);
            // A production environment selects the production URL; any other environment selects
            // the testing URL.
            SERVER_URL = environmentProvider.getEnvironment().isProduction() ? SERVER_URL_PRODUCTION : SERVER_URL_TESTING;
        } catch (Throwable e) {
            Log.e(TAG, "getServerUrl error, default server_url is " + SERVER_URL_TESTING, e);
            SERVER_URL = SERVER_URL_TESTING;
        }
        return SERVER_URL;
    }

    private static void registerSuperProperties(Context context, String appName) {
        JSONObject properties = new JSONObject();
        String appVersion = "";
        String appPackageName = "";
        PackageManager packageManager = context.getPackageManager();
        // If the package lookup fails, both values stay as empty strings. A null versionName
        // becomes the text "null" through String.valueOf.
        try {
            appPackageName = String.valueOf(context.getApplicationInfo().packageName);
            PackageInfo packageInfo = packageManager.getPackageInfo(appPackageName, 0);
            appVersion = String.valueOf(packageInfo.versionName);
        } catch (Throwable e) {
            Log.e(TAG, "get commonProperties error", e);
        }
        // putOpt skips null values, so a null appName leaves the app_name key out entirely.
        try {
            properties.putOpt("app_name", appName);
            properties.putOpt("app_package_name", appPackageName);
            properties.putOpt("app_version", appVersion);
            properties.putOpt("device_type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // These keys are registered before the device lookup, so they are present even if
        // DeviceAPI never becomes ready.
        SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        // deviceid
        try {
            final DeviceAPI deviceAPI = DeviceAPI.get(context);
            if (deviceAPI != null) {
                // The callback is asynchronous. When isReady is false, no device keys are
                // registered and no watcher is attached.
                deviceAPI.init(context, new JallaTecApiClient.Callback() {
                    @Override
                    public void onAPIReady(boolean isReady) {
                        if (isReady) {
                            JSONObject jallatecIDProperties = new JSONObject();
                            String ihuid = "";
                            String vin = "";
                            String pcode = "";
                            try {
                                ihuid = deviceAPI.getIHUID();
                                vin = deviceAPI.getVIN();
                                // The three codes are joined with underscores. For example,
                                // supplier "S1", project "P2" and type "T3" give "S1_P2_T3".
                                pcode = deviceAPI.getSupplierCode() + "_" + deviceAPI.getProjectCode() + "_" +
                                        deviceAPI.getVehicleType();
                            } catch (Throwable e) {
                                Log.e(TAG, "get device info", e);
                                ihuid = "";
                                vin = "";
                                pcode = "";
                            }
                            try {
                                jallatecIDProperties.putOpt("jallatec_device_id", ihuid);
                                jallatecIDProperties.putOpt("pcode", pcode);
                                jallatecIDProperties.putOpt("vin", vin);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            SensorsDataAPI.sharedInstance().registerSuperProperties(jallatecIDProperties);
                            try {
                                // The platform version picks the watcher API: 335 and above use
                                // the device-id watcher, 332 to 334 use the older id watcher, and
                                // below 332 neither is used. Detach and attach sit in separate try
                                // blocks, so a failed detach does not stop the attach.
                                if (ECarXAPIBase.VERSION_INT >= 335) {//平台版本INT值
                                    deviceAPI.detachJallatecDeviceIdWatcher();
                                } else if (ECarXAPIBase.VERSION_INT >= 332) {
                                    deviceAPI.dettachJallatecIdWatcher();
                                }
                            } catch (Throwable e) {
                                Log.e(TAG, "deviceAPI dettachJallatecIdWatcher", e);
                            }
                            // re-register the id properties whenever the id changes
                            try {
                                if (ECarXAPIBase.VERSION_INT >= 335) {
                                    deviceAPI.attachJallatecDeviceIdWatcher(new IJallatecDeviceIdWatcher() {
                                        @Override
                                        public void onChanged(String id, int nId) {
                                            initJallatecIdProperties(id);
                                        }
                                    });
                                } else if (ECarXAPIBase.VERSION_INT >= 332) {
                                    deviceAPI.attachJallatecIdWatcher(new IJallatecIdWatcher() {
                                        @Override
                                        public void onChanged(String id, int nId) {
                                            initJallatecIdProperties(id);
                                        }
                                    });
                                }
                            } catch (Throwable e) {
                                Log.e(TAG, "deviceAPI attachJallatecIdWatcher", e);
                            }
                        }
                    }
                });
            }
        } catch (Throwable e) {
            Log.e(TAG, "deviceAPI init", e);
        }
    }

    /**
     * Called by the id watchers with each new id. It makes that id the SDK identity through
     * identify and registers it as the JallatecID super property. identify receives deviceId
     * unchanged, while the property gets "" for null or empty input.
     */
    static void initJallatecIdProperties(String deviceId) {
        Log.e(TAG,"jallatecDeviceId is : "+deviceId);
        JSONObject jallatecIDProperties = new JSONObject();
        try {
            // Null or empty becomes "" so the JallatecID key is still present; putOpt would drop a
            // null.
            if (TextUtils.isEmpty(deviceId)) {
                jallatecIDProperties.putOpt("JallatecID", "");
            } else {
                jallatecIDProperties.putOpt("JallatecID", deviceId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().identify(deviceId);
        SensorsDataAPI.sharedInstance().registerSuperProperties(jallatecIDProperties);
    }

    private static void registerDynamicSuperProperties(Context context) {
        try {
            // Stored statically so the dynamic-properties provider can read the login user each
            // time it runs.
            userAPI = UserAPI.get(context);
            if (userAPI != null) {
                userAPI.init(context, new JallaTecApiClient.Callback() {
                    @Override
                    public void onAPIReady(boolean b) {
                        sIsUserAPIReady = b;
                    }
                });
            }
        } catch (Throwable e) {
            Log.e(TAG, "UserAPI init", e);
        }
        // The SDK asks this provider for event properties. Each call builds a new object from the
        // current location and user.
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(new SensorsDataDynamicSuperProperties() {
            @Override
            public JSONObject getDynamicSuperProperties() {
                JSONObject properties = new JSONObject();
                // Any failure here is swallowed and the remaining location keys are left out. This
                // includes locationHelper still being null, since initWithCustomConfig assigns it
                // after this registration.
                try {
                    properties.putOpt("longitude", locationHelper.getLongitude());
                    properties.putOpt("latitude", locationHelper.getLatitude());
                    properties.putOpt("height", locationHelper.getHeight());
                } catch (Exception e) {
                }

                // GID is added only when userAPI exists and reports a logged-in user. Errors leave
                // the key out.
                try {
                    IUser user = null;
                    if (userAPI != null) {
                        user = userAPI.getLoginUser();
                    }
                    if (user != null) {
                        properties.putOpt("GID", user.getUserId());
                    }
                } catch (Exception e) {
                }

                return properties;
            }
        });
    }

    /**
     * Returns 0 below Android P. Otherwise it looks up getDisplay by reflection, so a missing
     * method, an invocation error or a null display also yields 0.
     */
    public static int getDisplayId(Activity activity) {
        int displayId = 0;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return displayId;
        }
        try {
            final Method method = activity.getClass().getMethod("getDisplay");
            method.setAccessible(true);
            Display display = (Display) method.invoke(activity);
            if (display != null) {
                displayId = display.getDisplayId();
            }
        } catch (Exception e) {
        }
        return displayId;
    }

    private static void initCar(Context context) {
        try {
            // AdaptAPI versions below 118 skip car setup, so displayNames stays empty and every
            // lookup returns "CSD".
            if (AdaptAPI.VERSION_INT < 118) {
                return;
            }
            final ICar car = Car.create(context);
            // Held in the static field until its result callback clears it, whether the setup
            // succeeded or failed.
            adaptAPIInit = new AdaptAPIInit<ICar>(car);
            adaptAPIInit.init(new AdaptAPIInit.OnInitCallback() {
                @Override
                public void onResult(boolean isSuccess) {
                    adaptAPIInit = null;
                    if (!isSuccess) {
                        return;
                    }
                    try {
                        // Errors while filling the map are ignored. Entries put before the error
                        // remain, and other ids fall back to "CSD".
                        initDisplayNames(car);
                    } catch (Throwable _e) {
                    }
                }
            });
        } catch (Throwable e) {
            Log.e("Adaptapi", e.toString());
        }
    }

    static AdaptAPIInit<ICar> adaptAPIInit;

    /**
     * Asks the car info manager for six presentation display types and maps each returned
     * display's id to its label. Types with no display are skipped. If two types report the same
     * id, the later label overwrites the earlier one.
     */
    @SuppressLint("NewApi")
    static void initDisplayNames(ICar car) {

        ICarInfo carInfo = car.getCarInfoManager();
        Display display;
        // 主屏媒体
        display = carInfo.getPresentationDisplay(1);
        if (display != null) {
            displayNames.put(display.getDisplayId(), "CSD");
        }
        // 辅驾屏
        display = carInfo.getPresentationDisplay(4);
        if (display != null) {
            displayNames.put(display.getDisplayId(), "PSD");
        }
        // 后排娱乐屏
        display = carInfo.getPresentationDisplay(128);
        if (display != null) {
            displayNames.put(display.getDisplayId(), "RSD");
        }
        // 后排流媒体屏
        display = carInfo.getPresentationDisplay(268435456);
        if (display != null) {
            displayNames.put(display.getDisplayId(), "RFDM");
        }
        // 仪表台屏
        display = carInfo.getPresentationDisplay(-2147483647);
        if (display != null) {
            displayNames.put(display.getDisplayId(), "DIM");
        }
        // 抬头显示屏
        display = carInfo.getPresentationDisplay(-2147483646);
        if (display != null) {
            displayNames.put(display.getDisplayId(), "HUD");
        }
    }

    /**
     * Unmapped ids and empty labels resolve to "CSD". For example, with the map {2: "PSD"}, id 2
     * gives "PSD" and id 7 gives "CSD".
     */
    public static String getDisplayName(int displayId) {
        String name = displayNames.get(displayId);
        if (TextUtils.isEmpty(name)) {
            name = "CSD";
        }
        return name;
    }

    /**
     * Writes the label for displayId into properties under display_name, replacing any earlier
     * value. Any exception, such as a null properties object, is swallowed and the object is left
     * as it was.
     */
    public static void setDisplayName(JSONObject properties, int displayId) {
        try {
            if (properties.has("display_name")) {
                properties.remove("display_name");
            }
            properties.put("display_name", getDisplayName(displayId));
        } catch (Exception e) {
        }
    }
}
