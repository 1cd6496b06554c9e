package com.mirabex.parakod.walletObjects;

import com.google.android.gms.maps.model.LatLng;
import com.mirabex.parakod.R;

import java.io.Serializable;

/**
 * A branch or cash machine near a point, as the nearest-branch searches return it: its number,
 * name, address, phone, position and the distance text. Gson uses the field names as the JSON
 * keys, like LatLngObj.
 */
public class GetClosestLBSObj implements Serializable {
    public int No;
    public String Name;
    public String Address;
    public String District;
    public String City;
    public String Phone;
    public String DistanceStr;
    public double Latitude;
    public double Longitude;
    public boolean IsBranch;

    /** True for a branch, false for a cash machine. */
    public boolean isBrach() {
        return IsBranch;
    }

    public LatLng getLatLng() {
        return new LatLng(Latitude, Longitude);
    }

    public int getSelectedIcon() {
        return R.drawable.marker_selected;
    }

    public int getUnSelectedIcon() {
        return R.drawable.marker;
    }
}
