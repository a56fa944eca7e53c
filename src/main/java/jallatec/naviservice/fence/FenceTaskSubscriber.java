package jallatec.naviservice.fence;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapRequest;

import io.reactivex.d_2;
import io.reactivex.e_2;

class FenceTaskSubscriber implements e_2<NaviBaseModel> {
    final FenceApiManager manager;
    final BaseMapRequest task;

    FenceTaskSubscriber(FenceApiManager fenceApiManager, BaseMapRequest baseMapRequest) {
        this.manager = fenceApiManager;
        this.task = baseMapRequest;
    }

    @Override
    public void a(d_2<NaviBaseModel> flowableEmitter) {
        task.setCallback(flowableEmitter);
        task.run();
    }
}
