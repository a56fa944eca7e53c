/*
 * Receives bytes from a SocketClient on its own thread, reassembles them into length-prefixed
 * packets and posts each body or error to a Handler. run() appends every read after the bytes
 * already held and calls parseBuffer(), which cuts complete packets off the front, checks the CR
 * LF trailer and shifts any leftover bytes down to index 0. recvDataLen, msgTotalLen and
 * headerParsed carry the parse state from one read to the next. Every notification uses what
 * 20483, with arg1 as a result code and obj as the body or the error detail.
 */
package com.baidu.navisdk.hudsdk.socket;

import android.os.Handler;
import android.os.Message;

import com.baidu.navisdk.hudsdk.util.DebugLog;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;

/**
 * <ul>SocketReadThread.java</ul>
 * <ul>功能：负责数据的接收，以及数据包的拼装</ul>
 * <ul>注意事项：
 * <li>数据包格式：</li>
 * <li>包头：4个字节，表示消息体的长度。注意：消息体的长度不包括包尾的回车换行</li>
 * <li>消息体</li>
 * <li>包尾：换行，固定为0x0D0A</li>
 * </ul>
 */
public class SocketReadThread extends Thread {

	/** 线程退出标志 */
	private boolean stopped;
	/** Socket对象 */
	private SocketClient socket;
	/** 消息通知Handler对象 */
	private Handler handler;
	/** 当前已接收的数据长度 */
	private int recvDataLen;
	/** 原始接收数据Buffer */
	private byte[] buffer;
	/** 原始接收数据Buffer的大小*/
	private int BUFFER_SIZE = 8 * 1024 * 1024 + 6;
	/** 当前需要接收的包的总长度*/
	private int msgTotalLen;
	/** 是否已解析包头*/
	private boolean headerParsed;
	/**
	 * 构造函数
	 * @param socket SocketClient对象
	 * @param handler 消息通知Handler对象
	 */
	public SocketReadThread(SocketClient socket, Handler handler) {
		this.stopped = false;
		this.socket = socket;
		this.handler = handler;
		this.msgTotalLen = 0;
		this.recvDataLen = 0;
		this.buffer = new byte[BUFFER_SIZE];
		headerParsed = true;
	}

	/**
	 * 通知Handler读取结果
	 * @param declare 包类型声明
	 * @param errorCode 结果码
	 * @param obj 数据或错误信息
	 */
	private void notifyHandler(int declare, int errorCode, Object obj) {
		if (handler != null) {
			Message msg = handler.obtainMessage();
			msg.what = declare;
			msg.arg1 = errorCode;
			msg.obj = obj;
			handler.sendMessage(msg);
		}
	}

	/**
	 * 通过轮询在服务器关闭后可以退出接收线程
	 */
	@Override
	public void run() {
		int len = 0;
		while (!stopped) {
			try {
				len = this.socket.read(this.buffer, recvDataLen, BUFFER_SIZE);
				if (len > 0) {
					recvDataLen += len;
					parseBuffer();
				} else {
					// 连接已中断
					DebugLog.logToLogcat("SocketReadThread", "Socket.read len = " + len);
					// A read of zero or fewer bytes is treated as the connection ending: code 18
					// is posted and the loop ends without reading again.
					notifyHandler(20483, 18, null);
					// 线程将退出读操作
					stopped = true;
				}
			} catch (SocketTimeoutException e) {
				// 等待读新数据超时
				notifyHandler(20483, 17, e);
			} catch (SocketChannelException e) {
				// 通道关闭
				recvDataLen = 0;
				// A framing or length error discards everything buffered and returns to header
				// parsing, so the next read starts a fresh packet at index 0; the loop keeps
				// running.
				headerParsed = true;
				notifyHandler(20483, e.getErrorCode(), e.getReason());
			} catch (UnsupportedEncodingException e) {
				// 通道关闭
				notifyHandler(20483, 1024, e.getMessage());
			} catch (IOException e) {
				// 通道关闭
				if (!stopped) {
					// When stopped is already set, the IOException is not reported; otherwise code
					// 19 is posted and the loop ends.
					notifyHandler(20483, 19, e);
					// 线程将退出读操作
					stopped = true;
				}
			}
		}
	}
	/**
	 * 接收到的数据可能是0.5个，1个，或者2个以上的包
	 * 不管哪种情况，
	 * 如果recvDataLen比包头大的话，那一定可以解析出前4个字节的即消息体长度
	 * recvDataLen与包头和包尾之和比较
	 * 如果recvDataLen比较小，那就不可能对消息体进行处理
	 * 我们可以假定MAX_BUFFER_SIZE设置的够大，不会发生recvDataLen已达MAX_BUFFER_SIZE
	 * 却没有接收完全所有消息体的情况。但如果出现了这样的情况，直接丢掉所有数据
	 * 接收数据也没有办法处理了
	 * @throws SocketChannelException 异常
	 */
	private void parseBuffer() throws SocketChannelException {
		while (buffer != null && recvDataLen > 0) {
			if (headerParsed) {
				if (recvDataLen >= 4) {// 已经至少包含了包头
					// Big-endian 4-byte length; masking each shifted byte drops sign extension.
					// For example, 00 00 01 02 gives 258, so a whole packet needs 4 + 258 + 2 =
					// 264 buffered bytes.
					msgTotalLen = 	((buffer[0] << 24) & 0xFF000000) |
									((buffer[1] << 16) & 0x00FF0000) |
									((buffer[2] << 8) & 0x0000FF00) |
									((buffer[3]) & 0x000000FF);
					DebugLog.logToLogcat("SocketReadThread", "mMsgTotalLen = " + msgTotalLen
							+ ", mRecvDataLen = " + recvDataLen);
					checkMsgTotalLen();
					if (recvDataLen >= 4 + msgTotalLen + 2) {// 已经达到或超过了一条完整消息

						DebugLog.logToLogcat("SocketReadThread", "Excellent");

						int shiftLen;// 需要移位的长度
						// 检查包尾格式是否正确
						if ((buffer[4 + msgTotalLen]) == 13 &&
								buffer[4 + msgTotalLen + 1] == 10) {
							// 拼接一个完整的消息并至Handler待处理
							byte[] msgBuf = new byte[msgTotalLen];
							for (int i = 0; i < msgTotalLen; i++) {
								msgBuf[i] = buffer[i + 4];
							}
							// Code 16 marks a complete body; msgBuf is a fresh array, so the
							// receiver can keep it while the buffer is reused.
							notifyHandler(20483, 16, msgBuf);

							if (recvDataLen > 4 + msgTotalLen
									+ 2 ) {// 包尾之外还有数据
								// Compacts the leftover bytes to the front. With recvDataLen 300
								// and a 258-byte body, 264 bytes are consumed and 36 move to index
								// 0, and the loop then parses them.
								shiftLen = recvDataLen - (4 + msgTotalLen + 2);
								if (shiftLen > 0) {
									for (int i = 0; i < shiftLen; i++) {
										buffer[i] = buffer[i + 4
												+ msgTotalLen + 2];
									}
								}
								recvDataLen = shiftLen;

							} else {// 刚好是一个完整的消息
								recvDataLen = 0;
								break;
							}
						} else {// 包尾不正确
							DebugLog.logToLogcat("SocketReadThread", "protocol error");
							DebugLog.logToFile("SocketReadThread", "protocol error");
							throw new SocketChannelException(
									1024,
									"socket protocol error!!!");
						}
					} else {// 还没有达到一条完整消息
						if (recvDataLen == BUFFER_SIZE) {
							// 还没有达到一条完整的消息，但缓存已满
							DebugLog.logToLogcat("SocketReadThread", "msg is too long");
							DebugLog.logToFile("SocketReadThread", "msg is too long");
							throw new SocketChannelException(
									1025, "msg is too long");
						} else {// 缓存还没有满，继续收数据
							// Setting headerParsed to false sends later passes to the else-if
							// branch. That branch reparses the same header after each read and
							// sets the flag back to true only once the whole packet is buffered,
							// so the first branch can extract it.
							headerParsed = false;
							break;
						}
					}
				} else{// 甚至还没有达到包头的长度
					 // 继续收包
					headerParsed = false;
					break;
				}
			} else if (recvDataLen >= 4) {// 已经收到的数据足以解析包头
				msgTotalLen = 	((buffer[0] << 24) & 0xFF000000) |
								((buffer[1] << 16) & 0x00FF0000) |
								((buffer[2] << 8) & 0x0000FF00) |
								((buffer[3]) & 0x000000FF);
				checkMsgTotalLen();
				if (recvDataLen >= 4 + msgTotalLen + 2) {
					// 我们收到了完整的包加包尾
					headerParsed = true;
				} else {
					// 还是不全，只能继续收
					break;
				}
			} else {
				// 还是不全，只能继续收
				break;
			}
		}
	}
	/**
	 * 检查包头中的消息体长度是否在缓存可容纳的范围内
	 * @throws SocketChannelException 异常
	 */
	private void checkMsgTotalLen() throws SocketChannelException {
		// Rejects a negative length, which a set top bit in the first header byte produces. Also
		// rejects any body over BUFFER_SIZE - 6 = 8388608 bytes, which could not fit with its
		// header and trailer.
		if (msgTotalLen < 0) {
			DebugLog.logToLogcat("SocketReadThread", "protocol error");
			DebugLog.logToFile("SocketReadThread", "protocol error");
			throw new SocketChannelException(1024, "socket protocol error!!!");
		}
		if (msgTotalLen > BUFFER_SIZE - 4 - 2) {
			DebugLog.logToLogcat("SocketReadThread", "msg is too long");
			DebugLog.logToFile("SocketReadThread", "msg is too long");
			throw new SocketChannelException(1025, "msg is too long");
		}
	}
	/**
	 * 停止接收线程
	 */
	public void stopReading() {
		// Clearing handler makes notifyHandler drop anything the loop still posts; the loop exits
		// at its next stopped check, after the current read returns.
		this.stopped = true;
		this.handler = null;
	}
}
