/*
 * RxJava observer that answers a voice query about the POI ahead and passes a VrActionResult back
 * through VrPluginMonitor.returnResult with the stored executeResult. A NaviArrivedFrontPoiInfo
 * produces a remaining-distance or remaining-time sentence, depending on the action. Any other
 * model, or an error, produces the not-found sentence containing poiName. onSubscribe and
 * onComplete do nothing.
 */
package jallatec.naviservice.sysevt.monitors;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.vrcontrol.plugin.ActionExecuteResult;

import jallatec.naviservice.R;
import jallatec.naviservice.map.entity.mapsdk.NaviArrivedFrontPoiInfo;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.Utils2;

import io.reactivex.Observer;

class FrontPoiObserver implements Observer {

    final VrPluginMonitor monitor;

    final String action;

    final String poiName;

    final com.jallatec.sdk.vrcontrol.plugin.ActionExecuteResult executeResult;

    FrontPoiObserver(VrPluginMonitor vrPluginMonitor, String action, String name, com.jallatec.sdk.vrcontrol.plugin.ActionExecuteResult executeResult) {
        this.monitor = vrPluginMonitor;
        this.action = action;
        this.poiName = name;
        this.executeResult = executeResult;
    }

    @Override
    public void onNext(Object naviBaseModel) {
        // An emission that is not a NaviBaseModel makes this cast throw.
        handleSuccess((NaviBaseModel) naviBaseModel);
    }

    public void handleSuccess(NaviBaseModel model) {
        NaviLog.logWarn("VrPluginMonitor", String.format("getFrontPoiInfo:%s success", model));

        VrActionResult actionResult;
        if (model instanceof NaviArrivedFrontPoiInfo) {
            NaviArrivedFrontPoiInfo info = (NaviArrivedFrontPoiInfo) model;
            // An action other than the two handled here returns without calling returnResult, so
            // no answer is sent for it.
            switch (action) {
                case "INTENT_Nav_InquireDistanceToPOIAhead": {
                    // The remaining distance is formatted with the two unit strings and inserted
                    // into the front_poi_remain_distance template.
                    String distance = Utils2.formatDistance(info.getRemainDistance(), monitor.context.getResources().getString(R.string.distance), monitor.context.getResources().getString(R.string.distance2));

                    actionResult = new VrActionResult("navigation", monitor.context.getResources().getString(R.string.front_poi_remain_distance, distance), "0");
                    break;

                }
                case "INTENT_Nav_InquireDurationToPOIAhead":{
                    // The remaining time is formatted with the hour, short-minute and minute
                    // strings and then inserted into the same front_poi_remain_distance template
                    // as the distance answer.
                    String time = Utils2.formatDuration(info.getRemainTime(),  monitor.context.getString(R.string.hour),  monitor.context.getString(R.string.short_minute),  monitor.context.getString(R.string.minute));
                    actionResult = new VrActionResult("navigation", monitor.context.getResources().getString(R.string.front_poi_remain_distance, time), "0");
                    break;
                } default: { return; }
            }
        } else {
            actionResult = new VrActionResult("navigation", monitor.context.getResources().getString(R.string.front_poi_not_found, poiName), "0");
        }
        monitor.returnResult(executeResult, actionResult);
    }

    @Override
    public void onError(Throwable throwable) {
        NaviLog.logWarn("VrPluginMonitor", String.format("getFrontPoiInfo:%s failed", throwable));
        // A failed query gets the same not-found answer as an unexpected model, so the voice side
        // still gets a reply on error.
        VrActionResult actionResult = new VrActionResult("navigation", monitor.context.getResources().getString(R.string.front_poi_not_found, poiName), "0");

        monitor.returnResult(executeResult, actionResult);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }
}
