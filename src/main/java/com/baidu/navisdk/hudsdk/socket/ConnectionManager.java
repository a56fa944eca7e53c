/*
 * Drives one TCP connection to a HUD server from a single "connect" HandlerThread. init creates
 * that thread and ConnectHandler, and requestConnect only posts to it, so message-driven
 * connection work runs in order on one thread. A successful tryConnect starts the data dispatcher,
 * a reader thread and a writer handler, sends the handshake and arms a 60-second auth timeout. The
 * auth reply then either starts the 20-second heartbeat or disconnects. Read and send failures go
 * through reConnect, while failed connects, failed auth and exhausted retries end in disconnect.
 * disconnect closes everything, reports an error code to the callback and clears the host.
 */
package com.baidu.navisdk.hudsdk.socket;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.baidu.navisdk.hudsdk.AppContextHolder;
import com.baidu.navisdk.hudsdk.HudSessionInfo;
import com.baidu.navisdk.hudsdk.a.SocketCallback;
import com.baidu.navisdk.hudsdk.a.SocketMessageHandler;
import com.baidu.navisdk.hudsdk.util.DebugLog;

public class ConnectionManager {
	/**
	 * Package-private so AuthTimeoutTask and HeartbeatTask can post through it. It is null before
	 * init and after release, and most callers check for that first.
	 */
	Handler handler;
	private Context context;
	private String packageName;
	private String appVersion;
	private boolean initialized;
	private int connectMode;
	/**
	 * Gates requestConnect: the constructor sets it false and init sets it true, so a request
	 * before init gets error 409 instead of a connect.
	 */
	private boolean lbsAuthFinished = true; 
	/**
	 * Set once tryConnect has opened the socket and started the workers, and cleared by
	 * closeResources. While it is set, tryConnect returns 0 without connecting again.
	 */
	private boolean started;
	/**
	 * Keeps reConnect from being entered again while it runs; closeResources also clears it.
	 */
	private boolean reconnecting;
	private int retryCount = 0;
	private SocketCallback callback;

	private SocketClient socketClient;
	private SocketReadThread readerThread;
	SocketWriterHandler writerThread;
	private HandlerThread handlerThread;

	// 认证响应超时
	private Runnable authTimeoutRunnable = new AuthTimeoutTask(this);

	// 心跳
	private Runnable heartbeatRunnable = new HeartbeatTask(this);

	ConnectionManager() {
		callback = null;
		socketClient = new SocketClient();
		connectMode = 0;
		initialized = false;
		
		// Overrides the field's true initializer so that requestConnect refuses until init runs.
		lbsAuthFinished = false;	
	}

	public static ConnectionManager getInstance() {
		return ConnectionManagerHolder.INSTANCE;
	}

	public void init(final Context context, final String packageName,
			final String appVersion, int connectMode,
			SocketMessageHandler dataHandler, SocketCallback callback) {
		// A second init is ignored until release resets the flag, so the first context, callback
		// and mode stay in force.
		if (initialized) {
			return;
		}

		initialized = true;
		this.context = context;
		this.packageName = packageName;
		this.appVersion = appVersion;
		this.connectMode = connectMode;
		this.callback = callback;
		
		AppContextHolder.setAppContext(context);
		
		lbsAuthFinished = true;

		handlerThread = new HandlerThread("connect");
		handlerThread.start();
		handler = new ConnectHandler(this, handlerThread.getLooper());
		// The same connect handler receives network-change messages (5555) from
		// NetworkStatusListener.
		SocketDataDispatcher.getInstance().setListener(dataHandler, handler);
		NetworkStatusListener.addListener(handler);
	}

	public void release() {
		closeResources();

		context = null;
		packageName = null;
		appVersion = null;
		connectMode = 0;
		callback = null;
		started = false;
		reconnecting = false;

		if (handlerThread != null) {
			handlerThread.getLooper().quit();

			handlerThread.quit();
		}

		handlerThread = null;

		handler = null;
		// An empty host makes checkNetworkAndConnect ignore network changes and makes SocketClient
		// fall back to localhost.
		socketClient.setHost("");

		SocketDataDispatcher.getInstance().clearListener();

		initialized = false;
	}

	/**
	 * 发送消息的处理
	 * 
	 * @param what
	 */
	void handleSendStatus(int what) {
		// Codes 1 and 2 are re-posted as reconnect requests; if retries fail, reConnect maps them
		// to 404 and 405. 1024 disconnects at once with 406, 0 is only logged, and other codes are
		// ignored.
		if (what == 1) {
			if (handler != null) {
				handler.sendMessage(handler.obtainMessage(
						20481, 1));
			}

		} else if (what == 2) {
			if (handler != null) {
				handler.sendMessage(handler.obtainMessage(
						20481, 2));
			}
		} else if (what == 1024) {
			disconnect(406, "protocol error");

		} else if (what == 0) {
			DebugLog.logToLogcat("BNRemote",
					"BNRemoteVistor..........onSend()....SOCKET_SEND_SUCCESS");
		}
	}

	/**
	 * 处理读线程上报的结果
	 * 
	 * @param what
	 * @param obj
	 */
	void handleReadResult(int what, Object obj) {
		// Codes 17 and 19 become reconnect requests, and 16 passes the received bytes to the
		// dispatcher; the rest are only logged. The logging branches call obj.toString, so obj
		// must be non-null there.
		if (what == 17) {
			if (handler != null) {
				handler.sendMessage(handler.obtainMessage(
						20481, 17));
			}

			DebugLog.logToFile("BNRemote", "read timeout!!! " + obj.toString());

		} else if (what == 19) {
			if (handler != null) {
				handler.sendMessage(handler.obtainMessage(
						20481, 19));
			}

			DebugLog.logToFile("BNRemote", "read error!!! " + obj.toString());

		} else if (what == 1027) {
			DebugLog.logToFile("BNRemote", "message type not supported!!! "
					+ obj.toString());

		} else if (what == 1024) {
			DebugLog.logToFile("BNRemote", "protocol error!!! "
					+ obj.toString());

		} else if (what == 1025) {
			DebugLog.logToFile("BNRemote", "data is too long!!!  "
					+ obj.toString());

		} else if (what == 18) {
			DebugLog.logToLogcat("BNRemote", "server error");

		}  else if (what == 16) {
			SocketDataDispatcher.getInstance().sendData((byte[]) obj);
		}
	}

	final void onPong() {
		DebugLog.logToLogcat("BNRemote", "onPong()");
		DebugLog.logToFile("BNRemote", "onPong()");
	}

	final void onServerExit() {
		disconnect(400, "server exit");
	}

	void handleAuthResponse(Message msg) {
		// Any reply, success or not, cancels the pending auth timeout and resets the port index.
		handler.removeCallbacks(authTimeoutRunnable);

		socketClient.resetPortIndex();

		// arg1 32 marks success, and obj then carries the HudSessionInfo; any other value
		// disconnects with 401.
		if (msg.arg1 == 32) {
			startHeartbeat();

			if (callback != null) {
				callback.onAuthSuccess((HudSessionInfo) msg.obj);
			}
		} else {
			DebugLog.logToLogcat("BNRemote", "auth FAILED");
			DebugLog.logToFile("BNRemote", "auth FAILED");

			disconnect(401, "auth failed");
		}
	}

	public void requestConnect() {
		if(!lbsAuthFinished) {
			if(callback != null) {
				callback.onError(409, "lbs auth is not finished");
			}
			return;
		}
		
		// Only posts the request; connectSocket runs later on the connect thread. This does
		// nothing before init or after release.
		if (handler != null) {
			handler.sendMessage(handler.obtainMessage(20480));
		}
	}

	public boolean isSocketConnected() {
		return socketClient.isConnected();
	}

	/**
	 * 尝试连接
	 * 
	 * @return 0：成功 其他：失败
	 */
	private int tryConnect() {
		// Returning 0 here keeps connectSocket and reConnect from opening a second socket. Callers
		// that must reconnect run closeResources first to clear the flag.
		if (started) {
			return 0;
		}

		if (context == null || packageName == null || appVersion == null) {
			return 1;
		}

		int ret = 0;
		// 未指定连接模式时，先尝试模式2，失败后再尝试模式1
		if (connectMode == 0) {
			// Example: if mode 2 returns 1, mode 1 is tried, and its result becomes ret.
			ret = socketClient.connect(2);

			if (ret != 0) {
				ret = socketClient.connect(1);
			}

		} else {
			ret = socketClient.connect(connectMode);
		}

		if (ret == 0 && socketClient.isConnected()) {
			SocketDataDispatcher.getInstance().start();

			/**
			 * Reader线程负责接收数据，并通知给ConnectManager
			 */
			startReader();

			/**
			 * Writer线程负责发送数据
			 */
			startWriter();

			// The writer must exist before this call, because sendHandshake does nothing when
			// writerThread is null. In that case only the auth timeout would recover.
			sendHandshake(packageName, appVersion);

			if (handler != null) {
				handler.postDelayed(authTimeoutRunnable, 60000);
			}

			started = true;
		}

		return ret;
	}

	final void checkNetworkAndConnect() {
		String host = socketClient.getHost();

		// An empty host means disconnect or release ran, so network changes do not reconnect until
		// a host is set again.
		if ("".equalsIgnoreCase(host)) {
			return;
		}

		// Only wifi counts here: without wifi this disconnects with 407 even when another network
		// is active.
		if (NetworkUtils2.isWifiConnected(context)) {
			if (!socketClient.isConnected()) {
				// Closing first clears started, so tryConnect really opens a new socket.
				closeResources();// 先关闭无效的socket资源
				connectSocket();
			}
		} else {
			disconnect(407,
					"wifi is not connected");
		}
	}

	final void connectSocket() {
		String host = socketClient.getHost();

		if (!NetworkUtils2.isNetworkConnected(context)) {

			// 本机连接，无需WIFI
			if ("".equalsIgnoreCase(host) || "127.0.0.1".equalsIgnoreCase(host)) {

			} else {
				disconnect(407,
						"wifi is not connected");
				DebugLog.logToFile("BNRemote", "wifi is not connected");

				return;
			}
		}

		int ret = tryConnect();
		// Any non-zero result, including 1 for missing init settings, is reported as 402.
		if (ret != 0) {
			disconnect(402,
					"server is not open");
			return;
		}

		if (callback != null) {
			callback.onConnected();
		}
	}

	final void continueConnect() {
		// Called when the auth timeout fires. Closing first clears started, otherwise tryConnect
		// would return 0 without connecting.
		closeResources();

		int ret = tryConnect();
		if (ret != 0) {
			disconnect(402,
					"server is not open");
			return;
		}

		if (callback != null) {
			callback.onConnected();
		}
	}

	final void reConnect(int what) {
		if (reconnecting) {
			return;
		}

		DebugLog.logToLogcat("BNRemote", "reConnect() START");
		DebugLog.logToFile("BNRemote", "reConnect() START");

		reconnecting = true;

		socketClient.resetPortIndex();

		closeResources();

		retryCount = 0;
		// Up to three attempts, sleeping one second after each failure. The sleep blocks the
		// connect thread, so queued messages wait.
		while (retryCount < 3) {
			int ret = tryConnect();

			if (ret == 0) {
				if (callback != null) {
					// On success the callback receives onReconnected here and onConnected below.
					callback.onReconnected();
				}

				retryCount = 0;
				break;
			}

			retryCount++;

			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		// Example: a read timeout (17) that fails three times disconnects with 403; unlisted codes
		// end as 402.
		if (retryCount >= 3) {
			DebugLog.logToFile("BNRemote", "reConnect FAILED!");

			if (what == 17) {
				disconnect(403, "read timeout");
			} else if (what == 1) {
				disconnect(404, "send timeout");
			} else if (what == 2) {
				disconnect(405, "send error");
			} else if (what == 19) {
				disconnect(405, "read error");
			} else if (what == 1024) {
				disconnect(405, "protocol error");
			} else if (what == 1025) {
				disconnect(405,
						"data too long  error");
			} else if (what == 1027) {
				disconnect(405,
						"message type not supported error");
			} else {
				disconnect(402,
						"server error");
			}

		} else {
			if (callback != null) {
				callback.onConnected();
			}

			DebugLog.logToFile("BNRemote", "reConnect SUCCESS!");
		}

		reconnecting = false;

		DebugLog.logToLogcat("BNRemote", "reConnect() END");
		DebugLog.logToFile("BNRemote", "reConnect() END");
	}

	public void disconnect(int reason, String reasonMsg) {
		DebugLog.logToLogcat("BNRemote", "close reasonMsg = " + reasonMsg);
		DebugLog.logToFile("BNRemote", "close reasonMsg = " + reasonMsg);

		// Resources are closed before the callback hears the error. The host is cleared last so
		// checkNetworkAndConnect ignores later broadcasts.
		socketClient.resetPortIndex();

		closeResources();

		if (callback != null) {
			callback.onError(reason, reasonMsg);
		}

		socketClient.setHost("");
	}

	/**
	 * Reader and writer are nulled, so a repeated call skips them. Removing both runnables cancels
	 * the auth timeout and ends the heartbeat chain.
	 */
	private void closeResources() {
		DebugLog.logToLogcat("BNRemote", "close()");

		if (readerThread != null) {
			readerThread.stopReading();
			readerThread = null;
		}

		if (writerThread != null) {
			writerThread.release();
			writerThread = null;
		}

		socketClient.close();

		started = false;
		reconnecting = false;

		if (handler != null) {
			handler.removeCallbacks(authTimeoutRunnable);
			handler.removeCallbacks(heartbeatRunnable);
		}

		SocketDataDispatcher.getInstance().stop();
	}

	private void startReader() {
		readerThread = new SocketReadThread(socketClient, handler);
		readerThread.start();
	}

	private void startWriter() {
		// A new writer HandlerThread is started on every connect.
		HandlerThread thread = new HandlerThread("writer");
		thread.start();
		writerThread = new SocketWriterHandler(thread.getLooper(),
				socketClient, handler);
	}

	private void sendHandshake(String packageName, String appVersion) {
		if (writerThread != null) {
			Bundle bundle = new Bundle();
			bundle.putString("appVersion", appVersion);
			bundle.putString("packageName", packageName);
			bundle.putString("hudSdkVersion", "2.0");
			// Message 11 carries the handshake fields, with hudSdkVersion fixed at 2.0.
			Message msg = writerThread.obtainMessage(11, bundle);
			writerThread.sendMessage(msg);
		}
	}

	private void startHeartbeat() {
		if (handler != null && heartbeatRunnable != null) {
			// Removing before posting keeps a single heartbeat chain, since HeartbeatTask reposts
			// itself.
			handler.removeCallbacks(heartbeatRunnable);
			handler.post(heartbeatRunnable);
		}
	}
}
