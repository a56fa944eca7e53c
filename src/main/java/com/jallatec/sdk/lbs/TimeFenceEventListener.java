/*
 * Callbacks for time fence work: add and remove each have a success and a failure method, and
 * entered fences arrive as a list.
 */
package com.jallatec.sdk.lbs;

import java.util.List;

/**
 * Receives results of time fence add and remove calls, and the fences entered.
 */
public interface TimeFenceEventListener {

    void addTimeFenceFail(int code, String msg);

    void addTimeFenceSucceed(TimeFence timeFence);

    void removeTimeFenceSucceed();

    void removeTimeFenceFail(int code, String msg);

    void intoTimeFence(List<TimeFence> timeFenceList);
}
