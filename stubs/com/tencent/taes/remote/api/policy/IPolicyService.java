// Stand-in for the Tencent TAES GUI policy service binder interface (outside code, no registry serves it).
package com.tencent.taes.remote.api.policy;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.tencent.taes.remote.api.policy.bean.Response;

public interface IPolicyService extends IInterface {
    Response requestJudge(String scene, int judgeId, IBinder callback, String callSite) throws RemoteException;

    void stopJudge(int judgeId) throws RemoteException;

    String dumpState() throws RemoteException;

    /**
     * Local binder base; asInterface returns the in-process object (a remote host is not stood in).
     */
    abstract class Stub extends Binder implements IPolicyService {
        private static final String DESCRIPTOR = "com.tencent.taes.remote.api.policy.IPolicyService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPolicyService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IPolicyService ? (IPolicyService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
