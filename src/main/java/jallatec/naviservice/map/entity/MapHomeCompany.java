/*
 * Mutable data holder for a commute report, tied to the vendor id that is passed to
 * EventMapVendor. Fields start at zero or null and are filled by setters, and nothing checks that
 * size matches the length of tmcInfoBeans. toString lists every field plus the inherited vendor
 * value, which makes it suitable for logging.
 */
package jallatec.naviservice.map.entity;

import jallatec.naviservice.map.entity.vendor.EventMapVendor;

import java.util.List;

/**
 * Commute push (event 2011): the commute type (home or company), the total distance, the ETA and
 * the traffic bars of the route, as the vendor reported them.
 */
public class MapHomeCompany extends EventMapVendor {
    private int type;
    private int totaldistance;
    private float eta;
    /**
     * Set separately from tmcInfoBeans and never read back except by toString, since there is no
     * getter.
     */
    private int size;
    /**
     * The list reference is stored and returned as given, so callers share the same list, and null
     * stays null.
     */
    private List<MapRoadConditionEntity.TmcInfoBean> tmcInfoBeans;

    /**
     * The vendor id is handed to EventMapVendor and later shown through getEventMapVendor in
     * toString.
     */
    public MapHomeCompany(int mapVendor) {
        super(mapVendor);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTotaldistance() {
        return totaldistance;
    }

    public void setTotaldistance(int totaldistance) {
        this.totaldistance = totaldistance;
    }

    public float getEta() {
        return eta;
    }

    public void setEta(float eta) {
        this.eta = eta;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<MapRoadConditionEntity.TmcInfoBean> getTmcInfoBeans() {
        return tmcInfoBeans;
    }

    public void setTmcInfoBeans(List<MapRoadConditionEntity.TmcInfoBean> tmcInfoBeans) {
        this.tmcInfoBeans = tmcInfoBeans;
    }

    @Override
    public String toString() {
        return "MapHomeCompany{" +
                "type=" + type +
                ", totaldistance=" + totaldistance +
                ", eta=" + eta +
                ", size=" + size +
                ", tmcInfoBeans=" + tmcInfoBeans +
                ", eventMapVendor=" + getEventMapVendor() +
                '}';
    }
}
