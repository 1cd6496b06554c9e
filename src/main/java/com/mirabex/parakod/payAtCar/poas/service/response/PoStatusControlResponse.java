package com.mirabex.parakod.payAtCar.poas.service.response;

import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.payAtCar.poas.enums.PoasStatus;
import com.mirabex.parakod.walletObjects.BaseResponseObj;

/**
 * The state of one POAS process (PoStatusControl): its id and status, the plate and amount, the
 * station's merchant and section (point) codes, and the token of the card it is paid with.
 */
public class PoStatusControlResponse extends BaseResponseObj {
    @SerializedName("Id")
    private int id;
    @SerializedName("ProcessStatus")
    private PoasStatus processStatus;
    @SerializedName("CardToken")
    private String cardToken;
    public String PlateNumber;
    public double Amount;
    public String Merchant;
    public String BolumNo;

    public int getId() {
        return id;
    }

    public PoasStatus getProcessStatus() {
        return processStatus;
    }

    public String getCardToken() {
        return cardToken;
    }
}
