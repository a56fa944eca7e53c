// Stand-in for the Neusoft map app's AIDL interface com.neusoft.na.ocservice.ISearchByKeywordCallBack (app
// com.neusoft.na.navigation, not served by a registry): a one-shot result callback. In process only: asInterface returns
// the local object that the binder carries.
package com.neusoft.na.ocservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ISearchByKeywordCallBack extends IInterface {
    void searchByKeywordResult(int resultCode, List<SuggestionCity> cities, List<PoiInfo> pois) throws RemoteException;

    abstract class Stub extends Binder implements ISearchByKeywordCallBack {
        private static final String DESCRIPTOR = "com.neusoft.na.ocservice.ISearchByKeywordCallBack";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A binder from another process gives null here, while generated AIDL code returns a
         * Proxy; there is no onTransact for incoming calls.
         */
        public static ISearchByKeywordCallBack asInterface(IBinder obj) {
            return obj == null ? null : (ISearchByKeywordCallBack) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
