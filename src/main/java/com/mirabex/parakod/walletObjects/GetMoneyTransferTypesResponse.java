package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The money transfer kinds offered to the customer, in the order to list them.
 */
public class GetMoneyTransferTypesResponse extends BaseResponseObj {

    @SerializedName("MoneyTransferTypeList")
    private ArrayList<MoneyTransferType> moneyTransferTypeList;

    public ArrayList<MoneyTransferType> getMoneyTransferTypeList() {
        return moneyTransferTypeList;
    }
}
