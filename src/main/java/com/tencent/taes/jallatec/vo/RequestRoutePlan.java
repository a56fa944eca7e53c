/*
 * Carries a route-plan request: start, end and via points, with action and preference codes.
 */
package com.tencent.taes.jallatec.vo;

import com.tencent.taes.remote.api.routeguide.bean.WecarPoi;

import java.util.ArrayList;

public class RequestRoutePlan {
    public WecarPoi startPoi;
    public WecarPoi endPoi;
    public ArrayList<WecarPoi> vias;
    public int action;
    public int preference;
}
