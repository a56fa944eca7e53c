/*
 * Callback contract for support connection and status notices, keyed by type id.
 */
package com.jallatec.eas.framework.sdk.common.internal;

import android.os.IInterface;

interface ServiceCallback extends IInterface {
	
	void onSupportConnected(String typeId);

	void onSupportStatusChanged(String typeId, int status);
}
