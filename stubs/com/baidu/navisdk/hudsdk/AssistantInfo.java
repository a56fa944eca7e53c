// Stand-in for the Baidu HUD SDK payload com.baidu.navisdk.hudsdk AssistantInfo (vendor library, not served by a
// registry): a camera / speed-limit assistant message as SocketDataDispatcher fills it.
package com.baidu.navisdk.hudsdk;

public class AssistantInfo {
    public int assistantType;
    public int updateType;
    public int distance;
    public int limitedSpeed;
}
