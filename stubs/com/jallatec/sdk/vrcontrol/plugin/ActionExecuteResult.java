// Stand-in for the car platform voice-plugin reply channel (com.jallatec.sdk.vrcontrol.plugin): keeps the reply the
// plugin gives to the voice assistant.
package com.jallatec.sdk.vrcontrol.plugin;

import android.os.RemoteException;

public class ActionExecuteResult {
    private volatile String response;

    public void onResponse(String response) throws RemoteException {
        this.response = response;
    }

    public String getResponse() {
        return response;
    }
}
