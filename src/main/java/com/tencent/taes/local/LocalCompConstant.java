/*
 * Holds string identifiers for five local components, from Map to Speech.
 */
package com.tencent.taes.local;

public interface LocalCompConstant {
    String MAP = "Map";
    String MOSS = "Moss";
    String MUSIC = "Music";
    String SCENE = "Scene";
    String SPEECH = "Speech";
}
