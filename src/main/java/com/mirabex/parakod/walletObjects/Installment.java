package com.mirabex.parakod.walletObjects;

import java.io.Serializable;

/**
 * One installment count the cash advance allows (1 is a single payment), with the text the
 * installment list shows for it, built by {@link #initialize}.
 */
public class Installment implements Serializable {

    private int installment;

    private String allowedInstallmentString;

    public void initialize() {
        allowedInstallmentString = installment == 1 ? "Tek Çekim" : installment + " Taksit";
    }

    public int getInstallment() {
        return installment;
    }

    public String getAllowedInstallmentString() {
        return allowedInstallmentString;
    }
}
