/*
 * Callback told when the data-center service link goes up or down.
 */
package com.jallatec.smartscene.sdk.datacenter;

public interface ConnectionStateListener {

    void onConnectionStateChanged(boolean connected);

}
