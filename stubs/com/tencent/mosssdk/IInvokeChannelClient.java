// Stand-in for the Tencent moss SDK invoke-channel client binder interface (outside code, no registry serves it).
package com.tencent.mosssdk;

import android.os.IInterface;

public interface IInvokeChannelClient extends IInterface {
}
