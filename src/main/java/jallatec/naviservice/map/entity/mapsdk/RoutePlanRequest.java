/*
 * Route-planning parameter holding an action code, a strategy code, start and end POIs and a list
 * of via POIs. The list reference is stored, not copied, so later changes the caller makes to that
 * list show through getViaPois.
 */
package jallatec.naviservice.map.entity.mapsdk;

import android.os.Bundle;

import com.jallatec.navi.model.Poi;
import com.jallatec.navi.request.RoutePlanParam;

import java.util.List;

public class RoutePlanRequest implements RoutePlanParam {
    List<Poi> viaPois;
    Poi startPoi;
    Poi destPoi;
    int action;
    int strategy;

    public RoutePlanRequest(int action, int strategy, Poi startPoi, Poi destPoi, List<Poi> viaPois) {
        this.action = action;
        this.strategy = strategy;
        this.startPoi = startPoi;
        this.destPoi = destPoi;
        this.viaPois = viaPois;
    }

    /**
     * Returns the constructor's action argument, while getRouteType returns its strategy argument.
     * For example, new RoutePlanRequest(1, 4, ...) gives getStrategy() == 1 and getRouteType() ==
     * 4.
     */
    @Override
    public int getStrategy() {
        return action;
    }

    @Override
    public int getRouteType() {
        return strategy;
    }

    @Override
    public Poi getStartPoi() {
        return startPoi;
    }

    @Override
    public Poi getEndPoi() {
        return destPoi;
    }

    @Override
    public List<Poi> getViaPois() {
        return viaPois;
    }

    @Override
    public String toString() {
        return "MapSDKRoutePlanRequest{" +
                "mAction=" + action +
                ", mStrategy=" + strategy +
                ", mStartPoi=" + startPoi +
                ", mDestPoi=" + destPoi +
                ", mViaPois=" + viaPois +
                '}';
    }

    @Override
    public Bundle getExtras() {
        return null;
    }

    @Override
    public long getRequestTimeout() {
        return 0;
    }
}
