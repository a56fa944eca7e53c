/*
 * Mutable bean for a configuration entry plus highway facility details: service areas, entry, gate
 * and exit. Every field is private with a setter. Only name, enabled, type, extraIds, the first
 * service area's name and distance, highway and canShowTypes can be read back. Array fields are
 * kept by reference in both directions, so a getter hands out the same array its setter received,
 * and edits made through either side are shared.
 */
package com.baidu.navisdk.hudsdk;

public class NavConfig {
    private String name;
    private boolean enabled;
    private int type;
    private String summary;
    private String label;
    private String description;
    private String hint;
    private String alias;
    private String unit;
    private String icon;
    private String note;
    private int priority;
    private int level;
    private int order;
    private int mode;
    /**
     * Null until setExtraIds is called; no default empty array is created.
     */
    private int[] extraIds;

    public NavConfig() {
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns false until setEnabled(true) is called, because the field starts at Java's default.
     */
    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int[] getExtraIds() {
        return this.extraIds;
    }

    /**
     * Keeps the caller's array itself, so later edits by the caller show through getExtraIds.
     */
    public void setExtraIds(int[] extraIds) {
        this.extraIds = extraIds;
    }

    private String serviceAreaName;
    /**
     * Distances are plain ints with no unit or sign check, so a negative value is stored
     * unchanged.
     */
    private int serviceAreaDistance;
    private String directions;
    private boolean highway;
    /**
     * A second slot lets two service areas be carried at once. It is independent of the first, and
     * nothing orders the two by distance.
     */
    private String secondServiceAreaName;
    private int secondServiceAreaDistance;
    private String entryName;
    private int entryDistance;
    private String gateName;
    private int gateDistance;
    private String exitName;
    private int exitDistance;
    private String exitFastName;
    private String exitCode;
    private String exitFastCode;
    private int[] canShowTypes;

    public void setServiceAreaName(String serviceAreaName) {
        this.serviceAreaName = serviceAreaName;
    }

    public void setServiceAreaDistance(int serviceAreaDistance) {
        this.serviceAreaDistance = serviceAreaDistance;
    }

    public void setDirections(String directions) {
        this.directions = directions;
    }

    public void setHighway(boolean highway) {
        this.highway = highway;
    }

    public void setSecondServiceAreaName(String secondServiceAreaName) {
        this.secondServiceAreaName = secondServiceAreaName;
    }

    public void setSecondServiceAreaDistance(int secondServiceAreaDistance) {
        this.secondServiceAreaDistance = secondServiceAreaDistance;
    }

    public void setEntryName(String entryName) {
        this.entryName = entryName;
    }

    public void setEntryDistance(int entryDistance) {
        this.entryDistance = entryDistance;
    }

    public void setGateName(String gateName) {
        this.gateName = gateName;
    }

    public void setGateDistance(int gateDistance) {
        this.gateDistance = gateDistance;
    }

    public void setExitName(String exitName) {
        this.exitName = exitName;
    }

    public void setExitDistance(int exitDistance) {
        this.exitDistance = exitDistance;
    }

    public void setExitFastName(String exitFastName) {
        this.exitFastName = exitFastName;
    }

    public void setExitCode(String exitCode) {
        this.exitCode = exitCode;
    }

    public void setExitFastCode(String exitFastCode) {
        this.exitFastCode = exitFastCode;
    }

    public void setCanShowTypes(int[] canShowTypes) {
        this.canShowTypes = canShowTypes;
    }

    public String getServiceAreaName() {
        return serviceAreaName;
    }

    public int getServiceAreaDistance() {
        return serviceAreaDistance;
    }

    /**
     * Returns false unless setHighway(true) was called.
     */
    public boolean isHighway() {
        return highway;
    }

    /**
     * Returns the stored array, not a copy, or null if setCanShowTypes was never called.
     */
    public int[] getCanShowTypes() {
        return canShowTypes;
    }
}
