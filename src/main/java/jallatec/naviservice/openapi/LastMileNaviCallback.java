package jallatec.naviservice.openapi;

import okhttp3.be;

import retrofit2.bj;

import jallatec.naviservice.util.NaviLog;

/**
 * Only logs the last-mile outcome. The response branch logs the status code whatever its value.
 */
class LastMileNaviCallback implements retrofit2.k<be> {

    final InnerSDKManager owner;

    LastMileNaviCallback(InnerSDKManager owner) {
        this.owner = owner;
    }

    @Override
    public void a(retrofit2.h<be> call, bj<be> response) {
        NaviLog.logDebug(InnerSDKManager.TAG, String.format("lastMileNavi success code:%s", response.a()));
    }

    @Override
    public void a(retrofit2.h<be> call, Throwable t) {
        NaviLog.logWarn(InnerSDKManager.TAG, "lastMileNavi failure");
    }
}
