// Stand-in for the car cloud's last-mile navigation endpoint (POST remote-control/lastmilenavi/{ihuId}, called through
// jallatec.naviservice.http.LastMileNaviApi). A small HTTP server on the loopback interface, on a free port: it checks
// the request signature (SHA-256 over ihuId, Date, nonce and body, Base64) and the body (lat, lon, address, name),
// keeps each accepted request and answers from what the request carries. The app reaches it when its address is set
// as the PKI base URL (Java system property "jallatec.pki.baseUrl", read by the PKIAPI stand-in).
package com.jallatec.cloud;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LastMileCloudServer {
    private static final String PATH = "/remote-control/lastmilenavi/";

    private final ServerSocket serverSocket;
    private final List<JSONObject> accepted = new ArrayList<>();
    private volatile boolean running = true;

    private LastMileCloudServer() throws IOException {
        serverSocket = new ServerSocket(0, 16, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                serve();
            }
        }, "LastMileCloudServer");
        thread.setDaemon(true);
        thread.start();
    }

    public static LastMileCloudServer start() throws IOException {
        return new LastMileCloudServer();
    }

    /** Base URL of the server, with the trailing slash Retrofit needs. */
    public String getBaseUrl() {
        return "http://" + serverSocket.getInetAddress().getHostAddress() + ":" + serverSocket.getLocalPort() + "/";
    }

    /** The requests accepted so far: {"ihuId", "envType", "operator", "body"}. */
    public synchronized List<JSONObject> getAcceptedRequests() {
        return new ArrayList<>(accepted);
    }

    public void stop() throws IOException {
        running = false;
        serverSocket.close();
    }

    private void serve() {
        while (running) {
            try (Socket socket = serverSocket.accept()) {
                handle(socket);
            } catch (IOException e) {
                if (!running) {
                    return;
                }
            }
        }
    }

    private void handle(Socket socket) throws IOException {
        InputStream in = new BufferedInputStream(socket.getInputStream());
        String requestLine = readLine(in);
        if (requestLine == null) {
            return;
        }
        Map<String, String> headers = new HashMap<>();
        String line;
        while ((line = readLine(in)) != null && !line.isEmpty()) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim().toLowerCase(Locale.US), line.substring(colon + 1).trim());
            }
        }
        int length = headers.containsKey("content-length") ? Integer.parseInt(headers.get("content-length")) : 0;
        byte[] bodyBytes = new byte[length];
        int read = 0;
        while (read < length) {
            int n = in.read(bodyBytes, read, length - read);
            if (n < 0) {
                break;
            }
            read += n;
        }
        String body = new String(bodyBytes, 0, read, StandardCharsets.UTF_8);
        String[] parts = requestLine.split(" ");
        OutputStream out = socket.getOutputStream();
        if (parts.length < 2 || !"POST".equals(parts[0]) || !parts[1].startsWith(PATH)) {
            respond(out, 404, error(404, "not found"));
            return;
        }
        String ihuId = parts[1].substring(PATH.length());
        String date = headers.get("date");
        String nonce = headers.get("x-api-signature-nonce");
        String signature = headers.get("x-signature");
        if (ihuId.isEmpty() || date == null || nonce == null || signature == null
                || !signature.equals(sign(ihuId, date, body, nonce))) {
            respond(out, 401, error(401, "bad signature"));
            return;
        }
        JSONObject poi;
        try {
            poi = new JSONObject(body);
            if (!poi.has("lat") || !poi.has("lon")) {
                respond(out, 400, error(400, "lat and lon are required"));
                return;
            }
        } catch (JSONException e) {
            respond(out, 400, error(400, "body is not JSON"));
            return;
        }
        try {
            JSONObject request = new JSONObject();
            request.put("ihuId", ihuId);
            request.put("envType", headers.get("x-env-type"));
            request.put("operator", headers.get("x-operator-code"));
            request.put("body", poi);
            synchronized (this) {
                accepted.add(request);
            }
            JSONObject reply = new JSONObject();
            reply.put("code", 200);
            reply.put("message", "sent to " + ihuId);
            reply.put("data", poi);
            respond(out, 200, reply.toString());
        } catch (JSONException e) {
            respond(out, 500, error(500, e.getMessage()));
        }
    }

    private static String sign(String ihuId, String timestamp, String body, String nonce) {
        try {
            String content = ihuId + "\n" + timestamp + "\n" + nonce + "\n" + body;
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return Base64.getEncoder().encodeToString(digest.digest(content.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return "";
        }
    }

    private static String error(int code, String message) {
        return "{\"code\":" + code + ",\"message\":" + JSONObject.quote(message) + "}";
    }

    private static void respond(OutputStream out, int code, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + code + (code == 200 ? " OK" : " Error") + "\r\n"
                + "Content-Type: application/json\r\n"
                + "Content-Length: " + body.length + "\r\n"
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                buf.write(c);
            }
        }
        if (c == -1 && buf.size() == 0) {
            return null;
        }
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }
}
