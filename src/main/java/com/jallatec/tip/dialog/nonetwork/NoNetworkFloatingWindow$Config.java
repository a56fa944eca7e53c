/*
 * Serializable settings for the no-network window, holding the setup-network callback. The
 * callback is transient, so it is null after the config is serialized and restored.
 */
package com.jallatec.tip.dialog.nonetwork;

import java.io.Serializable;

public class NoNetworkFloatingWindow$Config implements Serializable {

    private static final long serialVersionUID = 7496657025373320204L;

    public transient NoNetworkFloatingWindow$SetupNetworkCallback setupNetworkCallback;

    public NoNetworkFloatingWindow$Config setSetupNetworkCallback(NoNetworkFloatingWindow$SetupNetworkCallback setupNetworkCallback) {
        this.setupNetworkCallback = setupNetworkCallback;
        return this;
    }
}
