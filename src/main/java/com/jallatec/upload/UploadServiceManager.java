/*
 * Binds to the data-upload service and sends JSON payloads to it through a Messenger. All
 * instances share one HandlerThread, started in the static block. The constructor posts message 0
 * so that binding and its retries run on that thread, and UploadServiceConnection sets
 * serviceMessenger once the service connects.
 */
package com.jallatec.upload;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import org.json.JSONObject;

class UploadServiceManager {
  private static HandlerThread handlerThread = new HandlerThread("UploadServiceManagerThread");

  static {
    handlerThread.start();
  }

  private Context context;
  private UploadServiceHandler handler;
  Messenger serviceMessenger;
  /**
   * replyMessenger is attached to each outgoing message, so the service's answers reach
   * UploadServiceHandler as what 4.
   */
  private Messenger replyMessenger;
  private int retryCount = 0;

  UploadServiceManager(Context appContext) {
    context = appContext;

    handler = new UploadServiceHandler(this, handlerThread.getLooper());
    replyMessenger = new Messenger(handler);

    handler.sendEmptyMessage(0);
  }

  final void bindUploadService() {
    Intent bindIntent = new Intent();
    bindIntent.setPackage("com.jallatec.dc.service.DCService");
    bindIntent.setAction("android.intent.action.DATA_UPLOAD_SERVICE");

    boolean bindSuccess = context.bindService(
        bindIntent,
        new UploadServiceConnection(this),
        Context.BIND_AUTO_CREATE);

    // retryCount is incremented before the check. The first call makes it 1, so a bind that keeps
    // failing is attempted 11 times in all.
    retryCount += 1;

    // retry binding up to 10 times, 2 seconds apart
    if (!bindSuccess && retryCount <= 10) {
      handler.sendEmptyMessageDelayed(0, 2000L);
    }
  }

  public void sendData(JSONObject data) {
    // Until the service connects, data is dropped without notice.
    if (serviceMessenger != null) {
      try {
        Message message = Message.obtain();
        message.what = 4;
        message.replyTo = replyMessenger;

        Bundle bundle = new Bundle();
        // getBytes() here uses the platform default charset.
        bundle.putByteArray("data", data.toString().getBytes());
        bundle.putInt("priority", 0);

        message.setData(bundle);
        serviceMessenger.send(message);
      } catch (RemoteException e) {
        Log.e("UploadServiceManager", "send message error", e);
      }
    }
  }

  public boolean isServiceBound() {
    return serviceMessenger != null;
  }
}
