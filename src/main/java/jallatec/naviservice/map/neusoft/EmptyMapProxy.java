package jallatec.naviservice.map.neusoft;

import android.content.Context;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.map.entity.NaviPushMSGRoute;

import io.reactivex.Observable;

/**
 * Proxy with no backend. Every request is answered with the unsupported-error model, every
 * lifecycle hook does nothing, and every query reports absence.
 */
public class EmptyMapProxy extends BaseMapProxy {

    public EmptyMapProxy(Context context) {
        super(context);
    }

    @Override
    protected Observable<NaviBaseModel> dispatchModel(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onGuideStart() {

    }

    @Override
    public void onGuideStop() {

    }

    /**
     * handleRequestB through handleRequestY all answer the same way, whatever request model they
     * receive.
     */
    @Override
    protected Observable<NaviBaseModel> handleRequestB(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleRequestC(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleRequestD(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleRequestE(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleRequestF(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleRequestG(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleRequestH(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleRequestI(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleRequestJ(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleRequestK(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleRequestL(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleRequestM(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleRequestN(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleRequestO(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleRequestP(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleRequestQ(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleRequestR(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleRequestS(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleRequestT(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleRequestU(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleRequestV(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    public Observable<NaviBaseModel> handleRequestW(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    public Observable<NaviBaseModel> handleRequestX(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    public Observable<NaviBaseModel> handleRequestY(NaviBaseModel model) {
        return Observable.just(createUnsupportedError(model));
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onNaviStart() {

    }

    @Override
    public void onNaviStop() {

    }

    @Override
    public void onRelease() {

    }

    /**
     * Final and always false, so no subclass can report this proxy as ready.
     */
    @Override
    protected final boolean isReady() {
        return false;
    }

    @Override
    protected void onPrepare() {

    }

    @Override
    protected void onRouteClear() {

    }

    /**
     * Returns -1 as the vendor id, the same value NeusoftMapSettings.getMapVendor returns.
     */
    @Override
    public int getVendorId() {
        return -1;
    }

    @Override
    public String getName2() {
        return "";
    }

    @Override
    public void setLocation(double latitude, double longitude) {

    }

    @Override
    public void pushRoute(NaviPushMSGRoute pushMSGRoute) {

    }

    /**
     * Points are never stored: addPoint and removePoint both return false and change nothing.
     */
    @Override
    public boolean addPoint(String name, double longitude, double latitude) {
        return false;
    }

    @Override
    public boolean removePoint(String name, double longitude, double latitude) {
        return false;
    }
}
