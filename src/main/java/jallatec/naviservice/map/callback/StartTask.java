package jallatec.naviservice.map.callback;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapRequest;

/**
 * Queued request that passes its start model and the base callback to handleStart.
 */
class StartTask extends BaseMapRequest {


    private final NaviBaseModel request;
    private final NeusoftMapProxy proxy;

    StartTask(NeusoftMapProxy proxy, NaviBaseModel callback, NaviBaseModel request) {
        super(callback);
        this.proxy = proxy;
        this.request = request;
    }

    @Override
    public void run() {
        super.run();

        proxy.searchAround(request, getCallback());
    }

}
