/*
 * Implements the default-app settings API over two channels: an ISmartScene binder for reading the
 * default scheme and for change listeners, and a content provider for writing the chosen scheme
 * and for querying category apps and category defaults. Callers get the shared instance from
 * obtain, which first stores the context in a static field; the provider-based methods need that
 * context set. Listener state lives in two maps keyed by category. attachScene, reached through
 * init on every bind, registers each remembered observer again against the new binder.
 */
package com.jallatec.appsetting.client.remote.defaultapp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.jallatec.eas.framework.sdk.common.internal.BinderServiceProxy;
import com.jallatec.sdk.defaultsetting.DefaultAppSettingObserver;
import com.jallatec.sdk.openapi.defaultsetting.CategoryApp;
import com.jallatec.sdk.openapi.defaultsetting.DefaultCategory;
import com.jallatec.sdk.smartsceneservice.AppSettingClientWrapper;

import jallatec.smartscene.IAppSettingClientToken;
import jallatec.smartscene.IDefaultAppSetting;
import jallatec.smartscene.ISmartScene;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppSettingOpenApi extends BinderServiceProxy implements DefaultAppSettingApi {
    /**
     * Shared by every caller; each obtain call overwrites it, so provider access uses the most
     * recent context.
     */
    private static Context appContext;
    private final String tag = AppSettingOpenApi.class.getSimpleName();

    private static com.jallatec.eas.framework.sdk.Singleton<AppSettingOpenApi> factory = new AppSettingOpenApiFactory();
    /**
     * A key here marks its category as registered; registerDefaultChangeListener refuses that
     * category while the key exists.
     */
    private Map<String, IAppSettingClientToken> tokens = new HashMap<>();
    /**
     * Remembered so attachScene can register the same observers again after a rebind; entries are
     * removed only by unregisterDefaultChangeListener.
     */
    private Map<String, DefaultAppSettingObserver> observers = new HashMap<>();

    @Override
    public void init(IInterface remote) {
        // Routes through attachScene, so every new binder also re-registers the stored observers.
        this.attachScene((ISmartScene) remote);
    }

    /**
     * Stores the context before returning the singleton, so setDefaultApp and the two query
     * methods see the latest context.
     */
    public static AppSettingOpenApi obtain(Context context) {
        AppSettingOpenApi.appContext = context;
        return AppSettingOpenApi.factory.get();
    }

    /**
     * Stores the binder through super.init, then for each category with a stored observer drops
     * the old token and registers again. Without that removal, the duplicate check in
     * registerDefaultChangeListener would reject the category. A failed re-registration leaves the
     * category without a token but keeps its observer.
     */
    public void attachScene(ISmartScene smartScene) {
        super.init(smartScene);
        Set<String> categorys = observers.keySet();
        if (categorys == null || categorys.size() <= 0) {
            return;
        }
        for (String category : categorys) {
            if (observers.get(category) == null) {
                continue;
            }
            tokens.remove(category); //先移除这个category下的缓存token
            registerDefaultChangeListener(observers.get(category),category);
        }
    }

    /**
     * Asks the ISmartScene for its IDefaultAppSetting on each call, so callers that check it and
     * then use it make two remote calls. Yields null when the service is not alive or the call
     * throws.
     */
    private IDefaultAppSetting getDefaultAppSettingProxy() {
        if (isNotAlive()) {
            return null;
        }
        try {
            return ((ISmartScene) mService).getDefaultAppSetting();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null for a dead service, an empty category, an unavailable proxy or a remote
     * failure; otherwise returns the scheme reported by the remote side.
     */
    @Override
    public String getDefaultApp(String category) {
        Log.d(tag, "getDefaultApp");
        if (isNotAlive()) {
            return null;
        }
        if (TextUtils.isEmpty(category)) {
            return null;
        }
        if (getDefaultAppSettingProxy() == null) {
            return null;
        }
        try {
            return getDefaultAppSettingProxy().getAppScheme(category);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Writes through the content provider rather than the binder, so it needs appContext but not a
     * live service. For category "map" and scheme "s" it sets scheme to "s" in the categorysetting
     * rows where category = "map". It returns true once the update is issued, whatever the
     * affected row count.
     */
    @Override
    public boolean setDefaultApp(String category, String scheme) {
        Log.d(tag, "setDefaultApp");
        if (TextUtils.isEmpty(category) || TextUtils.isEmpty(scheme)) {
            return false;
        }
        if (appContext == null) {
            return false;
        }
        Uri uri = Uri.parse("content://com.jallatec.smartscene.appsetting.provider/categorysetting");
        ContentValues values = new ContentValues();
        values.put("scheme", scheme);

        String[] strings = {category};
        appContext.getContentResolver().update(uri, values,
                String.format("%s=?", "category"), strings);
        return true;
    }

    /**
     * Wraps the observer in AppSettingClientWrapper and registers it remotely. Both maps are
     * updated only when a non-null token comes back, so a failed call leaves no local trace.
     */
    @Override
    public boolean registerDefaultChangeListener(DefaultAppSettingObserver observer,
                                                 String category) {
        Log.d(tag, "registerDefaultChangeListener");
        if (isNotAlive()) {
            return false;
        }
        if (TextUtils.isEmpty(category)) {
            return false;
        }
        if (getDefaultAppSettingProxy() == null || observer == null) {
            return false;
        }
        // The check is keyed by category alone, so a second observer for an already registered
        // category is refused as well.
        if (tokens.get(category) != null) {
            Log.d(tag, "one more time");
            return false;
        }
        try {
            AppSettingClientWrapper wrapper = new AppSettingClientWrapper(observer);
            IAppSettingClientToken token =
                    getDefaultAppSettingProxy().register(wrapper, category);
            boolean isRegister = token != null;
            if (isRegister) {
                observers.put(category, observer);
                tokens.put(category, token);
            }
            return isRegister;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Finds the token by category; the observer argument is only checked for null. Both maps are
     * cleared before the remote unregister, so if that call throws, local state has already
     * forgotten the category and the method returns false.
     */
    @Override
    public boolean unregisterDefaultChangeListener(DefaultAppSettingObserver observer,
                                                   String category) {
        Log.d(tag, "unregisterDefaultChangeListener");
        if (isNotAlive()) {
            return false;
        }
        if (TextUtils.isEmpty(category)) {
            return false;
        }
        if (getDefaultAppSettingProxy() == null || observer == null) {
            return false;
        }
        IAppSettingClientToken token = tokens.get(category);
        if (token == null) {
            Log.d(tag, "has not register");
            return false;
        }
        try {
            tokens.remove(category);
            observers.remove(category);
            getDefaultAppSettingProxy().unregister(token);
            return true;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Queries settingapps rows whose category column equals the argument and maps each row to a
     * CategoryApp. Returns null when the resolver gives no cursor. If any of the six columns is
     * missing, getColumnIndexOrThrow throws before the loop and the outer catch yields an empty
     * list.
     */
    @Override
    public List<CategoryApp> getCategoryApps(String category) {
        Uri uri = Uri.parse("content://com.jallatec.smartscene.appsetting.provider/settingapps");
        String[] strings = {category};
        Cursor cursor = appContext.getContentResolver().query(uri, null,
                "category = ?", strings, null, null);
        if (cursor == null) {
            Log.i(tag, "queryInstalledMapApps cursor == null");
            return null;
        }
        List<CategoryApp> categoryAppList = new ArrayList<>();
        // 读取失败时沿用上一行的值
        String scheme = "";
        String packageName = "";
        String categoryName = "";
        String appName = "";
        try {
            int schemeId = cursor.getColumnIndexOrThrow("scheme");
            int packageNameId = cursor.getColumnIndexOrThrow("packagename");
            int categoryId = cursor.getColumnIndexOrThrow("category");
            int appNameId = cursor.getColumnIndexOrThrow("appname");
            int isIntalledId = cursor.getColumnIndexOrThrow("isintalled");
            int sortOrderId = cursor.getColumnIndexOrThrow("sortorder");
            // Kept outside the loop like the strings, so a row whose read fails keeps the previous
            // row's numbers, or 0 on the first row.
            int isIntalled = 0;
            int sortOrder = 0;
            while (cursor.moveToNext()) {
                try {
                    scheme = cursor.getString(schemeId);
                    packageName = cursor.getString(packageNameId);
                    categoryName = cursor.getString(categoryId);
                    appName = cursor.getString(appNameId);
                    isIntalled = cursor.getInt(isIntalledId);
                    sortOrder = cursor.getInt(sortOrderId);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                CategoryApp categoryApp = new CategoryApp();
                categoryApp.setScheme(scheme);
                categoryApp.setPackagename(packageName);
                categoryApp.setCategory(categoryName);
                categoryApp.setAppname(appName);
                categoryApp.setIsIntalled(isIntalled);
                categoryApp.setSortorder(sortOrder);
                categoryAppList.add(categoryApp);
                Log.d(tag, "appdata = " + categoryApp.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the cursor on every path after it is obtained, including the caught
            // exceptions.
            cursor.close();
        }
        return categoryAppList;
    }

    /**
     * Reads the categorysetting row for the category and returns a DefaultCategory even when the
     * cursor is null or no row matches; in those cases both schemes stay empty strings. When
     * several rows match, the last one wins.
     */
    @Override
    public DefaultCategory getDefaultCategory(String category) {
        Uri uri = Uri.parse("content://com.jallatec.smartscene.appsetting.provider/categorysetting");
        String[] strings = {category};
        Cursor cursor = appContext.getContentResolver().query(uri, null,
                "category = ?", strings, null, null);

        String defaultScheme = "";
        String selectedScheme = "";
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    int defaultSchemeId = cursor.getColumnIndexOrThrow("defaultscheme");
                    defaultScheme = cursor.getString(defaultSchemeId);
                    selectedScheme = cursor.getString(cursor.getColumnIndex("scheme"));
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        DefaultCategory defaultCategory = new DefaultCategory();
        // The defaultscheme column fills the default field and the scheme column fills the
        // selected field.
        defaultCategory.setDefaultMapScheme(defaultScheme);
        defaultCategory.setSelectedMapScheme(selectedScheme);
        Log.i(tag, "defaultCategory =  " + defaultCategory.toString());
        return defaultCategory;
    }
}
