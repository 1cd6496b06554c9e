package com.mirabex.parakod.walletObjects;

import java.io.Serializable;

/**
 * One spending category of the campaign and transaction filters: whether it is ticked, its icon,
 * its name and its code ("01".."16"; the campaign lists compare it with a campaign's category id).
 */
public class CategoryFilterVO implements Serializable {
    public boolean selected;
    public int icon;
    public String text;
    public String position;

    public CategoryFilterVO(boolean selected, int icon, String text, String position) {
        this.selected = selected;
        this.icon = icon;
        this.text = text;
        this.position = position;
    }
}
