/*
 * Client-side proxy that turns default-app setting calls into framework invocations. Each public
 * method checks the inherited mService and its arguments, then encodes a nano protobuf request
 * (CategoryRequest or SetDefaultAppRequest). It sends the encoded request through FrameworkInvoker
 * to "smartscene" under SCOPE with a method name, and converts a byte reply into SDK objects.
 * Listener registrations are tracked in two maps keyed by category. When init receives a service,
 * it rebinds to it and registers those listeners again. Callers share one instance from
 * getInstance(); while mService is null, every call returns null or false.
 */
package com.jallatec.appsetting.client.remote.defaultapp;

import android.os.IInterface;
import android.text.TextUtils;
import android.util.Log;

import com.jallatec.appsetting.message.AppEntry;
import com.jallatec.appsetting.message.AppEntryArray;
import com.jallatec.appsetting.message.CategoryRequest;
import com.jallatec.appsetting.message.DefaultCategoryMessage;
import com.jallatec.appsetting.message.SetDefaultAppRequest;
import com.jallatec.eas.framework.sdk.FrameworkInvoker;
import com.jallatec.eas.framework.sdk.LazySingleton;
import com.jallatec.eas.framework.sdk.common.internal.BinderServiceProxy;
import com.jallatec.eas.framework.sdk.common.internal.IEASFrameworkService;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.jallatec.sdk.defaultsetting.DefaultAppSettingChangeWrapper;
import com.jallatec.sdk.defaultsetting.DefaultAppSettingObserver;
import com.jallatec.sdk.openapi.defaultsetting.CategoryApp;
import com.jallatec.sdk.openapi.defaultsetting.DefaultCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DefaultAppClient extends BinderServiceProxy implements DefaultAppSettingApi {
    /**
     * Passed as the scope argument of every FrameworkInvoker call in this class.
     */
    private final String SCOPE = "master";

    /**
     * Supplies the shared instance returned by getInstance(); see DefaultAppClientFactory.
     */
    private static LazySingleton<DefaultAppClient> FACTORY = new DefaultAppClientFactory();

    private final String TAG = DefaultAppClient.class.getSimpleName();

    /**
     * Category to the wrapper object handed to the service at registration. Unregistering passes
     * this same object back, so an entry must exist before unregister can succeed. Holds at most
     * one entry per category: a later successful registration for the same category replaces the
     * earlier one.
     */
    private Map<String, DefaultAppSettingChangeWrapper> listenerWrappers = new HashMap<>();

    /**
     * Category to the caller's observer, kept so reregisterListeners can build a fresh wrapper for
     * each category after a reconnect.
     */
    private Map<String, DefaultAppSettingObserver> listenerObservers = new HashMap<>();

    /**
     * Returns FACTORY.get(); the factory's create() builds the client.
     */
    public static DefaultAppClient getInstance() {
        return FACTORY.get();
    }

    @Override
    public void init(IInterface mService) {
        // The cast throws ClassCastException if the service is any other IInterface type.
        IEASFrameworkService frameWorkService = (IEASFrameworkService) mService;
        reregisterListeners(frameWorkService);
    }


    public void reregisterListeners(IEASFrameworkService mService) {
        // Binds the new service first, because registerDefaultChangeListener returns false while
        // mService is null.
        super.init(mService);

        // Listeners known before the (re)connection are registered again with the new service.
        Set<String> keys = listenerWrappers.keySet();
        if (keys != null && keys.size() > 0) {
            // Iterates over a copy of the keys, since the loop removes entries from
            // listenerWrappers and removing through the live key set mid-iteration would throw
            // ConcurrentModificationException.
            for (String key : new ArrayList<>(keys)) {
                // The old wrapper is dropped before registering again. On success,
                // registerDefaultChangeListener stores a new wrapper under the key. On failure the
                // key has no wrapper, so a later unregister reports "has not register".
                listenerWrappers.remove(key);
                DefaultAppSettingObserver observer = listenerObservers.get(key);
                registerDefaultChangeListener(observer, key);
            }
        }
    }

    @Override
    public String getDefaultApp(String category) {
        Log.d(TAG, "getDefaultApp");
        // Null means either no service is bound or the category is empty; the caller cannot tell
        // these apart from a null reply.
        if (mService == null) return null;
        if (TextUtils.isEmpty(category)) return null;

        CategoryRequest request = new CategoryRequest();
        request.category = category;

        // No callback object is needed for a plain query, hence the null last argument.
        return FrameworkInvoker.invokeForString((IEASFrameworkService) mService, "smartscene", SCOPE,
                "getDefaultApp", MessageNano.toByteArray(request), null);
    }

    @Override
    public boolean setDefaultApp(String category, String packageName) {
        Log.d(TAG, "setDefaultApp");
        if (mService == null) return false;
        // Both strings must be non-empty; otherwise nothing is sent.
        if (TextUtils.isEmpty(category) || TextUtils.isEmpty(packageName)) return false;

        SetDefaultAppRequest request = new SetDefaultAppRequest();
        request.category = category;
        request.packageName = packageName;
        return FrameworkInvoker.invokeForBoolean((IEASFrameworkService) mService, "smartscene", SCOPE,
                "setDefaultApp", MessageNano.toByteArray(request), null);
    }

    @Override
    public boolean registerDefaultChangeListener(DefaultAppSettingObserver observer, String category) {
        Log.d(TAG, "registerDefaultChangeListener");
        if (mService == null || observer == null || TextUtils.isEmpty(category)) return false;

        // A new wrapper is built on every call, even if this category is already registered.
        DefaultAppSettingChangeWrapper wrapper = new DefaultAppSettingChangeWrapper(observer);
        CategoryRequest request = new CategoryRequest();
        request.category = category;
        boolean result = FrameworkInvoker.invokeForBoolean((IEASFrameworkService) mService, "smartscene", SCOPE,
                "registerDefaultChangeListener", MessageNano.toByteArray(request), wrapper);
        // The maps change only on success, so a failed call leaves any earlier registration for
        // this category in place.
        if (result) {
            listenerWrappers.put(category, wrapper);
            listenerObservers.put(category, observer);
        }
        return result;
    }

    @Override
    public boolean unregisterDefaultChangeListener(DefaultAppSettingObserver observer, String category) {
        Log.d(TAG, "unregisterDefaultChangeListener");
        // The observer is only null-checked; the stored wrapper is found by category alone.
        if (mService == null || observer == null || TextUtils.isEmpty(category)) return false;

        DefaultAppSettingChangeWrapper wrapper = listenerWrappers.get(category);
        if (wrapper == null) {
            Log.d(TAG, "has not register");
            return false;
        }
        CategoryRequest request = new CategoryRequest();
        request.category = category;
        // Passes the same wrapper object that was given at registration.
        boolean result = FrameworkInvoker.invokeForBoolean((IEASFrameworkService) mService, "smartscene", SCOPE,
                "unregisterDefaultChangeListener", MessageNano.toByteArray(request), wrapper);
        if (result) {
            listenerWrappers.remove(category);
            listenerObservers.remove(category);
        }
        return result;
    }

    @Override
    public List<CategoryApp> getCategoryApps(String category) {
        Log.d(TAG, "getCategoryApps");
        if (mService == null) return null;
        if (TextUtils.isEmpty(category)) return null;

        CategoryRequest request = new CategoryRequest();
        request.category = category;

        byte[] result = FrameworkInvoker.invokeForBytes((IEASFrameworkService) mService, "smartscene", SCOPE,
                "getCategoryApps", MessageNano.toByteArray(request), null);

        AppEntryArray array = null;

        try {
            // Malformed reply bytes yield null instead of an exception.
            array = AppEntryArray.parseFrom(result);
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
            return null;
        }

        // clear() sets entries to an empty array, and parsing only ever replaces it with a new
        // array. A reply with no entries therefore reaches the else branch and returns an empty
        // list.
        if (array.entries == null) {
            return null;
        } else {
            List<CategoryApp> list = new ArrayList<>();
            // Entries are copied in the order received; sortOrder is copied as a value but the
            // list is not sorted by it.
            for (AppEntry entry : array.entries) {
                CategoryApp app = new CategoryApp();
                app.setSortorder(entry.sortOrder);
                app.setIsIntalled(entry.installed);
                app.setAppname(entry.appName);
                app.setCategory(entry.category);
                app.setPackagename(entry.packageName);
                app.setScheme(entry.scheme);
                list.add(app);
            }
            return list;
        }
    }

    @Override
    public DefaultCategory getDefaultCategory(String category) {
        Log.d(TAG, "getDefaultCategory");
        if (mService == null) return null;
        if (TextUtils.isEmpty(category)) return null;
        CategoryRequest request = new CategoryRequest();
        request.category = category;

        byte[] result = FrameworkInvoker.invokeForBytes((IEASFrameworkService) mService, "smartscene", SCOPE,
                "getDefaultCategory", MessageNano.toByteArray(request), null);

        DefaultCategoryMessage message = null;

        try {
            message = DefaultCategoryMessage.parseFrom(result);
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
            return null;
        }

        // Only the two scheme strings are copied; a field missing from the reply arrives as ""
        // because clear() sets that default.
        DefaultCategory defaultCategory = new DefaultCategory();
        defaultCategory.setSelectedMapScheme(message.selectedMapScheme);
        defaultCategory.setDefaultMapScheme(message.defaultMapScheme);
        return defaultCategory;
    }
}
