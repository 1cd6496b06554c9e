package com.mirabex.parakod.utils;

/**
 * Stand-in for the geofencing service (location-based geofences of the device's location
 * services): it only keeps whether geofencing was turned on, so the screens that switch it on and
 * off can run. No location is watched.
 */
public class GeoFencingManager {

    private boolean enabled;

    public void enableGeoFencing() {
        enabled = true;
        L.i("GeoFencingManager enabled");
    }

    public void disableGeoFencing() {
        enabled = false;
        L.i("GeoFencingManager disabled");
    }
}
