// Stand-in for the Tencent TAES SDK account bean WeCarAccount (outside code, no registry serves it).
package com.tencent.taes.remote.api.account.bean;

public class WeCarAccount {
    private String weCarId;
    private String channel;
    private TxAccount wxAccount;

    public String getWeCarId() {
        return weCarId;
    }

    public void setWeCarId(String weCarId) {
        this.weCarId = weCarId;
    }

    public String getChannel() {
        return channel;
    }

    public TxAccount getWxAccount() {
        return wxAccount;
    }

    public void setWxAccount(TxAccount wxAccount) {
        this.wxAccount = wxAccount;
    }
}
