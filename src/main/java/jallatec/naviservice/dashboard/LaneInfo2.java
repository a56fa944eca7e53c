/*
 * Immutable value for one lane in the dashboard's lane guidance: its number, a lane background
 * icon id and an optional bitmap.
 */
package jallatec.naviservice.dashboard;

import android.graphics.Bitmap;

import com.jallatec.xui.adaptapi.diminteraction.INaviInteraction;

class LaneInfo2 implements INaviInteraction.ILaneInfo {
    /**
     * NavigationInfo sets this to the lane's index after sorting, starting at 0.
     */
    private int laneNumber;
    private int laneBackIconId;
    /**
     * NavigationInfo passes null here on every construction, so readers of its lanes get only the
     * icon id.
     */
    private Bitmap laneBackIcon;

    /**
     * 构造车道信息实例
     *
     * @param laneNumber      车道编号
     * @param laneBackIconId  车道线图标ID
     * @param laneBackIconBmp 车道线图标资源图片
     */
    public LaneInfo2(int laneNumber, int laneBackIconId, Bitmap laneBackIconBmp) {
        this.laneNumber = laneNumber;
        this.laneBackIconId = laneBackIconId;
        this.laneBackIcon = laneBackIconBmp;
    }

    @Override
    public int getLaneNumber() {
        return laneNumber;
    }

    @Override
    public int getLaneBackIconId() {
        return laneBackIconId;
    }

    @Override
    public Bitmap getLaneBackIcon() {
        return laneBackIcon;
    }

}
