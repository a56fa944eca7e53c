package com.tencent.taes.api.open;

import com.tencent.taes.api.base.BaseApi;
import com.tencent.taes.framework.interfaces.IEventListener;

/**
 * Interface fields are implicitly public static final. The TAB_ values run from 0 to 5 and are the
 * flags openApp(int) accepts. As compile-time constants they are copied into calling code, so
 * renumbering one means rebuilding every caller. In setTeamTripTarget, log is the longitude and
 * lat is the latitude.
 */
public interface IOpenApi extends BaseApi {

    /// 用户中心页
    int TAB_PERSONAL = 0;
    /// 地图页
    int TAB_MAP = 1;
    /// 音乐页
    int TAB_MUSIC = 2;
    /// 场景页
    int TAB_SCENE = 3;
    /// AIBoard页
    int TAB_AI_BOARD = 4;
    /// 微车主页
    int TAB_WECAR_HOME = 5;

    /**
     * exit target page
     *
     * @param page target page
     */
    void closePage(String page);

    /**
     * 结束Activity栈
     *
     * @param allowResume 是否允许切换到其他页面后, 恢复之前的主页面
     */
    void exitApp(boolean allowResume);

    /**
     * 订阅事件
     *
     * @param topic 订阅主题
     * @param msg   事件监听器
     */
    void subscribe(String topic, IEventListener msg);

    /**
     * 取消订阅事件
     *
     * @param topic    订阅主题
     * @param listener 事件监听器
     */
    void unsubscribe(String topic, IEventListener listener);

    /**
     * 打开app并指定默认tab，参数为{@link #TAB_PERSONAL}等
     *
     * @param tabFlag tag flag
     */
    void openApp(int tabFlag);

    /**
     * 打开app
     */
    void openApp();

    /**
     * 创建组队仓
     */
    void createTeamTrip();

    /**
     * 加入组队仓
     *
     * @param isDriver 是否是驾驶员
     * @param tripId   仓id
     */
    void joinTeamTrip(boolean isDriver, String tripId);

    /**
     * 退出组队仓
     *
     * @param isDriver 是否是驾驶员身份
     */
    void exitTeamTrip(boolean isDriver);

    /**
     * 注册当前路线引导的目的地
     *
     * @param lat      纬度
     * @param log      经度
     * @param poiName  商户名称
     * @param poiClass 商户类别
     */
    void setTeamTripTarget(double lat, double log, String poiName, String poiClass);

    /**
     * 是否显示状态栏
     *
     * @param show true 代表显示, false 代表不显示
     */
    void showStatusBar(boolean show);

    /**
     * 是否显示导航栏
     *
     * @param show true 代表显示, false 代表不显示
     */
    void showNavigationBar(boolean show);

    /**
     * 获取主应用的版本号
     *
     * @return 版本号
     */
    long getAppVersionCode();

    /**
     * 获取主应用的版本名
     *
     * @return 版本名
     */
    String getAppVersionName();
}
