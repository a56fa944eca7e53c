/*
 * Subtype of Poi that adds no members of its own.
 */
package com.jallatec.navi.model;

public interface SimplePoi extends Poi {
}
