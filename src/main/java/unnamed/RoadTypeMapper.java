/*
 * Passes road-type values from 0 through 10 and turns everything else into -1.
 */
package unnamed;

public class RoadTypeMapper {
    /**
     * Bounds are inclusive: 0 and 10 return themselves, while 11 or -1 return -1.
     */
    public static int mapRoadType(int value) {
        //0~10
        if(value >= 0 && value <= 10){
            return value;
        }else{
            return -1;
        }

    }
}
