// Stand-in for the data-center upload service (package com.jallatec.dc.service.DCService, action
// android.intent.action.DATA_UPLOAD_SERVICE): a Messenger service that takes upload messages (what 4, Bundle "data" =
// JSON bytes, "priority"), keeps each payload and replies through replyTo with what 4 and Bundle "data".
package com.jallatec.dc.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class UploadServiceHost {
    private static final String TAG = "UploadServiceHost";

    private final List<String> uploads = new ArrayList<>();
    private final Messenger messenger;

    public UploadServiceHost() {
        HandlerThread thread = new HandlerThread(TAG);
        thread.start();
        messenger = new Messenger(new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != 4) {
                    return;
                }
                byte[] data = msg.getData().getByteArray("data");
                String result;
                if (data == null) {
                    result = "no data";
                } else {
                    synchronized (UploadServiceHost.this) {
                        uploads.add(new String(data, StandardCharsets.UTF_8));
                    }
                    result = "received " + data.length + " bytes";
                }
                if (msg.replyTo != null) {
                    Message reply = Message.obtain(null, 4);
                    Bundle bundle = new Bundle();
                    bundle.putString("data", result);
                    reply.setData(bundle);
                    try {
                        msg.replyTo.send(reply);
                    } catch (RemoteException e) {
                        Log.e(TAG, "reply", e);
                    }
                }
            }
        });
    }

    /** The binder to give the app when it binds the service. */
    public IBinder getBinder() {
        return messenger.getBinder();
    }

    /** The JSON payloads uploaded so far. */
    public synchronized List<String> getUploads() {
        return new ArrayList<>(uploads);
    }
}
