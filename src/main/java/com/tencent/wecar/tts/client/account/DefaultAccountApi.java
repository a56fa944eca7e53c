package com.tencent.wecar.tts.client.account;

final class DefaultAccountApi implements AccountApi {
    @Override public void addListener(AccountListener listener) {}

    @Override public void removeListener(AccountListener listener) {}

    @Override public boolean isLoggedIn() {
        return false;
    }

    @Override public void login() {}

    @Override public String getUserId() {
        return null;
    }

    @Override public String getWecarId() {
        return null;
    }
}
