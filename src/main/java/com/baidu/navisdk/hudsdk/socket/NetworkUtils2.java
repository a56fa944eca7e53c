/*
 * Static network checks plus the last seen state that NetworkStatusListener compares each
 * broadcast against. lastNetworkType starts at -1, which the listener never derives, so the first
 * broadcast that reaches the comparison counts as a change. isWifiConnected looks only at wifi,
 * while isNetworkConnected accepts any connected active network; both return false for a null
 * context.
 */
package com.baidu.navisdk.hudsdk.socket;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils2 {
    // 获得上次网络类型
    public static int lastNetworkType = -1;
    
    // 获得上次网络连接状态
    public static int lastConnected = 0;
    
    /**
     *  判断wifi是否连接
     * @param context
     * @return
     */
    public static boolean isWifiConnected(Context context){
        if (context == null ){
            return false;
        }
        
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        try{
            // Asks for the wifi network itself, not the active one. A null ConnectivityManager
            // throws inside the try, which yields false.
            NetworkInfo info = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return info != null ? info.isConnected() : false;
        }catch (Exception e){
            return false;
        }
    }
       
    /**
     *  判断网络是否连接（2/3g,wifi,edge）
     * @param context
     * @return
     */
    public static boolean isNetworkConnected(Context context){
        if(context == null) 
            return false;
        try{
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE); 
            if( cm != null ) {
                // Any connected active network counts, mobile or wifi.
                NetworkInfo  ni = cm.getActiveNetworkInfo();
                if ( ni != null ) {
                    return ni.isConnected();
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }

        return false;
    }
}
