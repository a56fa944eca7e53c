/*
 * Serializable pair of a trigger condition type and its data string; toString gives
 * {triggerCondType=2,triggerCondData=y} for type 2, data y.
 */
package com.tencent.scene2;

import java.io.Serializable;

public class TriggerCondition implements Serializable{
    public int triggerCondType;
    public String triggerCondData;

    @Override
    public String toString() {
        return "{" +
                "triggerCondType=" + triggerCondType +
                ",triggerCondData=" + triggerCondData +
                "}";
    }
}
