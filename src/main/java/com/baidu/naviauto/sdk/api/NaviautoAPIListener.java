package com.baidu.naviauto.sdk.api;

/**
 * Unlike IOnMessageListener, onError here carries no token, so an error cannot be matched to a
 * token through this interface.
 */
public interface NaviautoAPIListener {
	
	/**
	 * 监听callback消息
	 * @param token 回调消息的token
	 * @param reqId 回调消息的reqId
	 * @param jsonResult 回调消息的结果
	 */
	public void onMsgArrive(String token, String reqId, String jsonResult);
	
	/**
	 * 监听推送消息
	 * @param token 推送消息的token
	 * @param jsonResult 推送消息的结果
	 */
	public void onPushMsg(String token, String jsonResult);
	
	/**
	 * 监听错误消息
	 * @param errorCode 错误码
	 * @param errorDetail 错误消息的详细信息
	 */
	public void onError(int errorCode, String errorDetail);
	
}
