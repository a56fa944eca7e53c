/*
 * Two private strings, text and nextRoadName, each assigned by its own setter; neither setter
 * touches the other's value.
 */
package com.baidu.navisdk.hudsdk;

public class NextRoadInfo {
    private String text;

    public NextRoadInfo() {
    }

    /**
     * No getter exists, so the text is stored but never read here.
     */
    public void setText(String text) {
        this.text = text;
    }

    private String nextRoadName;

    public void setNextRoadName(String nextRoadName) {
        this.nextRoadName = nextRoadName;
    }
}
