package jallatec.naviservice.location;

import io.reactivex.d_2;
import io.reactivex.e_2;

class LocationCacheSubscriber implements e_2<String> {
    final LocationManager2 manager;

    LocationCacheSubscriber(LocationManager2 manager) {
        this.manager = manager;
    }

    @Override
    public void a(d_2<String> emitter) {
        // The prefs write happens before emitter.b() is checked, so it runs whatever that check
        // returns.
        String locCache = manager.writeLocationCache();
        if (!emitter.b()) {
            emitter.a(locCache);
            emitter.c();
        }
    }
}
