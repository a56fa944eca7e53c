/*
 * Error handler for the dialog's click stream: it logs and prints the throwable, and under RxJava
 * 2 the stream delivers no more clicks afterwards.
 */
package jallatec.naviservice.common;

import jallatec.naviservice.util.NaviLog;

class ButtonClickErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {

    final NaviDialogConfig owner;

    ButtonClickErrorConsumer(NaviDialogConfig owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable e) {
        NaviLog.logDebug("NaviFloatingWindowConfig", "button click ex");
        e.printStackTrace();
    }
}
