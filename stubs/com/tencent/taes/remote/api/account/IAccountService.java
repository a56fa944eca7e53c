// Stand-in for the Tencent TAES SDK account service binder interface (outside code, no registry serves it).
package com.tencent.taes.remote.api.account;

import android.os.IInterface;

public interface IAccountService extends IInterface {
}
