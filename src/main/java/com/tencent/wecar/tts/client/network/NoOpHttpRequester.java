/*
 * Requester that drops every request, so its callback is never invoked.
 */
package com.tencent.wecar.tts.client.network;

import java.util.Map;

final class NoOpHttpRequester implements HttpRequester {
    @Override public void request(String domain, Map<String, String> params, RequestCallback callback) {

    }
}
