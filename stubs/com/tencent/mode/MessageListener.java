// Stand-in for the Tencent scene "mode card" SDK listener (outside code, no registry serves it).
package com.tencent.mode;

import com.tencent.mode.model.ModeMessage;

public interface MessageListener {
    void onMessage(ModeMessage message);
}
