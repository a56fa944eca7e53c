// Stand-in for the Tencent TAES WeChat location-share service binder interface (outside code, no registry serves it).
package com.tencent.taes.remote.api.wechatlocationshared;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IWeChatLocationSharedService extends IInterface {
    int getShareStatus() throws RemoteException;

    /**
     * Local binder base; asInterface returns the in-process object (a remote host is not stood in).
     */
    abstract class Stub extends Binder implements IWeChatLocationSharedService {
        private static final String DESCRIPTOR = "com.tencent.taes.remote.api.wechatlocationshared.IWeChatLocationSharedService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IWeChatLocationSharedService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IWeChatLocationSharedService ? (IWeChatLocationSharedService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
