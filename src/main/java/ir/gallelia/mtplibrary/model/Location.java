package ir.gallelia.mtplibrary.model;

/**
 * A place shown on a map. A coordinate of 0 means the place has no position.
 */
public class Location {
    private String Title;
    private String Description;
    private double Latitude;
    private double Longitude;

    public String getTitle() {
        return Title;
    }

    public String getDescription() {
        return Description;
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }
}
