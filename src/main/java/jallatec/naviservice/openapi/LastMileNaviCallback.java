/*
 * Retrofit callback for the last-mile request that only logs. Retrofit calls onResponse for any
 * HTTP status, error codes included, so the logged code is the only signal of server-side failure;
 * onFailure covers transport errors.
 */
package jallatec.naviservice.openapi;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import jallatec.naviservice.util.NaviLog;

class LastMileNaviCallback implements Callback<ResponseBody> {

    final InnerSDKManager owner;

    LastMileNaviCallback(InnerSDKManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        NaviLog.logDebug(InnerSDKManager.TAG, String.format("lastMileNavi success code:%s", response.code()));
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        NaviLog.logWarn(InnerSDKManager.TAG, "lastMileNavi failure");
    }
}
