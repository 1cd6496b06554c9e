package com.mirabex.parakod.maximumPayApi.installement.model;

import java.io.Serializable;

/**
 * What the installment screen needs of an order: its amount, order, merchant and section, and the
 * installment count the order already names (0 when none; a plan with that count is chosen at
 * once).
 */
public class InstallmentBundle implements Serializable {
    public double amount;
    public String orderId;
    public String merchantCode;
    public String sectionCode;
    public int installementCount;

    public InstallmentBundle(double amount, String orderId, String merchantCode, String sectionCode, int installementCount) {
        this.amount = amount;
        this.orderId = orderId;
        this.merchantCode = merchantCode;
        this.sectionCode = sectionCode;
        this.installementCount = installementCount;
    }
}
