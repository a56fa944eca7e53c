/*
 * Supplies the SceneDataCenterApi singleton used as the scene client dependency.
 */
package com.jallatec.upload.di;

import com.jallatec.smartscene.sdk.datacenter.SceneDataCenterApi;

abstract class DatacenterModule {

    static SceneDataCenterApi getSmartSceneClient() {
        return SceneDataCenterApi.getInstance();
    }

}
