/*
 * Maps numeric codes to bit flags by prefix. buildRoadCodeMap supplies the prefix table, padCode
 * left-pads a numeric code to six digits, and lookupByPrefix returns the flag of the longest
 * matching prefix.
 */
package jallatec.naviservice.map.amap;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RoadCodes {

    public static HashMap<String,Long> buildRoadCodeMap(){
        HashMap<String, Long> codeMap = new HashMap<>();
        codeMap.put("1603", 1L);
        codeMap.put("1601", 1L << 1);
        codeMap.put("02", 1L << 9);
        codeMap.put("0501", 1L << 5);
        codeMap.put("0505", 1L << 8);
        codeMap.put("0503", 1L << 7);
        codeMap.put("05", 1L << 11);
        codeMap.put("0502", 1L << 6);
        codeMap.put("1001", 1L << 4);
        codeMap.put("0101", 1L << 3);
        codeMap.put("1509", 1L << 2);
        codeMap.put("03", 1L << 10);
        codeMap.put("0601", 1L << 12);
        // Two prefixes share bit 12, so that flag cannot be traced back to a single prefix.
        codeMap.put("0604", 1L << 12);
        return codeMap;
    }

    public static boolean isValidCode(String code){
        return !TextUtils.isEmpty(code) && code.length()>=2;
    }

    public static String padCode(String text){
        try {
            // For example, 1603 becomes 001603; text that is not an int, such as text with letters
            // or too many digits, is returned unchanged.
            return String.format("%06d",Integer.parseInt(text));
        }catch (Throwable ex){
            return text;
        }
    }

    //按前缀查找对应的标记值，未找到返回 -1
    public static Long lookupByPrefix(HashMap<String,Long> map, String roadCode){
        // A null map or a code shorter than two characters gives -1 without scanning.
        if (map==null || !isValidCode(roadCode)){
            return -1L;
        }
        Iterator<Map.Entry<String,Long>> entrys = map.entrySet().iterator();
        String paddedCode = padCode(roadCode);
        String bestKey = null;
        Long bestValue = -1L;
        while (entrys.hasNext()){
            Map.Entry<String, Long> entry = entrys.next();
            // The longest matching key wins. Two distinct keys of equal length cannot both prefix
            // the same code, so HashMap order does not matter. For 050312, both 05 and 0503 match,
            // and 0503 gives 1 << 7 = 128; with no match, the -1 start value is returned.
            if (paddedCode.startsWith(entry.getKey())
                    && (bestKey == null || entry.getKey().length() > bestKey.length())){
                bestKey = entry.getKey();
                bestValue = entry.getValue();
            }
        }
        return bestValue;
    }
}
