// Stand-in for the car platform EAS SDK singleton holder (com.jallatec.eas.framework.sdk.Singleton).
package com.jallatec.eas.framework.sdk;

public abstract class Singleton<T> {
    private T instance;

    protected abstract Object create();

    @SuppressWarnings("unchecked")
    public final synchronized T get() {
        if (instance == null) {
            instance = (T) create();
        }
        return instance;
    }
}
