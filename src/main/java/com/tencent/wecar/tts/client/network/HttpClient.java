package com.tencent.wecar.tts.client.network;

import java.util.Map;

public class HttpClient {
    private static HttpRequester impl = new NoOpHttpRequester();

    public static void request(String domain, Map<String, String> params, RequestCallback callback) {
        impl.request(domain, params, callback);
    }
}
