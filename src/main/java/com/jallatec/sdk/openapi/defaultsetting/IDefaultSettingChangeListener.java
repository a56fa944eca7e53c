/*
 * Declares the two change callbacks a default-setting listener implements; the Stub receives them
 * over binder and the Proxy sends them.
 */
package com.jallatec.sdk.openapi.defaultsetting;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback the default-setting service calls when the default app of a category changes.
 */
public interface IDefaultSettingChangeListener extends IInterface {
    void onDefaultAppChanged(String category, String scheme, int appState) throws RemoteException;

    void onDefaultAppSettingChanged(String category, String scheme) throws RemoteException;
}
