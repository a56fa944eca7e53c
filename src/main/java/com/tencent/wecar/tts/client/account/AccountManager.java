/*
 * Static facade that forwards every account call to one shared AccountApi, so callers never hold
 * or build an instance themselves.
 */
package com.tencent.wecar.tts.client.account;

public class AccountManager {
    /**
     * Set to DefaultAccountApi when the class loads and never reassigned in the shown code; every
     * static method reads it.
     */
    private static AccountApi delegate = new DefaultAccountApi();

    public static void addListener(AccountListener accountListener) {
        delegate.addListener(accountListener);
    }

    public static void removeListener(AccountListener accountListener) {
        delegate.removeListener(accountListener);
    }

    public static boolean isLoggedIn() {
        return delegate.isLoggedIn();
    }

    public static void login() {
        delegate.login();
    }

    public static String getUserId() {
        return delegate.getUserId();
    }

    public static String getWecarId() {
        return delegate.getWecarId();
    }
}
