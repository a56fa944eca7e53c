// Stand-in for the TTS cloud that the personalised-voice screen asks (com.tencent.wecar.tts.client.network): a small
// HTTP server on the loopback interface, on a free port, holding the voices of a plain data file (one voice a line:
// user id, car id, task id, model name, nickname, voice type, status, model size in bytes; "#" lines are comments).
// POST /personaltts/getCarTTSList {"userid","wecarid",...} answers {"code":0,"list":[...]} with the voices of that
// user on that car, a FINISHED one with the address of its file; GET /voice/{taskId}/{modelName}.dat sends that
// voice's model file (its size in bytes; there is no trained model behind it). The app reaches it when its address
// is the setting (Java system property) "com.tencent.wecar.tts.cloudUrl".
package com.tencent.wecar.tts.cloud.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TtsCloudServer {
    private final HttpServer server;
    private final List<String[]> voices = new ArrayList<>();

    private TtsCloudServer(InputStream data) throws IOException {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(data, StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.trim().isEmpty() && !line.startsWith("#")) {
                    voices.add(line.trim().split("\\s+"));
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/personaltts/getCarTTSList", this::list);
        server.createContext("/voice/", this::voice);
        server.start();
    }

    /** Starts the server with the voices of the data file read from data. */
    public static TtsCloudServer start(InputStream data) throws IOException {
        return new TtsCloudServer(data);
    }

    /** Base URL of the server, without a trailing slash (the app appends "/personaltts/..."). */
    public String getBaseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    private void list(HttpExchange exchange) throws IOException {
        try {
            JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8));
            JSONArray list = new JSONArray();
            for (String[] v : voices) {
                if (v[0].equals(request.optString("userid")) && v[1].equals(request.optString("wecarid"))) {
                    JSONObject voice = new JSONObject().put("taskId", v[2]).put("modelName", v[3])
                            .put("nickname", v[4]).put("voiceType", Integer.parseInt(v[5])).put("status", v[6])
                            .put("modelSize", Long.parseLong(v[7]));
                    if ("FINISHED".equals(v[6])) {
                        voice.put("modelPath", getBaseUrl() + "/voice/" + v[2] + "/" + v[3] + ".dat");
                    }
                    list.put(voice);
                }
            }
            respond(exchange, 200, new JSONObject().put("code", 0).put("list", list).toString()
                    .getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            respond(exchange, 400, ("{\"code\":400,\"msg\":" + JSONObject.quote(e.getMessage()) + "}")
                    .getBytes(StandardCharsets.UTF_8));
        }
    }

    private void voice(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        for (String[] v : voices) {
            if (path.length == 4 && v[2].equals(path[2]) && (v[3] + ".dat").equals(path[3]) && "FINISHED".equals(v[6])) {
                respond(exchange, 200, new byte[Integer.parseInt(v[7])]);
                return;
            }
        }
        respond(exchange, 404, new byte[0]);
    }

    private static void respond(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
