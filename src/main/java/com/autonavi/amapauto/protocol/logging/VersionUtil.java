/*
 * Checks the client protocol version against the server's. requestVersion sends the client version
 * string and the model version table; the reply arrives in VersionCallback, which calls
 * handleVersionResponse. That method splits both versions into a numeric prefix and a build
 * number, and posts a toast on the main thread when the client is newer.
 */
package com.autonavi.amapauto.protocol.logging;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.autonavi.amapauto.protocol.AutoProtocolManager;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.client.common.ProtocolVersionModel;

/**
 * check protocol version util.
 */
public class VersionUtil {

    /**
     * Keeps the last version name received from the server; it stays empty until a version
     * response is handled.
     */
    private static String serverVersion = "";

    /**
     * Sends the request asynchronously; the result is handled only through the callback.
     */
    public static void requestVersion() {
        ProtocolVersionModel versionRequestModel = new ProtocolVersionModel("3.2.0.20190521",
                ModelVersionProvider.getModelVersions());
        AutoProtocolManager.getInstance().sendProtocolModelData(versionRequestModel, new VersionCallback());
    }

    static void handleVersionResponse(ProtocolBaseModel baseModel, Context context) {
        // Any other model type is ignored, so the stored server version stays unchanged.
        if (baseModel instanceof ProtocolVersionModel) {
            ProtocolVersionModel versionModel = (ProtocolVersionModel) baseModel;
            serverVersion = versionModel.getVersionName();
            AutoLog.debug("VersionUtil",
                    "client clientVersion = {?}, serverVersion = {?}", "3.2.0.20190521", serverVersion);
            int clientVersion = parseVersionPrefix("3.2.0.20190521");
            int clientBuild = parseBuildNumber("3.2.0.20190521");
            int server = parseVersionPrefix(serverVersion);
            int serverBuild = parseBuildNumber(serverVersion);
            if (clientVersion > server || (clientVersion == server && clientBuild > serverBuild)) {
                new Handler(Looper.getMainLooper()).post(new VersionToastTask(context));
            }
        }
    }

    /**
     * format the version prefix, for example, 1.0.0.0 to 100.
     */
    private static int parseVersionPrefix(String version) {
        try {
            return Integer.parseInt(version.substring(0, version.lastIndexOf(".")).replace(".", ""));
        } catch (Exception e) {
            // A string with no dot makes substring(0, -1) throw, and any non-numeric text makes
            // parseInt throw; both return 0.
            return 0;
        }
    }

    /**
     * parse build version part, for example, get 0 from 1.0.0.0.
     */
    private static int parseBuildNumber(String version) {
        try {
            return Integer.parseInt(version.substring(version.lastIndexOf(".") + 1, version.length()));
        } catch (Exception e) {
            return 0;
        }
    }
}
