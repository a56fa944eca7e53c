/*
 * Dispatches numbered messages to framework actions on the given looper's thread, one at a time.
 * Code 0 reconnects, 1 signs in and 2 handles service death. Code 3 calls retryPrimary. Codes 4
 * and 5 report a support type id connecting or disconnecting.
 */
package com.jallatec.eas.framework.sdk.common.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class ServiceHandler extends Handler
{
    final EASFrameworkManager framework;
    
    public ServiceHandler(EASFrameworkManager easframeworkmanager, Looper looper)
    {
        super(looper);
        framework = easframeworkmanager;
    }
    
    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        
        switch(msg.what)
        {
        // Unknown message codes are ignored.
        default:
        	break;
        case 1:
            framework.signIn();
            break;

        case 2: 
            framework.onServiceDead();
            break;
        case 3: 
            framework.retryPrimary();
            break;
            
        case 0:
            // Reconnect only while the service is not connected yet
        	if (framework.serviceConnection == null || !framework.serviceConnection.isConnected()) {
            	framework.connectService();

                // Sleeping blocks this looper for a second after each connect attempt, so queued
                // messages wait behind it. An interrupt is only printed and is not rethrown.
                try {
                    Thread.sleep(1000);
                }
                catch (InterruptedException e) {
                    e.printStackTrace();
                }
        	}
            break;

        case 4:
        {
            Object obj = msg.obj;
            // A missing or non-String payload returns early, skipping both the log and the
            // framework call.
            if (obj == null || !(obj instanceof String))
            {
                return;
            }
            
            String typeId = (String)obj;
            
            Log.e("EASFramework", "SERVICE_CONNECTED_SUPPORT_NOTIFITY >> " + typeId);
            framework.onSupportConnected(typeId);
        }
            break;
            
        case 5:
        {
            Object obj = msg.obj;
            // Same payload rule as code 4: only a String type id is passed on.
            if (obj == null || !(obj instanceof String))
            {
                return;
            }
            
            String typeId = (String)obj;
            
            Log.e("EASFramework", "SERVICE_DISCONNECTED_SUPPORT_NOTIFITY >> " + typeId);
            framework.onSupportDisconnected(typeId);
        }
            break;
        }
    }
}
