/*
 * Callbacks for push results: a payload string, or an opcode, status and response.
 */
package com.jallatec.pushsdk;

public interface PushListener {
    void onPayload(String payload);

    void onResponse(int opcode, int status, String response);
}
