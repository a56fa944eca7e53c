/*
 * Result type shared by the keyword, around and along-the-way search callbacks, carrying a
 * SearchPoi2 list.
 */
package com.jallatec.navi.info;

import com.jallatec.navi.model.ResultInfo;
import com.jallatec.navi.model.SearchPoi2;

import java.util.List;

public interface PoiListInfo extends ResultInfo {

    List<SearchPoi2> getPOIList();
}
