/*
 * Exposes DefaultAppSettingApi as a singleton that forwards each call to a delegate chosen when
 * the framework connection comes up. init records the package name and connects with a
 * ConnectionListener, whose callback runs bindDelegate with the reported ServiceType. The OpenAPI
 * type fetches an ISmartScene binder from the service pool. Any other type asks the framework
 * service instead: it uses AppSettingOpenApi over an ISmartScene binder when the smartscene
 * package is installed, and DefaultAppClient otherwise.
 */
package com.jallatec.service.smartscene.defaultapp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Process;
import android.os.RemoteException;
import android.util.Log;

import com.jallatec.service.smartscene.defaultapp.base.SmartSceneServiceBase;
import com.jallatec.appsetting.client.remote.defaultapp.DefaultAppSettingApi;
import com.jallatec.eas.config.InitParams;
import com.jallatec.eas.framework.sdk.common.exception.EASFrameworkException;
import com.jallatec.eas.framework.sdk.common.internal.BinderServiceProxy;
import com.jallatec.eas.framework.sdk.common.internal.EASFrameworkManager;
import com.jallatec.eas.framework.sdk.common.internal.IEASFrameworkService;
import com.jallatec.eas.framework.sdk.common.internal.IServicePool;
import com.jallatec.eas.framework.sdk.common.internal.ServiceType;
import com.jallatec.sdk.defaultsetting.DefaultAppSettingObserver;
import com.jallatec.sdk.openapi.defaultsetting.CategoryApp;
import com.jallatec.sdk.openapi.defaultsetting.DefaultCategory;

import jallatec.smartscene.ISmartScene;
import jallatec.smartscene.ISmartScene$Stub;

import java.util.List;

public class SmartSceneService extends SmartSceneServiceBase {
    private final String tag = SmartSceneService.class.getSimpleName();

    /**
     * Backs getInstance, so every caller, including SmartSceneServiceBase.obtain, shares one
     * service.
     */
    private static com.jallatec.eas.framework.sdk.Singleton<SmartSceneService> factory = new SmartSceneServiceFactory();
    private String packageName;
    /**
     * Package-private so ConnectionListener can test it. It stays null until a binding route
     * succeeds, and each successful route replaces it.
     */
    DefaultAppSettingApi delegate;

    /**
     * Used both as the framework connection key and as the name looked up in the service pool and
     * in the framework service.
     */
    private final String serviceName = "smartscene";

    public static SmartSceneService getInstance() {
        return factory.get();
    }

    @Override
    public void init(Context context, InitParams initParams) {
        super.init(context, initParams);
        // Set before connect because both binding routes pass packageName to getService when the
        // listener fires.
        this.packageName = context.getPackageName();
        try {
            EASFrameworkManager.getInstance().connect(context,
                    initParams,
                    serviceName,
                    new ConnectionListener(SmartSceneService.this, context));
        } catch (EASFrameworkException e) {
            e.printStackTrace();
        }
    }

    /**
     * OpenAPI connections take the service-pool route, which is logged as deprecated; every other
     * type takes the framework-service route.
     */
    void bindDelegate(Context context, ServiceType type) {
        if (type == ServiceType.OpenAPI) {
            Log.e(tag, "smartsceneserivce was deprecated");
            bindDelegateFromPool();
        }else {
            bindDelegateFromService();
        }

    }

    /**
     * Chooses the delegate by whether the smartscene package is installed. If it is, an
     * ISmartScene binder fetched from the framework service drives AppSettingOpenApi. If not,
     * DefaultAppClient is used and, if it is a BinderServiceProxy, initialised with the framework
     * service itself.
     */
    private void bindDelegateFromService() {
        try {
            boolean hasSmartScene = isSmartSceneInstalled();
            Log.d(tag, "hasSmartScene = " + hasSmartScene);
            IEASFrameworkService ieasFrameworkService = EASFrameworkManager.getInstance().getFrameworkService();
            if (ieasFrameworkService == null) {
                Log.d(tag, "ieasFrameworkService == null");
                return;
            }
            if (hasSmartScene) {
                IBinder binder = null;
                // A RemoteException here leaves binder null, which the iSmartScene null check
                // below turns into an early return with delegate unchanged.
                try {
                    binder = ieasFrameworkService.getService(Process.myPid(), Process.myUid(), packageName, serviceName);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                ISmartScene iSmartScene = ISmartScene$Stub.asInterface(binder);
                if (iSmartScene == null) {
                    Log.d(tag, "iSmartScene == null");
                    return;
                }
                delegate = ServiceSelector.select(context, ServiceType.OpenAPI);
                // Only BinderServiceProxy delegates receive the binder; for AppSettingOpenApi this
                // init also re-registers its stored listeners.
                if (delegate != null && delegate instanceof BinderServiceProxy) {
                    ((BinderServiceProxy) delegate).init(iSmartScene);
                }
            } else {
                delegate = ServiceSelector.select(context, ServiceType.EASFramework);
                if (delegate != null && delegate instanceof BinderServiceProxy) {
                    ((BinderServiceProxy) delegate).init(ieasFrameworkService);
                }
            }
        } catch (DeadObjectException e) {
            e.printStackTrace();
        }
    }

    /**
     * Always yields AppSettingOpenApi as the delegate. A missing pool, a failed lookup or a null
     * ISmartScene returns early without touching delegate.
     */
    private void bindDelegateFromPool() {
        try {
            IServicePool iServicePool = EASFrameworkManager.getInstance().getServicePool();
            if (iServicePool == null) {
                Log.d(tag, "iServicePool == null");
                return;
            }
            IBinder iBinder = iServicePool.getService(Process.myPid(), Process.myUid(), packageName, serviceName);
            ISmartScene iSmartScene = ISmartScene$Stub.asInterface(iBinder);
            if (iSmartScene == null) {
                Log.d(tag, "iSmartScene == null");
                return;
            }
            delegate = ServiceSelector.select(context, ServiceType.OpenAPI);
            if (delegate != null && delegate instanceof BinderServiceProxy) {
                ((BinderServiceProxy) delegate).init(iSmartScene);
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Treats the package as installed when application info for com.jallatec.smartscene can be
     * found.
     */
    private boolean isSmartSceneInstalled() {
        com.jallatec.eas.framework.sdk.common.util.AdaptPMNewWayUtil adaptPMNewWayUtil = new com.jallatec.eas.framework.sdk.common.util.AdaptPMNewWayUtil(context);
        ApplicationInfo smartscene = adaptPMNewWayUtil.getApplicationInfo("com.jallatec.smartscene");
        return smartscene != null;
    }

    /**
     * This method and the forwarding methods below return null or false while no delegate is
     * bound; otherwise they return the delegate's result unchanged.
     */
    @Override
    public String getDefaultApp(String category) {
        if (delegate == null){
            return null;
        }
        return delegate.getDefaultApp(category);
    }

    @Override
    public boolean setDefaultApp(String category, String scheme) {
        if (delegate == null){
            return false;
        }
        return delegate.setDefaultApp(category, scheme);
    }

    @Override
    public boolean registerDefaultChangeListener(DefaultAppSettingObserver clientObserver, String category) {
        if (delegate == null){
            return false;
        }
        return delegate.registerDefaultChangeListener(clientObserver,category);
    }

    @Override
    public boolean unregisterDefaultChangeListener(DefaultAppSettingObserver clientObserver, String category) {
        if (delegate == null){
            return false;
        }
        return delegate.unregisterDefaultChangeListener(clientObserver,category);
    }

    @Override
    public List<CategoryApp> getCategoryApps(String category) {
        if (delegate == null){
            return null;
        }
        return delegate.getCategoryApps(category);
    }

    /**
     * Returns null when unbound, whereas the AppSettingOpenApi version returns an object with
     * empty schemes when it finds nothing.
     */
    @Override
    public DefaultCategory getDefaultCategory(String category) {
        if (delegate == null){
            return null;
        }
        return delegate.getDefaultCategory(category);
    }
}
