package jallatec.naviservice.util;

/*
 * Holds the RxBus singleton.
 */
class RxBusHolder {
    /**
     * Initialised by the class loader on first access, exactly once under the JVM's
     * class-initialisation lock.
     */
    static final RxBus instance = new RxBus();
}
