// Stand-in for the HUD socket server of the Baidu Naviauto map app (com.baidu.naviauto, not served by a registry): a
// TCP server on the loopback address, on the first free port of the list the HUD client tries. Frames are a 4-byte
// big-endian length, the JSON message {"data":{"messageType","messageData"},"error":{"errorCode"}} and CR LF. It
// answers the client's auth (11) with 12, its heartbeat (10) with 14, and sends guidance frames (108 guide start,
// 100 maneuver, 103 remaining, 104 current road, 109 guide end) when BaiduNaviService asks; a client that signs in
// while guidance runs is given the guide start and the latest guidance frames.
package com.baidu.naviauto.standin;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class HudServer {
    /** The client's secondary ports, then its primary ones (com.baidu.navisdk.hudsdk.MessageCodes). */
    private static final int[] PORTS = {9293, 54326, 54327, 54328, 54329, 54330, 9394, 54321, 54322, 54323, 54324, 54325};
    private final List<OutputStream> clients = new CopyOnWriteArrayList<>();
    /** The frames of the running guidance by message type, from the guide start on. */
    private final Map<Integer, JSONObject> guiding = new LinkedHashMap<>();
    private ServerSocket server;
    private int msgId;

    /** Opens the first free port of the list and accepts clients on a thread; returns the port. */
    public int start() throws IOException {
        for (int port : PORTS) {
            try {
                server = new ServerSocket(port, 4, InetAddress.getLoopbackAddress());
                break;
            } catch (IOException busy) {
                server = null;
            }
        }
        if (server == null) {
            throw new IOException("no HUD port free");
        }
        Thread accept = new Thread(this::acceptLoop, "hud-accept");
        accept.setDaemon(true);
        accept.start();
        return server.getLocalPort();
    }

    public boolean hasClient() {
        return !clients.isEmpty();
    }

    public void guideStart() {
        send(108, new JSONObject());
    }

    public void guideEnd() {
        send(109, new JSONObject());
    }

    /** One guidance step: the maneuver and its distance, the road names and what remains of the route. */
    public void guidance(String maneuver, int distance, String nextRoad, String currentRoad, int remainDistance, int remainTime) {
        send(100, obj("maneuverName", maneuver, "distance", distance, "nextRoadName", nextRoad));
        send(103, obj("remainDistance", remainDistance, "remainTime", remainTime, "destinationName", nextRoad));
        send(104, obj("currentRoadName", currentRoad));
    }

    private void acceptLoop() {
        while (server != null && !server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread reader = new Thread(() -> serve(socket), "hud-client");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        OutputStream out = null;
        try {
            out = socket.getOutputStream();
            clients.add(out);
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (true) {
                int length = in.readInt();
                byte[] payload = new byte[length];
                in.readFully(payload);
                readCrLf(in);
                int type = new JSONObject(new String(payload, StandardCharsets.UTF_8)).getJSONObject("data").optInt("messageType");
                if (type == 11) {
                    write(out, 12, obj("serverType", 1, "serverVersion", "standin", "repMsg", "auth ok"));
                    synchronized (this) {
                        for (Map.Entry<Integer, JSONObject> frame : guiding.entrySet()) {
                            write(out, frame.getKey(), frame.getValue());
                        }
                    }
                } else if (type == 10) {
                    write(out, 14, new JSONObject());
                }
            }
        } catch (IOException | JSONException e) {
            if (out != null) {
                clients.remove(out);
            }
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void readCrLf(InputStream in) throws IOException {
        if (in.read() != 13 || in.read() != 10) {
            throw new IOException("frame without CR LF");
        }
    }

    private void send(int type, JSONObject messageData) {
        synchronized (this) {
            if (type == 108 || type == 109) {
                guiding.clear();
            }
            if (type != 109) {
                guiding.put(type, messageData);
            }
        }
        for (OutputStream out : clients) {
            try {
                write(out, type, messageData);
            } catch (IOException e) {
                clients.remove(out);
            }
        }
    }

    private synchronized void write(OutputStream out, int type, JSONObject messageData) throws IOException {
        JSONObject root = obj("msgId", ++msgId, "sendTime", System.currentTimeMillis(),
                "data", obj("messageType", type, "messageData", messageData), "error", obj("errorCode", 0, "errorMessage", "ok"));
        byte[] payload = root.toString().getBytes(StandardCharsets.UTF_8);
        byte[] frame = new byte[payload.length + 6];
        frame[0] = (byte) (payload.length >>> 24);
        frame[1] = (byte) (payload.length >>> 16);
        frame[2] = (byte) (payload.length >>> 8);
        frame[3] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 4, payload.length);
        frame[frame.length - 2] = 13;
        frame[frame.length - 1] = 10;
        out.write(frame);
        out.flush();
    }

    private static JSONObject obj(Object... pairs) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                o.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return o;
    }
}
