package com.mirabex.parakod.walletObjects;

import java.io.Serializable;

/** One amount a city card instruction offers (minimum balance or top-up): its id, amount and whether it is chosen. */
public class PaymentOptionsObj implements Serializable {
    public String PayOptID;
    public double Amount;
    public String AmountStr;
    public boolean IsSelected;

    public void setSelected(boolean selected) {
        IsSelected = selected;
    }
}
