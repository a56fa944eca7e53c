/*
 * Carries one int naming which map holds guide focus, with no vendor id. The constructor sets the
 * value and the void setter can replace it later.
 */
package jallatec.naviservice.map.entity;

public class MapGuideFocusChanged {

    private int guideFocusMap;

    public MapGuideFocusChanged(int guideFocusMap) {
        this.guideFocusMap = guideFocusMap;
    }

    public int getGuideFocusMap() {
        return guideFocusMap;
    }

    public void setGuideFocusMap(int guideFocusMap) {
        this.guideFocusMap = guideFocusMap;
    }

    @Override
    public String toString() {
        return "MapGuideFocusChanged{" +
                "guideFocusMap=" + guideFocusMap +
                '}';
    }
}
