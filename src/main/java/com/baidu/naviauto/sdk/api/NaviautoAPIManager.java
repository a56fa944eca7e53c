/*
 * Gives applications a single process-wide entry point to the navigation service, delegating
 * transport and lifecycle to a NaviautoAPIManagerImpl. Each typed helper builds a small JSON
 * payload, usually {"type":n} from TYPE_PARAM_TEMPLATE, sends it with sendNotification, and reads
 * the reply's "result" field. A default of -1, false or "" stands in when the field is missing or
 * the reply cannot be parsed. The interface methods (init, uninit, the listener calls, setIsAlive,
 * unLinkDeath, isServiceConnected and isNaviRunning) forward unchanged to the same implementation
 * instance.
 */
package com.baidu.naviauto.sdk.api;

import android.content.Context;

import com.baidu.naviauto.sdk.core.impl.NaviautoAPIManagerImpl;
import com.baidu.naviauto.sdk.core.util.Logger;
import com.baidu.naviauto.sdk.core.util.SdkVersion;

import org.json.JSONObject;

/**
 * Naviauto SDK 对外公开的所有接口聚合在这里
 */
public class NaviautoAPIManager implements INaviautoAPI{
    /**
     * For example, formatting with 1 gives {"type":1}; %d accepts only integral values, so boolean
     * flags are mapped to 1 or 2 before formatting.
     */
    private static final String TYPE_PARAM_TEMPLATE = "{\"type\":%d}";
    /**
     * Created once in the private constructor, so every caller of getInstance shares one
     * implementation and its connection state.
     */
    private INaviautoAPI mAPI;
    private static final String TAG = NaviautoAPIManager.class.getSimpleName();
    /**
     * volatile makes the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile NaviautoAPIManager sAPIManager = null;

    private NaviautoAPIManager(){
        mAPI = new NaviautoAPIManagerImpl();
    }

    /**
     * The first null check avoids taking the lock after creation; the second, inside the lock,
     * stops two racing threads from each creating an instance.
     */
    public static NaviautoAPIManager getInstance(){
        if(null == sAPIManager){
            synchronized (NaviautoAPIManager.class){
                if(null == sAPIManager){
                    sAPIManager = new NaviautoAPIManager();
                }
            }
        }
        return sAPIManager;
    }

    /**
     * 退出地图
     */
    public void exitMap() {
        sendNotification(CmdConstants.CMD_EXITMAP, String.format(TYPE_PARAM_TEMPLATE, 1));
    }

    /**
     * 获取当前地图模式状态，白天黑夜模式, 跟随系统只返回对应白天黑夜模式
     * @return 默认返回-1， 0白天模式、1黑夜模式、2跟随系统、3自动
     */
    public int getDayNightMode() {
        // The reply is parsed as JSON; a null or non-JSON reply makes the JSONObject constructor
        // throw, and the catch returns -1, just as optInt does when "result" is missing. For
        // example, {"result":1} yields 1.
        String response = sendNotification(CmdConstants.CMD_GETDAYNIGHTMODE);
        try {
            JSONObject jsonObject = new JSONObject(response);
            return jsonObject.optInt("result", -1);
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
            return -1;
        }
    }

    /**
     * 获取最后的定位信息
     * @return 默认返回空字符串
     */
    public String getLastLocInfo() {
        String response = sendNotification(CmdConstants.CMD_GETLASTLOCATIONINFO);
        try{
            JSONObject j = new JSONObject(response);
            // optString gives "" when "result" is absent, so an empty return cannot be told apart
            // from a failed call.
            return j.optString("result", "");
        }catch(Exception e){
            Logger.e(TAG, e.getMessage());
            return "";
        }
    }

    /**
     * 获取地图SDK的设置对应方向的方式
     * @return 默认返回-1；1：自动，2：固定北上，3：手动，5：固定前上，6：跟车前上
     */
    public int getMapGuideStatus() {
        String response = sendNotification(CmdConstants.CMD_GETMAPGUIDESTATUS);
        try{
            JSONObject j = new JSONObject(response);
            return j.optInt("result", -1);
        }catch(Exception e){
            Logger.e(TAG, e.getMessage());
            return -1;
        }
    }

    /**
     * 获取地图SDK的显示状态
     * @return 默认返回-1， 1显示地图，2在后台，3,小size显示
     */
    public int getMapStatus() {
        String response = sendNotification(CmdConstants.CMD_GETMAPSTATUS);
        try{
            JSONObject j = new JSONObject(response);
            return j.optInt("result", -1);
        }catch(Exception e){
            Logger.e(TAG, e.getMessage());
            return -1;
        }
    }

    /**
     * 获取地图SDK的地图类型
     * @return 默认返回-1， 1为正常样式，2为模拟器视图，3为卫星视图，4为实时公交视图，5为跟车模式，6为黑夜模式
     */
    public int getMapType() {
        String response = sendNotification(CmdConstants.CMD_GETMAPTYPE);
        try{
            JSONObject j = new JSONObject(response);
            return j.optInt("result", -1);
        }catch(Exception e){
            Logger.e(TAG, e.getMessage());
            return -1;
        }
    }

    /**
     * 获取地图SDK的显示模式
     * 待导航：当地图处于“待命 - 未停车”和“待命 - 已停车”模式时返回1；当地图处于“路线预览”或“长途预览”模式时，返回3；当地图处于“巡航”模式时，返回5；当地图处于“导航 - 已停车”或“导航”模式时，返回8；当地图处于“模拟导航”或“模拟导航 - 已停车”模式时，返回9；当地图处于其他模式中
     * @return 默认返回-1， 1:待命-未停车， 2：待命-已停车， 3：路线预览， 4：长途预览， 5：巡航， 6：自由视图， 7：自由视图-已停车， 8：导航， 9：模拟导航， 10：导航-已停车， 11：模拟导航-已停车
     */
    public int getMapViewMode() {
        String response = sendNotification(CmdConstants.CMD_GETMAPVIEWMODE);
        try{
            JSONObject j = new JSONObject(response);
            return j.optInt("result", -1);
        }catch(Exception e){
            Logger.e(TAG, e.getMessage());
            return -1;
        }
    }

    /**
     * 获取地图SDK的缩放状态
     * @return 默认返回-1
     */
    public int getMapZoomStatus() {
        String response = sendNotification(CmdConstants.CMD_GETMAPZOOMSTATUS);
        try{
            JSONObject j = new JSONObject(response);
            return j.optInt("result", -1);
        }catch(Exception e){
            Logger.e(TAG, e.getMessage());
            return -1;
        }
    }

    /**
     * 获取当前道路限速
     * @return 默认返回-1，当前道路限速值(为-1 时为未获取到限速)
     */
    public int getRoadLimitSpeed() {
        String response = sendNotification(CmdConstants.CMD_GETROADLIMITSPEED);
        try{
            JSONObject j = new JSONObject(response);
            return j.optInt("result", -1);
        }catch(Exception e){
            Logger.e(TAG, e.getMessage());
            return -1;
        }
    }

    /**
     * 获取地图SDK的路线视图状态
     * @return 默认false
     */
    public boolean getRouteViewStatus() {
        String response = sendNotification(CmdConstants.CMD_GETROUTEVIEWSTATUS);
        try{
            JSONObject j = new JSONObject(response);
            // false is returned both when the service reports false and on any parse failure, so
            // callers cannot tell the two apart.
            return j.optBoolean("result", false);
        }catch(Exception e){
            Logger.e(TAG, e.getMessage());
            return false;
        }
    }

    /**
     * 获取地图SDK的路况开启状态
     * @return 默认false，true: 开启路况, false: 关闭路况
     */
    public boolean getTrafficStatus() {
        String response = sendNotification(CmdConstants.CMD_GETTRAFFICSTATUS);
        try{
            JSONObject j = new JSONObject(response);
            return j.optBoolean("result", false);
        }catch(Exception e){
            Logger.e(TAG, e.getMessage());
            return false;
        }
    }

    /**
     * 获取地图SDK的TTS合成引擎模式
     * @return 默认返回-1，0:当前TTS合成引擎模式为在线合成 1:当前TTS合成引擎模式为离线合成 2:当前TTS合成引擎模式为本地语音包合成 3:当前TTS合成引擎模式为智能合成
     */
    public int getTtsMode() {
        String response = sendNotification(CmdConstants.CMD_GETTTSMODE);
        try{
            JSONObject j = new JSONObject(response);
            return j.optInt("result", -1);
        }catch(Exception e){
            Logger.e(TAG, e.getMessage());
            return -1;
        }
    }

    /**
     * 获取当前SDK版本号
     * @return 当前SDK版本号
     */
    public String getVersion() {
        // Answered locally from SdkVersion, with no message sent to the service.
        return SdkVersion.getVersion();
    }

    /**
     * 用户是否设置过公司地址
     * @return 默认false，true: 设置过, false:未设置过
     */
    public boolean hasSetCompanyAddress() {
        // The same command serves both addresses; type 1 asks about company, and hasSetHomeAddress
        // sends type 0.
        String response = sendNotification(CmdConstants.CMD_GETHCSETTINGSTATUS, String.format(TYPE_PARAM_TEMPLATE, 1));
        try{
            JSONObject j = new JSONObject(response);
            return j.optBoolean("result", false);
        }catch(Exception e){
            Logger.e(TAG, e.getMessage());
            return false;
        }

    }
    /**
     * 用户是否设置过家的地址
     * @return 默认false，true: 设置过, false:未设置过
     */
    public boolean hasSetHomeAddress() {
        String response = sendNotification(CmdConstants.CMD_GETHCSETTINGSTATUS, String.format(TYPE_PARAM_TEMPLATE, 0));
        try{
            JSONObject j = new JSONObject(response);
            return j.optBoolean("result", false);
        }catch(Exception e){
            Logger.e(TAG, e.getMessage());
            return false;
        }

    }

    /**
     * Arguments pass through unchanged to the implementation.
     */
    public void init(Context context, String appId, String appKey){
        mAPI.init(context, appId, appKey);
    }

    /**
     * 静音状态获取
     * @return 默认false
     */
    public boolean isMapQuite() {
        String response = sendNotification(CmdConstants.CMD_IS_MAP_QUITE);
        try{
            JSONObject j = new JSONObject(response);
            return j.optBoolean("result", false);
        }catch(Exception e){
            Logger.e(TAG, e.getMessage());
            return false;
        }

    }

    /**
     * Delegates straight to the implementation rather than sending CMD_ISNAVIRUNNING and parsing a
     * reply here.
     */
    public boolean isNaviRunning(){
        return mAPI.isNaviRunning();
    }

    public boolean isServiceConnected(){
        return mAPI.isServiceConnected();
    }

    /**
     * 地图移动
     * @param offsetX 默认为0， X轴上的偏移
     * @param offsetY 默认为0， Y轴上的偏移
     */
    public void moveMap(int offsetX, int offsetY){
        // For example, moveMap(10, -5) sends {"offset_x":10,"offset_y":-5}.
        sendNotification(CmdConstants.CMD_SETMAPMOVE, String.format("{\"offset_x\":%d,\"offset_y\":%d}", offsetX, offsetY));
    }

    /**
     * 设置公司地址
     */
    public void openCompanySetting() {
        sendNotification(CmdConstants.CMD_SHOWHCSETTING, String.format(TYPE_PARAM_TEMPLATE, 1));
    }

    /**
     * 设置家的地址
     */
    public void openHomeSetting() {
        sendNotification(CmdConstants.CMD_SHOWHCSETTING, String.format(TYPE_PARAM_TEMPLATE, 0));
    }

    @Override
    public void registerMessageListener(NaviautoAPIListener listener) {
        mAPI.registerMessageListener(listener);
    }

    /**
     * 路径算路后，选择某条路径。
     * @param index 默认为0， 路径索引
     */
    public void selectRoute(int index){
        // The index goes out as the type field, for example 0 gives {"type":0}.
        sendNotification(CmdConstants.CMD_SELECTROUTE, String.format(TYPE_PARAM_TEMPLATE, index));
    }

    /**
     * 发送无回包消息<br>
     * @param method 调用接口的字符串,例如:IRouteCalculationInterface的路径规划接口名"cmd_routePlanByDest"
     * @return String
     */
    public String sendNotification(String method) {
        // Sends an empty string, never null, as data.
        return sendNotification(method, "");
    }

    /**
     * 发送无回包消息<br>
     * @param method 调用接口的字符串,例如:地图操作接口IMapContorInterface的"cmd_setMapMode"
     * @param data 调用接口的字符串序列化json数据
     * @return String
     */
    @Override
    public String sendNotification(String method, String data) {
        return mAPI.sendNotification(method, data);
    }

    /**
     * 发送回包消息<br>
     * @param method 调用接口的字符串,例如:导航接口的开始导航"cmd_startNavigation"
     * @return String
     */
    public String sendRequest(String method) {
        return sendRequest(method, "");
    }

    /**
     * 发送回包消息<br>
     * @param method 调用接口的字符串,例如：IRouteCalculationInterface的路径规划接口名"cmd_routePlanByDest"
     * @param data 调用接口的字符串序列化json数据
     * @return String
     */
    public String sendRequest(String method, String data) {
        // Passes a null callback, so the caller gets only the returned string from the
        // implementation.
        return mAPI.sendRequest(method, data, null);
    }

    @Override
    public String sendRequest(String method, String data, INaviautoAPICallback callback) {
        return mAPI.sendRequest(method, data, callback);
    }

    /**
     * 设置地图显示的白天黑夜模式
     * @param type 默认为0, 0白天模式;1黑夜模式;2跟随系统
     */
    public void setDayNightMode(int type) {
        sendNotification(CmdConstants.CMD_SETDAYNIGHTSETTING, String.format(TYPE_PARAM_TEMPLATE, type));
    }

    /**
     * 设置默认的算路偏好
     * @param calcPreference 默认为2, 0：推荐 2：高速优先 3：较少收费 4：不走高速 5：少走高速 6：大路优先 7：躲避拥堵
     * @return boolean true:设置成功， false：设置失败
     */
    public boolean setDefaultRoutePreference(int calcPreference) {
        // The preference value is sent unchecked, and the boolean comes from the reply's "result",
        // defaulting to false on any failure.
        String response = sendNotification(CmdConstants.CMD_SETDEFAULTROUTECALCPREFERENCE, String.format(TYPE_PARAM_TEMPLATE, calcPreference));
        try{
            JSONObject j = new JSONObject(response);
            return j.optBoolean("result", false);
        }catch(Exception e){
            Logger.e(TAG, e.getMessage());
            return false;
        }
    }

    /**
     * 打开或关闭电子狗
     * @param isOpen true为开启，false为关闭
     */
    public void setEleDogStatus(boolean isOpen){
        // true maps to 1 and false to 2; the service never receives 0 from this method.
        sendNotification(CmdConstants.CMD_HANDLEELEDOG, String.format(TYPE_PARAM_TEMPLATE, isOpen?1:2));
    }

    @Override
    public void setIsAlive(boolean isAlive){
        mAPI.setIsAlive(isAlive);
    }

    /**
     * 设定地图模式
     * @param mode 默认为0、faceNorth: 1, followCar: 2, manual: 3
     */
    public void setMapMode(int mode){
        sendNotification(CmdConstants.CMD_SETMAPMODE, String.format(TYPE_PARAM_TEMPLATE, mode));
    }

    /**
     * 设置静音状态
     * @return 默认false
     */
    public boolean setMapQuite() {
        // Sends no data, so the service receives no on or off value; the boolean return follows
        // the same false default as the other helpers.
        String response = sendNotification(CmdConstants.CMD_SET_MAP_QUITE);
        try{
            JSONObject j = new JSONObject(response);
            return j.optBoolean("result", false);
        }catch(Exception e){
            Logger.e(TAG, e.getMessage());
            return false;
        }
    }

    /**
     * 地图模式转换入口
     * @param mode 默认为0,路线预览 ，长途预览（路径算路后路线预览）
     */
    public void setNaviMode(int mode){
        sendNotification(CmdConstants.CMD_SETNAVIMODE, String.format(TYPE_PARAM_TEMPLATE, mode));
    }

    /**
     * Only toggles local logging through Logger; nothing is forwarded to the implementation or the
     * service.
     */
    public void setOpenLog(boolean isOpen){
        Logger.setEnabled(isOpen);
    }

    /**
     * 打开或关闭实时路况信息
     * @param isOpen 默认false，true: 打开路况, false:关闭路况
     */
    public void setTraffic(boolean isOpen){
        // Uses the same 1 for open and 2 for close mapping as setEleDogStatus.
        sendNotification(CmdConstants.CMD_SETTRAFFIC, String.format(TYPE_PARAM_TEMPLATE, isOpen?1:2));
    }

    /**
     * 设定TTS合成引擎模式
     * @param ttsMode 默认为0,0:当前TTS合成引擎模式为在线合成 1:当前TTS合成引擎模式为离线合成 2:当前TTS合成引擎模式为本地语音包合成 3:当前TTS合成引擎模式为智能合成
     */
    public void setTtsMode(int ttsMode){
        sendNotification(CmdConstants.CMD_SETTTSMODE, String.format(TYPE_PARAM_TEMPLATE, ttsMode));
    }

    @Override
    public void unLinkDeath() {
        mAPI.unLinkDeath();
    }

    @Override
    public void uninit(){
        mAPI.uninit();
    }

    @Override
    public void unregisterMessageListener(NaviautoAPIListener listener) {
        mAPI.unregisterMessageListener(listener);

    }
    /**
     * 地图放大
     */
    public void zoomIn(){
        // Scale type 1 zooms in; zoomOut below sends 2 with the same command.
        sendNotification(CmdConstants.CMD_SETMAPSCALE, String.format(TYPE_PARAM_TEMPLATE, 1));
    }
    /**
     * 地图缩小
     */
    public void zoomOut(){
        sendNotification(CmdConstants.CMD_SETMAPSCALE, String.format(TYPE_PARAM_TEMPLATE, 2));
    }
}
