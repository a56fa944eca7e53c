/*
 * Translates status codes from the map side into caller codes through a static table, giving -1
 * for any code that has no entry.
 */
package unnamed;

import android.util.SparseIntArray;

/**
 * Maps codes from the map side to the codes returned to callers.
 */
public class MapStatusMapper {
    /**
     * -1表示：没有在以下列表明确标明对应关系。
     */
    public static final SparseIntArray codeMap = new SparseIntArray();

    static {
        // Among the small codes only 104 is renamed. 0 and the listed codes from 7 to 44 keep
        // their value, but gaps such as 12, 30 or 39 have no entry and give -1.
        codeMap.put(0, 0);
        codeMap.put(104, 1);
        codeMap.put(7, 7);
        codeMap.put(8, 8);
        codeMap.put(9, 9);
        codeMap.put(10, 10);
        codeMap.put(11, 11);
        codeMap.put(13, 13);
        codeMap.put(14, 14);
        codeMap.put(15, 15);
        codeMap.put(16, 16);
        codeMap.put(17, 17);
        codeMap.put(18, 18);
        codeMap.put(19, 19);
        codeMap.put(20, 20);
        codeMap.put(21, 21);
        codeMap.put(22, 22);
        codeMap.put(23, 23);
        codeMap.put(24, 24);
        codeMap.put(25, 25);
        codeMap.put(26, 26);
        codeMap.put(27, 27);
        codeMap.put(28, 28);
        codeMap.put(29, 29);
        codeMap.put(33, 33);
        codeMap.put(34, 34);
        codeMap.put(35, 35);
        codeMap.put(40, 40);
        codeMap.put(41, 41);
        codeMap.put(42, 42);
        codeMap.put(116, 116);

        // Several sources share one target: 1501, 1503 and 1505 all give 120, while 1502, 1504 and
        // 1506 give 121. The mapping therefore cannot be reversed.
        codeMap.put(3028, 117);
        codeMap.put(1501, 120);
        codeMap.put(1503, 120);
        codeMap.put(1505, 120);
        codeMap.put(1502, 121);
        codeMap.put(1504, 121);
        codeMap.put(1506, 121);

        codeMap.put(3003, 122);
        codeMap.put(3004, 123);
        codeMap.put(3026, 124);

        // These four codes move into the range 9001 to 9004. 1307 gives 9004 even though it is the
        // smallest of them.
        codeMap.put(3027, 9001);
        codeMap.put(1309, 9002);
        codeMap.put(1310, 9003);
        codeMap.put(1307, 9004);
        // SparseIntArray keeps its keys sorted, so adding 43 and 44 last changes nothing. A
        // repeated key would overwrite the earlier value.
        codeMap.put(43, 43);
        codeMap.put(44, 44);
    }

    /**
     * Unlisted codes, such as 2 or 105, give -1.
     */
    public static int mapStatus(int code) {
        return codeMap.get(code, -1);
    }
}
