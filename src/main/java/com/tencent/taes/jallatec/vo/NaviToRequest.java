/*
 * Holds one pending navigation request of either kind, and requestType records which setRequest
 * overload was called last.
 */
package com.tencent.taes.jallatec.vo;

public class NaviToRequest {

    public static final int REQUEST_TYPE_INVALID = -1;
    public static final int REQUEST_TYPE_ROUTE_PLAN = 1;
    public static final int REQUEST_TYPE_SPECIAL = 2;

    public int requestType = REQUEST_TYPE_INVALID;
    public RequestRoutePlan routePlan;
    public RequestSpecialPoi specialPoi;

    public NaviToRequest() {
    }

    public void setRequest(RequestRoutePlan request) {
        this.routePlan = request;
        // The specialPoi field is not cleared here, and resetType clears neither field. Callers
        // should therefore decide by isRoutePlan or isSpecialPoi rather than by which field is
        // non-null.
        requestType = REQUEST_TYPE_ROUTE_PLAN;
    }

    public void setRequest(RequestSpecialPoi request) {
        this.specialPoi = request;
        requestType = REQUEST_TYPE_SPECIAL;
    }

    public void resetType() {
        requestType = REQUEST_TYPE_INVALID;
    }

    public boolean isValid() {
        return requestType != REQUEST_TYPE_INVALID;
    }

    public boolean isRoutePlan() {
        return requestType == REQUEST_TYPE_ROUTE_PLAN;
    }

    public boolean isSpecialPoi() {
        return requestType == REQUEST_TYPE_SPECIAL;
    }

}
