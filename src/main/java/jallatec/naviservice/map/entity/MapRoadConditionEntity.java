/*
 * Describes road condition along a route for one map vendor. It holds a segment count, distances
 * and an enabled flag, plus a list of per-segment entries held in the nested TmcInfoBean. Apart
 * from the segment number, each segment entry stores its values as strings, so any arithmetic on
 * them needs parsing first. equals compares only part of the outer state, and toString omits the
 * vendor id.
 */
package jallatec.naviservice.map.entity;

import jallatec.naviservice.map.entity.vendor.EventMapVendor;

import java.util.List;

public class MapRoadConditionEntity extends EventMapVendor {

    /**
     * 路段数量、已行驶距离、剩余距离、总距离
     * tmc_segment_enabled //路段tmc信息是否启用
     */
    private int tmc_segment_size;
    /**
     * Nothing ties finish_distance plus residual_distance to total_distance. For example, 3000,
     * 7000 and 10000 add up only if the producer sets them that way.
     */
    private int finish_distance;
    private int residual_distance;
    private int total_distance;

    private boolean tmc_segment_enabled;
    /**
     * Null until setTmc_info runs, stored by reference, and its length is not checked against
     * tmc_segment_size.
     */
    private List<TmcInfoBean> tmc_info;


    public MapRoadConditionEntity(int mapVendor) {
        super(mapVendor);
    }

    public int getTmc_segment_size() {
        return tmc_segment_size;
    }

    public void setTmc_segment_size(int tmc_segment_size) {
        this.tmc_segment_size = tmc_segment_size;
    }

    public int getFinish_distance() {
        return finish_distance;
    }

    public void setFinish_distance(int finish_distance) {
        this.finish_distance = finish_distance;
    }

    public int getResidual_distance() {
        return residual_distance;
    }

    public void setResidual_distance(int residual_distance) {
        this.residual_distance = residual_distance;
    }

    public int getTotal_distance() {
        return total_distance;
    }

    public void setTotal_distance(int total_distance) {
        this.total_distance = total_distance;
    }

    public boolean isTmc_segment_enabled() {
        return tmc_segment_enabled;
    }

    public void setTmc_segment_enabled(boolean tmc_segment_enabled) {
        this.tmc_segment_enabled = tmc_segment_enabled;
    }

    public List<TmcInfoBean> getTmc_info() {
        return tmc_info;
    }

    public void setTmc_info(List<TmcInfoBean> tmc_info) {
        this.tmc_info = tmc_info;
    }


    @Override
    public boolean equals(Object o) {
        // Takes an identity shortcut first, then requires an exact class match, so a subclass
        // instance never equals a MapRoadConditionEntity.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MapRoadConditionEntity entity = (MapRoadConditionEntity) o;

        // Only four values decide equality: the enabled flag, the segment count, the total
        // distance and the residual distance. Two entities that differ only in finish_distance,
        // tmc_info or vendor id compare equal.
        if (tmc_segment_enabled != entity.tmc_segment_enabled) return false;
        if (tmc_segment_size != entity.tmc_segment_size) return false;
        if (total_distance != entity.total_distance) return false;
        return residual_distance == entity.residual_distance;
    }

    @Override
    public String toString() {
        // Prints the segment list through the list's toString, and so through each TmcInfoBean's
        // toString, but leaves out the vendor id.
        return "MapRoadConditionEntity{" +
                "tmc_segment_size=" + tmc_segment_size +
                ", finish_distance=" + finish_distance +
                ", residual_distance=" + residual_distance +
                ", total_distance=" + total_distance +
                ", tmc_segment_enabled=" + tmc_segment_enabled +
                ", tmc_info=" + tmc_info +
                '}';
    }

    /**
     * Represents one segment of the route. Every field except the segment number is a String, so
     * percent, distance, status and travel time arrive unparsed.
     */
    public static class TmcInfoBean {

        private int tmc_segment_number;
        private String tmc_segment_percent;
        private String tmc_segment_distance;
        private String tmc_status;
        private String tmc_traveltime;

        public int getTmc_segment_number() {
            return tmc_segment_number;
        }

        public void setTmc_segment_number(int tmc_segment_number) {
            this.tmc_segment_number = tmc_segment_number;
        }

        public String getTmc_segment_percent() {
            return tmc_segment_percent;
        }

        public void setTmc_segment_percent(String tmc_segment_percent) {
            this.tmc_segment_percent = tmc_segment_percent;
        }

        public String getTmc_segment_distance() {
            return tmc_segment_distance;
        }

        public void setTmc_segment_distance(String tmc_segment_distance) {
            this.tmc_segment_distance = tmc_segment_distance;
        }

        public String getTmc_status() {
            return tmc_status;
        }

        public void setTmc_status(String tmc_status) {
            this.tmc_status = tmc_status;
        }

        public String getTmc_traveltime() {
            return tmc_traveltime;
        }

        public void setTmc_traveltime(String tmc_traveltime) {
            this.tmc_traveltime = tmc_traveltime;
        }

        @Override
        public String toString() {
            // String fields are printed without quotes, so a null and the literal text null look
            // the same.
            return "TmcInfoBean{" +
                    "tmc_segment_number=" + tmc_segment_number +
                    ", tmc_segment_percent=" + tmc_segment_percent +
                    ", tmc_segment_distance=" + tmc_segment_distance +
                    ", tmc_status=" + tmc_status +
                    ", tmc_traveltime=" + tmc_traveltime +
                    '}';
        }
    }
}
