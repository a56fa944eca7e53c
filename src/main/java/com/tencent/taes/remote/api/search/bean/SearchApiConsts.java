/*
 * Empty interface; the search constants live in the separate SearchApiConsts$ interfaces.
 */
package com.tencent.taes.remote.api.search.bean;

public interface SearchApiConsts {
}
