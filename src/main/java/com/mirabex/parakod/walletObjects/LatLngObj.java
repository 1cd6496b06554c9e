package com.mirabex.parakod.walletObjects;

import java.io.Serializable;

/** A map position as the branch search sends it. */
public class LatLngObj implements Serializable {
    public final double Latitude;
    public final double Longitude;

    public LatLngObj(double latitude, double longitude) {
        Latitude = latitude;
        Longitude = longitude;
    }
}
