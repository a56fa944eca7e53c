/*
 * RxJava observer that answers a voice speed-limit query through VrPluginMonitor.returnResult with
 * one of three sentences. When a NaviSpeedLimit arrives, isOverspeed picks "exceeded" or "not
 * exceeded"; any other model, or an error, gets "no data". Every answer uses domain "navigation"
 * and code "0".
 */
package jallatec.naviservice.sysevt.monitors;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.vrcontrol.plugin.ActionExecuteResult;

import jallatec.naviservice.R;
import jallatec.naviservice.map.entity.mapsdk.NaviSpeedLimit;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.Observer;

class SpeedLimitObserver implements Observer {

    final VrPluginMonitor monitor;

    final com.jallatec.sdk.vrcontrol.plugin.ActionExecuteResult executeResult;

    SpeedLimitObserver(VrPluginMonitor vrPluginMonitor, com.jallatec.sdk.vrcontrol.plugin.ActionExecuteResult executeResult) {
        this.monitor = vrPluginMonitor;
        this.executeResult = executeResult;
    }

    @Override
    public void onNext(Object naviBaseModel) {
        // An emission that is not a NaviBaseModel makes this cast throw.
        handleSuccess((NaviBaseModel) naviBaseModel);
    }

    public void handleSuccess(NaviBaseModel model) {
        NaviLog.logWarn("VrPluginMonitor", String.format("getSpeedLimit:%s success", model));
        VrActionResult actionResult;
        if (model instanceof NaviSpeedLimit) {
            NaviSpeedLimit speedLimit = (NaviSpeedLimit) model;
            if (speedLimit.isOverspeed()) {
                actionResult = new VrActionResult("navigation", monitor.context.getResources().getString(R.string.speed_limit_exceed), "0");
            } else {
                actionResult = new VrActionResult("navigation", monitor.context.getResources().getString(R.string.speed_limit_no_exceed), "0");
            }

        } else {
            // A model of another type is treated as missing data, not as an error.
            actionResult = new VrActionResult("navigation", monitor.context.getResources().getString(R.string.speed_limit_no_data), "0");
        }
        monitor.returnResult(executeResult, actionResult);
    }

    @Override
    public void onError(Throwable throwable) {
        // An error falls back to the no-data sentence, so the query still gets a reply.
        NaviLog.logWarn("VrPluginMonitor", String.format("getSpeedLimit:%s failed", throwable));
        VrActionResult actionResult = new VrActionResult("navigation", monitor.context.getResources().getString(R.string.speed_limit_no_data), "0");
        monitor.returnResult(executeResult, actionResult);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }
}
