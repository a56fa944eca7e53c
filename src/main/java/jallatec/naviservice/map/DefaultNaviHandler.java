/*
 * Gives a map proxy that has no usable SDK an immediate reply for every hook and protocol handler,
 * so no caller waits on a vendor. Void hooks return at once with no effect, the boolean commands
 * report false, and each Observable-returning method emits a single model and then completes.
 * Subclasses inherit all of this and may override any member except isMapAvailable, which is
 * final.
 */
package jallatec.naviservice.map;

import android.content.Context;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.entity.NaviPushMSGRoute;

/**
 * Fallback proxy: lifecycle hooks do nothing, startNaviTo and searchNearby return false, and every request is
 * answered with createErrorModel(req) instead of reaching a map SDK.
 */
public abstract class DefaultNaviHandler extends BaseMapProxy {

    /**
     * Only forwards the context to BaseMapProxy; this class keeps no state of its own.
     */
    public DefaultNaviHandler(Context context) {
        super(context);
    }

    /**
     * Empty body: the coordinates are dropped and no result or event is produced.
     */
    @Override
    public void requestLocalInfo(double latitude, double longitude) {

    }

    @Override
    public void goCompanySync() {

    }

    @Override
    public void goHomeSync() {

    }

    @Override
    public void stopNaviSync() {

    }

    /**
     * Declared final, so every subclass of this fallback reports the map as unavailable.
     */
    @Override
    protected final boolean isMapAvailable() {
        return false;
    }

    @Override
    public void launchMapSync() {

    }

    @Override
    public void exitMapSync() {

    }

    @Override
    public void openDestinationSearchSync() {

    }

    /**
     * Observable.just builds the error model when this method runs, not at subscription, and each
     * subscriber gets that same model followed by completion; every handler below follows this
     * pattern.
     */
    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3415(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3600(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3601(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    /**
     * No SDK call is made; false tells the caller that no navigation was started.
     */
    @Override
    public boolean startNaviTo(String poiName, double longitude, double latitude) {
        return false;
    }

    /**
     * Returns false without searching, whatever the location, distance or angle.
     */
    @Override
    public boolean searchNearby(String locationName, double distance, double centralAngle) {
        return false;
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3201(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3202(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3203(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3405(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3400(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3402(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3406(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3401(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3409(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3404(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3408(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3403(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3006(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3000(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3001(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3002(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3003(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3004(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3005(NaviBaseModel req) {
        return io.reactivex.Observable.just(createErrorModel(req));
    }

    /**
     * Status queries get the same error model as the protocol handlers, so a subscriber never
     * receives a real NaviStatus from this class.
     */
    @Override
    public io.reactivex.Observable<NaviBaseModel> getNaviStatusRx(NaviBaseModel request) {
        return io.reactivex.Observable.just(createErrorModel(request));
    }

    /**
     * The route entity is discarded, not stored.
     */
    @Override
    public void pushRoute(NaviPushMSGRoute routeEntity) {

    }

    /**
     * Declared public here, while the protocol handlers above are protected, so any class can call
     * it; it still answers with the error model.
     */
    @Override
    public io.reactivex.Observable<NaviBaseModel> handleProtocol3410(NaviBaseModel request) {
        return io.reactivex.Observable.just(createErrorModel(request));
    }

    @Override
    public io.reactivex.Observable<NaviBaseModel> handleProtocol3602(NaviBaseModel request) {
        return io.reactivex.Observable.just(createErrorModel(request));
    }

    @Override
    public void showMyLocationSync() {

    }

    /**
     * Empty: no history or favorites request is sent, here or in the three hooks that follow.
     */
    @Override
    protected void getHistoryDestination() {

    }

    @Override
    protected void requestFavoritePoisForDim() {

    }

    @Override
    public void getHighwayExitSync() {

    }

    @Override
    public void requestOtherFavoritePois() {

    }
}
