package com.mirabex.parakod.payAtCar.poas.service.response;

import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.walletObjects.BaseResponseObj;

/**
 * The customer's latest POAS process (GetLastPoDetail): its id (0 or less when there is none) and
 * the station's merchant and section (point) codes.
 */
public class PoasCurrentProcessResponse extends BaseResponseObj {
    @SerializedName("Id")
    private int id;
    public String Merchant;
    public String BolumNo;

    public int getId() {
        return id;
    }
}
