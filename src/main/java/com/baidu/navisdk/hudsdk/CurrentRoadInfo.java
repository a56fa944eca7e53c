/*
 * Two private strings, text and currentRoadName, each with its own setter and getter; the two
 * values are not linked.
 */
package com.baidu.navisdk.hudsdk;

public class CurrentRoadInfo {
    private String text;

    public CurrentRoadInfo() {
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Returns null until setText has been called.
     */
    public String getText() {
        return this.text;
    }

    private String currentRoadName;

    public void setCurrentRoadName(String currentRoadName) {
        this.currentRoadName = currentRoadName;
    }

    /**
     * Returns null until setCurrentRoadName runs; setText does not change this value.
     */
    public String getCurrentRoadName() {
        return currentRoadName;
    }
}
