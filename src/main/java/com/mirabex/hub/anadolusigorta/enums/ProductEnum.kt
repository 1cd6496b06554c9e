package com.mirabex.hub.anadolusigorta.enums

/**
 * The insurance products sold in the hub: the code the insurer's service knows each by, and the
 * title shown for it.
 */
enum class ProductEnum(val value: String, val title: String) {
    TRAFIK("TRAFIK", "Trafik Sigortası"),
    KASKO("KASKO", "Kasko"),
    YESILKART("YESILKART", "Yeşil Kart Sigortası"),
    YURTDISISEYAHAT("YURTDISISEYAHAT", "Yurt Dışı Seyahat Sağlık Sigortası"),
    UCUSUMGUVENDE("UCUSUMGUVENDE", "Uçuşum Güvende")
}
