package jallatec.naviservice.location;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class LocationCacheSubscriber implements ObservableOnSubscribe<String> {
    final NaviLocationManager manager;

    LocationCacheSubscriber(NaviLocationManager manager) {
        this.manager = manager;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        // The prefs write happens before emitter.isDisposed() is checked, so it runs whatever that check
        // returns.
        String locCache = manager.writeLocationCache();
        if (!emitter.isDisposed()) {
            emitter.onNext(locCache);
            emitter.onComplete();
        }
    }
}
