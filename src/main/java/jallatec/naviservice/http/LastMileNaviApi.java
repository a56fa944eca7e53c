package jallatec.naviservice.http;

import okhttp3.az;
import okhttp3.be;

import retrofit2.b.o;
import retrofit2.h;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface LastMileNaviApi {

    /**
     * These fixed headers go on every call. ihuId fills the path, and the signing headers are
     * supplied by the caller on each request.
     */
    @Headers({
            "Content-Type:application/json",
            "platform:non-CMA",
            "X-APP-ID:YOUR_APP_ID",
            "x-api-signature-version:1.0",
            "accept:application/json;responseformat=1"
    })
    @o(a = "remote-control/lastmilenavi/{ihuId}")
    h<be> sendLastMileNavi(
            @Path("ihuId") String ihuId,
            @Body az requestBody,
            @Header("X-ENV-TYPE") String xEnvType,
            @Header("X-OPERATOR-CODE") String xOperatorCode,
            @Header("x-api-signature-nonce") String signatureNonce,
            @Header("Date") String dateString,
            @Header("X-SIGNATURE") String signature
    );
}
