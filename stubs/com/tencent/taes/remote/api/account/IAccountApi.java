// Stand-in for the Tencent TAES SDK account API (outside code, no registry serves it).
package com.tencent.taes.remote.api.account;

import com.tencent.taes.remote.api.account.bean.WeCarAccount;

public interface IAccountApi {
    WeCarAccount getWeCarAccount();
}
