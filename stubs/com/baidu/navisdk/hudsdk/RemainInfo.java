// Stand-in for the Baidu HUD SDK payload com.baidu.navisdk.hudsdk RemainInfo (vendor library, not served by a
// registry): remaining distance and time of the guidance as SocketDataDispatcher fills them.
package com.baidu.navisdk.hudsdk;

public class RemainInfo {
    private int remainDistance;
    private int remainTime;
    private String destinationName;

    public int getRemainDistance() {
        return remainDistance;
    }

    public void setRemainDistance(int remainDistance) {
        this.remainDistance = remainDistance;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }
}
