/*
 * Carries one location summary string tagged with the vendor id given to the constructor. The
 * setter returns this, so the summary can be set in the same expression that creates the event.
 */
package jallatec.naviservice.map.entity;

import jallatec.naviservice.map.entity.vendor.EventMapVendor;

public class MapCurrentLocSummaryInfo extends EventMapVendor {

    private String curLocSummaryInfo;

    public MapCurrentLocSummaryInfo(int mapVendor) {
        super(mapVendor);
    }

    public String getCurLocSummaryInfo() {
        return curLocSummaryInfo;
    }

    public MapCurrentLocSummaryInfo setCurLocSummaryInfo(String curLocSummaryInfo) {
        this.curLocSummaryInfo = curLocSummaryInfo;
        return this;
    }

    @Override
    public String toString() {
        // The summary is printed without quotes, so an unset value appears as the text null.
        return "MapCurrentLocSummaryInfo{" +
                "curLocSummaryInfo=" + curLocSummaryInfo +
                ", eventMapVendor=" + getEventMapVendor() +
                '}';
    }
}
