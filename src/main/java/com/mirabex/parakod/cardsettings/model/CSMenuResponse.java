package com.mirabex.parakod.cardsettings.model;

import com.mirabex.parakod.walletObjects.BaseResponseObj;

import java.util.List;

/** A card settings menu: its rows in the order they are shown. */
public class CSMenuResponse extends BaseResponseObj {
    private List<CsMenuItem> itemList;

    public List<CsMenuItem> getItemList() {
        return itemList;
    }
}
