/*
 * Contract for registering a named service binder and setting a named service's level.
 */
package com.jallatec.eas.framework.sdk.common.internal;

import android.os.IBinder;
import android.os.IInterface;

interface ServiceRegistrar extends IInterface {
	
	void registerService(String name, IBinder service);
	
	void setServiceLevel(String name, int level);
}
