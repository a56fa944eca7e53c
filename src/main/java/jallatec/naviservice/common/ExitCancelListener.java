/*
 * When the dialog is cancelled, logs and passes the result code fixed at construction to the
 * owning ExitFlow's cancel handling; the dialog argument is not consulted.
 */
package jallatec.naviservice.common;

import com.jallatec.tip.dialog.IDialog;
import com.jallatec.tip.dialog.IDialog$OnCancelListener;

import jallatec.naviservice.util.NaviLog;

class ExitCancelListener implements IDialog$OnCancelListener {

    final ExitFlow owner;
    final int result;

    ExitCancelListener(ExitFlow owner, int result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void onCancel(IDialog iDialog) {
        NaviLog.logDebug("ExitMapHelper", "setOnCancelListener");
        owner.handleCancel(this.result);
    }
}
