/*
 * Merges BaseApi's version query with the remote account API interface.
 */
package com.tencent.taes.api.account;

import com.tencent.taes.api.base.BaseApi;

public interface IAccountApi extends BaseApi, com.tencent.taes.remote.api.account.IAccountApi {
}
