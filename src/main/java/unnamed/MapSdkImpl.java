/*
 * Singleton core that sends JSON requests to the map service through MapServiceManager and matches
 * replies back to callers. init must run first. It stores the Context whose package name goes into
 * every request, wires MessageReceiver and ServiceStateDispatcher into MapServiceManager, and
 * starts the service. sendRequest tags each message with a fresh requestCode and, unless the
 * CallbackInfo asks for an immediate answer, parks the CallbackInfo in pendingCallbacks.
 * handleResponse later removes it by the reply's responseCode and builds either a success model,
 * by reflection, or an ErrorResponseModel.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.autonavi.amapauto.callback.Callback;
import com.autonavi.amapauto.mapsdk.model.BaseResponseModel;
import com.autonavi.amapauto.mapsdk.model.ErrorResponseModel;
import com.jallatec.navi.callback.Lifecycle;
import com.jallatec.navi.callback.MapEventListener;
import com.jallatec.navi.model.ResultInfo;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地图SDK的Impl类
 *
 */
public class MapSdkImpl {

	public Context context;
	public Lifecycle listener;
	public String justTestRequestCode;
	/**
	 * The first generated requestCode is "101", because incrementAndGet adds one before returning;
	 * codes are unique only within one process run.
	 */
	public static final AtomicInteger requestCounter = new AtomicInteger(100);

	/**
	 * 请求缓存，用于根据requestCode匹配
	 */
	public final Map<String, CallbackInfo> pendingCallbacks = new HashMap<>();
	/**
	 * Both handlers hold this instance and call back into it; they are created in the constructor
	 * so that init can register them.
	 */
	public final ServiceStateListener serviceStateListener;
	public Callback messageReceiver;

	public MapSdkImpl() {
		serviceStateListener = new ServiceStateDispatcher(this);
		messageReceiver = new MessageReceiver(this);
	}

	/**
	 * This is a one-shot override: a "requestCodeJustTest" meta-data value replaces the generated
	 * code for the next sendRequest only.
	 */
	public void loadJustTestRequestCode(Bundle metaData) {
		if (metaData != null) {
			justTestRequestCode = metaData
					.getString("requestCodeJustTest");
		}
	}

	public static MapSdkImpl getInstance() {
		return SdkHolder.getInstance();
	}

	/**
	 * This must be called before sendRequest, which reads context for the package name.
	 */
	public void init(final Context context, final Lifecycle listener) {
		this.context = context;
		this.listener = listener;

		MapServiceManager.getInstance().setMessageCallback(messageReceiver);
		MapServiceManager.getInstance().setServiceStateListener(serviceStateListener);
		MapServiceManager.getInstance().init(context);
		MapServiceManager.getInstance().getInnerVersion();
		AutoMapLogger.logInfo("MapSDKImpl",
				"Inner Version:1.0.463.3eea1a184f258f941e2135e1482630c6c69af39e");

		AutoWidgetManager.getInstance().init(context.getApplicationContext());
	}

	public void setMapEventListener(MapEventListener listener) {
		DispatchRouter.setMapEventListener(listener);
	}

	/**
	 * Returns true once MapServiceManager holds a service object.
	 */
	public boolean isReady() {
		return MapServiceManager.getInstance().getService() != null;
	}

	public void destroy() {
		MapServiceManager.getInstance().release();

		AutoWidgetManager.getInstance().destroy();
	}

	public void sendRequest(int protocolId, JSONObject requestData,
			CallbackInfo callbackInfo) {
		if (requestData == null) {
			throw new IllegalArgumentException("requestData == null");
		}
		JsonDataModel jsonDataModel = new JsonDataModel();
		jsonDataModel.setProtocolId(protocolId);
		jsonDataModel.setMessageType("request");
		jsonDataModel.setNeedResponse(true);
		jsonDataModel.setRequestAuthor(this.context.getPackageName());
		jsonDataModel.setVersionName("AutoMapSDK_1.0.10_1234");
		jsonDataModel.setData(requestData);

		//使用 AtomicInteger生成唯一的requestCode
		String requestCode;

		if (TextUtils.isEmpty(justTestRequestCode)) {
			requestCode = "" + requestCounter.incrementAndGet();
		} else {
			AutoMapLogger.logInfo("MapSDKImpl", "mRequestCodeJustTest:" + justTestRequestCode);
			requestCode = justTestRequestCode;
			// Clearing the override makes later requests fall back to the counter.
			justTestRequestCode = null;
		}

		jsonDataModel.setRequestCode(requestCode);

		// Immediate mode never registers a pending callback, so any reply to a message sent here
		// finds no match in handleResponse and is only logged. For example, resultCode 10000 sends
		// the message and reports success at once, while any other code skips sending and reports
		// an error.
		if (callbackInfo != null && callbackInfo.immediate) {
			if (callbackInfo.resultCode == 10000) {
				MapServiceManager.getInstance().send(jsonDataModel.toString());
			}
			immediateResponseMapSDK(callbackInfo, requestCode);
		} else if (callbackInfo != null) {
			// The entry is registered before sending so that a fast reply cannot arrive ahead of
			// it; the same lock guards the removal in handleResponse.
			synchronized (pendingCallbacks) {
				pendingCallbacks.put(jsonDataModel.getRequestCode(), callbackInfo);
			}
			MapServiceManager.getInstance().send(jsonDataModel.toString());
		} else {
			// Without a CallbackInfo nothing is registered, so any reply is logged as unmatched.
			MapServiceManager.getInstance().send(jsonDataModel.toString());
		}
	}

	public void sendRequestText(int protocolId, String requestString,
			CallbackInfo callbackInfo) {
		JSONObject requestData;
		try {
			// An empty or null string is sent as an empty object. Unparseable text is dropped
			// after the stack trace is printed, and the callback is never called.
			requestString = TextUtils.isEmpty(requestString) ? "{}" : requestString;
			requestData = new JSONObject(requestString);
		} catch (JSONException e) {
			e.printStackTrace();
			return;
		}
		sendRequest(protocolId, requestData, callbackInfo);
	}

	public final void handleResponse(JsonDataModel jsonDataModel) {
		CallbackInfo callbackInfo;
		synchronized (pendingCallbacks) {
			// Because the entry is removed on lookup, each requestCode is answered once; a
			// duplicate reply finds nothing and is logged as unmatched.
			callbackInfo = pendingCallbacks.remove(jsonDataModel.getResponseCode());
		}
		if (callbackInfo != null && jsonDataModel.getData() != null) {
			// A missing resultCode reads as -1 and so takes the error branch.
			int resultCode = jsonDataModel.getData().optInt("resultCode", -1);
			if (resultCode == 10000) {
				Class<? extends BaseResponseModel> modelClass = callbackInfo.modelClass;
				ResultInfo model;
				try {
					// The model class needs a public constructor taking a JSONObject, and its
					// instances must be ResultInfo. Otherwise the exception is logged and neither
					// onSuccess nor onError runs.
					Constructor<?> constructor = modelClass.getConstructor(JSONObject.class);
					model = (ResultInfo) constructor.newInstance(jsonDataModel.getData());
					if (model.getExtras() != null) {
						model.getExtras().putString("requestCode", jsonDataModel.getResponseCode());
					}

					if (model instanceof BaseResponseModel) {
						((BaseResponseModel) model).setInnerDataBundle(callbackInfo.innerData);
					}

				} catch (Exception e) {
					AutoMapLogger.logError("MapSDKImpl", jsonDataModel.toString());
					e.printStackTrace();
					return;
				}
				AutoMapLogger.logResponse("onSuccess", callbackInfo.protocolId, "model=" + model.toString());
				callbackInfo.callback.onSuccess(model);
			} else {

				// Bundle.getString returns null when this key was never put into innerData, so the
				// error model then gets a null message.
				String message = callbackInfo.innerData.getString(Constants.errorMessageKey);
				ErrorResponseModel errorResponseModel = new ErrorResponseModel(jsonDataModel.getData(), message);
				if (errorResponseModel.getExtras() != null) {
					errorResponseModel.getExtras().putString("requestCode", jsonDataModel.getResponseCode());
				}
				AutoMapLogger.logResponse("onFail", callbackInfo.protocolId, "model=" + errorResponseModel.toString());
				callbackInfo.callback.onError(errorResponseModel);
			}
		} else {
			if (callbackInfo == null) {
				AutoMapLogger.logError("MapSDKImpl", "responseMessage not match callbackInfo");
			} else {
				if (jsonDataModel.getData() == null) {
					AutoMapLogger.logError("MapSDKImpl", "responseMessage jsonDataModel.getDataJsonObject() is null" +
							", callbackInfo.protocolId:" + callbackInfo.protocolId
							+
							" jsonDataModel.getProtocolId():" + jsonDataModel.getProtocolId());
				}
			}
		}
	}

	/**
	 * Answers a request locally from callbackInfo.resultCode, with no service reply. The success
	 * model is built from a one-field JSON object whose resultCode is the value returned by
	 * ErrorCodeMapper. In both branches the requestCode is copied into extras only when it is
	 * non-empty.
	 */
	public final void immediateResponseMapSDK(CallbackInfo callbackInfo, String requsetCode) {
		if (callbackInfo == null) {
			AutoMapLogger.logInfo("MapSDKImpl", "immediateResponseMapSDK, callbackInfo = null");
			return;
		}
		int resultCode = callbackInfo.resultCode;
		if (resultCode == 10000) {

			Class<? extends BaseResponseModel> modelClass = callbackInfo.modelClass;
			ResultInfo model;
			try {
				JSONObject jsonObject = new JSONObject("{resultCode:"
						+ ErrorCodeMapper.toInternalErrorCode(callbackInfo.resultCode) + "}");
				Constructor<?> constructor = modelClass.getConstructor(JSONObject.class);
				model = (ResultInfo) constructor.newInstance(jsonObject);

				if (!TextUtils.isEmpty(requsetCode) && model.getExtras() != null) {
					model.getExtras().putString("requestCode", "" + requsetCode);
				}
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
			AutoMapLogger.logResponse("onSuccess", callbackInfo.protocolId, "model=" + model.toString());
			callbackInfo.callback.onSuccess(model);
		} else {
			ErrorResponseModel model = new ErrorResponseModel(ErrorCodeMapper.toInternalErrorCode(resultCode));
			if (!TextUtils.isEmpty(requsetCode) && model.getExtras() != null) {
				model.getExtras().putString("requestCode", "" + requsetCode);
			}
			AutoMapLogger.logResponse("onFail", callbackInfo.protocolId, "model=" + model.toString());
			callbackInfo.callback.onError(model);
		}
	}

	/**
	 * Incoming "request" and "requestsync" messages end in these two methods and are not
	 * processed.
	 */
	public final void onRequestSync() {
	}

	public final void onRequest() {
	}

	/**
	 * These static accessors are what MessageReceiver and ServiceStateDispatcher use to reach the
	 * instance.
	 */
	public static Lifecycle getListener(MapSdkImpl mapSdkImpl) {
		return mapSdkImpl.listener;
	}

	public static void handleResponse(MapSdkImpl mapSdkImpl, JsonDataModel jsonDataModel) {
		mapSdkImpl.handleResponse(jsonDataModel);
	}

	public static void handleRequest(MapSdkImpl mapSdkImpl, JsonDataModel jsonDataModel) {
		mapSdkImpl.onRequest();
	}

	public static void handleRequestSync(MapSdkImpl mapSdkImpl, JsonDataModel jsonDataModel) {
		mapSdkImpl.onRequestSync();
	}

}
