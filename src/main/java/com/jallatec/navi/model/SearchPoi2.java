/*
 * A Poi that also reports an integer search tag.
 */
package com.jallatec.navi.model;

public interface SearchPoi2 extends Poi {
    int getSearchPoiTag();
}
