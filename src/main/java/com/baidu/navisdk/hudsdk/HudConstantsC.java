/*
 * Declares an empty public class with no fields, methods or constants.
 */
package com.baidu.navisdk.hudsdk;

public class HudConstantsC {
}
