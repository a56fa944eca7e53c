/*
 * Contract for the car account: listener registration, login state, a login action, and the user
 * and car identifiers.
 */
package com.tencent.wecar.tts.client.account;

public interface AccountApi {
    void addListener(AccountListener listener);

    void removeListener(AccountListener accountListener);

    boolean isLoggedIn();

    void login();

    String getUserId();

    String getWecarId();
}
