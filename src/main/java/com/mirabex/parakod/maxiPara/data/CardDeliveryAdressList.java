package com.mirabex.parakod.maxiPara.data;

import java.io.Serializable;

/** The customer's address kept for one delivery type (value). */
public class CardDeliveryAdressList implements Serializable {
    private int value;
    private String address;
    private String branchCode;
    private String city;
    private String district;
    private String town;
    private String postalCode;

    public int getValue() {
        return value;
    }

    public String getAddress() {
        return address;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getTown() {
        return town;
    }

    public String getPostalCode() {
        return postalCode;
    }
}
