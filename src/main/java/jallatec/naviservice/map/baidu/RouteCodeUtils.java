/*
 * Static helpers: a fresh map from route code strings to long flag values, and a non-empty test
 * for strings built on TextUtils.
 */
package jallatec.naviservice.map.baidu;

import android.text.TextUtils;

import java.util.HashMap;

public class RouteCodeUtils {

    public static HashMap<String, Long> buildCodeMap() {
        // A new map is built on each call, so callers may change it freely. Every value is a power
        // of two, and some codes share one; for example, 1007 and 1008 both map to 2048.
        HashMap map = new HashMap();
        map.put("2303", 1L);
        map.put("2302", 2L);
        map.put("2304", 2L);
        map.put("2102", 512L);
        map.put("1002", 32L);
        map.put("1006", 256L);
        map.put("1004", 128L);
        map.put("1007", 2048L);
        map.put("1008", 2048L);
        map.put("1003", 64L);
        map.put("11", 16L);
        map.put("2209", 8L);
        map.put("2208", 4L);
        map.put("2103", 1024L);
        map.put("1202", 4096L);
        map.put("1203", 4096L);
        return map;
    }

    public static boolean isNotEmpty(String s) {
        // True only for a non-null string whose length is above zero.
        return !TextUtils.isEmpty(s);
    }
}
