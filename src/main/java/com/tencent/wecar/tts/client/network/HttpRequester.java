/*
 * Strategy for sending one cloud request and reporting its outcome to a callback.
 */
package com.tencent.wecar.tts.client.network;

import java.util.Map;

public interface HttpRequester {
    void request(String domain, Map<String, String> params, RequestCallback callback);

}
