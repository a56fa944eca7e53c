/*
 * Turns connectivity broadcasts into message 5555 for every registered Handler,
 * ConnectionManager's connect handler among them. onReceive reduces the active network to a wifi
 * flag and a connected flag and compares them with the state stored in NetworkUtils2. It notifies
 * only when the wifi flag differs from the last one. Listeners live in a static list that this
 * class never shrinks.
 */
package com.baidu.navisdk.hudsdk.socket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络状态变化广播接收器
 */
public class NetworkStatusListener extends BroadcastReceiver {
    
    private static final List<Handler> listeners = new ArrayList<Handler>();
    
    public static void addListener(Handler handler) {
        // Null and duplicate handlers are ignored.
        if(handler != null && !listeners.contains(handler)) {
            listeners.add(handler);
        }
    }
    
    private static void notifyListeners(int what, int arg1, int arg2) {
        if(!listeners.isEmpty()) {
            for(Handler listener : listeners) {
                if(listener == null) {
                    continue;
                }
                
                // Each handler gets its own Message with arg1 and arg2 and no obj.
                Message msg = Message.obtain(listener, what, arg1, arg2, null);
                if(msg != null) {
                    msg.sendToTarget();
                }
            }
        }
    }
    
    /**
     * 网络状态发生变化时，会接到到广播，判断网络类型
     * @param context  上下文对像
     * @param intent   消息传递实体
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo ni = null;
        try{
            final ConnectivityManager cm = (ConnectivityManager)context. getSystemService(Context.CONNECTIVITY_SERVICE) ;   
            
            if( cm == null ) {
            		// Without a ConnectivityManager the broadcast is dropped and the stored state
            		// stays unchanged.
            		return;
            }
            
            ni = cm.getActiveNetworkInfo();
        }catch(Exception e){
            // A failure leaves ni null, which is treated as no network.
            e.printStackTrace();
        }
        
        int networkType = 0;
        int connectedType = 0;
        if ( ni != null ) {
            int type =  ni.getType();
            boolean isConnected = ni.isConnected();
            // networkType is 1 only for a connected wifi network, while mobile or disconnected
            // networks give 0. connectedType is 1 for any connected active network.
            switch (type) {
                case ConnectivityManager.TYPE_WIFI://wifi
                    networkType = isConnected ? 1 : 0; 
                    break;
            }
            
            connectedType = isConnected ? 1 : 0;
        }
        
        // With the same wifi flag as last time, only the connected flag is recorded. Example:
        // after mobile took over from wifi, mobile dropping keeps networkType 0, so no message is
        // sent.
        if(networkType == NetworkUtils2.lastNetworkType) {
            NetworkUtils2.lastConnected = connectedType;
            return;
        }

        boolean changed = false;
        //网络类型发生变化，需要重新连接
        if(networkType != NetworkUtils2.lastNetworkType 
                || connectedType != NetworkUtils2.lastConnected) {
            changed = true;
        }
        
        NetworkUtils2.lastNetworkType = networkType;
        NetworkUtils2.lastConnected = connectedType;
        if(changed) {
            // arg1 is the wifi flag and arg2 the connected flag; ConnectHandler ignores both and
            // re-checks wifi itself. Example: connected wifi switching to mobile sends 5555 with
            // arg1 0 and arg2 1.
            notifyListeners(5555, networkType, NetworkUtils2.lastConnected);
        }
        NetworkUtils2.lastNetworkType = networkType;
        NetworkUtils2.lastConnected = connectedType;
    }
}
