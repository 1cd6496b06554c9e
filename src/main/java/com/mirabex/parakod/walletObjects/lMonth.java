package com.mirabex.parakod.walletObjects;

/**
 * One month of a spendings transaction's detail: the sector's and the merchant's spending in that
 * month (number and text) and the month's full title.
 */
public class lMonth {
    public double sectorAmount;
    private String sectorAmountString;
    private String merchantAmountString;
    private String monthFull;

    public double getSectorAmount() {
        return sectorAmount;
    }

    public String getSectorAmountString() {
        return sectorAmountString;
    }

    public String getMerchantAmountString() {
        return merchantAmountString;
    }

    public String getMonthFull() {
        return monthFull == null ? "" : monthFull;
    }
}
