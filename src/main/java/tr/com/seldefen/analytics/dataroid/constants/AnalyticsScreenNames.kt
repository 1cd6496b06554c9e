package tr.com.seldefen.analytics.dataroid.constants

/**
 * Screen names that the market's screen-view events report, by the screen's class name. A class
 * name not listed here is reported as it is.
 */
object AnalyticsScreenNames {
    val marketScreens: Map<String, String> = mapOf(
        "market_homepage" to "Market Anasayfa",
        "market_categorypage" to "Market Kategori",
        "market_basket" to "Market Sepet",
        "market_favorites" to "Market Favoriler",
        "market_myaccount" to "Market Hesabım",
        "market_order_list" to "Market Siparişlerim",
        "market_order_detail" to "Market Sipariş Detayı",
        "market_notifications" to "Market Bildirimler",
    )
}
