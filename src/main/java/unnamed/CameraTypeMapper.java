/*
 * Pure static mapping with no state: codes 0–7 and 103–107 are returned unchanged, so 105 stays
 * 105, while 8, 102 or -1 all give 0.
 */
package unnamed;

/**
 * Maps the camera type of an AMap guide info (30407 "cameraType") to the SDK camera type
 * (com.jallatec.lbsnavilib.widget.entity.SpeedCameraType): the codes the SDK knows pass through,
 * any other code gives 0 (speed limit camera).
 */
public class CameraTypeMapper {
    public static int mapCameraType(int cameraType) {
        if ((cameraType >= 0 && cameraType <= 7) || (cameraType >= 103 && cameraType <= 107)) {
            return cameraType;
        }
        return 0;
    }
}
