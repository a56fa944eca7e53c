/*
 * Base bound service for an ability collector. Subclasses implement onCallService, while results,
 * config updates and errors are posted to a ServiceHandler that fans them out to every LaunchPad
 * registered through the binder. onCreate publishes the instance statically for lookup, and onBind
 * creates the binder wrapper and callback list once.
 */
package com.jallatec.sdk.awareness;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.text.TextUtils;
import android.util.Log;

import com.jallatec.sdk.smartscene.LaunchPad;
import com.jallatec.sdk.smartscene.ServiceModel;

/**
 * 能力采集Service封装
 */
public abstract class BaseAbilityCollectorService extends Service implements IAbilityCollector {
  private static final String TAG = "AbilityCollector";

  protected BaseAbilityCollectorService$AbilityCollectorServiceWrapper mAbilityCollectorServiceWrapper;
  RemoteCallbackList<LaunchPad> mCallbackList;

  private static IAbilityCollector sAbilityService;

  /**
   * Created during construction, so the handler binds to the looper of the thread that
   * instantiates the service.
   */
  private Handler mHandler = new BaseAbilityCollectorService$ServiceHandler(this);

  @Override
  public void onCreate() {
    super.onCreate();
    sAbilityService = this;
  }

  @Override public final IBinder onBind(Intent intent) {
    // Created once and reused for later binds, so all clients share one callback list.
    if (mAbilityCollectorServiceWrapper == null) {
      mAbilityCollectorServiceWrapper = new BaseAbilityCollectorService$AbilityCollectorServiceWrapper(this);
      mCallbackList = new RemoteCallbackList<>();
    }
    return mAbilityCollectorServiceWrapper;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // Asks the system to recreate the service after it is killed.
    return START_STICKY;
  }

  @Override public final void callbackServiceResult(ServiceModel serviceModel) {
    if (serviceModel != null) {
      mHandler.obtainMessage(BaseAbilityCollectorService$ServiceHandler.DO_emitNode, serviceModel).sendToTarget();
    } else {
      Log.e(TAG, "emitNode: sceneNode is null");
    }
  }

  @Override public final void updateAbilityConfig(String jsonData) {
    if (TextUtils.isEmpty(jsonData)) {
      Log.e(TAG, "updateAbilityConfig: jsonData is null or empty");
    } else {
      mHandler.obtainMessage(BaseAbilityCollectorService$ServiceHandler.DO_updateAbilityConfig, jsonData).sendToTarget();
    }
  }

  @Override
  public void serviceExecuteError(int errorCode, ServiceModel serviceModel) {
    if (serviceModel != null) {
      // For example, errorCode 5 goes in arg1 with arg2 set to -1, and the handler then calls
      // doEmitNodeError(5, model).
      mHandler.obtainMessage(BaseAbilityCollectorService$ServiceHandler.DO_emitNodeError, errorCode,-1, serviceModel).sendToTarget();
    } else {
      Log.e(TAG, "emitNodeError: sceneNode is null");
    }
  }

  /**
   * Null until onCreate has run.
   */
  public static IAbilityCollector getAbilityCollector() {
    return sAbilityService;
  }
}
