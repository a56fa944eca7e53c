/*
 * Static entry point for cloud requests, handing each one to a single requester created when the
 * class loads.
 */
package com.tencent.wecar.tts.client.network;

import java.util.Map;

public class HttpClient {
    private static HttpRequester impl = new UrlHttpRequester();

    /**
     * The TTS cloud's address: the system property "com.tencent.wecar.tts.cloudUrl", else the gateway.
     */
    public static String baseUrl() {
        return System.getProperty("com.tencent.wecar.tts.cloudUrl", "https://gw.tai.qq.com");
    }

    public static void request(String domain, Map<String, String> params, RequestCallback callback) {
        // Passes the arguments through unchanged; the answer arrives later through the callback,
        // not as a return value.
        impl.request(domain, params, callback);
    }
}
