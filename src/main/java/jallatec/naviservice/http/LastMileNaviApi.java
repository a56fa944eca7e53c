/*
 * Declares a Retrofit service with one POST call that sends a JSON body to
 * remote-control/lastmilenavi/{ihuId} and returns the raw response body, with the environment,
 * operator, nonce, date and signature headers supplied per call.
 */
package jallatec.naviservice.http;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LastMileNaviApi {

    /**
     * These headers are fixed for every call, so only the values passed as parameters change; the
     * caller builds the nonce, date and signature before each call.
     */
    @Headers({
            "Content-Type:application/json",
            "platform:non-CMA",
            "X-APP-ID:YOUR_APP_ID",
            "x-api-signature-version:1.0",
            "accept:application/json;responseformat=1"
    })
    @POST("remote-control/lastmilenavi/{ihuId}")
    Call<ResponseBody> sendLastMileNavi(
            @Path("ihuId") String ihuId,
            @Body RequestBody requestBody,
            @Header("X-ENV-TYPE") String xEnvType,
            @Header("X-OPERATOR-CODE") String xOperatorCode,
            @Header("x-api-signature-nonce") String signatureNonce,
            @Header("Date") String dateString,
            @Header("X-SIGNATURE") String signature
    );
}
