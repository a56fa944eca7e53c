/*
 * Wraps one blocking java.net.Socket to the HUD server. connect tries a fixed port list on the
 * current host until one accepts, then keeps the streams and a 4096-byte read buffer for read and
 * write. close releases everything and nulls the fields, which isConnected and the null checks in
 * read and write rely on.
 */
package com.baidu.navisdk.hudsdk.socket;

import com.baidu.navisdk.hudsdk.MessageCodes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;

/**
 * Socket操作类
 *
 */
public class SocketClient {

    /**
     * Socket对象
     */
	private Socket socket = null;
	/**
	 * Empty means no host is set, and connect then uses localhost.
	 */
	private String host = "";

	/**
	 * Socket地址（域名:端口）
	 */
	private InetSocketAddress address = null;

	/**
	 * Socket输入流
	 */
	private InputStream inputStream = null;

	/**
	 * Socket输出流
	 */
	private OutputStream outputStream = null;

	/**
	 * 读取缓冲
	 */
	private byte[] readBuffer = null;

	/**
	 * Position in the combined port list where connect starts; resetPortIndex returns it to 0.
	 */
	private int portIndex = 0;

	public SocketClient() {
	}

	public void resetPortIndex() {
		portIndex = 0;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getHost() {
		return this.host;
	}

	/**
	 * _connect socket server 获取输入输出流
	 *
	 * @return
	 */
	public int connect(int type) {
		int primaryPortLen = MessageCodes.PRIMARY_PORTS.length;
		int secondaryPortLen = MessageCodes.SECONDARY_PORTS.length;
		// Secondary ports come first, so they are tried first. Example: 2 secondary and 3 primary
		// ports give a 5-entry array with the primaries at indexes 2 to 4.
		int ports[] = new int[secondaryPortLen + primaryPortLen];
		int z = 0;

		for (int i = 0; i < secondaryPortLen; i++, z++) {
			ports[z] = MessageCodes.SECONDARY_PORTS[i];
		}

		for (int i = 0; i < primaryPortLen; i++, z++) {
			ports[z] = MessageCodes.PRIMARY_PORTS[i];
		}

		String square = "";
		if (host != null && !"".equalsIgnoreCase(host)) {
			square = host;
		} else {
			square = "localhost";
		}

		// 连接成功则退出循环，否则继续连接port数组的下一个端口
		for (int index = portIndex; index < ports.length; index++) {
			try {

				socket = new Socket();

				address = new InetSocketAddress(square, ports[index]);

				// Reads block at most 90 seconds, and connect waits at most 30 seconds per port.
				// No-delay sends small packets immediately.
				socket.setSoTimeout(90000);
				socket.setTcpNoDelay(true);
				socket.connect(address, 30000);

				inputStream = socket.getInputStream();
				outputStream = socket.getOutputStream();

				readBuffer = new byte[4096];

			} catch (IOException e) {
				e.printStackTrace();
				// close nulls socket, so the loop moves to the next port. If every port fails,
				// socket stays null and 1 is returned.
				close();
			}

			if (socket != null) {
				break;
			}
		}

		return (socket != null ? 0 : 1);
	}

	/**
	 * 关闭Socket
	 */
	public void close() {
		readBuffer = null;

		try {
			if (inputStream != null) {
				inputStream.close();
			}

			if (outputStream != null) {
				outputStream.close();
			}

			if (socket != null) {
				socket.close();
			}

		} catch (IOException e) {
		} finally {
			// Fields are nulled even if a close throws, so isConnected reports false afterwards.
			inputStream = null;
			outputStream = null;
			socket = null;
		}
	}

	/**
	 * Socket是否连接
	 *
	 * @return true：已连接  false：未连接
	 */
	public boolean isConnected() {
		if (socket != null) {
			return socket.isConnected();
		}
		return false;
	}

	/**
	 * 读取数据
	 *
	 * @param byteArrayIn 待读取的数据
	 * @param start       待读取数据的开始位置
	 * @param limit       待读取数据的结束位置
	 * @return 已读取数据的字节数
	 * @throws IOException
	 */
	public int read(byte[] byteArrayIn, int start, int limit) throws IOException {
		// Throws when never connected or after close, which nulls the stream and buffer.
		if (inputStream == null || readBuffer == null) {
			IOException exception = new IOException();
			throw exception;
		}

		// Reads at most one buffer: start 0 and limit 10000 request 4096 bytes. The result is
		// inputStream.read's count, -1 at end of stream.
		int bytes = limit - start;

		if (bytes > readBuffer.length) {
			bytes = readBuffer.length;
		}

		int offset = 0;
		// 获取socket的输入流
		offset = inputStream.read(readBuffer, 0, bytes);
		if (offset > 0) {
			// 填写byteArrayIn数据
			for (int i = 0; i < bytes; i++) {
				byteArrayIn[i + start] = readBuffer[i];
			}
		}
		return offset;
	}

	/**
	 * 写入数据
	 *
	 * @param byteBuffer 待写入的数据
	 * @return 已写入的字节数
	 * @throws IOException
	 */
	public int write(ByteBuffer byteBuffer) throws IOException {
		if (outputStream == null) {
			IOException exception = new IOException();
			throw exception;
		}

		// flip switches the caller's filled buffer to read mode, so callers pass it unflipped.
		// Example: after putting 12 bytes, limit becomes 12 and 12 is returned.
		byteBuffer.flip();
		int bytes = byteBuffer.limit();
		if (bytes > 0) {
			byte[] byteArrayOut = new byte[bytes];
			byteBuffer.get(byteArrayOut);
			// 通过socket输出流写入数据
			outputStream.write(byteArrayOut, 0, bytes);
		}
		return bytes;
	}
}
