package jallatec.naviservice.map.neusoft;

import android.content.Context;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.map.entity.NaviPushMSGRoute;

import io.reactivex.c_2;

/**
 * Proxy with no backend. Every request is answered with the unsupported-error model, every
 * lifecycle hook does nothing, and every query reports absence.
 */
public class EmptyMapProxy extends BaseMapProxy {

    public EmptyMapProxy(Context context) {
        super(context);
    }

    @Override
    protected c_2<NaviBaseModel> dispatchModel(NaviBaseModel model) {
        return c_2.b(createUnsupportedError(model));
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
    protected c_2<NaviBaseModel> handleRequestB(NaviBaseModel model) {
        return c_2.b(createUnsupportedError(model));
    }

    @Override
    protected c_2<NaviBaseModel> handleRequestC(NaviBaseModel model) {
        return c_2.b(createUnsupportedError(model));
    }

    @Override
    protected c_2<NaviBaseModel> handleRequestD(NaviBaseModel model) {
        return c_2.b(createUnsupportedError(model));
    }

    @Override
    protected c_2<NaviBaseModel> handleRequestE(NaviBaseModel model) {
        return c_2.b(createUnsupportedError(model));
    }

    @Override
    protected c_2<NaviBaseModel> handleRequestF(NaviBaseModel model) {
        return c_2.b(createUnsupportedError(model));
    }

    @Override
    protected c_2<NaviBaseModel> handleRequestG(NaviBaseModel model) {
        return c_2.b(createUnsupportedError(model));
    }

    @Override
    protected c_2<NaviBaseModel> handleRequestH(NaviBaseModel model) {
        return c_2.b(createUnsupportedError(model));
    }

    @Override
    protected c_2<NaviBaseModel> handleRequestI(NaviBaseModel model) {
        return c_2.b(createUnsupportedError(model));
    }

    @Override
    protected c_2<NaviBaseModel> handleRequestJ(NaviBaseModel model) {
        return c_2.b(createUnsupportedError(model));
    }

    @Override
    protected c_2<NaviBaseModel> handleRequestK(NaviBaseModel model) {
        return c_2.b(createUnsupportedError(model));
    }

    @Override
    protected c_2<NaviBaseModel> handleRequestL(NaviBaseModel model) {
        return c_2.b(createUnsupportedError(model));
    }

    @Override
    protected c_2<NaviBaseModel> handleRequestM(NaviBaseModel model) {
        return c_2.b(createUnsupportedError(model));
    }

    @Override
    protected c_2<NaviBaseModel> handleRequestN(NaviBaseModel model) {
        return c_2.b(createUnsupportedError(model));
    }

    @Override
    protected c_2<NaviBaseModel> handleRequestO(NaviBaseModel model) {
        return c_2.b(createUnsupportedError(model));
    }

    @Override
    protected c_2<NaviBaseModel> handleRequestP(NaviBaseModel model) {
        return c_2.b(createUnsupportedError(model));
    }

    @Override
    protected c_2<NaviBaseModel> handleRequestQ(NaviBaseModel model) {
        return c_2.b(createUnsupportedError(model));
    }

    @Override
    protected c_2<NaviBaseModel> handleRequestR(NaviBaseModel model) {
        return c_2.b(createUnsupportedError(model));
    }

    @Override
    protected c_2<NaviBaseModel> handleRequestS(NaviBaseModel model) {
        return c_2.b(createUnsupportedError(model));
    }

    @Override
    protected c_2<NaviBaseModel> handleRequestT(NaviBaseModel model) {
        return c_2.b(createUnsupportedError(model));
    }

    @Override
    protected c_2<NaviBaseModel> handleRequestU(NaviBaseModel model) {
        return c_2.b(createUnsupportedError(model));
    }

    @Override
    protected c_2<NaviBaseModel> handleRequestV(NaviBaseModel model) {
        return c_2.b(createUnsupportedError(model));
    }

    @Override
    public c_2<NaviBaseModel> handleRequestW(NaviBaseModel model) {
        return c_2.b(createUnsupportedError(model));
    }

    @Override
    public c_2<NaviBaseModel> handleRequestX(NaviBaseModel model) {
        return c_2.b(createUnsupportedError(model));
    }

    @Override
    public c_2<NaviBaseModel> handleRequestY(NaviBaseModel model) {
        return c_2.b(createUnsupportedError(model));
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
