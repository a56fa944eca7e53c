/*
 * Runs on the manager's looper thread: what 0 triggers a bind attempt, what 4 logs the "data"
 * string of a reply from the service, and any other value is ignored.
 */
package com.jallatec.upload;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

class UploadServiceHandler extends Handler {
  final UploadServiceManager owner;

  UploadServiceHandler(UploadServiceManager manager, Looper looper) {
    super(looper);

    owner = manager;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 0:
        owner.bindUploadService();
        break;

      case 4:
        String result = msg.getData().getString("data");
        Log.i("UploadServiceManager", "message reply result: " + result);
        break;

      default:
        // do nothing
        break;
    }
  }
}
