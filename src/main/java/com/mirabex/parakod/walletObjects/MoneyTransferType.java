package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A kind of money transfer the customer can start (abroad, domestic card-to-card, to a mobile
 * number): its id (RetrieveMoneyTransferCardListRequest.TransferTypes), the title shown for it, and
 * the value the transfer request carries.
 */
public class MoneyTransferType implements Serializable {

    @SerializedName("Id")
    private int id;

    @SerializedName("Title")
    private String title;

    @SerializedName("Value")
    private int value;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getValue() {
        return value;
    }
}
