/*
 * Reads an Android system property by loading android.os.SystemProperties through reflection and
 * calling its static get(key, default). Any failure, such as a missing class or method, is logged
 * and def is returned.
 */
package jallatec.naviservice.util;

import android.content.Context;

public class SystemPropertyReader {

    public static String getProperty(Context context, String key) {
        return getProperty(context, key, "");
    }

    public static String getProperty(Context context, String key, String def) {
        Class<?> cls;
        java.lang.reflect.Method get;
        try {
            cls = context.getClassLoader().loadClass("android.os.SystemProperties");
            get = cls.getMethod("get", String.class, String.class);
            // get is static, so invoke ignores the receiver passed to it.
            return (String) (get.invoke(cls, new String(key), new String(def)));
        } catch (IllegalArgumentException ex) {
            NaviLog.logError("PropertiesUtil", String.format("PropertiesUtil get string, %s", ex.toString()));
        } catch (Exception ex) {
            NaviLog.logError("PropertiesUtil", String.format("PropertiesUtil get string, %s", ex.toString()));
        }
        return def;

    }

}
