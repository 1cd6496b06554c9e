package com.mirabex.parakod.hce;

/** Posted on the bus when a contactless payment's amount is known, as display text. */
public class AmountEvent {
    public final String amount;

    public AmountEvent(String amount) {
        this.amount = amount;
    }
}
