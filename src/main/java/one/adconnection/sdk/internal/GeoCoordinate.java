package one.adconnection.sdk.internal;

/**
 * A point for GeoProjection: first is longitude (or the projected x), second latitude (or the
 * projected y) and third altitude. GeoProjection works on the fields in place, so they are plain
 * mutable fields.
 */
public class GeoCoordinate {
    public double first;
    public double second;
    public double third;

    public GeoCoordinate() {
    }

    public GeoCoordinate(double first, double second) {
        this.first = first;
        this.second = second;
    }

    public double getFirst() {
        return first;
    }

    public double getSecond() {
        return second;
    }
}
