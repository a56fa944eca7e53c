/*
 * Narrows a traffic status code to the fixed set that callers handle.
 */
package unnamed;

public class TrafficStatusMapper {
    /**
     * Passes -1, 1 to 4 and 10 through unchanged. Every other code becomes 0.
     */
    public static int mapTrafficStatus(int _errorCode) {
        if (_errorCode == 10) {
            return 10;
        }
        switch (_errorCode) {
            case -1:
                return -1;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                // Covers 0 and the codes from 5 to 9, above 10 and below -1, so 7, 11 and -2 all
                // return 0.
                return 0;
        }
    }
}
