// Stand-in for the Tencent scene "mode card" SDK action parameter, filled by Gson from the
// message's "param" JSON (outside code, no registry serves it).
package com.tencent.mode.model.card;

public class ActionParam {
}
