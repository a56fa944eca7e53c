/*
 * Marker type for account-change listeners; it declares no callbacks.
 */
package com.tencent.wecar.tts.client.account;

public interface AccountListener {
}
