package com.jallatec.eas.framework.sdk.common.internal;

public interface ConnectedListener
{
    /**
     * Takes a package name, service type and connected flag, and returns a boolean.
     */
    public boolean onConnected(String packageName, ServiceType serviceType, boolean connected);
}
