/*
 * Result type extending ResultInfo that carries the list of FavoritePoi entries given to
 * getFavoritePois callbacks.
 */
package com.jallatec.navi.info;

import com.jallatec.navi.model.FavoritePoi;
import com.jallatec.navi.model.ResultInfo;

import java.util.List;

public interface FavoritePoisInfo extends ResultInfo{
    List<FavoritePoi> getFavoritePois();
}
