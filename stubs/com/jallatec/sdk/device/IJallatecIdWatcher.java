// Stand-in for the car platform legacy id watcher (com.jallatec.sdk.device).
package com.jallatec.sdk.device;

public interface IJallatecIdWatcher {
    void onChanged(String id, int nId);
}
