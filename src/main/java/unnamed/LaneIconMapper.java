/*
 * Static remapping of lane icon codes that keeps no state.
 */
package unnamed;

public class LaneIconMapper {
    /**
     * Codes up to 62 and from 71 to 83 pass unchanged. 85 becomes 95 and 86 becomes 96; other
     * codes above 62 become -1.
     */
    public static int mapLaneIcon(int code) {
        // This test selects codes 63–70 and anything from 84 up. For example, 70 gives -1, 75
        // stays 75, 84 gives -1 and 85 gives 95.
        if ((code > 62) && (code < 71 || code > 83)) {
            if (code == 85) {
                code = 95;
            } else if (code == 86) {
                code = 96;
            } else {
                code = -1;
            }
        }
        return code;
    }
}
