/*
 * Binder callback interface with one method that delivers an along-the-way search result: a
 * status, city suggestions and POI results. Stub is the receiving side: onTransact decodes the
 * incoming Parcel and calls the implementor's alongTheWaySearchResult. Proxy is the sending side:
 * it packs the same arguments and transacts on the remote binder. Both sides must agree on the
 * descriptor, the transaction code and the argument order: int, suggestion list, POI list.
 */
package com.neusoft.na.ocservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface IAlongTheWaySearchCallBack extends IInterface {
    /**
     * 搜索结果监听器
     * @param status 结果状态
     * @param suggestions 当搜索存在歧义的结果
     * @param poiInfos 搜索的poi 结果
     */
    void alongTheWaySearchResult(int status, List<SuggestionCity> suggestions,
                                 List<PoiInfo> poiInfos) throws RemoteException;

    public static abstract class Stub extends Binder implements IAlongTheWaySearchCallBack {
        /** 唯一标识 */
        private final static  String DESCRIPTOR = "com.neusoft.na.ocservice.IAlongTheWaySearchCallBack";

        /**
         * 获取服务接口方法的索引值
         */
        static final int TRANSACTION_alongTheWaySearchResult = IBinder.FIRST_CALL_TRANSACTION + 0;


        /**
         * Registering under DESCRIPTOR lets queryLocalInterface in asInterface return this object
         * directly when caller and implementor share a process.
         */
        public Stub(){
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * 将binder转换成接口对象
         *
         * @param obj Binder对象
         * @return IAlongTheWaySearchCallBack
         */
        public static IAlongTheWaySearchCallBack asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // This literal must stay equal to DESCRIPTOR, or same-process lookups would fail and
            // fall through to a Proxy.
            IInterface iin = (IInterface) obj.queryLocalInterface("com.neusoft.na.ocservice.IAlongTheWaySearchCallBack");
            if (((iin != null) && (iin instanceof IAlongTheWaySearchCallBack))) {
                return ((IAlongTheWaySearchCallBack) iin);
            }
            // The binder is remote, or it is local under another interface, so calls are
            // marshalled through a Proxy.
            return new Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's interface-descriptor query.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_alongTheWaySearchResult: {
                    // Checks the token written by writeInterfaceToken in Proxy and throws
                    // SecurityException if it does not match.
                    data.enforceInterface(DESCRIPTOR);
                    int _status = data.readInt();
                    // The arguments are read in the order Proxy writes them. A null list written
                    // by writeTypedList comes back as null, not as an empty list.
                    List<SuggestionCity> _suggestions = data.createTypedArrayList(SuggestionCity.CREATOR);
                    List<PoiInfo> _poiInfos = data.createTypedArrayList(PoiInfo.CREATOR);
                    this.alongTheWaySearchResult(_status, _suggestions, _poiInfos);
                    // Marks success so that reply.readException in the caller returns normally.
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IAlongTheWaySearchCallBack {
            private IBinder mRemote;

            Proxy(IBinder iBinder){
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void alongTheWaySearchResult(int status, List<SuggestionCity> suggestions, List<PoiInfo> poiInfos) throws RemoteException {
                // Both parcels come from a pool and are recycled in the finally block, even if
                // transact throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(status);
                    data.writeTypedList(suggestions);
                    data.writeTypedList(poiInfos);
                    // Flag 0 makes this a synchronous call that blocks until the remote onTransact
                    // returns.
                    mRemote.transact(Stub.TRANSACTION_alongTheWaySearchResult, data, reply, 0);
                    // Rethrows any exception that the remote side recorded in the reply.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }
        }
    }
}
