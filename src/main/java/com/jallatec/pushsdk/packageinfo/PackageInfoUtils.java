/*
 * Reads facts about an installed package through PackageManager and reflection: the base package
 * name, manifest meta-data values and the SHA-1 of the signing certificate. Each method prints the
 * failures it catches and returns a fallback (null, an empty string or zero) rather than throwing.
 */
package com.jallatec.pushsdk.packageinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class PackageInfoUtils {

    /**
     * 获取宿主应用的真实包名
     */
    public static  String getBasePackage(Context context){
        String basePackage = null;
        try {
            // getBasePackageName is not public SDK API, so it is reached by reflection, and any
            // failure leaves the result null.
            Class cls = Class.forName("android.content.Context");
            Method method = cls.getMethod("getBasePackageName");
            method.setAccessible(true);
            basePackage = (String) method.invoke(context);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return basePackage;

    }

    /**
     * 获取宿主应用的配置文件的meta-data String类型的值
     */
    public static  String getMetaDataString(Context context,String packageName, String key){
        String value = "";
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_META_DATA);
            // A missing metaData bundle throws NullPointerException here, which is caught below,
            // so the result stays the empty string.
            value = info.metaData.getString(key, "");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取宿主应用的配置文件的meta-data int类型的值
     */
    public static long getMetaDataInt(Context context,String packageName,String key){
        long value = 0;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_META_DATA);
            // Reads an int and widens it to long, and a missing key or any failure yields 0.
            value = info.metaData.getInt(key, 0);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取宿主应用的签名SHA1
     */
    public static String getSignatureSha1(Context context, String packageName) {
        String signatureSha1 = null;
        try {
            PackageInfo sign = context.getPackageManager().getPackageInfo(
                    packageName, PackageManager.GET_SIGNATURES);
            // Only the first signature is hashed.
            Signature signature = sign.signatures[0];
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(signature.toByteArray());
            final StringBuilder hexString = new StringBuilder();
            String appendString;
            for (byte aPublicKey : publicKey) {
                // Masking with 0xFF turns the signed byte into 0..255, so byte -1 becomes 255 and
                // prints FF. Values under 16 get a leading zero, so 0x0A gives 0A, and the 20-byte
                // digest yields 40 characters.
                appendString = Integer.toHexString(0xFF & aPublicKey)
                        .toUpperCase(Locale.US);
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
            }
            signatureSha1 = hexString.toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return signatureSha1;
    }

}
