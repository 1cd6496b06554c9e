package com.mirabex.parakod.maxiPara.data;

import java.io.Serializable;

/** A delivery type row of the delivery picker. */
public class SelectDeliveryAdressRecyclerModel implements Serializable {
    private final CardDeliveryTypeList deliveryType;
    public boolean selected;

    public SelectDeliveryAdressRecyclerModel(CardDeliveryTypeList deliveryType, boolean selected) {
        this.deliveryType = deliveryType;
        this.selected = selected;
    }

    public CardDeliveryTypeList getDeliveryType() {
        return deliveryType;
    }
}
