/*
 * Runnable that NdlServiceConnection posts to an init listener's recorded Looper, so onInitSuccess
 * runs on that thread.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl;

final class ServiceInitNotifier implements Runnable
{

	final NaviDispatchLayerManager$NDLInitListener listener;
	final NdlServiceConnection outer;

	ServiceInitNotifier(NdlServiceConnection connection, NaviDispatchLayerManager$NDLInitListener initListener)
	{
		outer = connection;
		listener = initListener;
	}

	@Override
	public final void run()
	{
		listener.onInitSuccess();
	}
}
