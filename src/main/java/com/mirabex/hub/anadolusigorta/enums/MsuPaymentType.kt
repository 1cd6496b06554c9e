package com.mirabex.hub.anadolusigorta.enums

/**
 * The payment type the card processor is told for a hub payment. value is sent as the request's
 * MsuPaymentType. The backend's own numbers are not in this tree: these are the hub's numbering,
 * one per payment type.
 */
enum class MsuPaymentType(val value: Int) {
    UlasimKart(1),
    AS_Trafik(2),
    AS_Kasko(3),
    AS_YesilKart(4),
    AS_Seyahat(5),
    AS_UcusumGuvende(6)
}
