/*
 * Marker binder interface for the JSON receive channel; it adds no methods.
 */
package unnamed;

import android.os.IInterface;

public interface JsonProtocolReceiveInterface extends IInterface{ }
