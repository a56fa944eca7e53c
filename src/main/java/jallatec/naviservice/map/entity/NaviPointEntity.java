/*
 * Plain holder for a pushed navigation point. messageId and sender can be set but have no getters,
 * so only the coordinates and the title can be read back. The coordinates are doubles that stay 0
 * until they are set.
 */
package jallatec.naviservice.map.entity;

/**
 * A destination sent to the car (event 1212): message id, sender, coordinates and title.
 */
public class NaviPointEntity {
    private String messageId;
    private String sender;
    private double lat;
    private double lon;
    private String title;

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
