/*
 * Supplies the first step of the guide-start pipeline in MapEventSceneManager. When the delayed
 * tick arrives, it asks the vendor's map proxy for the current route through protocol 3410. That
 * route model then flows to RouteAddressFunction.
 */
package jallatec.naviservice.scene;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

class GuideRouteFunction implements Function<Integer, ObservableSource<NaviBaseModel>> {

    final MapEventSceneManager owner;

    final BaseMapProxy mapSource;

    GuideRouteFunction(MapEventSceneManager owner, BaseMapProxy mapSource) {
        this.owner = owner;
        this.mapSource = mapSource;
    }


    @Override
    public ObservableSource<NaviBaseModel> apply(Integer n) {
        NaviLog.logDebug("MapEventSceneManager", "beginNotiGuideStartEvent: call getRouteInfo");
        // The emitted integer is only a timing signal after the delay and is ignored; the request
        // model passed is null.
        return mapSource.handleProtocol3410(null);
    }
}
