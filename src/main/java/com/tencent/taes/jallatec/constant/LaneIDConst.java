/*
 * Maps a lane type character plus a two-character lane info code to a numeric lane ID. The static
 * block fills one HashMap per lane type and registers it in a SparseArray under the type char
 * widened to int. getLaneId picks the table by type and then the ID by code, so the same code can
 * give different IDs: "1d" is 16 under '0' and 104 under '1'. Any lookup that fails returns -1.
 */
package com.tencent.taes.jallatec.constant;

import android.util.SparseArray;

import java.util.HashMap;

public class LaneIDConst {
    private static final char normalP = '0';
    private static final char busP = '1';
    /**
     * These two type keys are written as hex char values; the static block casts each to int to
     * use it as the SparseArray key.
     */
    private static final char changeableP = 0x67;
    private static final char reversibleP = 0x63;

    /**
     * Per-type tables from lane info code to lane ID, filled once in the static initializer and
     * only read by getLaneId.
     */
    private static final HashMap<String, Integer> normalArray = new HashMap<>();
    private static final HashMap<String, Integer> busArray = new HashMap<>();
    private static final HashMap<String, Integer> changeableArray = new HashMap<>();
    private static final HashMap<String, Integer> reversibleArray = new HashMap<>();
    private static final HashMap<String, Integer> highlightArray = new HashMap<>();

    /**
     * Index from a lane type char's code value to its table, so '0' is stored under 48.
     */
    private static final SparseArray<HashMap<String, Integer>> laneIDs = new SparseArray<>();

    static {
        {
            normalArray.put("00", 0);
            normalArray.put("10", 1);
            normalArray.put("20", 2);
            normalArray.put("30", 3);
            normalArray.put("40", 4);
            normalArray.put("50", 5);
            normalArray.put("60", 6);
            normalArray.put("70", 7);
            normalArray.put("80", 8);
            normalArray.put("90", 9);
            normalArray.put("a0", 10);
            normalArray.put("b0", 11);
            normalArray.put("c0", 12);
            // From here the IDs skip values (13, 14, 17 and 19 have no code), so an ID is not a
            // dense index.
            normalArray.put("0a", 15);
            normalArray.put("1d", 16);
            normalArray.put("3b", 18);
            normalArray.put("5c", 20);
            normalArray.put("8e", 23);
            normalArray.put("2a", 30);
            normalArray.put("2d", 31);
            normalArray.put("4a", 32);
            normalArray.put("4b", 33);
            normalArray.put("6d", 34);
            normalArray.put("6b", 35);
            normalArray.put("7a", 36);
            normalArray.put("7d", 37);
            normalArray.put("7b", 38);
            normalArray.put("9a", 39);
            normalArray.put("9c", 40);
            normalArray.put("aa", 41);
            normalArray.put("ae", 42);
            normalArray.put("bd", 43);
            normalArray.put("bc", 44);
            normalArray.put("cb", 45);
            normalArray.put("ce", 46);
            normalArray.put("f0", 49);
            normalArray.put("e0", 50);
            normalArray.put("p0", 53);
            normalArray.put("fa", 71);
            normalArray.put("fd", 72);
            normalArray.put("fc", 73);
            normalArray.put("eb", 74);
            normalArray.put("ec", 75);
            normalArray.put("pd", 82);
            normalArray.put("pe", 83);
            laneIDs.put((int) normalP, normalArray);
        }

        {
            // Codes starting with '!' appear in the bus, changeable, reversible and highlight
            // tables, each with its own ID.
            busArray.put("!0", 54);
            busArray.put("!1", 61);
            busArray.put("1d", 104);
            busArray.put("3b", 105);
            busArray.put("0a", 106);
            busArray.put("5c", 107);
            busArray.put("20", 108);
            busArray.put("40", 109);
            busArray.put("70", 110);
            busArray.put("b0", 111);
            busArray.put("e0", 112);
            busArray.put("90", 113);
            busArray.put("f0", 115);
            busArray.put("60", 117);
            busArray.put("00", 118);
            busArray.put("50", 119);
            busArray.put("10", 120);
            busArray.put("30", 121);
            laneIDs.put((int) busP, busArray);
        }

        {
            changeableArray.put("!0", 55);
            changeableArray.put("!1", 62);
            laneIDs.put((int) changeableP, changeableArray);
        }

        {
            reversibleArray.put("!1", 95);
            reversibleArray.put("!0", 96);
            reversibleArray.put("0a", 97);
            reversibleArray.put("00", 98);
            laneIDs.put((int) reversibleP, reversibleArray);
        }

        {
            highlightArray.put("!1", 69);
            // This table is keyed by the literal '2', which widens to int like the other keys; no
            // field holds this type char.
            laneIDs.put('2', highlightArray);
        }
    }

    public static int getLaneId(char laneType, String lastLaneTypeInfo) {
        int id;
        HashMap<String, Integer> get = laneIDs.get((int) laneType);

        try {
            // Throws NullPointerException when there is no table for laneType, or when the code is
            // absent or null, because the null Integer that HashMap.get returns cannot unbox to
            // int.
            id = get.get(lastLaneTypeInfo);
        } catch (Exception e) {
            // Example: getLaneId('1', "a0") ends here with -1, because the bus table has no "a0".
            id = -1;
            e.printStackTrace();
        }

        return id;
    }
}
