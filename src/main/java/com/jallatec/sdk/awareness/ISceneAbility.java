/*
 * Marker interface with no methods for the scene ability part.
 */
package com.jallatec.sdk.awareness;

public interface ISceneAbility {

}
