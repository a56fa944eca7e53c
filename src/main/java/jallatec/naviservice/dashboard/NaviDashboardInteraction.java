/*
 * Receives dashboard interaction callbacks and turns each one into navigation work. An action code
 * may call the widget map's vendor proxy directly, toggle mute through NaviAudioManager, post a
 * MapEvent on RxBus, or build an SDK request model that sendRequest dispatches asynchronously.
 * Each async reply comes back through SdkInvokeCallback into handleInvokeSDKResult together with
 * its original request. That method turns favorites or POI search results into AddressInfo lists
 * and pushes them to the INaviInteraction stored by setInteraction. While no interaction is set,
 * results are only logged and then dropped.
 */
package jallatec.naviservice.dashboard;

import android.app.Application;

import com.jallatec.sdk.navi.model.base.LatLng;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.client.DimDisplayMode;
import com.jallatec.sdk.navi.model.client.NaviViaModify;
import com.jallatec.sdk.navi.model.client.SearchAround;
import com.jallatec.sdk.navi.model.client.SearchByKeyword;
import com.jallatec.sdk.navi.model.client.UserGetFavoritePois;
import com.jallatec.sdk.navi.model.service.FavoritePoiInfo;
import com.jallatec.sdk.navi.model.service.RspFavoritePois;
import com.jallatec.sdk.navi.model.service.RspPoiResult;
import com.jallatec.xui.adaptapi.diminteraction.INaviInteraction;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.openapi.NaviAudioManager;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 仪表交互接口回调实现类
 */

class NaviDashboardInteraction implements INaviInteraction.INavigationInteractionCallback {
    /**
     * Target for pushing address lists back. It is null until setInteraction is called, and every
     * push is skipped while it is null.
     */
    private INaviInteraction navInteraction;

    /**
     * Can be replaced at any time. A reply is pushed to whichever instance is current when it
     * arrives, not the one that was set when the request was made.
     */
    public void setInteraction(INaviInteraction naviInteraction) {
        navInteraction = naviInteraction;
    }

    @Override
    public void onDoInteractionAction(int action, INaviInteraction.IAddress iAddress) {
        NaviLog.logDebug("NaviDashboardManager", String.format("onDoInteractionAction action:%s, IAddress:%s, naviInteraction:%s",
                action, iAddress, navInteraction));
        Application application = NaviApp.getApplication();
        // The vendor proxy is looked up again on every callback, so a change of widget map vendor
        // takes effect from the next action.
        BaseMapProxy baseMapProxy = MapManager.getInstance(application).getMapForWidget().getVendor();
        switch (action) {
            case 1: {
                // 开始导航
                if (iAddress == null) {
                    NaviLog.logDebug("NaviDashboardManager", "onDoInteractionAction ACTION_START_NAVIGATION iAddress is null");
                    return;
                }
                // A null name becomes an empty string. Note that startNaviTo takes longitude
                // before latitude, the reverse of the order in which they are read.
                String name = iAddress.getAddressName() == null ? "" : iAddress.getAddressName();
                double lat = iAddress.getLatitude();
                double lng = iAddress.getLongitude();
                NaviLog.logDebug("NaviDashboardManager", String.format("onDoInteractionAction ACTION_START_NAVIGATION iAddress name:%s, lat:%s, lng:%s",
                        name, lat, lng));
                baseMapProxy.startNaviTo(name, lng, lat);
                break;
            }
            case 2: {
                baseMapProxy.refreshHistoryDestination();
                break;
            }
            case 7: {
                // 添加途经点
                if (iAddress == null) {
                    NaviLog.logDebug("NaviDashboardManager", "onDoInteractionAction ACTION_ADD_WAY_POINT iAddress is null");
                    return;
                }
                // Unlike the start-navigation case, the name is passed on as is and may be null.
                String name = iAddress.getAddressName();
                double lat = iAddress.getLatitude();
                double lng = iAddress.getLongitude();
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.setName(name).setLatLng(new LatLng(lat, lng));
                // Sent asynchronously. Its reply reaches handleInvokeSDKResult, which does nothing
                // with it unless its protocol ID matches one of the handled cases.
                sendRequest(baseMapProxy,
                        new NaviViaModify(0, poiInfo));
                break;
            }
            case 3: {
                NaviAudioManager.getInstance().switchMute(1);
                break;
            }
            case 4: {
                NaviAudioManager.getInstance().switchMute(0);
                break;
            }
            case 5: {
                // 获取收藏夹
                UserGetFavoritePois userGetFavoritePois = new UserGetFavoritePois(3);
                NaviLog.logDebug("NaviDashboardManager",
                        String.format("onDoInteractionAction ACTION_GET_FAVORITE req:%s", userGetFavoritePois));
                sendRequest(baseMapProxy, userGetFavoritePois);
                break;
            }
            case 6: {
                baseMapProxy.openMapAppFromWidget();
                break;
            }
            case 8: {
                // 搜索周边加油站
                SearchAround req = new SearchAround();
                // handleInvokeSDKResult reads this keyword back from the original request in its
                // 3202 branch, to label the results it pushes.
                req.setKeywords("加油站");
                sendRequest(baseMapProxy, req);
                break;
            }
            // Cases 33 to 36 differ only in the DimDisplayMode value, 0 to 3, posted under event
            // code 4002. Nothing is sent to the vendor proxy here.
            case 33: {
                // 切换仪表地图显示模式
                RxBus.getInstance().post(
                        new MapEvent(4002,
                                new DimDisplayMode(0)));
                break;
            }
            case 34: {
                RxBus.getInstance().post(
                        new MapEvent(4002,
                                new DimDisplayMode(1)));
                break;
            }
            case 35: {
                RxBus.getInstance().post(
                        new MapEvent(4002,
                                new DimDisplayMode(2)));
                break;
            }
            case 36: {
                RxBus.getInstance().post(
                        new MapEvent(4002,
                                new DimDisplayMode(3)));
                break;
            }
            // Unknown action codes are ignored after the log at the top of the method.
            default:
                break;
        }
    }

    /**
     * Each request gets its own SdkInvokeCallback holding that request, so the result handler can
     * cast the request to the type that matches the reply. No scheduler is chosen here, so the
     * thread the reply runs on is decided by dispatchAsyncRequest.
     */
    private void sendRequest(final BaseMapProxy mapProxy, final NaviBaseModel reqModel) {
        // 异步请求
        mapProxy.dispatchAsyncRequest(reqModel).subscribe(new SdkInvokeCallback(this, reqModel));
    }

    /**
     * Routes on the result's protocol ID. The request is needed so the search branches can recover
     * the keyword. A null request returns early, but resultModel is dereferenced without a check.
     * A request of the wrong type for the protocol throws ClassCastException inside the observer's
     * onNext.
     */
    void handleInvokeSDKResult(NaviBaseModel resultModel, NaviBaseModel requestModel) {
        NaviLog.logDebug("NaviDashboardManager", String.format("handleInvokeSDKResult requestModel:%s resultModel:%s",
                requestModel, resultModel));
        if (requestModel == null) {
            return;
        }

        List<AddressInfo> addList = new ArrayList<>();
        switch (resultModel.getProtocolID()) {
            case 3600: {
                RspFavoritePois rsp = (RspFavoritePois) resultModel;
                for (FavoritePoiInfo favoritePoiInfo : rsp.getFavoritePoiInfoList()) {
                    NaviLog.logDebug("NaviDashboardManager", "favpoi:" + favoritePoiInfo);
                    // Each favorite becomes an AddressInfo built from its PoiInfo with an empty
                    // second argument.
                    addList.add(new AddressInfo(favoritePoiInfo.getPoiInfo(), ""));
                }

                if (navInteraction != null) {
                    try {
                        NaviLog.logDebug("NaviDashboardManager", String.format("onDoInteractionAction " +
                                "ACTION_GET_FAVORITE updateaddress addList:%s", addList));
                        // Favorites are pushed with type 1, while searches use
                        // updateSearchAddresses with type 0. Any Throwable from the interaction is
                        // printed and swallowed, so it never reaches the Rx chain.
                        navInteraction.updateAddresses(1, addList);
                    } catch (Throwable ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            }
            case 3201: {
                SearchByKeyword request = (SearchByKeyword) requestModel;
                updateSearchAddress((RspPoiResult) resultModel, request.getKeywords());
                break;
            }
            case 3202: {
                SearchAround request = (SearchAround) requestModel;
                updateSearchAddress((RspPoiResult) resultModel, request.getKeywords());
                break;
            }
            default:
                break;
        }
    }

    /**
     * Shared by keyword search and nearby search. A null response pushes nothing at all. A
     * response with an empty POI list still pushes an empty list together with the keyword.
     */
    private void updateSearchAddress(RspPoiResult rsp, String key) {
        List<AddressInfo> addList = new ArrayList<>();
        if (rsp != null) {
            for (PoiInfo info : rsp.getPoiInfoList()) {
                NaviLog.logDebug("NaviDashboardManager", "updateSearchAddress:" + info);
                addList.add(new AddressInfo(info, ""));
            }
            if (navInteraction != null) {
                try {
                    NaviLog.logDebug("NaviDashboardManager",
                            String.format("updateSearchAddress key:%s addList:%s", key, addList));
                    // Type 0 plus the original keyword, so the dashboard can tell which search the
                    // list answers.
                    navInteraction.updateSearchAddresses(0, addList, key);

                } catch (Throwable exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    /**
     * Keyword search started from the dashboard: the key is passed through unchanged, null
     * included, with search type 0, and the reply is handled in the 3201 branch.
     */
    @Override
    public void onSearchAddress(String key) {
        NaviLog.logDebug("NaviDashboardManager", String.format("onSearchAddress key:%s, naviInteraction:%s", key, navInteraction));
        Application application = NaviApp.getApplication();
        BaseMapProxy baseMapProxy = MapManager.getInstance(application).getMapForWidget().getVendor();
        SearchByKeyword req = new SearchByKeyword();
        req.setSearchType(0);
        req.setKeywords(key);
        NaviLog.logDebug("NaviDashboardManager",
                String.format("onSearchAddress mapVendor:%s, reqModel:%s",
                        baseMapProxy.getVendorId(), req));
        sendRequest(baseMapProxy, req);
    }
}
