/*
 * Text helpers for a HUD display. formatDistance appends a distance in metres with a unit chosen
 * by language, and abbreviate shortens a label to at most nine characters.
 */
package com.baidu.navisdk.hudsdk.util;

public class DistanceFormatter {

    /**
     * Two units per language: English at 0 and 1, Chinese at 2 and 3.
     */
    public static final String[] UNITS = { "m", "km", "米", "公里" };

    public static void formatDistance(int distance, Language lang,
            StringBuffer buffer) {
        int station = 0;
        int unit = lang.getCode();
        
        // Turns the language code into an offset into UNITS: EN 0 stays 0, and ZH 1 becomes 2.
        if(unit != 0) 
            unit++;

        // Examples for EN: 800 gives 800m, 1500 gives 1.5km and 2000 gives 2km. 150500 gives
        // 150km, because integer kilometres from 100 up drop the decimal.
        if (distance >= 1000) {
            String format = "%.1f%s";
            if (distance % 1000 == 0) {
                format = "%.0f%s";
            }
            if (buffer != null) {
                station = distance / 1000;
                if(station >= 100) {
                    buffer.append(String.format("%d%s", (station + 0),
                        UNITS[1 + unit]));
                } else {
                    buffer.append(String.format(format, (distance / 1000.0),
                        UNITS[1 + unit]));
                }
            }
        } else if (buffer != null) {
            buffer.append(String.format("%d%s", (distance + 0),
                UNITS[0 + unit]));
        }
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
    
    public static String abbreviate(String text) {
        if(isEmpty(text)) {
            return text;
        }
        
        //去前后空格
        text = text.trim();
        
        // A single word longer than eight characters keeps its first seven plus two dots:
        // Expressway becomes Express..
        if(!text.contains(" ")){
            //返回英文宽度>8的字符,截取前7个字母
            if(text.length() > 8) {
                text = text.substring(0, 7) + "..";
            }
            return text;
        }
        
        //英文宽度<=8的字符,直接返回
        if(text.length() <= 8) {
            return text;
        }

        //查找最后一个空格位置
        int lastSpaceOffsetIndex = text.lastIndexOf(" ");

        //无法处理,直接返回
        if(lastSpaceOffsetIndex < 0) {
            return text;
        }
        
        /**
         * 丢弃最后一个空格及其后面的部分,对前面的部分递归处理.
         */
        //直接截取前面的
        String part1 = text.substring(0, lastSpaceOffsetIndex);
        // Example: North Ring Road drops Road, then Ring, and returns North.
        return abbreviate(part1);
    }
}
