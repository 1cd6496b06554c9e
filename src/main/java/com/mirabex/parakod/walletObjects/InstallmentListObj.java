package com.mirabex.parakod.walletObjects;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A group of installment options under one header, as the motor vehicle tax installment count
 * screen lists them: each option's count, its quantity text and its monthly and total amounts.
 */
public class InstallmentListObj implements Serializable {
    public String header;
    public ArrayList<Installment> installment;

    /** One installment option of the group. */
    public static class Installment implements Serializable {
        public int installmentCount;
        public String installmentQuantity;
        public String installmentPayment;
        public String installmentTotalPrice;
    }
}
