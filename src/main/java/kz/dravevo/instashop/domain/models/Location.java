/*
 * Mutable latitude and longitude pair held as doubles.
 */
package kz.dravevo.instashop.domain.models;

public class Location {

    private double lat;
    private double lon;

    /**
     * The no-argument constructor leaves both coordinates at 0.0, so an unset location reads as
     * the point 0,0 rather than as missing.
     */
    public Location() {
    }

    public Location(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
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
}
