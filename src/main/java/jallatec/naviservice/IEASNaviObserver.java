/*
 * Declares the callbacks a navigation observer receives, each carrying one EASTransferModel, in a
 * plain form and an Async form; any of them may throw RemoteException when called across
 * processes.
 */
package jallatec.naviservice;

import android.os.IInterface;
import android.os.RemoteException;

import com.jallatec.sdk.navi.model.base.EASTransferModel;

public interface IEASNaviObserver extends IInterface {

    public void onEASNaviAPICallback(EASTransferModel model) throws RemoteException ;
    public void onEASNaviAPICallbackAsync(EASTransferModel model) throws RemoteException ;
    public void onEASNaviNotify(EASTransferModel model) throws RemoteException ;
    public void onEASNaviNotifyAsync(EASTransferModel model) throws RemoteException ;
}
