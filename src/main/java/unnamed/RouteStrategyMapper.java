/*
 * Converts in both directions between caller route-strategy numbers 1 to 6 and the paired strategy
 * codes that the route request sends.
 */
package unnamed;

public class RouteStrategyMapper {
    /**
     * Returns {-1, code} for 1 to 6, so 4 gives {-1, 34}, and -1 gives {-1, -100}. Any other input
     * returns null, which the caller rejects as unsupported.
     */
    public static int[] toStrategyArray(int routeStrategy){
        int[] strategyMap = null;
        int exType = -1;
        switch (routeStrategy) {
            case 1:
                exType = 11;
                break;
            case 2:
                exType = 13;
                break;
            case 3:
                exType = 14;
                break;
            case 4:
                exType = 34;
                break;
            case 5:
                exType = 12;
                break;
            case 6:
                exType = 10;
                break;
            case -1:
                strategyMap = new int[]{-1, -100};
                break;
        }
        if(strategyMap == null && exType != -1){
            strategyMap = new int[]{-1, exType};
        }
        return strategyMap;
    }

    /**
     * Reverses the six mappings above, so 34 goes back to 4; -100 and every other code return -1.
     */
    public static int toLegacyStrategy(int newStrategy){
        switch (newStrategy) {
            case 11:
                return 1;
            case 12:
                return 5;
            case 13:
                return 2;
            case 14:
                return 3;
            case 10:
                return 6;
            case 34:
                return 4;
            default:
                return -1;
        }
    }
}
