// Stand-in for the Tencent TAES SDK scene info bean (outside code, no registry serves it).
package com.tencent.taes.api.scene.bean;

public class SceneInfo {
}
