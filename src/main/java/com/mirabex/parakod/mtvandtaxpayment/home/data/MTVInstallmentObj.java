package com.mirabex.parakod.mtvandtaxpayment.home.data;

import java.io.Serializable;

/**
 * The installment count chosen for a motor vehicle tax payment: the option's group header, its
 * quantity text (empty for a single payment), the count sent with the order, and the monthly and
 * total amounts.
 */
public class MTVInstallmentObj implements Serializable {
    public String header;
    public String installmentQuantity;
    public String installmentCount;
    public String installmentPayment;
    public String installmentTotalPrice;

    public MTVInstallmentObj(String header, String installmentQuantity, String installmentCount,
                             String installmentPayment, String installmentTotalPrice) {
        this.header = header;
        this.installmentQuantity = installmentQuantity;
        this.installmentCount = installmentCount;
        this.installmentPayment = installmentPayment;
        this.installmentTotalPrice = installmentTotalPrice;
    }
}
