package com.baidu.naviauto.sdk.api;

import android.content.Context;

/**
 * NaviautoAPIManager implements this interface and forwards to another implementation, so a new
 * method must be added in both classes. sendNotification returns the reply JSON directly, while
 * sendRequest returns a message id.
 */
public interface INaviautoAPI {

	/**
	 * 反初始化SDK
	 */
	public void uninit();
	
	/**
	 * 解除绑定
	 */
	public void unLinkDeath();
	
	/**
	 * 设置是否向目标进程发送ping信息
	 * @param isAlive true: 可发送唤活消息； false: 不可发送唤活消息
	 */
	public void setIsAlive(boolean isAlive);
	
	/**
	 * 初始化SDK
	 */
	public void init(Context mContext, String mAppID, String mSk);
	
	/**
	 * 服务是否已连接
	 */
	public boolean isServiceConnected();
	
	/**
	 * 发送无回包消息到地图
	 * @param cmd 命令行
	 * @param data 请求数据的json格式
	 * @return 返回的json数据
	 */
	public String sendNotification(String cmd, String data);
	
	/**
	 * 发送回包消息到地图
	 * @param cmd 命令行
	 * @param data 请求数据的json格式
	 * @param callback 请求结果的监听器
	 * @return 发送的消息id
	 */
	public String sendRequest(String cmd, String data, INaviautoAPICallback callback);
	
	/**
	 * 注册推送消息监听器
	 * @param listener 推送消息的监听器
	 */
	public void registerMessageListener(NaviautoAPIListener listener);
	
	/**
	 * 反注册推送消息监听器
	 * @param listener 推送消息的监听器
	 */
	public void unregisterMessageListener(NaviautoAPIListener listener);
	
	/**
	 * 当前是否在导航中
	 */
	public boolean isNaviRunning();
	
}
