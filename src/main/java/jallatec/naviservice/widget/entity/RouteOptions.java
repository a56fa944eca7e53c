/*
 * Mutable holder for a route's distance, calculation strategy and chosen route, which
 * StatisticsRoute carries and prints. Strategy and choiceRoute start at -1 until set.
 */
package jallatec.naviservice.widget.entity;

public class RouteOptions {
    private int distance = 0; //距离
    private int strategy = -1;//算路策略
    private int choiceRoute = -1; //选择的路线

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getStrategy() {
        return strategy;
    }

    public void setStrategy(int strategy) {
        this.strategy = strategy;
    }

    public int getChoiceRoute() {
        return choiceRoute;
    }

    public void setChoiceRoute(int choiceRoute) {
        this.choiceRoute = choiceRoute;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        // Starts with a separator because StatisticsRoute.toString appends this text after its own
        // fields.
        buffer.append(" ,distiance:"+distance)
                .append(" ,strategy:"+strategy)
                .append(" ,choiceRoute:"+choiceRoute);
        return buffer.toString();
    }
}
