/*
 * Routes an uploaded JSON object by flowId to the scene engine, to the upload service, or to both.
 */
package com.jallatec.upload;

import android.util.Log;

import org.json.JSONObject;

public class UploadDispatcher {
    private static final String TAG = "a";

    private SceneEngineManager sceneEngine;
    private UploadServiceManager bigDataUploader;

    UploadDispatcher(SceneEngineManager engineManager, UploadServiceManager uploadManager) {
        sceneEngine = engineManager;
        bigDataUploader = uploadManager;
    }

    public void upload(JSONObject data, int flowId) {
        // 4082 goes only to the scene engine and 4081 only to the upload service; any other id,
        // such as 0, goes to both.
        if (flowId == 4082) {
            sceneEngine.dispatchEvent(data);
            Log.i(TAG, "prepare to upload to scene");
        } else if (flowId == 4081) {
            bigDataUploader.sendData(data);
            Log.i(TAG, "prepare to upload to big data");
        } else {
            sceneEngine.dispatchEvent(data);
            bigDataUploader.sendData(data);
            Log.i(TAG, "prepare to upload to both");
        }
    }

    /**
     * Reflects only the upload service binding, not the scene data center connection.
     */
    public boolean isConnected() {
        return bigDataUploader.isServiceBound();
    }
}
