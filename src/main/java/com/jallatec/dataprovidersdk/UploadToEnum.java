package com.jallatec.dataprovidersdk;

/**
 * Where collected data is uploaded; each constant names its destination.
 */
public enum UploadToEnum {
    // 只上传到数据中台
    DATA,
    // 只上传到场景中台
    SCENE,
    // 两者都上传
    BOTH;
}
