// Stand-in for the car platform EAS SDK holder of the connection listener (com.jallatec.eas.framework.sdk.common.internal).
package com.jallatec.eas.framework.sdk.common.internal;

public class ConnectionListenerHolder {
    volatile ConnectionListener listener;
}
