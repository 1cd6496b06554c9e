package com.mirabex.parakod.walletObjects;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One month of a card's installment list: the month's name (key) and its installments with their
 * total (value).
 */
public class InstallmentInfoObject implements Serializable {

    private String key;
    private ValueBean value;

    public String getKey() {
        return key;
    }

    public ValueBean getValue() {
        return value;
    }

    public static class ValueBean implements Serializable {
        private String totalMonthAmount;
        private ArrayList<InstallmentObject> lInstallment;

        public String getTotalMonthAmount() {
            return totalMonthAmount;
        }

        public ArrayList<InstallmentObject> getlInstallment() {
            return lInstallment;
        }
    }
}
