// Stand-in for the Baidu Naviauto client SDK's binder proxy of com.baidu.naviauto.IOnMessageListener (vendor
// library, not served by a registry): writes each call into a transaction with the codes of IOnMessageListener$Stub.
package com.baidu.naviauto;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class OnMessageListenerProxy implements IOnMessageListener {
    private static final String DESCRIPTOR = "com.baidu.naviauto.IOnMessageListener";
    private final IBinder remote;

    OnMessageListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onMsgArrive(String token, String reqId, String data) throws RemoteException {
        call(1, token, reqId, data);
    }

    @Override
    public void onPushMsg(String token, String data) throws RemoteException {
        call(2, token, data);
    }

    @Override
    public void onError(String token, int errCode, String errDetail) throws RemoteException {
        Parcel in = Parcel.obtain();
        Parcel out = Parcel.obtain();
        try {
            in.writeInterfaceToken(DESCRIPTOR);
            in.writeString(token);
            in.writeInt(errCode);
            in.writeString(errDetail);
            remote.transact(3, in, out, 0);
            out.readException();
        } finally {
            out.recycle();
            in.recycle();
        }
    }

    private void call(int code, String... args) throws RemoteException {
        Parcel in = Parcel.obtain();
        Parcel out = Parcel.obtain();
        try {
            in.writeInterfaceToken(DESCRIPTOR);
            for (String arg : args) {
                in.writeString(arg);
            }
            remote.transact(code, in, out, 0);
            out.readException();
        } finally {
            out.recycle();
            in.recycle();
        }
    }
}
