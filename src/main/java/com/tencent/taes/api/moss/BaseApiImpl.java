/*
 * Receives Moss callbacks through a binder stub and turns each one into a reflective call on the
 * object given to setObject. The incoming method name is checked against a fixed name list. The
 * matching target method must take (String methodName, String args) and return a String. Every
 * failure ends in an empty string. A helper also checks through the package manager whether an app
 * package is installed.
 */
package com.tencent.taes.api.moss;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mosssdk.IMossApiCallback;
import com.tencent.taes.impl.base.AbstractApi;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Moss 服务基础类
 */
public class BaseApiImpl extends AbstractApi {
    /**
     * Entries may take the form "target||alias"; no entry in this list holds "||" now, so only
     * exact names resolve.
     */
    private final ArrayList<String> SERVICE_API = new ArrayList<>(Arrays.asList(
            "onMusicStatusChange",
            "onMusicInfoChange",
            "loadAllAppsFromNet",
            "recentAppDataChange",
            "loadAllAppsFromCache",
            "minAppFrontChange",
            "requestRecommendAppList",
            "requestDetailRecommendAppList",
            "requestLbsRecommend"));
    String TAG = "BaseApiImpl";
    protected static final String OR = "||";
    /**
     * Target of the reflective calls, set through setObject; while it is null every callback
     * returns "".
     */
    Object object;


    public IMossApiCallback.Stub mMossApiCallback = new IMossApiCallback.Stub() {
        @Override
        public String mossApiCallback(String methodName, String args) {
            String function = getInvokeFunc(methodName);
            if (!TextUtils.isEmpty(function)) {
                try {
                    if (object == null) {
                        return "";
                    }
                    Class clazz = object.getClass();
                    Method method;
                    // Above API 10 getMethod finds public methods, inherited ones included;
                    // otherwise getDeclaredMethod finds methods declared on the class itself,
                    // whatever their access.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
                        method = clazz.getMethod(function, String.class, String.class);
                    } else {
                        method = clazz.getDeclaredMethod(function, String.class, String.class);
                    }
                    // Lets a non-public method found by getDeclaredMethod be invoked.
                    method.setAccessible(true);
                    // A non-String return fails the cast, and the catch then leads to "".
                    return (String) method.invoke(object, methodName, args);
                } catch (Throwable throwable) {
                    Log.e(TAG, "Invoke from client page failed! " + methodName + "\n\targs:" + args);
                    throwable.printStackTrace();
                }
            } else {
                Log.e(TAG, "unhandled invoke from client page " + methodName + "\n\tparamJson:" + args);
            }
            return "";
        }
    };

    public String getInvokeFunc(String methodName) {
        if (TextUtils.isEmpty(methodName)) {
            return null;
        }
        // Example: "onMusicInfoChange" is in the list, so it maps to itself.
        if (SERVICE_API().contains(methodName)) {
            return methodName;
        } else {
            for (String str : SERVICE_API()) {
                // This is a substring test: with an entry "a||bc" and the method name "bc", the
                // result is "a".
                if (str.contains(OR) && str.contains(methodName)) {
                    return str.substring(0, str.indexOf(OR));
                }
            }
        }
        return null;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    private ArrayList<String> SERVICE_API() {
        return SERVICE_API;
    }

    protected boolean isAppInstalled(Context context, String appId) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(appId, 0);
            // For a package that is not installed, getApplicationInfo throws instead, so the catch
            // returns false.
            return info != null;
        } catch (Exception e) {
            Log.e(TAG, "checkAppExit", e);
        }
        return false;
    }

    @Override
    public void dispose() {

    }


}
