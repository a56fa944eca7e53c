/*
 * Reads the car's account from the TAES framework on every call and caches nothing, so each getter
 * reflects the component's current state. getUserId and getWecarId both go through account(),
 * which yields null when the lookup fails, and isLoggedIn builds on getUserId. Listener
 * registration and login do nothing here.
 */
package com.tencent.wecar.tts.client.account;

import com.tencent.taes.framework.APIResult;
import com.tencent.taes.framework.TAESFrameworkManager;
import com.tencent.taes.remote.api.account.IAccountApi;
import com.tencent.taes.remote.api.account.bean.WeCarAccount;

/**
 * The car's account as the TAES "Account" component holds it: logged in when it has a WeChat user.
 * Without the component nobody is logged in.
 */
final class DefaultAccountApi implements AccountApi {
    @Override public void addListener(AccountListener listener) {}

    @Override public void removeListener(AccountListener listener) {}

    @Override public boolean isLoggedIn() {
        // Calls getUserId twice, so the component is queried twice per check; a null id and an
        // empty id both count as logged out.
        return getUserId() != null && !getUserId().isEmpty();
    }

    @Override public void login() {}

    @Override public String getUserId() {
        WeCarAccount account = account();
        return account == null || account.getWxAccount() == null ? null : account.getWxAccount().getUserId();
    }

    @Override public String getWecarId() {
        WeCarAccount account = account();
        return account == null ? null : account.getWeCarId();
    }

    private static WeCarAccount account() {
        APIResult<IAccountApi> result = TAESFrameworkManager.getInstance().getApi("Account", IAccountApi.class, null);
        // A failed lookup or a missing API object gives null rather than throwing, and both
        // getters turn that into a null id.
        return result.isSuccess() && result.data != null ? result.data.getWeCarAccount() : null;
    }
}
