/*
 * Declares four public int constants with consecutive values 9001 to 9004, named for guidance
 * events.
 */
package jallatec.naviservice.map.entity;

public class MapStatusExt {

    public static final int REROUTING = 9001;

    public static final int ENTER_TUNNEL = 9002;

    public static final int LEAVE_TUNNEL = 9003;

    public static final int GUIDE_STATUS_ARRIVED_DEST_FINISH = 9004;

}
