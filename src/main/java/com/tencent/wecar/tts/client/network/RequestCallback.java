/*
 * The two outcomes of a cloud request: success with the response body, or failure with an error
 * text.
 */
package com.tencent.wecar.tts.client.network;

/**
 * The answer to one cloud request, on the main thread; seqId is the request's "seqId" parameter.
 */
public interface RequestCallback {
    void onSuccess(String seqId, String response);

    void onFailure(String seqId, String error);
}
