package com.jallatec.tip;

import com.jallatec.tip.util.NetworkUtils;

final class NoNetworkCheckTask implements Runnable {
    @Override
    public void run() {
        // Rechecks when it runs, because the state may change during the delay. If networkListenersRegistered is
        // false, no activity is resumed and nothing is shown.
        if(!NetworkUtils.isNetworkAvailable(XCTip.getApp()) && XCTip.networkListenersRegistered) {
            XCTip.noNetworkFloatingWindow.show();
        }
    }
}
