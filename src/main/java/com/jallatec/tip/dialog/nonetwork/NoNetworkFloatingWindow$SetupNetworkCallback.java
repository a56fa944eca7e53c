/*
 * Callback the no-network window calls, passing itself, when a setup-network button is pressed.
 */
package com.jallatec.tip.dialog.nonetwork;

public interface NoNetworkFloatingWindow$SetupNetworkCallback {
    void setupNetwork(NoNetworkFloatingWindow noNetworkFloatingWindow);
}
