package com.mirabex.parakod.walletObjects;

/**
 * The answer of the virtual card init call: the card whose token the create call then sends.
 */
public class CreateVirtualCardInitResponse extends BaseResponseObj {
    private CreditCardObj CreditCardItem;

    public CreditCardObj getCreditCardItem() {
        return CreditCardItem;
    }
}
