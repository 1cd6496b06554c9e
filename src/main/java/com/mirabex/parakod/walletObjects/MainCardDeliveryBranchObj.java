package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The branch a card is delivered to: its code and name. */
public class MainCardDeliveryBranchObj implements Serializable {
    @SerializedName("Code")
    private int code;
    @SerializedName("Name")
    private String name;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
