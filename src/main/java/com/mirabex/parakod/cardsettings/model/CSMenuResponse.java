package com.mirabex.parakod.cardsettings.model;

import com.mirabex.parakod.walletObjects.BaseResponseObj;

import java.util.ArrayList;
import java.util.List;

/**
 * A card settings menu: its rows in the order they are shown (none in a refusal: the transaction
 * permissions screen reads them before it looks at the success flag).
 */
public class CSMenuResponse extends BaseResponseObj {
    private List<CsMenuItem> itemList = new ArrayList<>();

    public List<CsMenuItem> getItemList() {
        return itemList;
    }
}
