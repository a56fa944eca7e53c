/*
 * Callback contract for service lifecycle events: connect, per-type support connect and status
 * change, disconnect and death.
 */
package com.jallatec.eas.framework.sdk.common.internal;

public interface ConnectionListener
{
    void onServiceConnected();

    void onSupportConnected(String typeId);

    void onSupportStatusChanged(String typeId, int status);

    void onServiceDisconnected();
    
    void onServiceDied();
}
