package com.mirabex.parakod.maximumPayApi.installement.model;

import java.io.Serializable;

/**
 * One installment plan of an order: the installment count and the total with interest (both as
 * text), and whether its row is the chosen one.
 */
public class InstallmentObj implements Serializable {
    public String Count;
    public String InterestTotal;
    private transient boolean selected;

    public InstallmentObj(String count, String interestTotal) {
        Count = count;
        InterestTotal = interestTotal;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
