/*
 * Merges BaseApi's version query with the remote GUI policy interface.
 */
package com.tencent.taes.api.gui;

import com.tencent.taes.api.base.BaseApi;

public interface IGUIPolicyApi extends BaseApi, com.tencent.taes.remote.api.policy.IGUIPolicyApi {
}
