/*
 * Base contract: each API reports its version as a string.
 */
package com.tencent.taes.api.base;

public interface BaseApi {
    String getApiVersion();
}
