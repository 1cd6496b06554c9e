package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.maximumPayApi.installement.model.GPlantOrderType;
import com.mirabex.parakod.trafficPenalty.data.Amount;

import java.io.Serializable;

/**
 * One of the customer's in-app transactions as the transaction lists show it: its id, the vendor
 * or the transaction's name, the date as shown, the amount and the spending category's icon code.
 * Passed to the detail screens as a Serializable extra.
 */
public class CustomerTransaction implements Serializable {
    @SerializedName("Id")
    private int id;
    @SerializedName("Name")
    private String name;
    @SerializedName("VendorName")
    private String vendorName;
    @SerializedName("FormattedDate")
    private String formattedDate;
    @SerializedName("Amount")
    private Amount amount;
    @SerializedName("PfmIconCode")
    private int pfmIconCode;
    @SerializedName("OrderType")
    private GPlantOrderType orderType;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getFormattedDate() {
        return formattedDate;
    }

    public Amount getAmount() {
        return amount;
    }

    public GPlantOrderType getOrderType() {
        return orderType;
    }

    public int getPfmIconCode() {
        return pfmIconCode;
    }
}
