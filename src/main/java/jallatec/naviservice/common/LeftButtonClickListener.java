/*
 * Pushes code 1 into the owning dialog's click subject, where the 500 ms throttle decides whether
 * it reaches the result callback.
 */
package jallatec.naviservice.common;

import android.view.View;

import com.jallatec.tip.dialog.IDialog;
import com.jallatec.tip.dialog.listener.OnClickListener;

class LeftButtonClickListener implements OnClickListener {

    final NaviDialogConfig owner;

    LeftButtonClickListener(NaviDialogConfig owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(IDialog iDialog, View view) {
        owner.clickSubject.onNext(1);
    }
}
