package com.baidu.navisdk.hudsdk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public class ImageCodec
{
	
	/**
	 * Base64串转为二进制数据
	 * @param data Base64串
	 * @return 二进制数据
	 */
	public static byte[] decodeBase64(String data) {
		// A null string returns null instead of throwing.
		if (data != null) {
			return Base64.decode(data, Base64.DEFAULT);
		}
		return null;
	}
	
	/**
	 * 二进制数据转为Bitmap
	 * @param data 二进制数据
	 * @return Bitmap对象
	 */
	public static Bitmap decodeBitmap(byte[] data) {
		// Null and zero-length input both return null, so callers need only one check.
		if (data != null && data.length != 0) {
			return BitmapFactory.decodeByteArray(data, 0, data.length);
		}

		return null;
	}
}
