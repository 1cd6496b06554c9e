package com.mirabex.parakod.enums;

/**
 * The payment-service (MSU) kind of a payment, sent beside PaymentProcessTypeV2 in
 * SendOrderForPaymentReqObj and to the 3-D Secure token request. The server's own numbers are not
 * in the source: these are distinct numbers in declaration order.
 */
public enum MsuPaymentType {
    FaturaOdeme(1),
    FaturaOdemeTektus(2),
    TaxPayment(3),
    TrafficPenalty(4),
    DepartureFee(5),
    Opet(6),
    AYTEMIZ(7),
    DOLDURGEC(8),
    QrPos(9),
    QrDinamik(10),
    MaxiparaPayment(11);

    private final int value;

    MsuPaymentType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Linear scan over all constants. Returns null for an unknown key.
     */
    public static MsuPaymentType fromKey(final int key) {
        for (MsuPaymentType type : values()) {
            if (type.value == key) {
                return type;
            }
        }
        return null;
    }
}
