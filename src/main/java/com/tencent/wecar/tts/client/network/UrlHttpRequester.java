/*
 * Turns one request into one HTTP POST: the whole params map, seqId included, becomes the JSON
 * body. The exchange runs on the worker thread, and the outcome is posted to the main thread
 * tagged with that seqId. Success means a body was read, which only a 200 status gives, even when
 * that body is empty. Any other status or an exception reaches onFailure with a text.
 */
package com.tencent.wecar.tts.client.network;

import com.tencent.wecar.tts.thread.TaskRunner;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Posts the parameters as a JSON object on the TTS worker thread and hands the answer's body to the
 * callback on the main thread; a status other than 200 or an I/O failure goes to onFailure.
 */
final class UrlHttpRequester implements HttpRequester {
    @Override
    public void request(final String domain, final Map<String, String> params, final RequestCallback callback) {
        // Read before queuing; a map without seqId gives null to both callbacks.
        final String seqId = params.get("seqId");
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                String body = null;
                String error;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(domain).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        // Each map entry becomes a string field of the JSON object, encoded in
                        // UTF-8 to match the Content-Type header.
                        out.write(new JSONObject(params).toString().getBytes(StandardCharsets.UTF_8));
                    }
                    int code = connection.getResponseCode();
                    if (code == HttpURLConnection.HTTP_OK) {
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        try (InputStream in = connection.getInputStream()) {
                            byte[] buffer = new byte[4096];
                            for (int n; (n = in.read(buffer)) != -1; ) {
                                bytes.write(buffer, 0, n);
                            }
                        }
                        body = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
                    }
                    // Set on every completed exchange but delivered only when body stayed null, so
                    // a 404 reply reaches onFailure as "HTTP 404".
                    error = "HTTP " + code;
                    connection.disconnect();
                } catch (Exception e) {
                    // Covers a bad URL and a failed connect, write or read; the exception's text
                    // becomes the failure message.
                    error = e.toString();
                }
                // Copied into finals because the inner Runnable cannot capture the reassigned
                // locals.
                final String response = body;
                final String failure = error;
                TaskRunner.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response != null) {
                            callback.onSuccess(seqId, response);
                        } else {
                            callback.onFailure(seqId, failure);
                        }
                    }
                });
            }
        });
    }
}
