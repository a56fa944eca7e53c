/*
 * Shows push messages in the state named "PUSH_MSG" (widget mode 3). Each handled message asks
 * PushMsgManager for the current push, may report the push as timed out, acted on or cancelled,
 * and then calls refreshWidget. refreshWidget posts the push that the manager now reports as
 * current, or switches to the current vendor state when there is none. Codes 3001 and 3017 send
 * the push with force update set.
 */
package jallatec.naviservice.widget;

import android.os.Message;
import android.os.SystemClock;

import com.jallatec.lbsnavilib.widget.entity.PushMsgModel;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.entity.PushMsg;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

/**
 * 描述: push消息显示state
 */
class PushMsgState extends BaseWidgetState {

    final WidgetStateMachine stateMachine;

    PushMsgState(WidgetStateMachine owner) {
        super(owner);
        stateMachine = owner;
    }

    @Override
    public String getStateName() {
        return "PUSH_MSG";
    }

    @Override
    public int getWidgetMode() {
        return 3;
    }

    @Override
    public boolean processMessage(final Message message) {
        NaviLog.logDebug("WidgetStateMachine-jjtag", String.format("PushMsgState process msg:%s", message.toString()));
        try {
            // Read once before the switch; only code 3004 uses it, passing the push that was
            // current before the manager acts.
            PushMsg pushMsg = PushMsgManager.getInstance(NaviApp.getApplication()).getCurrentPushMsg();
            switch (message.what) {
                case 1028:
                    refreshWidget(false);
                    break;
                case 3001:
                case 3017:
                    // The only codes that set force update on the posted model.
                    refreshWidget(true);
                    break;
                case 3004://push消息完成 超时
                    // After the manager handles the finished push, refreshWidget reads the current
                    // push again, so whatever the manager reports next is shown, or the state is
                    // left.
                    PushMsgManager.getInstance(NaviApp.getApplication()).onCurrentPushMsgTimeout(pushMsg);
                    refreshWidget(false);
                    break;
                case 3005://push消息完成 触发导航
                    PushMsgManager.getInstance(NaviApp.getApplication()).onCurrentPushMsgNavi();
                    refreshWidget(false);
                    break;
                case 3006://push消息完成 触发取消
                    PushMsgManager.getInstance(NaviApp.getApplication()).cancelCurrentPushMsg();
                    refreshWidget(false);
                    break;
                default:
                    return super.processMessage(message);
            }
        } catch (Throwable throwable) {
            NaviLog.logWarn("WidgetStateMachine-jjtag", "PushMsgState process msg ex:" + message);
            throwable.printStackTrace();
        }
        return true;
    }

    private void refreshWidget(boolean bRefreshWidget) {
        NaviLog.logDebug("WidgetStateMachine-jjtag", String.format("updateWidgetView bRefreshWidget:%s", bRefreshWidget));
        PushMsg pushMsg = PushMsgManager.getInstance(NaviApp.getApplication()).getCurrentPushMsg();
        if (pushMsg != null) {//push消息要展示
            super.updateWidgetView();
            // The timestamp is reset from the monotonic elapsedRealtime clock on every refresh.
            pushMsg.setTimeStamp(SystemClock.elapsedRealtime());
            PushMsgModel pushMsgModel = PushMsgManager.buildPushMsgModel(pushMsg);
            // Always sent as a widget and not as a notification, with the countdown taken from the
            // push.
            pushMsgModel.setShowAsNotification(false).setForceUpdate(bRefreshWidget).setCurCountdown(pushMsg.getCountDown());
            RxBus.getInstance().post(new MapEvent(3020, pushMsgModel));
        } else {//push消息要退出
            // Leaving this state depends only on the manager having no current push.
            switchToCurrentVendorState();
        }
    }

    @Override
    public void updateWidgetView() {
        refreshWidget(false);
    }
}
