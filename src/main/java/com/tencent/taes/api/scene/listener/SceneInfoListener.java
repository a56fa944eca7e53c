/*
 * Callback interface that receives scene information as a list of SceneInfo objects.
 */
package com.tencent.taes.api.scene.listener;

import com.tencent.taes.api.scene.bean.SceneInfo;

import java.util.List;

/**
 * @brief  接收返回场景信息
 */
public interface SceneInfoListener {

    void onSceneInfo(List<SceneInfo> sceneInfoList);


}
