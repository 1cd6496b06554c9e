package com.mirabex.parakod.maxiPara.parayukle.data;

import com.mirabex.parakod.walletObjects.BaseResponseObj;

import java.io.Serializable;
import java.util.ArrayList;

/** Answer of load step 1: the amount as the summary shows it and the messages under it. */
public class TransferMoneyToMaxiparaStep1V1ResObj extends BaseResponseObj {
    private Amount amount;
    private ArrayList<String> message;

    public Amount getAmount() {
        return amount;
    }

    public ArrayList<String> getMessage() {
        return message;
    }

    /** The amount to load, its fee and total, as values and as texts. */
    public static class Amount implements Serializable {
        private double value;
        private String formattedValue;
        private String iban;
        private String amountText;
        private String totalAmountText;
        private double amountValue;
        private String paymentAmount;
        private String fee;

        public double getValue() {
            return value;
        }

        public String getFormattedValue() {
            return formattedValue;
        }

        public String getIban() {
            return iban;
        }

        public String getAmountText() {
            return amountText;
        }

        public String getTotalAmountText() {
            return totalAmountText;
        }

        public double getAmountValue() {
            return amountValue;
        }

        public String getPaymentAmount() {
            return paymentAmount;
        }

        public String getFee() {
            return fee;
        }
    }
}
