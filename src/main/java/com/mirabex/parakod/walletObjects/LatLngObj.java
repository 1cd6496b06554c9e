package com.mirabex.parakod.walletObjects;

import java.io.Serializable;

/**
 * A point on the map as the branch and ATM searches send it. Gson uses the field names as the
 * JSON keys.
 */
public class LatLngObj implements Serializable {
    public double Latitude;
    public double Longitude;

    public LatLngObj(double latitude, double longitude) {
        Latitude = latitude;
        Longitude = longitude;
    }
}
