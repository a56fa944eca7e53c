/*
 * Bundles an SDK NaviBaseModel with a time, a distance and a list of traffic entries for one
 * pushed route message. Only the model is set by the constructor; time and distance start at 0.0
 * and the list at null until their setters run. PushMsg casts its payload to this type for type 1
 * messages and reads the priority from the wrapped model.
 */
package jallatec.naviservice.map.entity;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import java.util.List;

public class NaviPushMSGRoute {
    private NaviBaseModel naviBaseModel;
    private double time;
    private double distance;
    /**
     * Package-private; setTmcInfoBeans stores the caller's list reference itself, so later changes
     * to that list show through getTmcInfoBeans.
     */
    List<MapRoadConditionEntity.TmcInfoBean> tmcInfoBeans;

    public NaviPushMSGRoute(NaviBaseModel naviBaseModel) {
        this.naviBaseModel = naviBaseModel;
    }


    public NaviBaseModel getNaviBaseModel() {
        return naviBaseModel;
    }

    public void setNaviBaseModel(NaviBaseModel naviBaseModel) {
        this.naviBaseModel = naviBaseModel;
    }

    public double getTime() {
        return time;
    }

    public void setTime(double time) {
        this.time = time;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public List<MapRoadConditionEntity.TmcInfoBean> getTmcInfoBeans() {
        return tmcInfoBeans;
    }

    public void setTmcInfoBeans(List<MapRoadConditionEntity.TmcInfoBean> tmcInfoBeans) {
        this.tmcInfoBeans = tmcInfoBeans;
    }

    @Override
    public String toString() {
        return "NaviPushMSGRoute{" +
                "naviBaseModel=" + naviBaseModel +
                ", time=" + time +
                ", distance=" + distance +
                ", tmcInfoBeans=" + tmcInfoBeans +
                '}';
    }
}
