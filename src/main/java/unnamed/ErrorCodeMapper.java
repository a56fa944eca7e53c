/*
 * Translates error codes in both directions through one static table. The table maps each key to
 * itself except 10054, which maps to 10013, and lookups that miss fall back to 10032.
 */
package unnamed;

import android.util.SparseIntArray;

public class ErrorCodeMapper {
    public static final SparseIntArray errorCodeMap = new SparseIntArray();
    static {
        errorCodeMap.put(10000, 10000);
        errorCodeMap.put(10001, 10001);
        errorCodeMap.put(10002, 10002);
        errorCodeMap.put(10003, 10003);
        errorCodeMap.put(10004, 10004);
        errorCodeMap.put(10005, 10005);
        errorCodeMap.put(10006, 10006);
        errorCodeMap.put(10007, 10007);
        errorCodeMap.put(10008, 10008);
        errorCodeMap.put(10009, 10009);
        errorCodeMap.put(10011, 10011);
        errorCodeMap.put(10012, 10012);
        errorCodeMap.put(10013, 10013);
        errorCodeMap.put(10014, 10014);
        errorCodeMap.put(10015, 10015);
        errorCodeMap.put(10016, 10016);
        errorCodeMap.put(10018, 10018);
        errorCodeMap.put(10019, 10019);
        errorCodeMap.put(10020, 10020);
        errorCodeMap.put(10021, 10021);
        errorCodeMap.put(10022, 10022);
        errorCodeMap.put(10023, 10023);
        errorCodeMap.put(10024, 10024);
        errorCodeMap.put(10025, 10025);
        errorCodeMap.put(10026, 10026);
        errorCodeMap.put(10028, 10028);
        errorCodeMap.put(10029, 10029);
        errorCodeMap.put(10030, 10030);
        errorCodeMap.put(10032, 10032);
        errorCodeMap.put(10034, 10034);
        errorCodeMap.put(10054, 10013);

    }

    /**
     * The forward lookup uses -1 as its miss marker, which works because every stored value is
     * positive. For example 10054 gives 10013, while 10010, which is absent from the table, gives
     * 10032.
     */
    public static int toSdkErrorCode(int aiCode){
        int jCode = errorCodeMap.get(aiCode, -1);
        if(jCode < 0){
            jCode = 10032;
        }
        return jCode;
    }

    /**
     * Looks up by value: indexOfValue returns the first match in ascending key order, so 10013
     * resolves to key 10013 rather than 10054. 10054 itself is never a value and yields 10032.
     */
    public static int toInternalErrorCode(int jsonErrorCode){
        int aiErrorCode = 10032;
        //查找对应的key
        int index = errorCodeMap.indexOfValue(jsonErrorCode);
        if(index >= 0){
            aiErrorCode = errorCodeMap.keyAt(index);
        }
        return aiErrorCode;
    }
}
