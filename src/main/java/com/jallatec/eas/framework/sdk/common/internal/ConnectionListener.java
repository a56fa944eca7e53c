package com.jallatec.eas.framework.sdk.common.internal;

/**
 * Callbacks for the main service connection and for each support type id.
 */
public interface ConnectionListener
{
    void onServiceConnected();

    void onSupportConnected(String s);

    void onSupportStatusChanged(String s, int i);

    void onServiceDisconnected();
    
    void onServiceDied();
}
