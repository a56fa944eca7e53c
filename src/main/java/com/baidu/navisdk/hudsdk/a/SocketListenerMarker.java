/*
 * Declares an empty public interface with no methods.
 */
package com.baidu.navisdk.hudsdk.a;

public interface SocketListenerMarker {
}
