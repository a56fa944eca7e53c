// Stand-in for the car platform EAS SDK start parameters (com.jallatec.eas.config.InitParams): the app is told when
// the SDK it started is ready.
package com.jallatec.eas.config;

public interface InitParams {
    void onSdkReady(boolean ready);
}
