/*
 * Binder stub handed to clients by BaseAbilityCollectorService.onBind. It forwards callback
 * registration to the service's RemoteCallbackList and forwards service calls to the service's
 * onCallService.
 */
package com.jallatec.sdk.awareness;

import android.os.Parcel;
import android.util.Log;

import com.jallatec.sdk.smartscene.IAbilityCollectorService$Stub;
import com.jallatec.sdk.smartscene.LaunchPad;
import com.jallatec.sdk.smartscene.ServiceModel;

class BaseAbilityCollectorService$AbilityCollectorServiceWrapper extends IAbilityCollectorService$Stub {
  final BaseAbilityCollectorService service;

  BaseAbilityCollectorService$AbilityCollectorServiceWrapper(
      BaseAbilityCollectorService abilityCollectorService) {
    service = abilityCollectorService;
  }

  /**
   * Any exception thrown while dispatching a transaction is logged and reported as false, so it
   * does not propagate out of the binder call.
   */
  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
    Log.d("AbilityCollector", "onTransact() called with: code = [" + code + "], data = [" + data + "], reply = ["
        + reply + "], flags = [" + flags + "]");
    try {
      return super.onTransact(code, data, reply, flags);
    } catch (Exception e) {
      Log.e("AbilityCollector", "AbilityCollectorServiceWrapper onTransact: ", e);
      return false;
    }
  }

  /**
   * mCallbackList is created in onBind together with this wrapper, so it exists before any client
   * can call here.
   */
  @Override public void register(LaunchPad launchPad) {
    service.mCallbackList.register(launchPad);
  }

  @Override public void unregister(LaunchPad launchPad) {
    service.mCallbackList.unregister(launchPad);
  }

  @Override public void onCallService(ServiceModel model) {
    service.onCallService(model);
  }
}
