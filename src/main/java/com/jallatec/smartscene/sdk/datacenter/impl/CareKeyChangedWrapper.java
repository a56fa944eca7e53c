/*
 * Binder stub that relays care-key list changes from the remote service to a local CareKeyListener
 * held through a SoftReference. The wrapper alone therefore does not keep the listener strongly
 * reachable.
 */
package com.jallatec.smartscene.sdk.datacenter.impl;

import android.util.Log;

import com.jallatec.datacenter.ICareKeyChangedListener;
import com.jallatec.smartscene.sdk.datacenter.CareKeyListener;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * @hide
 */
public class CareKeyChangedWrapper extends ICareKeyChangedListener.Stub {

    private static final String TAG = "CareKeyChangedWrapper";

    private SoftReference<CareKeyListener> listenerRef;

    public CareKeyChangedWrapper(CareKeyListener listener) {
        listenerRef = new SoftReference<>(listener);
    }

    @Override
    public void onCareKeyListChanged(List<String> careKeyList) {
        // Once the garbage collector has cleared the listener, each later change is logged and
        // dropped.
        CareKeyListener listener = listenerRef != null ? listenerRef.get() : null;
        if (null == listener) {
            Log.e(TAG, "onCareKeyListChanged:" + "null == listener");
            return;
        }
        listener.onCareKeyListChanged(careKeyList);
    }

}
