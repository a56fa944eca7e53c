package com.baidu.naviauto.sdk.api;

/**
 * NaviautoAPIManager passes this type raw, so T is unchecked there. Error codes come from
 * CmdConstants$ErrorCode.
 */
public interface INaviautoAPICallback<T> {
	
	/**
	 * 返回成功时，返回具体封装的结果对象
	 * @param t 具体的结果，返回类型为<code>T</code>
	 */
	public void onSuccess(T t);
	
	/**
	 * 调用失败时，返回的错误码。错误码请参考<code>CmdConstants$ErrorCode</code>
	 * @param errCode 错误码
	 * @param errDetail 错误明细
	 */
	public void onFail(int errCode, String errDetail);
	
	/**
	 * 直接返回string类型的json，在上述接口无法满足条件下，调用
	 * @param jsonResult json结果
	 */
	public void onJsonResult(String jsonResult);
	
}
