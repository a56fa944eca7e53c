/*
 * Contract for pluggable checks that decide, for one scene message, whether a single stop
 * condition or trigger condition holds.
 */
package com.tencent.scene;

import com.tencent.scene2.SceneMessage;
import com.tencent.scene2.StopCondition;
import com.tencent.scene2.TriggerCondition;

public interface ConditionValidator {
    public boolean validateStopCondition(SceneMessage message, StopCondition condition);

    public boolean validateTriggerCondition(SceneMessage message, TriggerCondition condition);
}
