/*
 * Two one-argument methods that a service calls back on a client, each carrying a TransferModel2
 * that may be null.
 */
package com.jallatec.lbsnavilib;

import android.os.IInterface;
import android.os.RemoteException;

import com.jallatec.lbsnavilib.widget.entity.TransferModel2;

/**
 * Callback the widget app registers on ISDKService: pushed events (onSDKNotify, code 1) and the
 * results of async calls (onAPICallback, code 2).
 */
public interface ISDKServiceCallback extends IInterface {
    void onSDKNotify(TransferModel2 transferModel) throws RemoteException;

    void onAPICallback(TransferModel2 transferModel) throws RemoteException;
}
