/*
 * Provides a client for a remote fence service. connect binds to the service, and
 * onServiceConnected turns the returned binder into an IFenceManager, links to its death and
 * registers two AIDL callback stubs tagged with this process's name. Each add or remove method
 * checks its arguments locally, then forwards to the remote manager together with processName;
 * results arrive later through the stubs, which relay them to the geo or time listener if one is
 * set. Local failures (not connected, bad parameter, RemoteException) go to the same listener fail
 * methods with a FenceError code and a string resource. fenceManager is the shared connection
 * state: null means not connected, and binderDied clears it and posts a handler message that
 * reports disconnection and binds again.
 */
package com.jallatec.sdk.lbs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

/**
 * Implements FenceAPI and is also the DeathRecipient linked to the service binder, so the death of
 * the service process lands in binderDied on this same instance.
 */
public final class FenceAPIImpl extends FenceAPI implements IBinder.DeathRecipient {
    /**
     * Added as a category on the bind intent. Every category on a service intent must appear in
     * the service's intent filter for the bind to resolve. The field is public so other code can
     * read the same value.
     */
    public final static String JALLATEC_CATEGORY_GEOFENCE_SERVICE_STARTED = "android.intent.category.DEFAULT";
    /**
     * The action and package together make the bind intent explicit. bindService rejects implicit
     * service intents on API 21 and later.
     */
    private final static String GEOFENCE_SERVICE_ACTION = "com.jallatec.lbsservice.LbsFenceService";
    private final static String GEOFENCE_PACKAGE_NAME = "com.jallatec.lbsservice";
    private final static String TAG = "FenceAPI";
    /**
     * Guards fenceManager during connect, disconnect and onServiceConnected, so a new bind request
     * and the arrival of a connection do not interleave.
     */
    final Object mSvcLock = new Object();
    /**
     * Guards assignment of mConnectionCallback and the onConnected and onDisconnected
     * notifications sent from the connection paths.
     */
    final Object mConnectionCallbackLock = new Object();
    /**
     * Set by connect and kept after that. It is notified on connection, on a failed registration,
     * on disconnect, and before each rebind that follows binder death.
     */
    FenceAPI$IConnectionCallback mConnectionCallback;
    Context mContext;
    /**
     * Proxy to the remote manager, null whenever not connected. Every public fence operation
     * checks it first and reports CODE_FENCE_SERVICE_NOT_CONNECT_ERROR when it is null.
     */
    IFenceManager fenceManager;
    /**
     * Resolved once in the constructor from the current pid. It is sent with both observer
     * registrations and with every fence request and removal.
     */
    String processName;
    /**
     * Either listener may be null. Every relay and local failure report checks it first, so an
     * event that arrives with no listener set is only logged.
     */
    GeoFenceEventListener geoFenceEventListener;
    TimeFenceEventListener timeFenceEventListener;
    /**
     * Stub object passed to the service. The service calls it through binder, so its methods run
     * on a binder thread, not on the main thread. Each method logs, then forwards to
     * timeFenceEventListener.
     */
    ITimeFenceCallback mTimeFenceCallback = new ITimeFenceCallback.Stub() {

        @Override
        public void intoTimeFence(List<TimeFence> timeFenceList) throws RemoteException {
            Log.w(TAG, "intoTimeFence list:" + timeFenceList);
            if (timeFenceEventListener != null) {
                timeFenceEventListener.intoTimeFence(timeFenceList);
            }
        }

        @Override
        public void addTimeFenceSucceed(TimeFence timeFence) throws RemoteException {
            Log.w(TAG, "addTimeFenceSucceed:" + timeFence);
            if (timeFenceEventListener != null) {
                timeFenceEventListener.addTimeFenceSucceed(timeFence);
            }
        }

        // The remote call carries no code or message, so this relay always reports
        // CODE_TIME_FENCE_ADD_EXIST_ERROR with its matching string.
        @Override
        public void addTimeFenceFail() throws RemoteException {
            Log.e(TAG, "addTimeFenceFail");
            if (timeFenceEventListener != null) {
                timeFenceEventListener.addTimeFenceFail(FenceError.CODE_TIME_FENCE_ADD_EXIST_ERROR,
                        mContext.getString(R.string.msg_time_fence_add_exist_error));
            }
        }

        @Override
        public void removeTimeFenceSucceed() throws RemoteException {
            Log.w(TAG, "removeTimeFenceSucceed");
            if (timeFenceEventListener != null) {
                timeFenceEventListener.removeTimeFenceSucceed();
            }
        }

        // As with add failures, the code is fixed: a remove failure from the service is always
        // reported as CODE_TIME_FENCE_REMOVE_ERROR.
        @Override
        public void removeTimeFenceFail() throws RemoteException {
            Log.w(TAG, "removeTimeFenceFail");
            if (timeFenceEventListener != null) {
                timeFenceEventListener.removeTimeFenceFail(FenceError.CODE_TIME_FENCE_REMOVE_ERROR,
                        mContext.getString(R.string.msg_time_fence_remove_not_exist_error));
            }
        }
    };
    /**
     * Geo counterpart of mTimeFenceCallback. Unlike the time stub, addGeoFenceFail receives the
     * service's own code and message and passes them on unchanged.
     */
    IGeoFenceCallback mGeoFenceCallback = new IGeoFenceCallback.Stub() {
        @Override
        public void intoGeoFence(GeoFence fence) throws RemoteException {
            Log.w(TAG, "intoGeoFence:" + fence);
            if (geoFenceEventListener != null) {
                geoFenceEventListener.intoGeoFence(fence);
            }
        }

        @Override
        public void leaveGeoFence(GeoFence fence) throws RemoteException {
            Log.w(TAG, "leaveGeoFence:" + fence);
            if (geoFenceEventListener != null) {
                geoFenceEventListener.leaveGeoFence(fence);
            }
        }

        @Override
        public void addGeoFenceSucceed(List<GeoFence> fenceList) throws RemoteException {
            Log.w(TAG, "addGeoFenceSucceed fence list:" + fenceList);
            if (geoFenceEventListener != null) {
                geoFenceEventListener.addGeoFenceSucceed(fenceList);
            }
        }

        @Override
        public void addGeoFenceFail(int code, String msg) throws RemoteException {
            Log.e(TAG, "addGeoFenceFail--errorCode:" + code + "--errorMsg:" + msg);
            if (geoFenceEventListener != null) {
                geoFenceEventListener.addGeoFenceFail(code, msg);
            }
        }

        @Override
        public void removeGeoFenceSucceed() throws RemoteException {
            Log.w(TAG, "removeGeoFenceSucceed");
            if (geoFenceEventListener != null) {
                geoFenceEventListener.removeGeoFenceSucceed();
            }
        }

        // No reason comes from the service here either, so the relay supplies
        // CODE_GEO_FENCE_REMOVE_ERROR and its string.
        @Override
        public void removeGeoFenceFail() throws RemoteException {
            Log.w(TAG, "removeGeoFenceFail");
            if (geoFenceEventListener != null) {
                geoFenceEventListener.removeGeoFenceFail(FenceError.CODE_GEO_FENCE_REMOVE_ERROR, mContext.getString(R.string.msg_geo_fence_remove_error));
            }
        }

        @Override
        public void stayedGeoFence(GeoFence fence) throws RemoteException {
            Log.e(TAG, "stayedGeoFence: " + fence);
            if (geoFenceEventListener != null) {
                geoFenceEventListener.stayedGeoFence(fence);
            }
        }
    };
    /**
     * Rebinds after binderDied posts message 0; the message content is not read. The Handler is
     * built without an explicit Looper, so handleMessage runs on the Looper of the thread that
     * constructed this object, not on the binder thread where the death was seen.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Listeners hear onDisconnected before the new bind starts, so when the rebind
            // succeeds they get a matching onConnected.
            if (mConnectionCallback != null) {
                mConnectionCallback.onDisconnected();
            }
            Log.w(TAG, "retry bind service");
            // Reuses the same ServiceConnection. A successful rebind therefore goes through
            // onServiceConnected again, which re-links death, registers both observers again and
            // calls onConnected.
            bindFenceService();
            return false;
        }
    });

    /**
     * Receives the bind result. The whole setup runs under mSvcLock, so connect and disconnect
     * wait until the manager has been linked and both observers registered, or until it has been
     * cleared after a failure.
     */
    private ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            Log.w(TAG, "onServiceConnected");
            synchronized (mSvcLock) {
                // asInterface gives null for a null binder. Such a manager then skips registration
                // and onConnected below.
                fenceManager = IFenceManager.Stub.asInterface(service);
                try {
                    // Linking happens before registration. linkToDeath throws RemoteException if
                    // the binder is already dead, and that case goes to the catch below.
                    service.linkToDeath(FenceAPIImpl.this, 0);
                    Log.w(TAG, "AIDL interface IFenceManager got : " + (fenceManager == null ? "fail" : "success"));
                    if (fenceManager != null) {
                        // Both observers are registered before onConnected fires. A caller that
                        // adds fences from inside onConnected therefore already receives the
                        // results.
                        fenceManager.registerGeoFenceObserver(mGeoFenceCallback, processName);
                        fenceManager.registerTimeFenceObserver(mTimeFenceCallback, processName);
                        synchronized (mConnectionCallbackLock) {
                            if (mConnectionCallback != null) {
                                Log.w(TAG, "service connected");
                                mConnectionCallback.onConnected();
                            }
                        }
                    }
                } catch (RemoteException e) {
                    // A failure while linking or registering drops the manager and reports
                    // onDisconnected. Unlike binderDied, this path schedules no rebind, so the
                    // caller must call connect again.
                    Log.e(TAG, "registerFenceObserver failed ");
                    e.printStackTrace();
                    fenceManager = null;
                    synchronized (mConnectionCallbackLock) {
                        if (mConnectionCallback != null) {
                            mConnectionCallback.onDisconnected();
                        }
                    }
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Stores the context and resolves the process name. No bind happens until connect is called.
     */
    public FenceAPIImpl(Context context) {
        mContext = context;
        processName = FenceUtil.getProcessNameByPid(context, android.os.Process.myPid());
    }

    /**
     * BIND_AUTO_CREATE starts the service if it is not running. The boolean result of bindService
     * is not inspected, so the outcome is seen only through onServiceConnected.
     */
    final void bindFenceService() {
        Intent intent = new Intent(GEOFENCE_SERVICE_ACTION);
        intent.setPackage(GEOFENCE_PACKAGE_NAME);
        intent.addCategory(JALLATEC_CATEGORY_GEOFENCE_SERVICE_STARTED);
        mContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }


    /**
     * Checks run in a fixed order: connection, customId, latitude, longitude, radius. Only the
     * first failure is reported. For example, an empty customId with latitude 95 yields only the
     * customId error. On success nothing is reported here; the service answers through
     * mGeoFenceCallback.
     */
    @Override
    public void addRoundFence(String customId, CoordType coordType, double latitude, double longitude,
                              float fenceRadius) {
        try {
            Log.w(TAG, "addRoundFence: " + processName + " customId:" + customId);
            Log.w(TAG, "--addRoundFence--coordType:" + coordType + "--latitude:" + latitude + "--longitude:" + longitude +
                    "--fenceRadius:" + fenceRadius);
            if (fenceManager == null) {
                Log.e(TAG, "Fence Service not connected");
                if (geoFenceEventListener != null) {
                    geoFenceEventListener.addGeoFenceFail(FenceError.CODE_FENCE_SERVICE_NOT_CONNECT_ERROR,
                            mContext.getString(R.string.msg_fence_service_not_connect_error));
                }
                return;
            }

            if (TextUtils.isEmpty(customId)) {
                Log.e(TAG, "customId is empty");
                if (geoFenceEventListener != null) {
                    geoFenceEventListener.addGeoFenceFail(FenceError.CODE_GEO_FENCE_PARAMETER_ERROR,
                            mContext.getString(R.string.msg_fence_parameter_customId_error));
                }
                return;
            }

            // The bounds are inclusive: latitude 90.0 passes and 90.0001 fails. NaN passes,
            // because both comparisons are false.
            if ((latitude > 90.0) || (latitude < -90.0)) {
                Log.e(TAG, "param latitude must be between -90 and 90");
                if (geoFenceEventListener != null) {
                    geoFenceEventListener.addGeoFenceFail(FenceError.CODE_GEO_FENCE_PARAMETER_ERROR,
                            mContext.getString(R.string.msg_fence_parameter_lat_error));
                }
                return;
            }

            // Longitude -180.0 and 180.0 are accepted; -180.5 fails.
            if (longitude > 180.0 || longitude < -180.0) {
                Log.e(TAG, "param longitude must be between -180 and 180");
                if (geoFenceEventListener != null) {
                    geoFenceEventListener.addGeoFenceFail(FenceError.CODE_GEO_FENCE_PARAMETER_ERROR,
                            mContext.getString(R.string.msg_fence_parameter_lng_error));
                }
                return;
            }

            // Zero or a negative radius is rejected. Any positive float passes, however small.
            if (fenceRadius <= 0.0f) {
                Log.e(TAG, "param fenceRadius must be great than 0");
                if (geoFenceEventListener != null) {
                    geoFenceEventListener.addGeoFenceFail(FenceError.CODE_GEO_FENCE_PARAMETER_ERROR,
                            mContext.getString(R.string.msg_fence_parameter_radius_error));
                }
                return;
            }
            fenceManager.addRoundFence(coordType.getType(), latitude, longitude, fenceRadius, processName, customId);
        } catch (RemoteException e) {
            // Of the calls in this try block, only the remote call can throw RemoteException. It
            // is reported as CODE_FENCE_SERVICE_ERROR to the geo listener.
            e.printStackTrace();
            Log.w(TAG, "addRoundFence RemoteException happens ");
            if (geoFenceEventListener != null) {
                geoFenceEventListener.addGeoFenceFail(FenceError.CODE_FENCE_SERVICE_ERROR,
                        mContext.getString(R.string.msg_fence_service_error));
            }
        }
    }

    /**
     * Checks only the connection, customId and size. city and keywords are forwarded without
     * checks. The remote call takes keywords first, then poi type and city, which is a different
     * order from this method's parameters.
     */
    @Override
    public void addKeywordFence(String customId, String city, PoiType poiType, String keywords, int size) {
        try {
            Log.w(TAG, "addKeywordFence: " + processName + " customId:" + customId);
            Log.w(TAG, "keyword: " + keywords + "--poiType:" + poiType.getType() + "--city:" + city + "--size:" + size);
            if (fenceManager == null) {
                Log.e(TAG, "Fence Service not connected");
                if (geoFenceEventListener != null) {
                    geoFenceEventListener.addGeoFenceFail(FenceError.CODE_FENCE_SERVICE_NOT_CONNECT_ERROR,
                            mContext.getString(R.string.msg_fence_service_not_connect_error));
                }
                return;
            }

            if (TextUtils.isEmpty(customId)) {
                Log.e(TAG, "customId is empty");
                if (geoFenceEventListener != null) {
                    geoFenceEventListener.addGeoFenceFail(FenceError.CODE_GEO_FENCE_PARAMETER_ERROR,
                            mContext.getString(R.string.msg_fence_parameter_customId_error));
                }
                return;
            }

            // size must lie in 1..25 inclusive: 1 and 25 pass, 0 and 26 fail.
            if (size < 1 || size > 25) {
                Log.e(TAG, "addKeywordFence:size must be between 1 and 25");
                if (geoFenceEventListener != null) {
                    geoFenceEventListener.addGeoFenceFail(FenceError.CODE_GEO_FENCE_PARAMETER_ERROR,
                            mContext.getString(R.string.msg_geo_fence_key_size_error));
                }
                return;
            }

            fenceManager.addKeywordFence(keywords, poiType.getType(), city, size, processName, customId);
        } catch (RemoteException e) {
            e.printStackTrace();
            Log.e(TAG, "addKeywordFence RemoteException happens ");
            if (geoFenceEventListener != null) {
                geoFenceEventListener.addGeoFenceFail(FenceError.CODE_FENCE_SERVICE_ERROR,
                        mContext.getString(R.string.msg_fence_service_error));
            }
        }
    }

    /**
     * Needs at least three points. A null list is rejected the same way as a list of two. The
     * coordinates of each point are not range-checked before they are sent.
     */
    @Override
    public void addPolygonFence(String customId, CoordType coordType, List<Point> pointList) {
        try {
            Log.w(TAG, "addPolygonFence: " + processName + " customId:" + customId);
            Log.w(TAG, "coordType:" + coordType + "--pointList: " + pointList);
            if (fenceManager == null) {
                Log.e(TAG, "Fence Service not connected");
                if (geoFenceEventListener != null) {
                    geoFenceEventListener.addGeoFenceFail(FenceError.CODE_FENCE_SERVICE_NOT_CONNECT_ERROR,
                            mContext.getString(R.string.msg_fence_service_not_connect_error));
                }
                return;
            }

            if (TextUtils.isEmpty(customId)) {
                Log.e(TAG, "customId is empty");
                if (geoFenceEventListener != null) {
                    geoFenceEventListener.addGeoFenceFail(FenceError.CODE_GEO_FENCE_PARAMETER_ERROR,
                            mContext.getString(R.string.msg_fence_parameter_customId_error));
                }
                return;
            }

            // The null test comes first, so pointList.size() is never called on null.
            if (pointList == null || pointList.size() < 3) {
                Log.e(TAG, "addPolygonFence:point list must not be less than three");
                if (geoFenceEventListener != null) {
                    geoFenceEventListener.addGeoFenceFail(FenceError.CODE_GEO_FENCE_PARAMETER_ERROR,
                            mContext.getString(R.string.msg_geo_fence_poly_size_error));
                }
                return;
            }

            fenceManager.addPolygonFence(coordType.getType(), pointList, processName, customId);
        } catch (RemoteException e) {
            e.printStackTrace();
            Log.e(TAG, "addPolygonFence RemoteException happens ");
            if (geoFenceEventListener != null) {
                geoFenceEventListener.addGeoFenceFail(FenceError.CODE_FENCE_SERVICE_ERROR,
                        mContext.getString(R.string.msg_fence_service_error));
            }
        }
    }

    /**
     * fenceId is not checked for emptiness, unlike the custom-id variants; it goes straight to the
     * service together with processName.
     */
    @Override
    public void removeGeoFenceById(String fenceId) {
        try {
            Log.w(TAG, "removeGeoFenceById fenceId: " + fenceId);
            if (fenceManager == null) {
                Log.e(TAG, "Fence Service not connected");
                if (geoFenceEventListener != null) {
                    geoFenceEventListener.removeGeoFenceFail(FenceError.CODE_FENCE_SERVICE_NOT_CONNECT_ERROR,
                            mContext.getString(R.string.msg_fence_service_not_connect_error));
                }
                return;
            }
            fenceManager.removeGeoFenceById(processName, fenceId);
        } catch (RemoteException e) {
            Log.e(TAG, "removeGeoFenceById RemoteException happens ");
            e.printStackTrace();
            if (geoFenceEventListener != null) {
                geoFenceEventListener.removeGeoFenceFail(FenceError.CODE_FENCE_SERVICE_ERROR,
                        mContext.getString(R.string.msg_fence_service_error));
            }
        }
    }

    /**
     * Same flow as removeGeoFenceById, with an extra empty check. An empty customId is reported as
     * CODE_GEO_FENCE_PARAMETER_ERROR through removeGeoFenceFail.
     */
    @Override
    public void removeGeoFenceByCustomId(String customId) {
        try {
            Log.w(TAG, "removeGeoFenceByCustomId customId:" + customId);
            if (fenceManager == null) {
                Log.e(TAG, "Fence Service not connected");
                if (geoFenceEventListener != null) {
                    geoFenceEventListener.removeGeoFenceFail(FenceError.CODE_FENCE_SERVICE_NOT_CONNECT_ERROR,
                            mContext.getString(R.string.msg_fence_service_not_connect_error));
                }
                return;
            }

            if (TextUtils.isEmpty(customId)) {
                Log.e(TAG, "customId is empty");
                if (geoFenceEventListener != null) {
                    geoFenceEventListener.removeGeoFenceFail(FenceError.CODE_GEO_FENCE_PARAMETER_ERROR,
                            mContext.getString(R.string.msg_fence_parameter_customId_error));
                }
                return;
            }
            fenceManager.removeGeoFenceByCustomId(processName, customId);
        } catch (RemoteException e) {
            Log.e(TAG, "removeGeoFenceByCustomId RemoteException happens ");
            e.printStackTrace();
            if (geoFenceEventListener != null) {
                geoFenceEventListener.removeGeoFenceFail(FenceError.CODE_FENCE_SERVICE_ERROR,
                        mContext.getString(R.string.msg_fence_service_error));
            }
        }
    }

    /**
     * Asks the service to clear the geo fences tied to processName. Local failures go to
     * removeGeoFenceFail, not to an add callback.
     */
    @Override
    public void removeAllGeoFence() {
        try {
            Log.w(TAG, "removeAllGeoFence");
            if (fenceManager == null) {
                Log.e(TAG, "Fence Service not connected");
                if (geoFenceEventListener != null) {
                    geoFenceEventListener.removeGeoFenceFail(FenceError.CODE_FENCE_SERVICE_NOT_CONNECT_ERROR,
                            mContext.getString(R.string.msg_fence_service_not_connect_error));
                }
                return;
            }
            fenceManager.removeAllGeoFence(processName);
        } catch (RemoteException e) {
            Log.e(TAG, "removeAllGeoFence RemoteException happens ");
            e.printStackTrace();
            if (geoFenceEventListener != null) {
                geoFenceEventListener.removeGeoFenceFail(FenceError.CODE_FENCE_SERVICE_ERROR,
                        mContext.getString(R.string.msg_fence_service_error));
            }
        }
    }

    /**
     * Follows the checks of addRoundFence, except that the log lines run before the try block and
     * every failure goes to the time listener. Parameter errors reuse
     * CODE_GEO_FENCE_PARAMETER_ERROR.
     */
    @Override
    public void addTimeFence(String customId, CoordType coordType, double latitude, double longitude,
                             float minute) {
        Log.w(TAG, "addTimeFence: " + processName + " customId:" + customId);
        Log.w(TAG, "coordType:" + coordType + "--latitude:" + latitude + "--longitude:" + longitude + "--minute:" +
                minute);
        try {
            if (fenceManager == null) {
                Log.e(TAG, "Fence Service not connected");
                if (timeFenceEventListener != null) {
                    timeFenceEventListener.addTimeFenceFail(FenceError.CODE_FENCE_SERVICE_NOT_CONNECT_ERROR,
                            mContext.getString(R.string.msg_fence_service_not_connect_error));
                }
                return;
            }

            if (TextUtils.isEmpty(customId)) {
                Log.e(TAG, "customId is empty");
                if (timeFenceEventListener != null) {
                    timeFenceEventListener.addTimeFenceFail(FenceError.CODE_GEO_FENCE_PARAMETER_ERROR,
                            mContext.getString(R.string.msg_fence_parameter_customId_error));
                }
                return;
            }

            if ((latitude > 90.0) || (latitude < -90.0)) {
                Log.e(TAG, "param latitude must be between -90 and 90");
                if (timeFenceEventListener != null) {
                    timeFenceEventListener.addTimeFenceFail(FenceError.CODE_GEO_FENCE_PARAMETER_ERROR,
                            mContext.getString(R.string.msg_fence_parameter_lat_error));
                }
                return;
            }

            if (longitude > 180.0 || longitude < -180.0) {
                Log.e(TAG, "param longitude must be between -180 and 180");
                if (timeFenceEventListener != null) {
                    timeFenceEventListener.addTimeFenceFail(FenceError.CODE_GEO_FENCE_PARAMETER_ERROR,
                            mContext.getString(R.string.msg_fence_parameter_lng_error));
                }
                return;
            }

            // minute must lie in 1..1440 inclusive, where 24 * 60 is one day in minutes: 0.5
            // fails, 1440.0 passes, 1440.5 fails.
            if (minute < 1 || minute > 24 * 60) {
                Log.e(TAG, "param minute must be between 1.0 and 1440");
                if (timeFenceEventListener != null) {
                    timeFenceEventListener.addTimeFenceFail(FenceError.CODE_GEO_FENCE_PARAMETER_ERROR,
                            mContext.getString(R.string.msg_fence_parameter_minute_error));
                }
                return;
            }
            // Success arrives later through mTimeFenceCallback.addTimeFenceSucceed; the service
            // signals a duplicate through addTimeFenceFail.
            fenceManager.addTimeFence(coordType.getType(), latitude, longitude, minute, processName, customId);
        } catch (RemoteException e) {
            e.printStackTrace();
            Log.e(TAG, "addTimeFence RemoteException happens ");
            if (timeFenceEventListener != null) {
                timeFenceEventListener.addTimeFenceFail(FenceError.CODE_FENCE_SERVICE_ERROR,
                        mContext.getString(R.string.msg_fence_service_error));
            }
        }
    }

    /**
     * Like removeGeoFenceById, fenceId is forwarded without an emptiness check, and failures go to
     * removeTimeFenceFail.
     */
    @Override
    public void removeTimeFenceById(String fenceId) {
        try {
            Log.w(TAG, "removeTimeFenceById fenceId:" + fenceId);
            if (fenceManager == null) {
                Log.e(TAG, "Fence Service not connected");
                if (timeFenceEventListener != null) {
                    timeFenceEventListener.removeTimeFenceFail(FenceError.CODE_FENCE_SERVICE_NOT_CONNECT_ERROR,
                            mContext.getString(R.string.msg_fence_service_not_connect_error));
                }
                return;
            }
            fenceManager.removeTimeFenceById(processName, fenceId);
        } catch (RemoteException e) {
            e.printStackTrace();
            Log.e(TAG, "removeTimeFenceById RemoteException happens ");
            if (timeFenceEventListener != null) {
                timeFenceEventListener.removeTimeFenceFail(FenceError.CODE_FENCE_SERVICE_ERROR,
                        mContext.getString(R.string.msg_fence_service_error));
            }
        }
    }

    /**
     * An empty customId is reported before the remote call, with the same parameter code that the
     * geo paths use.
     */
    @Override
    public void removeTimeFenceByCustomId(String customId) {
        try {
            Log.w(TAG, "removeTimeFenceByCustomId customId:" + customId);
            if (fenceManager == null) {
                Log.e(TAG, "Fence Service not connected");
                if (timeFenceEventListener != null) {
                    timeFenceEventListener.removeTimeFenceFail(FenceError.CODE_FENCE_SERVICE_NOT_CONNECT_ERROR,
                            mContext.getString(R.string.msg_fence_service_not_connect_error));
                }
                return;
            }

            if (TextUtils.isEmpty(customId)) {
                Log.e(TAG, "customId is empty");
                if (timeFenceEventListener != null) {
                    timeFenceEventListener.removeTimeFenceFail(FenceError.CODE_GEO_FENCE_PARAMETER_ERROR,
                            mContext.getString(R.string.msg_fence_parameter_customId_error));
                }
                return;
            }
            fenceManager.removeTimeFenceByCustomId(processName, customId);
        } catch (RemoteException e) {
            e.printStackTrace();
            Log.e(TAG, "removeTimeFenceByCustomId RemoteException happens ");
            if (timeFenceEventListener != null) {
                timeFenceEventListener.removeTimeFenceFail(FenceError.CODE_FENCE_SERVICE_ERROR,
                        mContext.getString(R.string.msg_fence_service_error));
            }
        }
    }

    /**
     * Clears the time fences tied to processName. Local failures go to removeTimeFenceFail.
     */
    @Override
    public void removeAllTimeFence() {
        try {
            Log.w(TAG, "removeAllTimeFence");
            if (fenceManager == null) {
                Log.e(TAG, "Fence Service not connected");
                if (timeFenceEventListener != null) {
                    timeFenceEventListener.removeTimeFenceFail(FenceError.CODE_FENCE_SERVICE_NOT_CONNECT_ERROR,
                            mContext.getString(R.string.msg_fence_service_not_connect_error));
                }
                return;
            }
            fenceManager.removeAllTimeFence(processName);
        } catch (RemoteException e) {
            e.printStackTrace();
            Log.e(TAG, "removeAllTimeFence RemoteException happens ");
            if (timeFenceEventListener != null) {
                timeFenceEventListener.removeTimeFenceFail(FenceError.CODE_FENCE_SERVICE_ERROR,
                        mContext.getString(R.string.msg_fence_service_error));
            }
        }
    }

    /**
     * The callback is replaced on every call, even when a connection already exists. In that case
     * no onConnected is sent, so a new callback passed to a live connection hears nothing until
     * the next change of state.
     */
    @Override
    public void connect(FenceAPI$IConnectionCallback callback) {
        synchronized (mConnectionCallbackLock) {
            mConnectionCallback = callback;
        }
        Log.w(TAG, "connect");
        synchronized (mSvcLock) {
            if (fenceManager != null) {
                Log.w(TAG, "you have already connected");
                return;
            }
            bindFenceService();
        }
    }

    /**
     * Unregisters both observers only while the binder is alive. It then unlinks death, clears the
     * manager, unbinds and reports onDisconnected. unbindService throws IllegalArgumentException
     * for a connection that was never bound, so connect must have bound first.
     */
    @Override
    public void disconnect() {
        Log.w(TAG, "disconnect");
        synchronized (mSvcLock) {
            if (fenceManager != null && fenceManager.asBinder().isBinderAlive()) {
                Log.w(TAG, "unRegisterFenceObserver");
                try {
                    fenceManager.unRegisterGeoFenceObserver(mGeoFenceCallback);
                    fenceManager.unRegisterTimeFenceObserver(mTimeFenceCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e(TAG, "service binder has died");
            }
            if (fenceManager != null) {
                // Unlinking before the unbind keeps an intended disconnect from reaching
                // binderDied, which would otherwise post a rebind.
                fenceManager.asBinder().unlinkToDeath(FenceAPIImpl.this, 0);
            }
            fenceManager = null;
            mContext.unbindService(connection);
            if (mConnectionCallback != null) {
                Log.w(TAG, "service disconnected");
                mConnectionCallback.onDisconnected();
            }
        }
    }

    /**
     * Runs on a binder thread when the service process dies. finally clears the manager even if
     * unlinking throws, so later calls report not-connected, then posts message 0 so handler
     * reports onDisconnected and binds again.
     */
    @Override
    public void binderDied() {
        Log.e(TAG, "binderDied!!!!");
        try {
            if (fenceManager != null) {
                fenceManager.asBinder().unlinkToDeath(FenceAPIImpl.this, 0);
            }
        } catch (Exception e) {
            Log.e(TAG, "binderDied ex", e);
        } finally {
            fenceManager = null;
            synchronized (mConnectionCallbackLock) {
                handler.sendEmptyMessage(0);
            }
        }
    }

    /**
     * Swaps the reference with no lock. The next relayed event or local failure uses the new
     * listener.
     */
    @Override
    public void setGeoFenceEventListener(GeoFenceEventListener eventListener) {
        geoFenceEventListener = eventListener;
    }

    /**
     * After this, geo events and failures are only logged.
     */
    @Override
    public void removeGeoFenceEventListener() {
        geoFenceEventListener = null;
    }

    /**
     * Same as setGeoFenceEventListener, for the time listener.
     */
    @Override
    public void setTimeFenceEventListener(TimeFenceEventListener eventListener) {
        timeFenceEventListener = eventListener;
    }

    /**
     * After this, time events and failures are only logged.
     */
    @Override
    public void removeTimeFenceEventListener() {
        timeFenceEventListener = null;
    }

}
