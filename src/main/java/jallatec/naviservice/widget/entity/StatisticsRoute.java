/*
 * Collects a route's start and end POIs, route options, map vendor, start time and total duration
 * for statistics. The route id is derived once from these fields by assignGuidePrimaryId. The
 * vendor and POIs should be set before that call, because a nonzero id is never recomputed.
 */
package jallatec.naviservice.widget.entity;

import java.util.Arrays;

/**
 * 路线相关数据
 */
public class StatisticsRoute {

    private StatisticsPoiInfo startPoi; //起点
    private StatisticsPoiInfo endPoi;//终点
    private RouteOptions routeOptions; //路线选项
    private int mapVendor;//导航地图服务商
    private long startTime;//开始时间
    private long time;//总时长

    /**
     * 0 means not yet assigned; assignGuidePrimaryId replaces it only while it is 0.
     */
    private int guidePrimaryId = 0;//路线id

    public StatisticsPoiInfo getStartPoi() {
        return startPoi;
    }

    public void setStartPoi(StatisticsPoiInfo startPoi) {
        this.startPoi = startPoi;
    }

    public StatisticsPoiInfo getEndPoi() {
        return endPoi;
    }

    public void setEndPoi(StatisticsPoiInfo endPoi) {
        this.endPoi = endPoi;
    }

    public RouteOptions getRouteOptions() {
        return routeOptions;
    }

    public void setRouteOptions(RouteOptions routeOptions) {
        this.routeOptions = routeOptions;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getMapVendor() {
        return mapVendor;
    }

    public void setMapVendor(int mapVendor) {
        this.mapVendor = mapVendor;
    }

    public int getGuidePrimaryId() {
        return guidePrimaryId;
    }

    public void assignGuidePrimaryId() {
        if(guidePrimaryId == 0) {
            // Arrays.hashCode combines the element hashes, and a null POI hashes as 0. The current
            // millisecond makes the id differ between two routes with the same data. If the hash
            // comes out as 0, the next call computes it again.
            guidePrimaryId = Arrays.hashCode(new Object[]{System.currentTimeMillis(),mapVendor,startPoi,endPoi});
        }
    }



    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(" ,startPoiInfo:"+startPoi)
                .append(" ,endPoiInfo:"+endPoi)
                .append(" ,time:"+time)
                .append(" ,startTime:"+startTime)
                .append(" ,mapVendor:"+mapVendor)
                .append(" ,statisticsRouteData:"+(routeOptions != null ? routeOptions.toString() :""))
                .append(" ,mGuidePrimaryID:"+guidePrimaryId);
        return buffer.toString();
    }
}
