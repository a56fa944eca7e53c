/*
 * Plain data holder for a saved point: name, a main coordinate pair, a separate entry coordinate
 * pair, an integer distance, a category and an address. It has one getter and one setter per field
 * and a toString that prints every field. No method checks or converts a value.
 */
package jallatec.naviservice.map.amap.entity;

import jallatec.naviservice.common.NoProguard;

@NoProguard
public class AmapHomeCompanyFavPoi {
    private String POINAME;
    private double LON;
    /**
     * Declared after LON, while the entry pair below lists latitude before longitude. Match
     * setters by name, not by position.
     */
    private double LAT;
    private double ENTRY_LAT;
    private double ENTRY_LON;
    /**
     * Whole number only. Any fractional part must be dropped before it is stored here.
     */
    private int DISTANCE;
    private int CATEGORY;
    private String ADDRESS;

    public String getPOINAME() {
        return POINAME;
    }

    public void setPOINAME(String POINAME) {
        this.POINAME = POINAME;
    }

    public double getLON() {
        return LON;
    }

    public void setLON(double LON) {
        this.LON = LON;
    }

    public double getLAT() {
        return LAT;
    }

    public void setLAT(double LAT) {
        this.LAT = LAT;
    }

    public double getENTRY_LAT() {
        return ENTRY_LAT;
    }

    public void setENTRY_LAT(double ENTRY_LAT) {
        this.ENTRY_LAT = ENTRY_LAT;
    }

    public double getENTRY_LON() {
        return ENTRY_LON;
    }

    public void setENTRY_LON(double ENTRY_LON) {
        this.ENTRY_LON = ENTRY_LON;
    }

    public int getDISTANCE() {
        return DISTANCE;
    }

    public void setDISTANCE(int DISTANCE) {
        this.DISTANCE = DISTANCE;
    }

    public int getCATEGORY() {
        return CATEGORY;
    }

    public void setCATEGORY(int CATEGORY) {
        this.CATEGORY = CATEGORY;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and print as 'null' when unset. Numeric
        // fields print their defaults, 0 or 0.0, when never set.
        return "AmapHomeCompanyFavPoi{" +
                "POINAME='" + POINAME + '\'' +
                ", LON=" + LON +
                ", LAT=" + LAT +
                ", ENTRY_LAT=" + ENTRY_LAT +
                ", ENTRY_LON=" + ENTRY_LON +
                ", DISTANCE=" + DISTANCE +
                ", CATEGORY=" + CATEGORY +
                ", ADDRESS='" + ADDRESS + '\'' +
                '}';
    }
}
