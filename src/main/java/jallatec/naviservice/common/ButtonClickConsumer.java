/*
 * Receives each click code that passes the dialog's throttle, logs it, and hands it to the owner's
 * result callback, which must already be set.
 */
package jallatec.naviservice.common;

import jallatec.naviservice.util.NaviLog;

class ButtonClickConsumer implements io.reactivex.functions.Consumer<Integer> {

    final NaviDialogConfig owner;

    ButtonClickConsumer(NaviDialogConfig owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Integer leftRightType) {
        NaviLog.logDebug("NaviFloatingWindowConfig", String.format("button click leftRightType:%s", leftRightType));

        owner.resultCallback.onResult(leftRightType);
    }
}
