/*
 * Parking choice codes: 1 to 3 pick the first, second or third entry, and 0 ignores the prompt.
 */
package com.autonavi.amapauto.protocol.constant;

public class ProtocolParkSelectType {
    public static final int SELECT_FIRST = 1; // 选择第一个
    public static final int SELECT_SECOND = 2; // 选择第二个
    public static final int SELECT_THIRD = 3; // 选择第三个
    public static final int SELECT_IGNORE = 0; // 选择忽略
}
