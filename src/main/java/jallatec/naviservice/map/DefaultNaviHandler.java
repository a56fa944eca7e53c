package jallatec.naviservice.map;

import android.content.Context;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.entity.NaviPushMSGRoute;

/**
 * Fallback proxy: lifecycle hooks do nothing, point edits return false, and every request is
 * answered with createErrorModel(req) instead of reaching a map SDK.
 */
public abstract class DefaultNaviHandler extends BaseMapProxy {

    public DefaultNaviHandler(Context context) {
        super(context);
    }

    @Override
    public void setLocation(double latitude, double longitude) {

    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onRelease() {

    }

    /**
     * Final, so no subclass can report itself ready.
     */
    @Override
    protected final boolean isReady() {
        return false;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> dispatchModel(NaviBaseModel req) {
        // Answers with the error model built from the incoming request. Every request method below
        // follows the same shape.
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> getFavoriteInfoRx(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> favoriteEditRx(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    /**
     * Always false, and nothing is stored.
     */
    @Override
    public boolean addPoint(String locationName, double distance, double centralAngle) {
        return false;
    }

    @Override
    public boolean removePoint(String locationName, double distance, double centralAngle) {
        return false;
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> searchByKeywordRx(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> searchAroundRx(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> alongTheWaySearchRx(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> modifyNaviViaRx(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    /**
     * Both modifyNaviVia and modifyNaviViaRx answer with the error model.
     */
    @Override
    protected io.reactivex.Observable<NaviBaseModel> modifyNaviVia(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> selectRouteRx(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> setRoutePreferRx(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> requestRoutePlanOrNaviRx(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> getHighwayExitRx(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> naviFullViewRx(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> requestFrontTrafficRadioRx(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> cancelNaviRx(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> exitMapRx(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> mapZoomInOutRx(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> setMapViewModeRx(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> getTrafficSummaryInfoRx(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> backToMapRx(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> switchTrafficRx(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> showMyLocationRx(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    public io.reactivex.Observable<NaviBaseModel> getRouteInfoRx(NaviBaseModel request) {
        return io.reactivex.Observable.just(createErrorModel(request));
    }

    /**
     * Pushed routes are dropped.
     */
    @Override
    public void pushRoute(NaviPushMSGRoute routeEntity) {

    }

    @Override
    public io.reactivex.Observable<NaviBaseModel> getCurrentRouteInfoRx(NaviBaseModel request) {
        return io.reactivex.Observable.just(createErrorModel(request));
    }

    @Override
    public io.reactivex.Observable<NaviBaseModel> getFrequentPlacesRx(NaviBaseModel request) {
        return io.reactivex.Observable.just(createErrorModel(request));
    }

    /**
     * No navigation or guide lifecycle work here; subclasses override what they need.
     */
    @Override
    public void onNaviStart() {

    }

    @Override
    protected void onGuideStart() {

    }

    @Override
    protected void onGuideStop() {

    }

    @Override
    public void onNaviStop() {

    }

    @Override
    public void onDestroy() {

    }
}
