/*
 * Gives IEASNaviObserver a do-nothing implementation: each of the four callbacks ignores its
 * model, and asBinder returns null, so there is no binder to send across processes.
 */
package jallatec.naviservice;

import android.os.IBinder;

import com.jallatec.sdk.navi.model.base.EASTransferModel;

public class IEASNaviObserver$Default implements IEASNaviObserver {
    @Override
    public void onEASNaviAPICallback(EASTransferModel model) {}

    @Override
    public void onEASNaviAPICallbackAsync(EASTransferModel model) {}

    @Override
    public void onEASNaviNotify(EASTransferModel model) {}

    @Override
    public void onEASNaviNotifyAsync(EASTransferModel model) {}

    @Override
    public IBinder asBinder() {
        return null;
    }
}
