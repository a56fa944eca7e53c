/*
 * Body of the background logging thread. It lowers its own priority, then calls processNextTask
 * over and over while the dispatcher's running flag is true, so it either runs a queued task or
 * waits for a new one.
 */
package unnamed;

public class DispatcherLoop implements Runnable {

    public final AsyncLogDispatcher dispatcher;

    public DispatcherLoop(AsyncLogDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        AsyncLogDispatcher.setWorkThreadPriority(this.dispatcher);
        while (AsyncLogDispatcher.isRunning(this.dispatcher)) {
            try {
                AsyncLogDispatcher.awaitTask(this.dispatcher);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
