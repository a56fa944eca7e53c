// Stand-in for the car platform device-id watcher (com.jallatec.sdk.device).
package com.jallatec.sdk.device;

public interface IJallatecDeviceIdWatcher {
    void onChanged(String id, int nId);
}
