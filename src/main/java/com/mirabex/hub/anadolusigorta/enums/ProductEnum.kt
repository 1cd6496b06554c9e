package com.mirabex.hub.anadolusigorta.enums

/**
 * The insurance products sold in the hub: the product type the insurer's service knows each by (the
 * requests' ProductType, a number), and the title shown for it. The service's own numbers are not
 * in the tree; these are the hub's numbering 1..5 (replace them with the service's).
 */
enum class ProductEnum(val value: Int, val title: String) {
    TRAFIK(1, "Trafik Sigortası"),
    KASKO(2, "Kasko"),
    YESILKART(3, "Yeşil Kart Sigortası"),
    YURTDISISEYAHAT(4, "Yurt Dışı Seyahat Sağlık Sigortası"),
    UCUSUMGUVENDE(5, "Uçuşum Güvende")
}
