// Stand-in for the car platform EAS SDK lazy singleton holder (com.jallatec.eas.framework.sdk.LazySingleton).
package com.jallatec.eas.framework.sdk;

public abstract class LazySingleton<T> {
    private volatile T instance;

    protected abstract Object create();

    @SuppressWarnings("unchecked")
    public final T get() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = (T) create();
                }
            }
        }
        return instance;
    }
}
