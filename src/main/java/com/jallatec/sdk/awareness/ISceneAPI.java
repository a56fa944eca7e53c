/*
 * Entry contract exposing the scene ability and scene subscription interfaces.
 */
package com.jallatec.sdk.awareness;

public interface ISceneAPI {

  public ISceneAbility getSceneAbility();

  public ISceneSubscribe getSceneSubscribe();

}
