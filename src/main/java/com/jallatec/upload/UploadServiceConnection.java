/*
 * Tracks the upload service binding for UploadServiceManager. On connect the binder is wrapped in
 * a Messenger that sendData() posts to; on disconnect it is cleared, so sendData() drops data and
 * isServiceBound() returns false.
 */
package com.jallatec.upload;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;
import android.util.Log;

class UploadServiceConnection implements ServiceConnection {
  final UploadServiceManager owner;

  UploadServiceConnection(UploadServiceManager manager) {
    owner = manager;
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder iBinder) {
    Log.i("UploadServiceManager", "onServiceConnected " + name);
    owner.serviceMessenger = new Messenger(iBinder);
  }

  @Override public void onServiceDisconnected(ComponentName name) {
    Log.e("UploadServiceManager", "onServiceDisconnected " + name);
    owner.serviceMessenger = null;
  }
}
