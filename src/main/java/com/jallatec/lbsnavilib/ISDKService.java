/*
 * Four binder methods: register and unregister an ISDKServiceCallback, each returning an int, and
 * one model call that either waits for a TransferModel2 result or returns without waiting.
 */
package com.jallatec.lbsnavilib;

import android.os.IInterface;
import android.os.RemoteException;

import com.jallatec.lbsnavilib.widget.entity.TransferModel2;

/**
 * Inner SDK contract between the navigation service and the widget app. ISDKService$Stub gives
 * the methods codes 1 to 4 in the order below; invokeSDKAPIAsync is one-way.
 */
public interface ISDKService extends IInterface {
    int registerCallback(ISDKServiceCallback callback) throws RemoteException;

    int unregisterCallback(ISDKServiceCallback callback) throws RemoteException;

    TransferModel2 invokeSDKAPI(TransferModel2 transferModel) throws RemoteException;

    void invokeSDKAPIAsync(TransferModel2 transferModel) throws RemoteException;
}
