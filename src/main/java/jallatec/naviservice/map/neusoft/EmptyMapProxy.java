/*
 * Implements a map proxy that talks to no navigation app. Each request handler answers with a
 * single-item Observable holding the error model that createUnsupportedError builds from the
 * incoming request. The void actions do nothing, startNaviTo and searchNearby return false, and
 * isMapAvailable reports false. The class declares no fields of its own, so its answers never
 * change between calls.
 */
package jallatec.naviservice.map.neusoft;

import android.content.Context;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.map.entity.NaviPushMSGRoute;

import io.reactivex.Observable;

public class EmptyMapProxy extends BaseMapProxy {

    public EmptyMapProxy(Context context) {
        super(context);
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3415(NaviBaseModel model) {
        // Observable.just takes a finished value, so createUnsupportedError runs when the handler
        // is called, not when a subscriber arrives. Each subscriber then gets that one item and
        // completion, with no error signal.
        return Observable.just(createUnsupportedError(model));
    }

    /**
     * There is nothing to release, because this class opens no SDK connection, so the method
     * returns at once.
     */
    @Override
    public void releaseSdk() {

    }

    /**
     * These void actions, goHomeSync through requestFavoritePoisForDim, have empty bodies and
     * return without effect.
     */
    @Override
    public void goHomeSync() {

    }

    @Override
    public void getHistoryDestination() {

    }

    @Override
    public void requestFavoritePoisForDim() {

    }

    /**
     * The request handlers from here to handleProtocol3602 all answer the same way, whatever request model they
     * receive.
     */
    @Override
    protected Observable<NaviBaseModel> handleProtocol3600(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3601(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3201(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3202(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3203(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3405(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3400(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3402(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3406(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3401(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3409(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3404(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3408(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3403(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3006(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3000(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3001(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3002(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3003(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3004(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3005(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    /**
     * getNaviStatusRx follows the same rule as the numbered handlers, so a status query gets the
     * unsupported error instead of a status.
     */
    @Override
    public Observable<NaviBaseModel> getNaviStatusRx(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    /**
     * handleProtocol3410 and handleProtocol3602 are public here, while the other numbered handlers
     * stay protected, but they give the same answer.
     */
    @Override
    public Observable<NaviBaseModel> handleProtocol3410(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    public Observable<NaviBaseModel> handleProtocol3602(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    /**
     * The map launch, exit, location and navigation actions that follow also have empty bodies.
     */
    @Override
    public void exitMapSync() {

    }

    @Override
    public void launchMapSync() {

    }

    @Override
    public void showMyLocationSync() {

    }

    @Override
    public void getHighwayExitSync() {

    }

    @Override
    public void stopNaviSync() {

    }

    /**
     * Declared final, so a subclass can't report the map as available, and false is the only
     * answer.
     */
    @Override
    protected final boolean isMapAvailable() {
        return false;
    }

    @Override
    public void goCompanySync() {

    }

    @Override
    public void openDestinationSearchSync() {

    }

    /**
     * Returns -1 as its vendor id, the same value that NeusoftMapSettings.getMapVendor gives.
     */
    @Override
    public int getVendorId() {
        return -1;
    }

    /**
     * Returns an empty string, never null, so callers that use the package name get no null
     * reference.
     */
    @Override
    public String getPackageName() {
        return "";
    }

    /**
     * The coordinates are ignored and no lookup is started.
     */
    @Override
    public void requestLocalInfo(double latitude, double longitude) {

    }

    /**
     * The route message is dropped without being read, so a null argument is accepted too.
     */
    @Override
    public void pushRoute(NaviPushMSGRoute pushMSGRoute) {

    }

    /**
     * Nothing is sent: startNaviTo and searchNearby both return false and change nothing.
     */
    @Override
    public boolean startNaviTo(String name, double longitude, double latitude) {
        return false;
    }

    /**
     * Like startNaviTo, this method does not read its arguments and returns false for any input.
     */
    @Override
    public boolean searchNearby(String name, double longitude, double latitude) {
        return false;
    }
}
