/*
 * Forwards service connection events to the Lifecycle passed to MapSdkImpl.init: connected calls
 * start, disconnected calls stop, and died calls release. Until init sets a Lifecycle, each event
 * is only logged.
 */
package unnamed;

public class ServiceStateDispatcher implements ServiceStateListener {
	public final MapSdkImpl mapSdkImpl;
	public ServiceStateDispatcher(MapSdkImpl mapSdkImpl) {
		this.mapSdkImpl=mapSdkImpl;
	}
	@Override
	public void onServiceConnected() {
		AutoMapLogger.logInfo("MapSDKImpl",
				"onServiceConnected");

		if (MapSdkImpl.getListener(mapSdkImpl)!= null) {
			MapSdkImpl.getListener(mapSdkImpl).start();
		}

	}

	@Override
	public void onServiceDisconnected() {
		AutoMapLogger.logInfo("MapSDKImpl",
				"onServiceDisconnected");

		if (MapSdkImpl.getListener(mapSdkImpl) != null) {
			MapSdkImpl.getListener(mapSdkImpl).stop();
		}

	}

	@Override
	public void onServiceDied() {
		AutoMapLogger.logInfo("MapSDKImpl", "onServiceDied");

		if (MapSdkImpl.getListener(mapSdkImpl)!= null) {
			MapSdkImpl.getListener(mapSdkImpl).release();
		}
	}
}
