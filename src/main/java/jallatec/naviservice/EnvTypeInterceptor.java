/*
 * OkHttp interceptor that copies each outgoing request with the environment string fixed at
 * construction set as X-ENV-TYPE, then passes the copy on down the chain.
 */
package jallatec.naviservice;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the PKI environment as the X-ENV-TYPE header of every request.
 */
class EnvTypeInterceptor implements Interceptor {

    private final Context context;
    private final String envType;

    EnvTypeInterceptor(Context context, String envType) {
        this.context = context;
        this.envType = envType;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header replaces any X-ENV-TYPE value the caller already set, so exactly one value is
        // sent.
        Request request = chain.request().newBuilder()
                .header("X-ENV-TYPE", envType)
                .build();
        return chain.proceed(request);
    }
}
