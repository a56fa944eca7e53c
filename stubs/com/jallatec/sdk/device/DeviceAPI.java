// Stand-in for the car platform device service client (com.jallatec.sdk.device.DeviceAPI). The head unit's identity
// comes from the Android device: IHU id = ANDROID_ID, supplier/project/vehicle type = Build manufacturer/product/model,
// operator = the network operator; the VIN is the Java system property "jallatec.vin" ("" when unset).
package com.jallatec.sdk.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.jallatec.sdk.openapi.JallaTecApiClient;

public class DeviceAPI {
    private static DeviceAPI instance;

    private final Context context;
    private IJallatecDeviceIdWatcher deviceIdWatcher;
    private IJallatecIdWatcher idWatcher;

    private DeviceAPI(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized DeviceAPI get(Context context) {
        if (instance == null) {
            instance = new DeviceAPI(context);
        }
        return instance;
    }

    public void init(Context context, JallaTecApiClient.Callback callback) {
        if (callback != null) {
            callback.onAPIReady(true);
        }
    }

    public String getIHUID() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getVIN() {
        return System.getProperty("jallatec.vin", "");
    }

    public String getSupplierCode() {
        return Build.MANUFACTURER;
    }

    public String getProjectCode() {
        return Build.PRODUCT;
    }

    public String getVehicleType() {
        return Build.MODEL;
    }

    public String getOperatorName() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getNetworkOperatorName();
    }

    public synchronized void attachJallatecDeviceIdWatcher(IJallatecDeviceIdWatcher watcher) {
        deviceIdWatcher = watcher;
    }

    public synchronized void detachJallatecDeviceIdWatcher() {
        deviceIdWatcher = null;
    }

    public synchronized void attachJallatecIdWatcher(IJallatecIdWatcher watcher) {
        idWatcher = watcher;
    }

    public synchronized void dettachJallatecIdWatcher() {
        idWatcher = null;
    }

    /** What the platform does when the car's cloud id changes: tell the watchers. */
    public void changeJallatecId(String id, int nId) {
        IJallatecDeviceIdWatcher deviceIdWatcherNow;
        IJallatecIdWatcher idWatcherNow;
        synchronized (this) {
            deviceIdWatcherNow = deviceIdWatcher;
            idWatcherNow = idWatcher;
        }
        if (deviceIdWatcherNow != null) {
            deviceIdWatcherNow.onChanged(id, nId);
        }
        if (idWatcherNow != null) {
            idWatcherNow.onChanged(id, nId);
        }
    }
}
