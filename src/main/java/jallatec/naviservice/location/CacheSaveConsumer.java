package jallatec.naviservice.location;

/**
 * Success side of saveLocationAsync; the prefs were already written in LocationCacheSubscriber.
 */
class CacheSaveConsumer implements io.reactivex.functions.Consumer<String> {
    final NaviLocationManager manager;

    CacheSaveConsumer(NaviLocationManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(String cache) {
        // the saved cache is not used further
    }
}
