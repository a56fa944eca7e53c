/*
 * Empties PushMsgManager's shared priority queue on the manager's single-thread executor. It hands
 * each polled message to dispatchPushMsg until poll returns null, so a dispatch that blocks for a
 * countdown holds back every later message.
 */
package jallatec.naviservice.widget;

import jallatec.naviservice.map.entity.PushMsg;

class PushMsgDrainer implements Runnable {
    final PushMsgManager manager;

    PushMsgDrainer(PushMsgManager pushMsgManager) {
        this.manager = pushMsgManager;
    }

    @Override
    public void run() {
        if (manager.pushMsgQueue == null) {
            return;
        }

        PushMsg receivedPushMsg = manager.pushMsgQueue.poll();

        while (receivedPushMsg != null) {
            manager.dispatchPushMsg(receivedPushMsg);

            receivedPushMsg = manager.pushMsgQueue.poll();
        }
    }
}
