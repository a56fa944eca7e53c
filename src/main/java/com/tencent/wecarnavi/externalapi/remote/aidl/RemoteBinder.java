/*
 * Lists the operations that the remote service and its clients share. Every method can fail with
 * RemoteException because, through a Proxy, each call is a blocking Binder transaction to another
 * process. Arguments and results are limited to types that fit in a Parcel: primitives, strings,
 * Bundles, Parcelable models, typed lists and binder-backed callbacks.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.tencent.wecarnavi.externalapi.remote.aidl.model.AlongSearchParam;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.HistoryPoi;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.KeySearchParam;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.NearbySearchParam;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.NewFavoritePoi;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.TNRemoteLocation;

import java.util.List;

/**
 * Binder interface of TNRemoteService, the navigation app's remote service. NdlClient holds it as
 * the client side; RemoteBinderStub is the base of an implementation and the factory of the proxy.
 */
public interface RemoteBinder extends IInterface {

    /**
     * Through a Proxy, each of these getters is a separate round trip; nothing is cached on the
     * client.
     */
    int getVersion() throws RemoteException;

    String resolveString(String packageName, String appKey) throws RemoteException;

    /**
     * The listener crosses as a binder, so the service can call it from its own process; the
     * boolean answer comes from the implementation.
     */
    boolean registerListener(String session, RemoteEventListener listener) throws RemoteException;

    void checkPermission(String session) throws RemoteException;

    int lookupId(String session) throws RemoteException;

    /**
     * May return null, which crosses as a 0 flag.
     */
    TNRemoteLocation getLocation(String session) throws RemoteException;

    int getStatusCode() throws RemoteException;

    int getMode() throws RemoteException;

    int getErrorCode() throws RemoteException;

    int getLevel() throws RemoteException;

    int getPriority() throws RemoteException;

    int getOffset() throws RemoteException;

    int getLimit() throws RemoteException;

    int getWidth() throws RemoteException;

    int getHeight() throws RemoteException;

    int getDepth() throws RemoteException;

    int getSize() throws RemoteException;

    int getIndex() throws RemoteException;

    int getPoiCount() throws RemoteException;

    Bundle getOptions() throws RemoteException;

    Bundle getInfo() throws RemoteException;

    Bundle getMeta() throws RemoteException;

    Bundle getDetails() throws RemoteException;

    void init() throws RemoteException;

    void stop() throws RemoteException;

    void refresh() throws RemoteException;

    String getName() throws RemoteException;

    String getTitle() throws RemoteException;

    String getLabel() throws RemoteException;

    void setIntOption(int value) throws RemoteException;

    void setStringOption(String value) throws RemoteException;

    void setBooleanOption(boolean value) throws RemoteException;

    int submitString(String value) throws RemoteException;

    int submitInt(int value) throws RemoteException;

    /**
     * Through a Proxy, the returned lists are built fresh on the client, so changing them does not
     * change anything in the service.
     */
    List<NewFavoritePoi> getFavorites() throws RemoteException;

    List<HistoryPoi> getHistory() throws RemoteException;

    /**
     * Returns nothing directly. The param may be null, and the callback is sent to the service as
     * a binder.
     */
    void searchByKeyword(KeySearchParam param, SearchCallback callback) throws RemoteException;

    void searchAround(NearbySearchParam param, SearchCallback callback) throws RemoteException;

    void searchAlongWay(AlongSearchParam param, SearchCallback callback) throws RemoteException;

    /**
     * Bundle arguments may be null; they are sent with a presence flag.
     */
    int applyConfig(Bundle data) throws RemoteException;

    int applyBundle(Bundle data) throws RemoteException;

    boolean isEnabled() throws RemoteException;

    void addPoi(Bundle data) throws RemoteException;

    void deletePoi(Bundle data) throws RemoteException;

    void goSearch() throws RemoteException;

    /**
     * Booleans cross as 1 or 0.
     */
    void setMute(boolean mute) throws RemoteException;
}
