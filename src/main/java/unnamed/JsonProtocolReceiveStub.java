/*
 * Decodes incoming binder transactions for the JSON receive channel. Code 1 delivers a string and
 * writes an empty reply. Code 2 delivers a string and writes back the string the receiver returns.
 * Other codes go to the standard descriptor query or to Binder's own handling.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder receiving side. Subclasses must be JsonProtocolReceiver, because the transactions cast
 * this object to it.
 */
public abstract class JsonProtocolReceiveStub extends Binder implements JsonProtocolReceiveInterface {
    public JsonProtocolReceiveStub() {
        // Registers this object under the descriptor, so a queryLocalInterface call from the same
        // process gets this object back instead of a proxy.
        this.attachInterface(this, "com.autonavi.amapauto.aidl.IJsonProtocolReceiveInterface");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String arg0;
        boolean result = false;
        switch (code) {
            case 1: {
                // enforceInterface throws SecurityException if the caller's parcel was written for
                // a different descriptor, so both codes check it before reading.
                data.enforceInterface("com.autonavi.amapauto.aidl.IJsonProtocolReceiveInterface");
                arg0 = data.readString();
                ((JsonProtocolReceiver) this).onReceive(arg0);
                reply.writeNoException();
                result = true;
                break;
            }
            case 2: {
                data.enforceInterface("com.autonavi.amapauto.aidl.IJsonProtocolReceiveInterface");
                arg0 = data.readString();
                String result_ = ((JsonProtocolReceiver) this).onReceiveSync(arg0);
                reply.writeNoException();
                reply.writeString(result_);
                result = true;
                break;
            }
            case IBinder.INTERFACE_TRANSACTION: { // interface descriptor query
                reply.writeString("com.autonavi.amapauto.aidl.IJsonProtocolReceiveInterface");
                result = true;
                break;
            }
            default: {
                result = super.onTransact(code, data, reply, flags);
                break;
            }
        }
        return result;
    }
}
