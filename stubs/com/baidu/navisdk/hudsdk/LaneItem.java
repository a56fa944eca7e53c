// Stand-in for the Baidu HUD SDK payload com.baidu.navisdk.hudsdk LaneItem (vendor library, not served by a
// registry): the flags of one lane, as SocketDataDispatcher fills them from a lane message.
package com.baidu.navisdk.hudsdk;

public class LaneItem {
    public boolean isAdd;
    public boolean isSub;
    public boolean isBusLine;
    public boolean isFront;
    public boolean isFrontBright;
    public boolean isLeft;
    public boolean isLeftBright;
    public boolean isRight;
    public boolean isRightBright;
    public boolean isBack;
    public boolean isBackBright;
    public boolean isBusLaneBright;
    public boolean isVariable;
    public boolean isHov;
    public boolean isHovBright;
    public boolean isTidalText;
    public boolean isTidalTextBright;
    public boolean isTidalFront;
    public boolean isTidalFrontBright;
    public boolean isTidalAvailable;
    public boolean isTidalAvailableBright;
}
