// Stand-in for the car platform voice-plugin message callback (com.jallatec.sdk.vrcontrol.plugin).
package com.jallatec.sdk.vrcontrol.plugin;

public abstract class PluginMsgCallback {
    public abstract void semanticResult(int channel, SemanticPack semanticPack, ActionExecuteResult result);
}
