/*
 * Opens the Baidu navigation app's offline data screen by starting an activity for a bdmapauto URI
 * limited to that app's package. It then reports success on the task's emitter without waiting for
 * any outcome from that screen.
 */
package jallatec.naviservice.map.baidu;

import android.content.Intent;
import android.net.Uri;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapRequest;

class OfflineDataTask extends BaseMapRequest {
    final BaiduMapProxy service;
    final NaviBaseModel request;

    OfflineDataTask(BaiduMapProxy proxy, NaviBaseModel model, NaviBaseModel request) {
        super(model);
        this.service = proxy;
        this.request = request;
    }

    public void run() {
        super.run();
        Intent intent = (new Intent()).setPackage("com.baidu.naviauto");
        intent.setData(Uri.parse("bdmapauto://map/open_offline_data"));
        intent.addFlags(268435456);
        this.service.appContext.startActivity(intent);
        this.service.notifyResult(this.request, this.getCallback());
    }
}
