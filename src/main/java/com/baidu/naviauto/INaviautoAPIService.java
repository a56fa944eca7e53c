/*
 * Declares the cross-process contract of a navigation map service and the server-side Binder half
 * that unpacks incoming calls. A client gets an INaviautoAPIService from Stub.asInterface. If the
 * service object lives in the same process, that object is handed back directly; otherwise the
 * binder is wrapped in a NaviautoAPIServiceProxy. A remote call arrives in Stub.onTransact as an
 * integer code plus a Parcel. The matching case checks the interface token, reads the argument,
 * calls the abstract method that a concrete subclass implements, and writes a success header
 * followed by any return value. The codes, the descriptor string and the order of reads and writes
 * form a wire format that the sending side has to mirror exactly.
 */
package com.baidu.naviauto;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method throws RemoteException because a caller holding a proxy reaches it across
 * processes. Fifty-eight of the sixty-two methods take one String named reqJsonValue; the stub
 * reads it with readString and passes it on without looking inside it. Two methods take a
 * listener, and two take nothing at all.
 */
public interface INaviautoAPIService extends IInterface {
    /**
     * Like most methods here, this returns void, so the reply to its transaction (code 55) carries
     * only the success header and nothing the call produces comes back in it. The only way back to
     * the client that this interface declares is the IOnMessageListener given to
     * registerMessageListener.
     */
    void addFavoriteInfo(String reqJsonValue) throws RemoteException;

    /**
     * This is one of three String-returning methods, with getMapVersionInfo and getEndRouteInfo.
     * Its transaction, code 1, writes the result with writeString after the success header. A null
     * result survives the trip, because Parcel's string encoding marks null apart from an empty
     * string.
     */
    String authSDK(String reqJsonValue) throws RemoteException;

    void delFavoriteInfo(String reqJsonValue) throws RemoteException;

    /**
     * This takes no argument, so its case (code 62) reads nothing after the interface token. A
     * sender should write only the token for this code.
     */
    void doCommutePush() throws RemoteException;

    void enterMap(String reqJsonValue) throws RemoteException;

    void exitMap(String reqJsonValue) throws RemoteException;

    void getAllHistoryRoute(String reqJsonValue) throws RemoteException;

    /**
     * Int results such as this one are written with writeInt straight after the success header.
     * For example, a return of 2 makes a reply of the header followed by the int 2, and the reader
     * must take them in that order.
     */
    int getDayNightMode(String reqJsonValue) throws RemoteException;

    String getEndRouteInfo(String reqJsonValue) throws RemoteException;

    void getFavoriteList(String reqJsonValue) throws RemoteException;

    void getGuideInfo(String reqJsonValue) throws RemoteException;

    /**
     * Boolean results cross the binder as an int, because the stub writes them with
     * writeInt(result ? 1 : 0). A true result therefore arrives as the int 1 following the header,
     * and a false result as 0.
     */
    boolean getHcSettingStatus(String reqJsonValue) throws RemoteException;

    void getHighwayExitInfo(String reqJsonValue) throws RemoteException;

    void getHistoryInfos(String reqJsonValue) throws RemoteException;

    void getLastLocation(String reqJsonValue) throws RemoteException;

    int getMapGuideStatus(String reqJsonValue) throws RemoteException;

    int getMapStatus(String reqJsonValue) throws RemoteException;

    int getMapType(String reqJsonValue) throws RemoteException;

    String getMapVersionInfo(String reqJsonValue) throws RemoteException;

    int getMapViewMode(String reqJsonValue) throws RemoteException;

    int getMapZoomStatus(String reqJsonValue) throws RemoteException;

    void getNaviTrafficCondition(String reqJsonValue) throws RemoteException;

    boolean getPresentationShow(String reqJsonValue) throws RemoteException;

    int getRoadLimitSpeed(String reqJsonValue) throws RemoteException;

    void getRouteInfo(String reqJsonValue) throws RemoteException;

    void getRoutePlanData(String reqJsonValue) throws RemoteException;

    boolean getRouteViewStatus(String reqJsonValue) throws RemoteException;

    boolean getSpeedLimitStart(String reqJsonValue) throws RemoteException;

    int getTTSmode(String reqJsonValue) throws RemoteException;

    boolean getTrafficStatus(String reqJsonValue) throws RemoteException;

    void handleEleDog(String reqJsonValue) throws RemoteException;

    boolean isMapQuite(String reqJsonValue) throws RemoteException;

    /**
     * This is the second method with no parameters. Its case (code 32) calls it right after
     * enforceInterface and answers with a 1 or 0 int.
     */
    boolean isNaviRunning() throws RemoteException;

    void naviRouteHc(String reqJsonValue) throws RemoteException;

    /**
     * The listener travels as a strong binder reference, not as copied data. The stub rebuilds an
     * IOnMessageListener from that reference through IOnMessageListener$Stub.asInterface before
     * the implementation sees it, so the service can later call the client back through it.
     */
    void registerMessageListener(IOnMessageListener iOnMessageListener) throws RemoteException;

    void reverseGeoCode(String reqJsonValue) throws RemoteException;

    void routePlanByDest(String reqJsonValue) throws RemoteException;

    void routePlanBySD(String reqJsonValue) throws RemoteException;

    void routePlanSMD(String reqJsonValue) throws RemoteException;

    void searchAlongWay(String reqJsonValue) throws RemoteException;

    void searchKeyword(String reqJsonValue) throws RemoteException;

    void searchNearby(String reqJsonValue) throws RemoteException;

    void selectRoute(String reqJsonValue) throws RemoteException;

    void setDayNightSetting(String reqJsonValue) throws RemoteException;

    /**
     * Even though this is a setter, it reports a boolean that the stub passes back as a 1 or 0
     * int; the stub itself gives the value no further meaning. setMapQuite and setNaviAddViaPoint
     * follow the same pattern.
     */
    boolean setDefaultRouteCalcPreference(String reqJsonValue) throws RemoteException;

    void setMapMode(String reqJsonValue) throws RemoteException;

    void setMapMove(String reqJsonValue) throws RemoteException;

    boolean setMapQuite(String reqJsonValue) throws RemoteException;

    void setMapScale(String reqJsonValue) throws RemoteException;

    boolean setNaviAddViaPoint(String reqJsonValue) throws RemoteException;

    void setNaviMode(String reqJsonValue) throws RemoteException;

    void setTTSmode(String reqJsonValue) throws RemoteException;

    void setTraffic(String reqJsonValue) throws RemoteException;

    void showFavorite(String reqJsonValue) throws RemoteException;

    void showHcSetting(String reqJsonValue) throws RemoteException;

    void showLocation(String reqJsonValue) throws RemoteException;

    void showMarker(String reqJsonValue) throws RemoteException;

    void showMinSize(String reqJsonValue) throws RemoteException;

    void startAnalogNavigation(String reqJsonValue) throws RemoteException;

    void startNavigation(String reqJsonValue) throws RemoteException;

    void stopNavigation(String reqJsonValue) throws RemoteException;

    /**
     * This reaches the implementation by the same route as registerMessageListener, with code 3
     * against code 2. The object passed in is whatever IOnMessageListener$Stub.asInterface yields
     * for the binder read during this call.
     */
    void unregisterMessageListener(IOnMessageListener iOnMessageListener) throws RemoteException;

    /**
     * The class is abstract because it supplies only the Binder plumbing. A concrete service
     * extends it and implements the sixty-two interface methods, and onTransact then sends each
     * incoming code to the matching override.
     */
    public static abstract class Stub extends Binder implements INaviautoAPIService {
        /**
         * This is the interface token. A sending side writes it at the head of each request, and
         * the enforceInterface checks below compare against the same text, so both ends must agree
         * on it character for character.
         */
        private static final String DESCRIPTOR = "com.baidu.naviauto.INaviautoAPIService";
        /**
         * The transaction codes are the wire identities of the methods. They run from 1 to 62 with
         * no gaps, chosen independently of the order in which the methods are declared, and they
         * lie inside the platform's call range, which starts at IBinder.FIRST_CALL_TRANSACTION,
         * equal to 1. A sender must use the same number for each method, so renumbering any entry
         * breaks clients built against the old table. A new method needs an unused code such as
         * 63.
         */
        static final int TRANSACTION_addFavoriteInfo = 55;
        static final int TRANSACTION_authSDK = 1;
        static final int TRANSACTION_delFavoriteInfo = 56;
        static final int TRANSACTION_doCommutePush = 62;
        static final int TRANSACTION_enterMap = 4;
        static final int TRANSACTION_exitMap = 19;
        static final int TRANSACTION_getAllHistoryRoute = 57;
        static final int TRANSACTION_getDayNightMode = 20;
        static final int TRANSACTION_getEndRouteInfo = 41;
        static final int TRANSACTION_getFavoriteList = 53;
        static final int TRANSACTION_getGuideInfo = 46;
        static final int TRANSACTION_getHcSettingStatus = 45;
        static final int TRANSACTION_getHighwayExitInfo = 47;
        static final int TRANSACTION_getHistoryInfos = 54;
        static final int TRANSACTION_getLastLocation = 18;
        static final int TRANSACTION_getMapGuideStatus = 21;
        static final int TRANSACTION_getMapStatus = 22;
        static final int TRANSACTION_getMapType = 23;
        static final int TRANSACTION_getMapVersionInfo = 17;
        static final int TRANSACTION_getMapViewMode = 25;
        static final int TRANSACTION_getMapZoomStatus = 26;
        static final int TRANSACTION_getNaviTrafficCondition = 50;
        static final int TRANSACTION_getPresentationShow = 58;
        static final int TRANSACTION_getRoadLimitSpeed = 43;
        static final int TRANSACTION_getRouteInfo = 49;
        static final int TRANSACTION_getRoutePlanData = 61;
        static final int TRANSACTION_getRouteViewStatus = 51;
        static final int TRANSACTION_getSpeedLimitStart = 59;
        static final int TRANSACTION_getTTSmode = 16;
        static final int TRANSACTION_getTrafficStatus = 24;
        static final int TRANSACTION_handleEleDog = 40;
        static final int TRANSACTION_isMapQuite = 27;
        static final int TRANSACTION_isNaviRunning = 32;
        static final int TRANSACTION_naviRouteHc = 44;
        static final int TRANSACTION_registerMessageListener = 2;
        static final int TRANSACTION_reverseGeoCode = 60;
        static final int TRANSACTION_routePlanByDest = 35;
        static final int TRANSACTION_routePlanBySD = 34;
        static final int TRANSACTION_routePlanSMD = 33;
        static final int TRANSACTION_searchAlongWay = 31;
        static final int TRANSACTION_searchKeyword = 29;
        static final int TRANSACTION_searchNearby = 30;
        static final int TRANSACTION_selectRoute = 37;
        static final int TRANSACTION_setDayNightSetting = 11;
        static final int TRANSACTION_setDefaultRouteCalcPreference = 52;
        static final int TRANSACTION_setMapMode = 13;
        static final int TRANSACTION_setMapMove = 7;
        static final int TRANSACTION_setMapQuite = 28;
        static final int TRANSACTION_setMapScale = 12;
        static final int TRANSACTION_setNaviAddViaPoint = 48;
        static final int TRANSACTION_setNaviMode = 39;
        static final int TRANSACTION_setTTSmode = 15;
        static final int TRANSACTION_setTraffic = 14;
        static final int TRANSACTION_showFavorite = 8;
        static final int TRANSACTION_showHcSetting = 10;
        static final int TRANSACTION_showLocation = 6;
        static final int TRANSACTION_showMarker = 5;
        static final int TRANSACTION_showMinSize = 9;
        static final int TRANSACTION_startAnalogNavigation = 38;
        static final int TRANSACTION_startNavigation = 42;
        static final int TRANSACTION_stopNavigation = 36;
        static final int TRANSACTION_unregisterMessageListener = 3;

        /**
         * attachInterface records this object as the local implementation for the descriptor. That
         * record is what lets queryLocalInterface in asInterface find the object when caller and
         * service share a process.
         */
        public Stub() {
            attachInterface(this, "com.baidu.naviauto.INaviautoAPIService");
        }

        /**
         * This turns a raw IBinder into the interface. A null binder gives null. A binder whose
         * queryLocalInterface yields an INaviautoAPIService is returned as it is, so calls stay
         * plain Java calls with no parceling. Anything else, such as a binder from another process
         * whose queryLocalInterface gives null, is wrapped in a NaviautoAPIServiceProxy.
         */
        public static INaviautoAPIService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.baidu.naviauto.INaviautoAPIService");
            // The instanceof test covers an object registered locally under this descriptor that
            // does not implement the interface. Such a binder is handled like a remote one and
            // wrapped in the proxy instead of being cast.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof INaviautoAPIService)) {
                return new NaviautoAPIServiceProxy(iBinder);
            }
            return (INaviautoAPIService) queryLocalInterface;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        /**
         * This runs for each incoming remote call on one of the service process's binder threads,
         * so implementation methods can be entered at the same time from several calls and must
         * guard any shared state themselves. Returning true tells the framework that the code was
         * handled and the reply is complete.
         */
        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // IBinder.INTERFACE_TRANSACTION is what the platform sends to ask a
            // binder for its interface name. It must be checked before the switch because it lies
            // far outside the 1 to 62 range of the method codes below.
            if (code != IBinder.INTERFACE_TRANSACTION) {
                switch (code) {
                    // The cases run in code order, from 1 to 62, and each one starts with
                    // enforceInterface. That call consumes the header the sender wrote first and
                    // throws SecurityException if the token does not match the descriptor. It has
                    // to come before readString, because skipping it would leave the header unread
                    // and shift every later read onto the wrong bytes.
                    case TRANSACTION_authSDK:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        String _result = authSDK(data.readString());
                        // writeNoException comes before the value because the reader checks the
                        // exception header first and reads the result only after it. For authSDK,
                        // the reply is the header followed by one string.
                        reply.writeNoException();
                        reply.writeString(_result);
                        return true;
                    // readStrongBinder returns the reference the sender wrote with
                    // writeStrongBinder. A null written by the sender comes back here as null.
                    case TRANSACTION_registerMessageListener:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        registerMessageListener(IOnMessageListener$Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_unregisterMessageListener:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        unregisterMessageListener(IOnMessageListener$Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    // Void methods with one argument all follow this shape: token, one string,
                    // call, then the success header alone, with nothing else written to the reply.
                    case TRANSACTION_enterMap:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        enterMap(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_showMarker:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        showMarker(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_showLocation:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        showLocation(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_setMapMove:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        setMapMove(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_showFavorite:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        showFavorite(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_showMinSize:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        showMinSize(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_showHcSetting:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        showHcSetting(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_setDayNightSetting:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        setDayNightSetting(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_setMapScale:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        setMapScale(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_setMapMode:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        setMapMode(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_setTraffic:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        setTraffic(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_setTTSmode:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        setTTSmode(data.readString());
                        reply.writeNoException();
                        return true;
                    // This is the first int-returning case. For example, if getTTSmode returns 1,
                    // the reply holds the header and then the int 1.
                    case TRANSACTION_getTTSmode:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        int _result2 = getTTSmode(data.readString());
                        reply.writeNoException();
                        reply.writeInt(_result2);
                        return true;
                    case TRANSACTION_getMapVersionInfo:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        String _result3 = getMapVersionInfo(data.readString());
                        reply.writeNoException();
                        reply.writeString(_result3);
                        return true;
                    case TRANSACTION_getLastLocation:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        getLastLocation(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_exitMap:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        exitMap(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_getDayNightMode:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        int _result4 = getDayNightMode(data.readString());
                        reply.writeNoException();
                        reply.writeInt(_result4);
                        return true;
                    case TRANSACTION_getMapGuideStatus:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        int _result5 = getMapGuideStatus(data.readString());
                        reply.writeNoException();
                        reply.writeInt(_result5);
                        return true;
                    case TRANSACTION_getMapStatus:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        int _result6 = getMapStatus(data.readString());
                        reply.writeNoException();
                        reply.writeInt(_result6);
                        return true;
                    case TRANSACTION_getMapType:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        int _result7 = getMapType(data.readString());
                        reply.writeNoException();
                        reply.writeInt(_result7);
                        return true;
                    // Here the boolean is folded into an int, so a true traffic status puts 1
                    // after the header. The reading side must read an int and compare it, not read
                    // a boolean.
                    case TRANSACTION_getTrafficStatus:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        boolean _result8 = getTrafficStatus(data.readString());
                        reply.writeNoException();
                        reply.writeInt(_result8 ? 1 : 0);
                        return true;
                    case TRANSACTION_getMapViewMode:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        int _result9 = getMapViewMode(data.readString());
                        reply.writeNoException();
                        reply.writeInt(_result9);
                        return true;
                    case TRANSACTION_getMapZoomStatus:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        int _result10 = getMapZoomStatus(data.readString());
                        reply.writeNoException();
                        reply.writeInt(_result10);
                        return true;
                    case TRANSACTION_isMapQuite:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        boolean _result11 = isMapQuite(data.readString());
                        reply.writeNoException();
                        reply.writeInt(_result11 ? 1 : 0);
                        return true;
                    case TRANSACTION_setMapQuite:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        boolean _result12 = setMapQuite(data.readString());
                        reply.writeNoException();
                        reply.writeInt(_result12 ? 1 : 0);
                        return true;
                    case TRANSACTION_searchKeyword:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        searchKeyword(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_searchNearby:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        searchNearby(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_searchAlongWay:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        searchAlongWay(data.readString());
                        reply.writeNoException();
                        return true;
                    // No argument is read for this code, so enforceInterface is the only read
                    // before the call. Any extra data a sender appended stays unread and is
                    // ignored.
                    case TRANSACTION_isNaviRunning:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        boolean _result13 = isNaviRunning();
                        reply.writeNoException();
                        reply.writeInt(_result13 ? 1 : 0);
                        return true;
                    case TRANSACTION_routePlanSMD:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        routePlanSMD(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_routePlanBySD:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        routePlanBySD(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_routePlanByDest:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        routePlanByDest(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_stopNavigation:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        stopNavigation(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_selectRoute:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        selectRoute(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_startAnalogNavigation:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        startAnalogNavigation(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_setNaviMode:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        setNaviMode(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_handleEleDog:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        handleEleDog(data.readString());
                        reply.writeNoException();
                        return true;
                    // String results go out through writeString after the header, in the same way
                    // as authSDK and getMapVersionInfo.
                    case TRANSACTION_getEndRouteInfo:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        String _result14 = getEndRouteInfo(data.readString());
                        reply.writeNoException();
                        reply.writeString(_result14);
                        return true;
                    case TRANSACTION_startNavigation:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        startNavigation(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_getRoadLimitSpeed:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        int _result15 = getRoadLimitSpeed(data.readString());
                        reply.writeNoException();
                        reply.writeInt(_result15);
                        return true;
                    case TRANSACTION_naviRouteHc:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        naviRouteHc(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_getHcSettingStatus:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        boolean _result16 = getHcSettingStatus(data.readString());
                        reply.writeNoException();
                        reply.writeInt(_result16 ? 1 : 0);
                        return true;
                    case TRANSACTION_getGuideInfo:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        getGuideInfo(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_getHighwayExitInfo:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        getHighwayExitInfo(data.readString());
                        reply.writeNoException();
                        return true;
                    // Though it adds a point, this case still returns a value, encoded as 1 or 0
                    // after the header like the other booleans.
                    case TRANSACTION_setNaviAddViaPoint:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        boolean _result17 = setNaviAddViaPoint(data.readString());
                        reply.writeNoException();
                        reply.writeInt(_result17 ? 1 : 0);
                        return true;
                    case TRANSACTION_getRouteInfo:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        getRouteInfo(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_getNaviTrafficCondition:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        getNaviTrafficCondition(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_getRouteViewStatus:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        boolean _result18 = getRouteViewStatus(data.readString());
                        reply.writeNoException();
                        reply.writeInt(_result18 ? 1 : 0);
                        return true;
                    case TRANSACTION_setDefaultRouteCalcPreference:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        boolean _result19 = setDefaultRouteCalcPreference(data.readString());
                        reply.writeNoException();
                        reply.writeInt(_result19 ? 1 : 0);
                        return true;
                    case TRANSACTION_getFavoriteList:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        getFavoriteList(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_getHistoryInfos:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        getHistoryInfos(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_addFavoriteInfo:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        addFavoriteInfo(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_delFavoriteInfo:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        delFavoriteInfo(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_getAllHistoryRoute:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        getAllHistoryRoute(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_getPresentationShow:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        boolean _result20 = getPresentationShow(data.readString());
                        reply.writeNoException();
                        reply.writeInt(_result20 ? 1 : 0);
                        return true;
                    case TRANSACTION_getSpeedLimitStart:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        boolean _result21 = getSpeedLimitStart(data.readString());
                        reply.writeNoException();
                        reply.writeInt(_result21 ? 1 : 0);
                        return true;
                    case TRANSACTION_reverseGeoCode:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        reverseGeoCode(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_getRoutePlanData:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        getRoutePlanData(data.readString());
                        reply.writeNoException();
                        return true;
                    // This is the last method code, 62. Nothing is read after the token, and only
                    // the header is written back.
                    case TRANSACTION_doCommutePush:
                        data.enforceInterface("com.baidu.naviauto.INaviautoAPIService");
                        doCommutePush();
                        reply.writeNoException();
                        return true;
                    // Codes outside 1 to 62 fall through to Binder.onTransact. That method handles
                    // the framework's own transactions, such as dump requests, and returns false
                    // for codes it does not recognize.
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                // This answers the INTERFACE_TRANSACTION probe by writing the descriptor as the
                // whole reply, with no exception header in front. This is how the framework learns
                // this binder's interface name, for example when getInterfaceDescriptor is called
                // on a remote reference.
                reply.writeString("com.baidu.naviauto.INaviautoAPIService");
                return true;
            }
        }
    }
}
