// Stand-in for the Tencent scene "mode card" SDK button actions (outside code, no registry serves it).
package com.tencent.mode.model.card;

import java.util.List;

public class ActionData {
    public List<ActionParam> actions;
}
