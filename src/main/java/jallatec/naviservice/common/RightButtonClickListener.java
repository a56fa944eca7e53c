package jallatec.naviservice.common;

import android.view.View;

import com.jallatec.tip.dialog.IDialog;
import com.jallatec.tip.dialog.listener.OnClickListener;

class RightButtonClickListener implements OnClickListener {

    final NaviDialogConfig owner;

    RightButtonClickListener(NaviDialogConfig owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(IDialog iDialog, View view) {
        // Emits 2 into the shared click subject; ExitResultCallback treats 2 as the right button.
        owner.clickSubject.onNext(2);
    }
}
