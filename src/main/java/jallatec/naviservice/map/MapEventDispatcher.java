/*
 * Subscribes a listener to MapEvent posts on the RxBus from construction until dispose(). Events
 * go to MapEventConsumer, which catches listener exceptions, and stream errors go to
 * MapEventErrorConsumer, which only logs them.
 */
package jallatec.naviservice.map;

import jallatec.naviservice.util.RxBus;

import io.reactivex.Scheduler;

public class MapEventDispatcher {
    private io.reactivex.disposables.Disposable subscription;

    public MapEventDispatcher(MapEventListener eventListener) {
        // The same newThread scheduler is passed for both scheduler parameters of subscribe.
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        subscription = RxBus.getInstance().subscribe(MapEvent.class, scheduler, scheduler,
                new MapEventConsumer(this, eventListener),
                new MapEventErrorConsumer(this));
    }

    public void dispose() {
        // dispose() is called only when a subscription exists and isDisposed() returns false.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }
}
