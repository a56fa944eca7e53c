// Stand-in for the TAES host's account component ("Account", host app com.tencent.wecar), registered with the TAES
// framework manager. Sign-in is not rebuilt: the signed-in WeChat user and the car's WeCar id are the settings
// (Java system properties) "com.tencent.taes.account.userId" and "com.tencent.taes.account.wecarId"; without a user
// id nobody is signed in.
package com.tencent.taes.remote.api.account.standin;

import com.tencent.taes.remote.api.account.IAccountApi;
import com.tencent.taes.remote.api.account.bean.TxAccount;
import com.tencent.taes.remote.api.account.bean.WeCarAccount;

public class AccountHost implements IAccountApi {
    public static final String USER_ID = "com.tencent.taes.account.userId";
    public static final String WECAR_ID = "com.tencent.taes.account.wecarId";

    @Override
    public WeCarAccount getWeCarAccount() {
        WeCarAccount account = new WeCarAccount();
        account.setWeCarId(System.getProperty(WECAR_ID, ""));
        String userId = System.getProperty(USER_ID, "");
        if (!userId.isEmpty()) {
            TxAccount user = new TxAccount();
            user.setUserId(userId);
            account.setWxAccount(user);
        }
        return account;
    }
}
