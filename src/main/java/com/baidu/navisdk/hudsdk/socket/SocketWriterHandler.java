/*
 * Frames outgoing JSON messages and writes them to a SocketClient from the Looper thread the
 * handler is built on. processMessage() maps message.what 11, 10, 15 and 16 to a builder. Each
 * builder assembles {data: {messageType, messageData}, error: {errorCode 0, errorMessage "ok"}},
 * and packetSocketMsgToBytes() encodes it into the shared buffer, which is then passed to
 * socket.write(). Because every build overwrites that one buffer, a build and its write belong
 * together on this thread. Failures are posted to resultHandler as what 20484 with an Integer code
 * in obj.
 */
package com.baidu.navisdk.hudsdk.socket;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.navisdk.hudsdk.util.DebugLog;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <ul>SocketWriterHandler.java</ul>
 * <ul>功能：负责发送连接认证消息及其他消息、组装数据包</ul>
 * <ul>注意事项：
 * <li>数据包格式：</li>
 * <li>包头：4个字节，表示消息体的长度。注意：消息体的长度不包括包尾的回车换行</li>
 * <li>消息体</li>
 * <li>包尾：换行，固定为0x0D0A</li>
 * </ul>
 */
public class SocketWriterHandler extends Handler {

	/** 是否已释放 */
	private boolean released;
	/** 消息循环 */
	private final Looper looper;
	/** Socket对象 */
	private final SocketClient socket;
	/** 消息通知Handler对象 */
	private Handler resultHandler;
	/** 原始发送Buffer */
	private ByteBuffer buffer;

	/**
	 * 构造函数
	 * @param looper 消息循环
	 * @param socket Socket对象
	 * @param handler 消息通知Handler对象
	 */
	public SocketWriterHandler(Looper looper, final SocketClient socket, Handler handler) {
		super(looper);
		// looper is kept so release() can quit the thread this handler runs on.
		this.looper = looper;
		this.socket = socket;
		// Capacity is 262 bytes: a 256-byte body plus the 4-byte header and the 2-byte trailer.
		// A longer packed message gets a larger buffer when it is packed.
		buffer = ByteBuffer.allocateDirect(256 + 4 + 2);
		this.resultHandler = handler;
		released = false;
	}

	/**
	 * 处理消息
	 * @param msg 消息
	 */
	@Override
	public void handleMessage(Message msg) {
		processMessage(msg);
	}

	/**
	 * 释放资源
	 */
	public void release() {
		// quit() stops the looper, so messages still queued are discarded. An exception from it is
		// only printed, so the buffer is still dropped and released is still set.
		try {
			looper.quit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (buffer != null) {
			((Buffer) buffer).clear();
			buffer = null;
		}
		// Once released is set, an IOException from a write is no longer reported.
		released = true;
	}

	/**
	 * 处理消息
	 * @param message 消息
	 */
	public void processMessage(Message message) {

		if (message == null) {
			return;
		}

		try {
			// Any what value other than 11, 10, 15 or 16 is ignored and nothing is written.
			if (message.what == 11) {// 认证
				// For what 11, obj must be a Bundle holding the three string keys read below.
				Bundle data = (Bundle)message.obj;
				buildAuthMessage(data.getString("appVersion"),
						data.getString("packageName"),
						data.getString("hudSdkVersion"));
				socket.write(buffer);
			} else if (message.what == 10){
				buildPingMessage();
				socket.write(buffer);
			} else if (message.what == 15){
				packetType15();
				socket.write(buffer);
			} else if (message.what == 16){
				packetType16();
				socket.write(buffer);
			}
		} catch (JSONException e) {
			// JSON and encoding failures both report code 1024, a write timeout reports 1, and any
			// other IOException reports 2.
			if (resultHandler != null) {
				resultHandler.sendMessage(resultHandler.obtainMessage(
						20484, Integer.valueOf(1024)));
			}
		} catch (UnsupportedEncodingException e) {
			if (resultHandler != null) {
				resultHandler.sendMessage(resultHandler.obtainMessage(
						20484, Integer.valueOf(1024)));
			}
		} catch (SocketTimeoutException e) {
			if (resultHandler != null) {
				resultHandler.sendMessage(resultHandler.obtainMessage(
						20484, Integer.valueOf(1)));
			}
		} catch (IOException e) {
			if (!released) {
				if (resultHandler != null) {
					resultHandler.sendMessage(resultHandler.obtainMessage(
							20484, Integer.valueOf(2)));
				}
			}
		}

	}

	/**
	 * 构造认证消息
	 * @param appVersion：APP版本名
	 * @param packageName：包名
	 * @param hudSdKeVersion：HUD SDK版本
	 * @throws UnsupportedEncodingException
	 * @throws JSONException
	 */
	private void buildAuthMessage(String appVersion, String packageName, String hudSdKeVersion)
			throws UnsupportedEncodingException, JSONException {
		DebugLog.logToLogcat("BNRemote", "SocketWriterHandler.....packetAuthMsg()");
		// 根协议定义
		JSONObject csAuthMsg = new JSONObject();

		// data
		JSONObject data = new JSONObject();

		// error
		JSONObject error = new JSONObject();

		// messgaedata
		JSONObject messgaeData = new JSONObject();

		// messageType repeats the what value that selected this builder.
		data.put("messageType", 11);

		messgaeData.put("appVersion", appVersion);
		messgaeData.put("packageName", packageName);
		messgaeData.put("hudSdkVersion", hudSdKeVersion);

		data.put("messageData", messgaeData);

		error.put("errorCode", 0);
		error.put("errorMessage", "ok");

		csAuthMsg.put("data", data);
		csAuthMsg.put("error", error);

		DebugLog.logToLogcat("BNRemote", "SocketWriterHandler.....packetAuthMsg(), msgJson = " + csAuthMsg.toString());

		packetSocketMsgToBytes(csAuthMsg);
	}

	/**
	 * 构造消息类型为10的消息
	 * @throws UnsupportedEncodingException
	 * @throws JSONException
	 */
	private void buildPingMessage() throws UnsupportedEncodingException, JSONException {

		// 根协议定义
		JSONObject csAuthMsg = new JSONObject();

		// data
		JSONObject data = new JSONObject();

		// error
		JSONObject error = new JSONObject();

		// messgaedata
		JSONObject messgaeData = new JSONObject();

		data.put("messageType", 10);

		data.put("messageData", messgaeData);

		error.put("errorCode", 0);
		error.put("errorMessage", "ok");

		csAuthMsg.put("data", data);
		csAuthMsg.put("error", error);

		packetSocketMsgToBytes(csAuthMsg);
	}

	/**
	 * 构造消息类型为15的消息
	 * @throws UnsupportedEncodingException
	 * @throws JSONException
	 */
	private void packetType15() throws UnsupportedEncodingException, JSONException {
		// 根协议定义
		JSONObject csAuthMsg = new JSONObject();
		// data
		JSONObject data = new JSONObject();
		// error
		JSONObject error = new JSONObject();
		// messgaedata
		JSONObject messgaeData = new JSONObject();

		data.put("messageType", 15);
		data.put("messageData", messgaeData);
		error.put("errorCode", 0);
		error.put("errorMessage", "ok");
		csAuthMsg.put("data", data);
		csAuthMsg.put("error", error);

		packetSocketMsgToBytes(csAuthMsg);
	}

	/**
	 * 构造消息类型为16的消息
	 * @throws UnsupportedEncodingException
	 * @throws JSONException
	 */
	private void packetType16() throws UnsupportedEncodingException, JSONException {
		// 根协议定义
		JSONObject csAuthMsg = new JSONObject();
		// data
		JSONObject data = new JSONObject();
		// error
		JSONObject error = new JSONObject();
		// messgaedata
		JSONObject messgaeData = new JSONObject();

		data.put("messageType", 16);
		data.put("messageData", messgaeData);
		error.put("errorCode", 0);
		error.put("errorMessage", "ok");
		csAuthMsg.put("data", data);
		csAuthMsg.put("error", error);

		packetSocketMsgToBytes(csAuthMsg);
	}

	/**
	 * 将JSON对象封装为通信协议中指定的消息包，写入发送Buffer
	 * @param socketMsg 封装好的JSON对象
	 * @throws UnsupportedEncodingException 异常
	 */
	private void packetSocketMsgToBytes(JSONObject socketMsg) throws UnsupportedEncodingException {
		DebugLog.logToLogcat("BNRemote", "SocketWriterHandler.....packetSocketMsgToBytes()...ENTER");
		// The header counts UTF-8 bytes, not characters, so a body with multibyte text is longer
		// than its string.
		byte[] msg = socketMsg.toString().getBytes("utf-8");
		// The buffer only grows. A 300-byte body needs 306 bytes, so a new direct buffer of
		// exactly that size replaces the 262-byte one and is kept for later messages.
		if (buffer.capacity() < msg.length + 4 + 2) {
			buffer = ByteBuffer.allocateDirect(msg.length + 4 + 2);
		}
		((Buffer) buffer).clear();
		int len = msg.length;
		// header: 4字节
		buffer.put((byte)((len >> 24) & 0xFF));
		buffer.put((byte)((len >> 16) & 0xFF));
		buffer.put((byte)((len >> 8) & 0xFF));
		buffer.put((byte)((len) & 0xFF));
		// body
		buffer.put(msg, 0, len);
		// tailer: 0x0D0A
		buffer.put((byte)0x0D);
		// This 0x0D 0x0A trailer is what the reader checks before it accepts a body.
		buffer.put((byte)0x0A);

		DebugLog.logToLogcat("BNRemote", "SocketWriterHandler.....packetSocketMsgToBytes()...END");
	}
}
