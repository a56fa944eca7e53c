/*
 * Filters Android logcat output through one static level that every caller shares, and prefixes
 * each tag with "[AutoMapSDK]". The request, response and dispatch helpers all go through
 * logWithCode, which puts the numeric code into the message.
 */
package unnamed;

import android.util.Log;

public class AutoMapLogger {
    public static int logLevel = 0; //log 等级，默认为所有

    /**设置log的级别 logcat的级别
     * 0， 打印所有log
     * 1， 打印info,error log
     * 2， 只打印error log
     *
     * @param logLevel
     */
    public static void setLogLevel(int logLevel) {
        AutoMapLogger.logLevel = logLevel;
    }
    /**
     * Debug lines appear only at level 0 or below, info and coded lines at 1 or below, and errors
     * at 2 or below, so any level of 3 or more silences everything.
     */
    public static void logInfo(String tag, String msg){
        if(logLevel <= 1) {
            Log.i("[AutoMapSDK]" + tag, msg);
        }
    }

    public static void logDebug(String tag, String msg){
        if(logLevel <= 0) {
            Log.d("[AutoMapSDK]" + tag, msg);
        }
    }

    public static void logError(String tag, String msg){
        if(logLevel <= 2) {
            Log.e("[AutoMapSDK]" + tag, msg);
        }
    }

    public static void logRequest(String tag, int requestCode, String msg){
        logWithCode("[request]", tag, requestCode, msg);
    }

    public static void logRequest(String tag, int requestCode){
        logRequest(tag, requestCode, "");
    }

    public static void logResponse(String tag, int responseCode, String msg){
        logWithCode("[response]", tag, responseCode, msg);
    }

    public static void logDispatch(String tag, int responseCode, String msg){
        logWithCode("[dispatch]", tag, responseCode, msg);
    }

    /**
     * Example: logRequest("getHistoryPois", 30305, "x") logs tag "[AutoMapSDK][request]" with
     * message "[30305]getHistoryPois,x".
     */
    public static void logWithCode(String prefix, String tag, int code, String msg){
        if(logLevel <= 1) {
            Log.i("[AutoMapSDK]" + prefix, "[" + code + "]" + tag + "," + msg);
        }
    }
}
