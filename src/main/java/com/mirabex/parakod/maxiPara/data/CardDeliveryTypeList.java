package com.mirabex.parakod.maxiPara.data;

import java.io.Serializable;

/** A way to deliver the card (branch, an address...), by id, and its label. */
public class CardDeliveryTypeList implements Serializable {
    private int id;
    private String text;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getName() {
        return text;
    }
}
