package com.mirabex.hub.anadolusigorta.enums

/**
 * The payment processes the hub starts (transport card load, insurance products, prepaid line
 * top-ups). value is the number sent to the payment service as the request's PaymentType. The
 * backend's own numbers are not in this tree: these are the hub's numbering, one per process.
 */
enum class PaymentProcessTypeV2(val value: Int) {
    UlasimKart(1),
    AS_Trafik(2),
    AS_Kasko(3),
    AS_YesilKart(4),
    AS_Seyahat(5),
    AS_UcusumGuvende(6),
    GsmTurkcellTLYukleme(7),
    GsmVodafoneTLYukleme(8),
    GsmTurkTelekomTLYukleme(9)
}
