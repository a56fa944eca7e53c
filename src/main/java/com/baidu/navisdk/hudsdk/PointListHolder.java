package com.baidu.navisdk.hudsdk;

import java.util.ArrayList;

public class PointListHolder {
    /**
     * Starts null rather than empty, so check it before iterating.
     */
    public ArrayList<PointData> points;

    public ArrayList<PointData> cameras;
}
