/*
 * Serializable pair of a stop condition type and its data string; toString gives
 * {stopCondType=3,stopCondData=x} for type 3, data x.
 */
package com.tencent.scene2;

import java.io.Serializable;

public class StopCondition implements Serializable{
    public int stopCondType;
    public String stopCondData;

    @Override
    public String toString() {
        return "{" +
                "stopCondType=" + stopCondType +
                ",stopCondData=" + stopCondData +
                "}";
    }
}
