/*
 * Carries one guidance payload as a mutable holder. Display data such as position, width, colour,
 * visibility and highlight are public fields written directly, while most text fields are private
 * behind setters. Array fields are plain public references, so a caller that edits an array after
 * assigning it also changes this object. Nothing is validated or defaulted beyond Java's zero,
 * false and null.
 */
package com.baidu.navisdk.hudsdk;

public class GuideInfo {
    public int type;
    public int x;
    public int y;
    public int width;
    /**
     * May be null, and its length is not checked against any other field.
     */
    public int[] offsets;
    public String detail;
    public int color;
    public boolean visible;
    public boolean highlighted;
    public int[] points;

    public int priority;
    public String label;
    public String iconName;
    /**
     * Coordinates are doubles with no range check, so out-of-range values are kept as given.
     */
    public double longitude;
    public double latitude;
    public int duration;

    private String title;
    private String subtitle;
    private String mainText;
    private String subText;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setMainText(String mainText) {
        this.mainText = mainText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getIconName() {
        return iconName;
    }

    /**
     * The fields from here on describe a turn maneuver and its lanes. laneCount is an independent
     * int and is not checked against the lengths of laneAdditionTypes or laneSignTypes.
     */
    public boolean straight;
    public String maneuverTips;
    public int maneuverId;
    public int ringFlag;
    public int laneCount;
    public int laneTotalAddType;
    public int[] laneAdditionTypes;
    public int[] laneSignTypes;
    public boolean followIsShow;
    public int nextTurnKind;
    public int distToNextGuidePoint;
    private String maneuverName;
    private int distance;
    private String nextRoadName;
    private String distanceText;
    private String actionText;
    private String targetText;
    private String suffixText;

    public void setManeuverName(String maneuverName) {
        this.maneuverName = maneuverName;
    }

    /**
     * Stores the int as given with no unit conversion or sign check, so getDistance returns
     * exactly what was set, negatives included.
     */
    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setNextRoadName(String nextRoadName) {
        this.nextRoadName = nextRoadName;
    }

    public void setDistanceText(String distanceText) {
        this.distanceText = distanceText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setTargetText(String targetText) {
        this.targetText = targetText;
    }

    public void setSuffixText(String suffixText) {
        this.suffixText = suffixText;
    }

    public String getManeuverName() {
        return maneuverName;
    }

    public int getDistance() {
        return distance;
    }

    public String getNextRoadName() {
        return nextRoadName;
    }

    public String getActionText() {
        return actionText;
    }

    public String getTargetText() {
        return targetText;
    }
}
