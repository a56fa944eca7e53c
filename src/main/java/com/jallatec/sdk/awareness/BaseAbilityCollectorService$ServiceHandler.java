/*
 * Runs on the looper of the thread that builds it and turns the service's posted messages into
 * broadcasts to every LaunchPad in the service's callback list. The message code picks the
 * callback: 1 sends a result, 2 sends an attribute config string, and 3 sends an error whose code
 * travels in arg1.
 */
package com.jallatec.sdk.awareness;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.jallatec.sdk.smartscene.ServiceModel;

final class BaseAbilityCollectorService$ServiceHandler extends Handler {
  public static final int DO_emitNode = 1;
  public static final int DO_emitNodeError = 3;
  public static final int DO_updateAbilityConfig = 2;
  final BaseAbilityCollectorService service;

  BaseAbilityCollectorService$ServiceHandler(BaseAbilityCollectorService abilityCollectorService) {
    service = abilityCollectorService;
  }

  @Override
  public final void handleMessage(Message message) {
    switch (message.what) {
      case DO_emitNode:
        doEmitNode((ServiceModel) message.obj);
        return;
      case DO_updateAbilityConfig:
        doUpdateAbilityConfig((String) message.obj);
        return;
      case DO_emitNodeError:
        // arg1 holds the error code set by serviceExecuteError, and arg2 is not read.
        ServiceModel serviceModel = (ServiceModel) message.obj;
        doEmitNodeError(message.arg1, serviceModel);
        return;
      default:
        return;
    }
  }

  public final void doEmitNode(ServiceModel serviceModel) {
    Log.d("AbilityCollector", "doEmitNode() called with: serviceModel = [" + serviceModel + "]");
    // The list is null until the first onBind, so messages posted before any bind reach no
    // callback.
    if (service.mCallbackList != null) {
      // beginBroadcast snapshots the registered callbacks and must be paired with finishBroadcast
      // before another broadcast starts.
      int callbackCount = service.mCallbackList.beginBroadcast();
      for (int i = 0; i < callbackCount; i++){
        try {
           service.mCallbackList.getBroadcastItem(i).callbackServiceResult(serviceModel);
        } catch (Exception exception) {
          Log.e("AbilityCollector", "doEmitNode:" + exception.getMessage());
        }
      }
      service.mCallbackList.finishBroadcast();
    }
  }

  /**
   * Same broadcast pattern as doEmitNode, delivering the raw config string to each callback.
   */
  public final void doUpdateAbilityConfig(String jsonAttribute) {
    Log.d("AbilityCollector", "doUpdateAbilityConfig() called with: jsonData = [" + jsonAttribute + "]");
    if (service.mCallbackList != null) {
      int callbackCount = service.mCallbackList.beginBroadcast();
      for (int i = 0; i < callbackCount; i++){
        try {
           service.mCallbackList.getBroadcastItem(i).updateAbilityConfig(jsonAttribute);
        } catch (Exception exception) {
          Log.e("AbilityCollector", "doUpdateAbilityConfig:" + exception.getMessage());
        }
      }
      service.mCallbackList.finishBroadcast();
    }
  }

  /**
   * Same broadcast pattern again, passing the error code and model to each callback's
   * serviceExecuteError.
   */
  public void doEmitNodeError(int errorCode, ServiceModel serviceModel) {
    Log.d("AbilityCollector", "doEmitNodeError() called with: errorCode = [" + errorCode + "], serviceModel = [" + serviceModel + "]");
    if (service.mCallbackList != null) {
      int callbackCount = service.mCallbackList.beginBroadcast();
      for (int i = 0; i < callbackCount; i++){
        try {
          service.mCallbackList.getBroadcastItem(i).serviceExecuteError(errorCode,serviceModel);
        } catch (Exception exception) {
          Log.e("AbilityCollector", "doEmitNodeError:" + exception.getMessage());
        }
      }
      service.mCallbackList.finishBroadcast();
    }
  }
}
