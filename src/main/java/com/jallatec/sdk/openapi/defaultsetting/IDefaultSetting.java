/*
 * Binder interface for default-app settings per category: listener registration, choosing and
 * reading the default app, listing a category's apps, and reading its map-scheme pair. Every
 * method may throw RemoteException when it is served through the proxy.
 */
package com.jallatec.sdk.openapi.defaultsetting;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IDefaultSetting extends IInterface {
    boolean registerDefaultChangeListener(IDefaultSettingChangeListener listener, String category) throws RemoteException;

    boolean unregisterDefaultChangeListener(IDefaultSettingChangeListener listener, String category) throws RemoteException;

    boolean setDefaultApp(String category, String packageName) throws RemoteException;

    String getDefaultApp(String category) throws RemoteException;

    List<CategoryApp> getCategoryApps(String category) throws RemoteException;

    DefaultCategory getDefaultCategory(String category) throws RemoteException;
}
