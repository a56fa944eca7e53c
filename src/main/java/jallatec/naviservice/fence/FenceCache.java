/*
 * Mutable holder for one registered circle fence: the original NaviSetCircleFence request, plus
 * the center, radius, client pid and callbackId that FenceApiManager.buildFenceCache copies out of
 * it. FenceApiProxy keys fences by callbackId, groups them by clientPid, and compares centerLatLng
 * and radius to spot duplicates. The setters return void, so each field is set one call at a time.
 */
package jallatec.naviservice.fence;

import com.jallatec.sdk.navi.model.client.NaviSetCircleFence;

public class FenceCache {
    private boolean isHome;
    /**
     * Kept so fence events and remove results can refer back to the client's own request object.
     */
    private NaviSetCircleFence circleFence;
    private FenceLatLng centerLatLng;
    /**
     * Compared against metres from Location.distanceBetween; a fence is inside only when the
     * distance is strictly smaller.
     */
    private int radius;
    private int clientPid;
    private int callbackId;
    private String fenceId;
    private String customId ;


    public boolean isHome() {
        return isHome;
    }

    public NaviSetCircleFence getCircleFence() {
        return circleFence;
    }

    public void setCircleFence(NaviSetCircleFence circleFence) {
        this.circleFence = circleFence;
    }

    public FenceLatLng getCenterLatLng() {
        return centerLatLng;
    }

    public void setCenterLatLng(FenceLatLng centerLatLng) {
        this.centerLatLng = centerLatLng;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getClientPid() {
        return clientPid;
    }

    public void setClientPid(int clientPid) {
        this.clientPid = clientPid;
    }

    public int getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(int callbackId) {
        this.callbackId = callbackId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    /**
     * Used in the proxy's and manager's debug logs.
     */
    @Override
    public String toString() {
        return "FenceCache{" +
                "isHome=" + isHome +
                ", circleFence=" + circleFence +
                ", centerLatLng=" + centerLatLng +
                ", radius=" + radius +
                ", clientPid=" + clientPid +
                ", callbackId=" + callbackId +
                ", fenceId='" + fenceId + '\'' +
                ", cumstomId='" + customId + '\'' +
                '}';
    }
}
