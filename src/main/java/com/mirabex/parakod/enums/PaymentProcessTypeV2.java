package com.mirabex.parakod.enums;

/**
 * The kind of payment a payment screen starts (bill, tax, fine, toll, transport card, fuel, QR,
 * MaxiPara load ...). Requests carry it as its number (SendOrderForPaymentReqObj.PaymentType) and
 * the card picker and the 3-D Secure screen read it back with fromKey. The hub's insurance and
 * prepaid-line steps hand the card picker their type by name (AS_..., Gsm...). The server's own numbers are
 * not in the source: these are distinct numbers in declaration order, which is all the app's
 * comparisons need.
 */
public enum PaymentProcessTypeV2 {
    Bill(1),
    FaturaOdemeTektus(2),
    TaxPayment(3),
    VergiOdeme(4),
    TrafficPenalty(5),
    DepartureFee(6),
    HGSOGS(7),
    CityCardOnline(8),
    CityCardInstruction(9),
    Opet(10),
    Aytemiz(11),
    DoldurGec(12),
    Poas(13),
    QrMerchant(14),
    DynamicQr(15),
    Pos(16),
    MaximumPay(17),
    MaxiparaPayment(18),
    Entas(19),
    EcoSystem(20),
    AS_Trafik(21),
    AS_Kasko(22),
    AS_Seyahat(23),
    AS_UcusumGuvende(24),
    GsmTurkcellTLYukleme(25),
    GsmVodafoneTLYukleme(26),
    GsmTurkTelekomTLYukleme(27);

    private final int value;

    PaymentProcessTypeV2(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Linear scan over all constants. Returns null for an unknown key.
     */
    public static PaymentProcessTypeV2 fromKey(final int key) {
        for (PaymentProcessTypeV2 type : values()) {
            if (type.value == key) {
                return type;
            }
        }
        return null;
    }
}
