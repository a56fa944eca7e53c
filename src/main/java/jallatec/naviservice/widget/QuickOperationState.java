/*
 * Handles messages in the state named "QUICK_OPERATION" (widget mode 104). Message 1216 returns to
 * the current vendor state, and every other code goes to BaseWidgetState. A Throwable raised while
 * handling 1216 is logged and the message still counts as handled.
 */
package jallatec.naviservice.widget;

import android.os.Message;

import jallatec.naviservice.util.NaviLog;

/**
 * 描述: 快捷操作state
 */
class QuickOperationState extends BaseWidgetState {

    final WidgetStateMachine stateMachine;

    QuickOperationState(WidgetStateMachine owner) {
        super(owner);
        stateMachine = owner;
    }

    @Override
    public String getStateName() {
        return "QUICK_OPERATION";
    }

    @Override
    public int getWidgetMode() {
        return 104;
    }

    @Override
    public boolean processMessage(Message message) {
        NaviLog.logDebug("WidgetStateMachine-jjtag", String.format("QuickOperationState process msg:%s", message.toString()));
        try {
            switch (message.what) {
                case 1216:
                    // This is the only way out that this state handles itself.
                    switchToCurrentVendorState();
                    break;
                default:
                    // Any other code, and the base state's result, pass through unchanged.
                    return super.processMessage(message);
            }
        } catch (Throwable throwable) {
            NaviLog.logWarn("WidgetStateMachine-jjtag", "QuickOperationState process msg ex:" + message);
            throwable.printStackTrace();
        }
        return true;
    }
}
