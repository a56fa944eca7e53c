/*
 * Empty serializable type used as the display mode of a SceneMessage.
 */
package com.tencent.scene2;

import java.io.Serializable;

public class SceneMode implements Serializable {
}
