// Stand-in for the car platform account service client (com.jallatec.sdk.user.UserAPI): keeps the user that signs
// in; nobody is signed in until then.
package com.jallatec.sdk.user;

import android.content.Context;

import com.jallatec.sdk.openapi.JallaTecApiClient;

public class UserAPI {
    private static final UserAPI instance = new UserAPI();

    private volatile IUser loginUser;

    public static UserAPI get(Context context) {
        return instance;
    }

    public void init(Context context, JallaTecApiClient.Callback callback) {
        if (callback != null) {
            callback.onAPIReady(true);
        }
    }

    public IUser getLoginUser() {
        return loginUser;
    }

    /** What the account service does when a user signs in (null: signs out). */
    public void login(IUser user) {
        loginUser = user;
    }
}
