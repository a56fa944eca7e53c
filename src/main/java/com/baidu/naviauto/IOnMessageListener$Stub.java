/*
 * Receives the three listener callbacks over Binder on the service side of an IOnMessageListener.
 * A remote caller writes a transaction code and its arguments, and onTransact checks the interface
 * token, reads the arguments in a fixed order and calls the matching abstract method that a
 * subclass implements. asInterface turns a raw IBinder into an IOnMessageListener: it returns the
 * local object when one is registered in this process and wraps the binder in
 * OnMessageListenerProxy otherwise.
 */
package com.baidu.naviauto;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IOnMessageListener$Stub extends Binder implements IOnMessageListener {

    /**
     * Interface token; it must equal the literal passed to attachInterface and
     * queryLocalInterface, or the local lookup and enforceInterface stop matching.
     */
    private static final String DESCRIPTOR = "com.baidu.naviauto.IOnMessageListener";

    /**
     * Transaction codes; the sending side must use the same numbers, because onTransact dispatches
     * only on these values.
     */
    static final int TRANSACTION_onMsgArrive = 1;
    static final int TRANSACTION_onPushMsg = 2;
    static final int TRANSACTION_onError = 3;

    /**
     * Construct the stub and attach it to the interface.
     */
    public IOnMessageListener$Stub() {
        // Registers this object under the token, so queryLocalInterface in the same process hands
        // back this instance instead of a proxy.
        this.attachInterface(this, "com.baidu.naviauto.IOnMessageListener");
    }

    /**
     * Cast an IBinder object into an com.baidu.naviauto.IOnMessageListener interface,
     * generating a proxy if needed.
     */
    public static IOnMessageListener asInterface(IBinder obj) {
        if ((obj == null)) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface( "com.baidu.naviauto.IOnMessageListener");
        if (((iin != null) && (iin instanceof IOnMessageListener))) {
            return ((IOnMessageListener)iin);
        }
        return new OnMessageListenerProxy( obj);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_onMsgArrive: {
                // Throws a SecurityException unless the caller wrote this same token at the start
                // of the parcel.
                data.enforceInterface(DESCRIPTOR);
                String _arg0;
                // Arguments are read in the order the sender wrote them; swapping two reads would
                // pass token, reqId and data to the wrong parameters.
                _arg0 = data.readString();
                String _arg1;
                _arg1 = data.readString();
                String _arg2;
                _arg2 = data.readString();
                this.onMsgArrive(_arg0, _arg1, _arg2);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onPushMsg: {
                data.enforceInterface(DESCRIPTOR);
                String _arg0;
                _arg0 = data.readString();
                String _arg1;
                _arg1 = data.readString();
                this.onPushMsg(_arg0, _arg1);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onError: {
                data.enforceInterface(DESCRIPTOR);
                String _arg0;
                _arg0 = data.readString();
                int _arg1;
                // The error code is an int between two strings, so the sender must write string,
                // int, string in exactly that order.
                _arg1 = data.readInt();
                String _arg2;
                _arg2 = data.readString();
                this.onError(_arg0, _arg1, _arg2);
                reply.writeNoException();
                return true;
            }
        }
        return super.onTransact(code, data, reply, flags);
    }

}
