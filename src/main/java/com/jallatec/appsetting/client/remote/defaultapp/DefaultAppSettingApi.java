/*
 * Names the default-app client contract by extending IAppSetting, adding no members.
 */
package com.jallatec.appsetting.client.remote.defaultapp;

import com.jallatec.sdk.defaultsetting.IAppSetting;

public interface DefaultAppSettingApi extends IAppSetting {}
