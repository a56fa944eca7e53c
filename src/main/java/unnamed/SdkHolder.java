/*
 * Creates the one MapSdkImpl eagerly when this class is initialised and returns it on every call.
 */
package unnamed;

public class SdkHolder {
	public static final MapSdkImpl instance = new MapSdkImpl();

	public static MapSdkImpl getInstance() {
		return instance;
	}
}
