package com.mirabex.parakod.enums;

import com.mirabex.parakod.R;

/**
 * The app's launcher shortcuts: the id (also the shortcut's action and the name routed back on
 * launch), the short and long labels, and the icon.
 */
public enum ShortcutType {
    Kampanyalar("Kampanyalar", "Kampanyalar", "Kampanyalar", R.drawable.pz_ic_home_mm_campaign),
    ParaGonder("ParaGonder", "Para Gönder", "Para Gönder", R.drawable.para_gonder),
    OnlineAlisveris("OnlineAlisveris", "Alışveriş", "Online Alışveriş", tr.com.seldefen.pazarama.resources.R.drawable.pz_ic_online_shopping_car);

    public final String id;
    public final String shortLabel;
    public final String longLabel;
    public final int imageResource;

    ShortcutType(String id, String shortLabel, String longLabel, int imageResource) {
        this.id = id;
        this.shortLabel = shortLabel;
        this.longLabel = longLabel;
        this.imageResource = imageResource;
    }
}
