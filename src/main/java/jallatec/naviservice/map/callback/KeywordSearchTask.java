/*
 * Runs a keyword search on NeusoftMapProxy with the model read back through getModel, so no
 * separate request field exists. The proxy emits the results through the base callback.
 */
package jallatec.naviservice.map.callback;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapRequest;

/**
 * Unlike the other tasks, the model given to the base class is the same one handled.
 */
class KeywordSearchTask extends BaseMapRequest {

    private final NeusoftMapProxy proxy;

    KeywordSearchTask(NeusoftMapProxy proxy, NaviBaseModel request) {
        super(request);
        this.proxy = proxy;
    }

    @Override
    public void run() {
        super.run();

        proxy.searchByKeyword(getModel(), getCallback());
    }

}
