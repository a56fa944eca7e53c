/*
 * Declares the getters IWidgetSurfaceInfo$Stub serves by transaction code: sizes, offsets, an
 * action value and a Surface, each able to throw RemoteException.
 */
package jallatec.naviservice;

import android.os.IInterface;
import android.os.RemoteException;
import android.view.Surface;

public interface IWidgetSurfaceInfo extends IInterface {
    int getAction() throws RemoteException;

    int getHeight() throws RemoteException;

    double getOffsetX() throws RemoteException;

    double getOffsetY() throws RemoteException;

    int getRoadHeight() throws RemoteException;

    int getRoadWidth() throws RemoteException;

    Surface getWidgetSurface() throws RemoteException;

    int getWidth() throws RemoteException;
}
