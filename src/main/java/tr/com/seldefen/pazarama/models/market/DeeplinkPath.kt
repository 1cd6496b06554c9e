/*
 * Groups deeplink path strings as compile-time constants; most are MODULE_PREFIX plus a slash and
 * a segment, while LOGOUT stands alone.
 */
package tr.com.seldefen.pazarama.models.market

object DeeplinkPath {

    const val MODULE_PREFIX = "market"

    const val LOGOUT = "logout"
    const val SSS= "${MODULE_PREFIX}/market-sss"
    const val FAVORITES = "${MODULE_PREFIX}/favorilerim"

    const val BASKET = "${MODULE_PREFIX}/sepetim"
    const val AFTER_PAYMENT = "${MODULE_PREFIX}/afterPayment"
    private const val MY_ACCOUNT = "${MODULE_PREFIX}/hesabim"

    const val ORDER_LIST = "${MODULE_PREFIX}/siparislerim"

    const val MARKET_PRODUCT_LIST = "$MODULE_PREFIX/"
    /**
     * Has no prefix, so it is a fragment rather than a full path.
     */
    const val MARKET_PRODUCT_DETAIL = "-p-"

    const val MY_ADDRESS = "${MODULE_PREFIX}/adreslerim"
    const val CARDS = "${MODULE_PREFIX}/kayitli-kartlarim"

    const val CUSTOMER_SERVICE = "${MODULE_PREFIX}/musteri-hizmetleri"

    const val SEARCH = "${MODULE_PREFIX}/ara"
    const val POINTS= "${MODULE_PREFIX}/puanlarim"
    const val NOTIFICATIONS= "${MODULE_PREFIX}/bildirimler"
    const val PROFILE = MY_ACCOUNT
    /**
     * Built from PROFILE, which aliases the private MY_ACCOUNT, giving
     * market/hesabim/siparislerim/detay.
     */
    const val ORDER_DETAIL = "$PROFILE/siparislerim/detay"

}
