package com.autonavi.amapauto.protocol.logging;

/**
 * The Logger Loop Task.
 */
class LoggerLoopTask implements Runnable {

    // the owner task manager.
    final AsyncLogger owner;

    LoggerLoopTask(AsyncLogger owner) {
        this.owner = owner;
    }

    /**
     * log logger loop task thread in low priority level.
     * in loop of queue execution tasks
     */
    @Override
    public void run() {
        owner.setLowPriority();
        // Loops until running is false; an interrupt is printed and the loop keeps going.
        while (owner.running) {
            try {
                owner.runNext();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

}
