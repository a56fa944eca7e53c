// Stand-in for the car platform EAS SDK support-service callback (com.jallatec.eas.framework.sdk.common.internal).
package com.jallatec.eas.framework.sdk.common.internal;

public abstract class SupportCallback {
    public abstract void onSupportConnected(String typeId);

    public abstract void onSupportStatusChanged(String typeId, int status);
}
