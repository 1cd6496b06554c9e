package com.mirabex.parakod.ulasimkart.dashboard_has_card;

import android.content.Context;

import java.util.ArrayList;

/** The minimum-balance amounts of a city card instruction, shown as the top-up amounts are. */
public class UlasimKartMinBakiyeAdapter extends UlasimKartBakiyeAdapter {

    public UlasimKartMinBakiyeAdapter(Context context, ArrayList options) {
        super(context, options);
    }
}
