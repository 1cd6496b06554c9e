package com.mirabex.parakod.walletObjects;

import java.util.ArrayList;

/** A card's installment transactions, one entry per month (null when the card has none to show). */
public class GetInstallmentsResponse extends BaseResponseObj {

    private ArrayList<InstallmentInfoObject> lInstallments;

    public ArrayList<InstallmentInfoObject> getlInstallments() {
        return lInstallments;
    }
}
