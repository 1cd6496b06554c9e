package com.mirabex.parakod.payAtCar.poas.service.response;

import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.walletObjects.BaseResponseObj;

/**
 * The customer's POAS set-up (CheckPoasCreditCard): the registration's id (0 when none, so the
 * onboarding or the plate entry opens) and the registered plate.
 */
public class PoOperationResponse extends BaseResponseObj {
    @SerializedName("Id")
    private int id;
    @SerializedName("Plate")
    private String plate;

    public int getId() {
        return id;
    }

    public String getPlate() {
        return plate;
    }
}
