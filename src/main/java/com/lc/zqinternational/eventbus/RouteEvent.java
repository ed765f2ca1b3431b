package com.lc.zqinternational.eventbus;

/**
 * Asks for the way to a place: type 0 is a store, at lat and lng.
 */
public class RouteEvent {
    public int type;
    public double lat;
    public double lng;

    public RouteEvent(int type, double lat, double lng) {
        this.type = type;
        this.lat = lat;
        this.lng = lng;
    }
}
