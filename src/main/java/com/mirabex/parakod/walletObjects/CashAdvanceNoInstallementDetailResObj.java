package com.mirabex.parakod.walletObjects;

/**
 * Detail of a single-payment cash advance: the amount drawn, the total, the cash advance fee and
 * the interest rate.
 */
public class CashAdvanceNoInstallementDetailResObj extends BaseResponseObj {

    private String cekTutar;
    private String totalAmount;
    private String nakCekKm;
    private String faizOran;

    public String getCekTutar() {
        return cekTutar;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getNakCekKm() {
        return nakCekKm;
    }

    public String getFaizOran() {
        return faizOran;
    }
}
