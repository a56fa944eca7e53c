package com.tencent.taes.api.moss;

import android.content.Context;
import android.os.RemoteException;

import com.tencent.mosssdk.IInvokeChannelClient;
import com.tencent.taes.api.base.BaseApi;
import com.tencent.taes.api.moss.bean.MiniAppInfo;
import com.tencent.taes.api.moss.bean.MossAppList;
import com.tencent.taes.api.moss.bean.MossAudioBean;
import com.tencent.taes.api.moss.bean.MossLabel;
import com.tencent.taes.api.moss.listener.ICallBack;
import com.tencent.taes.api.moss.listener.IMinAppFrontListener;
import com.tencent.taes.api.moss.listener.IWeCarMasCallback;
import com.tencent.taes.local.api.moss.IMossRequestCallback;
import com.tencent.taes.remote.api.IServerConnectListener;

import java.util.List;

/**
 * moss 服务提供的相关能力
 *
 */
public interface IWeCarMasApi extends BaseApi {
    /**
     * 注册内部callback
     *
     * @param weCarMasCallback
     */
    void registerMossCallback(IWeCarMasCallback weCarMasCallback);

    /**
     * 反注册内部callback
     */
    void unRegisterMossCallback();

    /**
     * 注册外部点击返回后执行操作的callback
     *
     * @param imListener
     */
    void setIMinAppFrontListener(IMinAppFrontListener imListener);

    /**
     * 注册连接服务器supply监听,并开启连接
     *
     * @param context
     */
    void registerConnection(Context context);

    /**
     * 注销连接服务器supply监听
     */
    void unRegisterConnection();

    /**
     * 打开mossApp入口
     *
     * @param appId
     * @param path
     */
    void openMossApp(String appId, String path);

    /**
     * 打开mossApp入口, 传入type参数
     *
     * @param appId
     * @param path
     * @param type 打开方式
     */
    void openMossApp(String appId, String path, int type);

    /**
     * 以窗口模式打开mossApp入口
     *
     * @param appId
     * @param uri
     * @param position_x x轴坐标
     * @param position_y y轴坐标
     * @param size    小程序窗口的大小
     */
    void openMossInSystemDialog(String appId, String uri, int position_x, int position_y, int size);

    /**
     * close moss service
     */
    void closeMossApp();

    /**
     * 触发相应事件
     *
     * @param eventName
     * @param params
     * @throws RemoteException
     */
    void emitEvent(String eventName, String params) throws RemoteException;

    /**
     * 控制媒体切换
     * @param event String 事件
     * @return true
     *  操控命令执行成功
     * false
     *  操控命令执行失败
     */
    boolean operationMedia(String event);

    /**
     * 获取媒体信息
     * @return MossAudioBean
     */
    MossAudioBean getMossAudioBean();

    /**
     * 回退
     */
    void backAppToBackground();

    /**
     * 获取mossApp入口是否已经打开
     *
     * @param appId
     * @return
     */
    boolean isMiniProgramOpened(String appId);

    /**
     * 判断mossApp入口是否在前台
     *
     * @param appId
     * @return
     */
    boolean isMossAppForeground(String appId);

    /**
     * 获取mossApp 入口是否在登陆状态
     *
     * @param appId
     * @return
     */
    boolean isLogin(String appId);

    /**
     * 判断当前mossApp入口是否可以打开
     *
     * @param appId
     * @return
     */
    boolean canMossAppOpen(String appId);

    /**
     * 播放音频
     */
    void play();

    /**
     * 暂停播放音频
     */
    void pause();

    /**
     * 跳到下一首音频
     */
    void next();

    /**
     * 跳到上一首音频
     */
    void prev();

    /**
     * 注册mossCallbackClient
     *
     * @param mossCallbackClient
     */
    void registerClient(IInvokeChannelClient mossCallbackClient) throws RemoteException;

    /**
     * 反注册mossCallbackClient
     */
    void unregisterClient() throws RemoteException;

    /**
     * 加载所有minApp列表(请求)
     *
     * @param request
     */
    void loadAllAppsFromNet(IMossRequestCallback<MiniAppInfo> request);

    /**
     * 加载所有minApp列表(缓存)
     *
     * @param request
     */
    void loadAllAppsFromCache(IMossRequestCallback<MiniAppInfo> request);

    /**
     * 获取最近应用使用记录
     *
     * @param request
     */
    void getRecentAppList(IMossRequestCallback<String> request);

    /**
     * 获取所有标签
     *
     * @return 标签列表
     */
    List<MossLabel> getMossLabel();

    /**
     * 获取标签下的所有应用列表
     *
     * @param labelId 标签组件ID
     * @return 标签下的所有应用列表
     */
    List<MiniAppInfo> searchAppListFromLabel(int labelId);

    /**
     * 获取大家正在听推荐数据
     *
     * @param request
     */
    void requestRecommendAppList(IMossRequestCallback<MiniAppInfo> request);

    /**
     * lbs推荐数据
     */
    void requestLbsRecommend(ICallBack<String> request);

    /**
     * 某个app数据推荐
     */
    void requestDetailRecommendAppList(IMossRequestCallback<MossAppList> request);

    /**
     * 判断当前策略是否支持 custom 类型
     *
     * @return 是否支持
     */
    boolean isMiniProgramPlay();

    /**
     * 判断当前媒体类型
     *
     * @return 媒体类型
     */
    int getMediaType();

    /**
     * 判断是否是最后一首音频
     *
     * @return true  是最后一首音频
     * false 不是最后一首音频
     */
    boolean isLastMediaOfPlayList();

    /**
     * 判断当前是否是第一首音频
     *
     * @return true  是第一首音频
     * false 不是第一首音频
     */
    boolean isFirstMediaOfPlayList();

    /**
     * 判断offset是否超出当前媒体的进度范围
     * @param offset int offset的相对偏移量
     */
    boolean isForwardOutOfRange(int offset);

    /**
     * 进度条播放到指定位置，
     * 同isForwardOutOfRange方法配合使用
     * */
    IWeCarMasApi strTargePos(int position);
    /**
     * 进度条播放到指定偏移量，相对于当前位置的偏移量
     * 同 isForwardOutOfRange方法配合使用
     * */
    IWeCarMasApi targeToffet(int offset);

    /**
     * 打开微信绑定页面
     **/
    void startWeChatBindActivity();

    /**
     * 注册连接服务器监听
     *
     * @param serverConnectListener
     */
    void registerConnectListener(IServerConnectListener serverConnectListener);

    /**
     * 反注册连接服务器监听
     *
     * @param serverConnectListener
     */
    void unregisterConnectListener(IServerConnectListener serverConnectListener);

    /**
     * 是否支持指定的属性
     * @param property 所要判断的属性
     * @return 指定属性是否支持
     */
    int isSupportOperation(int property);

    /**
     * 获取Moss的初始化状态
     */
    boolean isMossInited();

}
