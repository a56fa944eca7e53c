/*
 * Marker type for data callbacks; it declares no methods.
 */
package com.tencent.wecar.tts.client.network;

public interface DataCallback {
}
