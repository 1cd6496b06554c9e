package com.mirabex.parakod.maxiPara.parayukle.data;

/**
 * Where the money to load a MaxiPara card comes from. value is sent as the payment method of
 * transfer step 1 (the backend's codes are not in the source: the declaration order, from 1).
 */
public enum PaymentMethodType {
    ACCOUNT(1),
    CREDITCARD(2),
    OTHERBANKCARD(3);

    private final int value;

    PaymentMethodType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
