/*
 * A Poi that also reports an integer favorite type.
 */
package com.jallatec.navi.model;

public interface FavoritePoi extends Poi {
    int getFavoriteType();
}
