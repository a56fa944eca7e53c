// Stand-in for the Tencent TAES SDK init callback TaesSDK.InitListener (outside code, no registry
// serves it); top-level under this name because its users import it so.
package com.tencent.taes;

public interface TaesSDK$InitListener {
    void onInitSuccess();

    void onInitError(String moduleName, int errCode);
}
