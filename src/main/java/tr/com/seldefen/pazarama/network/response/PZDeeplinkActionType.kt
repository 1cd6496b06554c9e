/*
 * Maps incoming deep-link URIs to one of the enum's action types and tells callers whether a type
 * needs a signed-in user. Each constant carries two route keys: path for web-style URIs and
 * adjustPath for links resolved with isAdjust set, where the host supplies the first piece of the
 * route. The companion builds lazy lookup maps from those keys, and getDeepLinkType walks a fixed
 * chain of lookups against them, falling back to NONE. lastPathIdentifier and isMarket feed
 * special steps of that chain, while loginNeeded is a separate per-constant flag.
 */
package tr.com.seldefen.pazarama.network.response

import android.net.Uri

/**
 * Declaration order matters here: when two constants share a key, the lookup maps keep the one
 * declared later, and among prefix-match candidates with keys of equal length the one declared
 * first is tried first.
 */
enum class PZDeeplinkActionType {

    NEW_PASSWORD,
    HOMEPAGE,
    MERCHANT,
    /**
     * On web-style URIs this constant is reached only through the prefix-match step, by the "-p-"
     * marker, because its "/" key in urlPathToActionTypeMap is taken by BRAND, which is declared
     * later.
     */
    PRODUCT,
    CATEGORIES,
    /**
     * Shares "/" with PRODUCT and is matched by the "-k-" marker instead, but PRODUCT is tried
     * first, so a URI containing both markers resolves as PRODUCT.
     */
    CATEGORY,
    VIRTUAL_CATEGORY,

    CARD,
    ORDER,
    ORDER_DETAIL,
    ORDER_DETAIL_GUEST,
    CREATE_DEMAND,
    MY_SELLER_QUESTIONS,
    CREATE_REFUND,
    DEMAND,
    REFUND,
    ADDRESS,
    CUSTOMER_SERVICES,
    NOTIFICATION_SETTINGS,
    BASKET,
    FAVORITES,
    POINT,
    MY_AGREEMENTS,
    MY_PRODUCT_REVIEWS,
    MY_SELLER_REVIEWS,
    NOTIFICATIONS,
    PROFILE,
    MESSAGES,
    ONLINE_NOTIFICATION_SETTINGS,
 ASSISTANT,
 CHAT_BOT,
 FAQ,
 COUPONS,

 LOGIN_PAGE,

    SOCIAL_COMMERCE,
    SOCIAL_VIDEO,
    BLOG_LIST,
    BLOG_DETAIL,
    BLOG_SHOP,
    AVM,
    SECTOR_CATEGORY,
    SEE_ALL,
    SUPERMARKET,
    ONLINE_SHOPPING,

    // SuperCekilis
    LOTTERY_RESULTS,
    LOTTERY_MY_WINNINGS,
    LOTTERY_MY_RESULTS,
    LOTTERY_ALL_TICKETS,
    LOTTERY_TICKETS,
    LOTTERY,


    // ScratchAndWin
    SCRATCH_RESULTED_TICKETS,
    SCRATCH_ACTIVE_TICKETS,
    SCRATCH_TICKETS,
    SCRATCH,

    // Fortune Wheel
    FORTUNE_WHEEL,

    // Wheel Win
    WHEEL_WIN,

    //Old Superkazan
    LOTTERY_RESULTS_OLD,
    LOTTERY_MY_WINNINGS_OLD,
    LOTTERY_MY_RESULTS_OLD,
    LOTTERY_ALL_TICKETS_OLD,
    LOTTERY_TICKETS_OLD,
    SUPER_KAZAN,
    LOTTERY_OLD,
    VIRTUAL,


    TATIL,
    SEARCH,

    // PAY_IN_VEHICLE
    PAY_IN_VEHICLE,
    PAY_IN_VEHICLE_ADD_NEW_CAR,
    PAY_IN_VEHICLE_POAS,
    PAY_IN_VEHICLE_POAS_RUN,
    PAY_IN_VEHICLE_POAS_SHOW_WARNING,

    //Isailem
    ISAILEM,

    //Pluxee
    PLUXEE_FOOD,
    PLUXEE_GIFT,
    PLUXEE_BRANDS,
    PLUXEE_BRAND_DETAIL,
    PLUXEE_LANDING,

    TAB_FIRSAT,
    TAB_FIRSAT_ADJUST,

    //PLUS
    PLUS_WALKTHROUGH,
    PLUS_FAQ,
    PLUS_HOME,
    PLUS_MANAGE,
    PLUS_CHANGE_PLAN,
    PLUS_EARNING,
    PLUS_CAMPAIGN_DETAIL,
    PLUS,

    //SIGORTA
    SIGORTA,

    BRAND,

    LANDING_PAGE,
    ADD_PET_PROFILE,

    //Static Page
    STATICPAGE,


    PET_FOOD,
    PET_FOOD_ADJUST,
    PAYMENT_FINAL,
    QUESTION_MARK,
    WEB_VIEW,
    CAMPAIGN,
    MY_LIMIT,
    MY_CANCELLATIONS,
    INSURED_PRODUCTS,
    LOTTERY_OUR_WINNERS,
    ORDER_CANCEL,
    ACCOUNT_VALIDATION,
    ACCOUNT,
    ACCOUNT_BASE,
    PET_FOOD_DONATION,
    FORGET_PASSWORD,
    CATEGORY_BEST,
    GUIDE_PAGE,
    //MARKET
    MARKET,
    MARKET_PAYMENT,
    MARKET_SORTING,

    //For unmatched deep link actions
    NONE;

    /**
     * Route key for links resolved with isAdjust set. getDeepLinkType compares it against host
     * plus path, the bare last segment, the bare host, or host plus the path without its first
     * segment. The when has no else branch, so a new constant will not compile until it gets a
     * value here. An empty string keeps the constant out of adjustPathToActionTypeMap.
     */
    val adjustPath: String
        get() {
            return when (this) {
                NEW_PASSWORD -> "h/yenisifre"
                MERCHANT -> "m"
                PRODUCT -> "p"
                CATEGORY -> "k"
                VIRTUAL -> "v"
                BRAND -> "b"
                CATEGORIES -> "x/kategoriler"
                VIRTUAL_CATEGORY -> "firsat"
                CARD -> "h/kartlarim"
                ORDER -> "h/siparislerim"
                ORDER_DETAIL -> "h/siparislerim/detay"
                ORDER_DETAIL_GUEST -> "misafir/siparislerim/detay"
                CREATE_DEMAND -> "h/talep-olustur"
                MY_SELLER_QUESTIONS -> "h/sorularim"
                CREATE_REFUND -> "h/iade"
                DEMAND -> "h/taleplerim"
                REFUND -> "h/iadelerim"
                ADDRESS -> "h/adreslerim"
                CUSTOMER_SERVICES -> "h/musteri-hizmetleri"
                NOTIFICATION_SETTINGS -> "h/iletisim-izinleri"
                BASKET -> "x/sepetim"
                FAVORITES -> "h/begendiklerim"
                POINT -> "h/puanlarim"
                MY_AGREEMENTS -> "h/sozlesmelerim"
                MY_PRODUCT_REVIEWS -> "h/degerlendirmelerim-urun"
                MY_SELLER_REVIEWS -> "h/degerlendirmelerim-satici"
                NOTIFICATIONS -> "h/bildirimler"
                PROFILE -> "h/kisisel-bilgilerim"
                MESSAGES -> "h/mesajlarim"
                ONLINE_NOTIFICATION_SETTINGS -> "h/online-alisveris-bildirim-izni"
                ASSISTANT -> "/dijital-asistan"
                CHAT_BOT -> "/mobile-chat-bot"
                FAQ -> "h/sikca-sorulan-sorular"
                COUPONS -> "h/kuponlarim"
                LOGIN_PAGE -> "h/girisyap"
                ACCOUNT_VALIDATION -> "h/dogrula"
                ACCOUNT -> "h"
                ACCOUNT_BASE -> "h/hesabim"
                BLOG_LIST -> "c/blog/c-"
                BLOG_DETAIL -> "c/blog"
                ADD_PET_PROFILE -> "x/petekle"
                PET_FOOD -> "petekle/mama"
                PET_FOOD_ADJUST -> "/petekle/mama"
                BLOG_SHOP -> "x/pet"
                AVM -> "a/?avm"
                SECTOR_CATEGORY -> "a/?kategori"
                SEE_ALL -> "m/?tumunugor"
                SUPERMARKET -> "x/supermarket"
                ONLINE_SHOPPING -> "x/online"
                LOTTERY_RESULTS -> "s/supercekilis/cekilissonuclari"
                LOTTERY_MY_WINNINGS -> "s/supercekilis/biletlerim/kazandiklarim"
                LOTTERY_MY_RESULTS -> "s/supercekilis/biletlerim/sonuclanancekilislerim"
                LOTTERY_ALL_TICKETS -> "s/supercekilis/biletlerim/tumu"
                LOTTERY_TICKETS -> "s/supercekilis/biletlerim"
                LOTTERY -> "s/supercekilis"
                SCRATCH_RESULTED_TICKETS -> "s/kazikazan/biletlerim/oynadiklarim"
                SCRATCH_ACTIVE_TICKETS -> "s/kazikazan/biletlerim/aktifbiletlerim"
                SCRATCH_TICKETS -> "s/kazikazan/biletlerim"
                SCRATCH -> "s/kazikazan"
                FORTUNE_WHEEL -> "s/carkifelek"
                WHEEL_WIN -> "wheel-win"
                SUPER_KAZAN -> "s"
                LOTTERY_RESULTS_OLD -> "s/cekilissonuclari"
                LOTTERY_MY_WINNINGS_OLD -> "s/biletlerim/kazandiklarim"
                LOTTERY_MY_RESULTS_OLD -> "s/biletlerim/sonuclanancekilislerim"
                LOTTERY_ALL_TICKETS_OLD -> "s/biletlerim/tumu"
                LOTTERY_TICKETS_OLD -> "s/biletlerim"
                TATIL -> "x/tatil"
                SEARCH -> "q"

                PAY_IN_VEHICLE_POAS_RUN -> "aractaode/petrolofisi/direct_pay"
                PAY_IN_VEHICLE_POAS_SHOW_WARNING -> "aractaode/petrolofisi/showWarning"
                PAY_IN_VEHICLE_POAS -> "aractaode/petrolofisi"
                PAY_IN_VEHICLE_ADD_NEW_CAR -> "aractaode/aracekle"
                PAY_IN_VEHICLE -> "aractaode"

                SIGORTA -> "sigorta-teklif-al"
                LANDING_PAGE -> "firsatlar"
                PLUXEE_LANDING -> "pluxee"

                TAB_FIRSAT -> "tabfirsat"
                TAB_FIRSAT_ADJUST -> "/tabfirsat"

                PLUXEE_FOOD -> "pluxee/yemek"
                PLUXEE_GIFT -> "pluxee/hediye"
                PLUXEE_BRANDS -> "pluxee/markalar"
                // Same key as PLUXEE_BRANDS, so the map keeps PLUXEE_BRAND_DETAIL, the later one,
                // for "pluxee/markalar".
                PLUXEE_BRAND_DETAIL -> "pluxee/markalar"

                ISAILEM -> "isailem"
                STATICPAGE -> "staticpage"

                PLUS_WALKTHROUGH -> "pls/plus-walkthrough"
                PLUS_FAQ -> "pls/sikca-sorulan-sorular-plus-sss"
                PLUS_HOME -> "pls/anasayfa"
                PLUS_MANAGE -> "pls/yonet"
                PLUS_CHANGE_PLAN -> "pls/plan-degistir"
                PLUS_EARNING -> "pls/kazanclarim"
                PLUS_CAMPAIGN_DETAIL -> "pls/kampanya/detay"
                PLUS -> "pls"
                SOCIAL_COMMERCE -> "sc"
                SOCIAL_VIDEO -> "socialvideo"
                MARKET -> "market"
                MARKET_PAYMENT -> "market-payment"
                MARKET_SORTING -> "market-sorting"
                PAYMENT_FINAL -> "paymentFinal"
                WEB_VIEW -> "webview"
                CAMPAIGN -> "kampanya"

                MY_LIMIT -> "h/limitim"
                MY_CANCELLATIONS -> "h/iptallerim"
                INSURED_PRODUCTS -> "h/sigortaliurunler"
                LOTTERY_OUR_WINNERS -> "s/supercekilis/kazandirdiklarimiz"
                ORDER_CANCEL -> "h/iptal"
                PET_FOOD_DONATION -> "yardim-mamasi"
                FORGET_PASSWORD -> "sifremi-unuttum"
                CATEGORY_BEST -> "kategori-en"
                GUIDE_PAGE -> "rehber"
                // Empty keys are filtered out of adjustPathToActionTypeMap, so adjust lookups
                // never return these constants.
                HOMEPAGE, QUESTION_MARK, LOTTERY_OLD -> ""
                NONE -> ""
            }
        }

    companion object {
        /**
         * Built on first use from path. Map keys are unique, so where constants share a path the
         * later-declared one wins: "/petekle/mama" resolves to PET_FOOD_ADJUST, not PET_FOOD.
         * Empty paths are dropped, so an empty lookup string matches nothing.
         */
        val urlPathToActionTypeMap: Map<String, PZDeeplinkActionType> by lazy {
            entries
                .filter { it.path.isNotEmpty() }
                .associateBy { it.path }
        }
        /**
         * Same construction over adjustPath. An adjust URI with no path segments yields an empty
         * last segment, which finds nothing here because empty keys are excluded.
         */
        val adjustPathToActionTypeMap: Map<String, PZDeeplinkActionType> by lazy {
            entries
                .filter { it.adjustPath.isNotEmpty() }
                .associateBy { it.adjustPath }
        }

        /**
         * Candidates for the prefix-match step, longest path first, so a more specific prefix is
         * tried before a shorter one. The sort is stable, so equal lengths keep declaration order:
         * BLOG_LIST ("/blog/c-") comes first, then PRODUCT ahead of CATEGORY (both "/").
         */
        val sortedPathActionTypes: List<PZDeeplinkActionType> by lazy {
            entries
                .filter { it.path.isNotEmpty() }
                .sortedByDescending { it.path.length }
        }

        /**
         * A URI without a path segment (the market's host-only links) reads an empty last
         * segment, so it is typed by its host and path below. The lookups run in a fixed order and the
         * first hit wins: market shortcut, then path plus query, full path, host, identifier
         * prefix match, and finally the path without its first segment. Anything left over is
         * NONE.
         */
        fun getDeepLinkType(uri: Uri, isAdjust: Boolean = false): PZDeeplinkActionType {
            // A missing host becomes empty, so the host-prefixed strings below can still be formed
            // and the host lookup simply misses.
            val host = uri.host ?: ""
            // Every non-empty web key starts with a slash and adjust keys mostly do not, so only
            // the web form is prefixed: a last segment "market" is looked up as "/market" or as
            // "market". With no segments, the web form becomes "/".
            val lastPathSegment = if (isAdjust) uri.pathSegments.lastOrNull().orEmpty() else "/${uri.pathSegments.lastOrNull().orEmpty()}"
            // Computed up front but read only by the last lookup; see removeLastSegmentFromUrl for
            // what it holds.
            val urlWithoutFirstPath = removeLastSegmentFromUrl(uri)

            // Adjust links carry the first route piece as the host, so host and path are rejoined:
            // host "h" with path "/siparislerim" gives "h/siparislerim", the ORDER key.
            val path = if (isAdjust) host + uri.path else uri.path

            // Looks up only the final segment. The result is used just for the market
            // short-circuit below and is otherwise discarded.
            val longestMatchFromAdjust = if (isAdjust) {
                adjustPathToActionTypeMap[lastPathSegment]
            } else {
                urlPathToActionTypeMap[lastPathSegment]
            }

            // Market types win before any other lookup, so a URI whose last segment is
            // market-payment resolves to MARKET_PAYMENT whatever segments precede it or whatever
            // its query holds.
            if (longestMatchFromAdjust?.isMarket == true) return longestMatchFromAdjust
            // substringAfterLast returns the whole query when there is no "=", so a query "avm"
            // yields "avm", while "a=1&b=2" yields "2".
            val identifier = uri.query?.substringAfterLast("=")

            // Path-plus-query step: web path "/magaza" with query "avm" becomes "/magaza?avm", the
            // AVM key. An adjust URI with host "a", path "/" and query "avm" becomes "a/?avm". A
            // miss falls through to the plain path lookup.
            if (!identifier.isNullOrEmpty()) {
                val str = "${uri.path}?$identifier"
                // Only adjust lookups prepend the host; for web lookups iden is null and str is
                // used as it is.
                val iden = if (isAdjust) host + str else null
                getTypeFromPath(iden ?: str, isAdjust)?.let { return it }

            }

            // Full path first, then the bare host, which lets a host-only adjust link with host
            // "market" resolve to MARKET.
            getTypeFromPath(path, isAdjust)?.let { return it }
            getTypeFromPath(host, isAdjust)?.let { return it }

            // Prefix match against the raw URI path in both modes. A candidate needs a path that
            // the URI path starts with, plus its lastPathIdentifier marker somewhere in the whole
            // URI string, host and query included. Constants without a marker are skipped.
            // Example: path "/some-item-p-42" starts with "/" and contains "-p-", so PRODUCT is
            // returned.
            val longestMatch = sortedPathActionTypes.firstOrNull { uri.path?.startsWith(it.path) == true && uri.toString().contains(it.lastPathIdentifier ?: return@firstOrNull false) }

            longestMatch?.let { return it }

            // Last lookup uses the path without its first segment. A web path "/tr/hesabim"
            // becomes "/hesabim" (ACCOUNT). An adjust URI with host "h" and path "/x/siparislerim"
            // becomes "h/siparislerim" (ORDER).
            val longestPathFromAdjust = if (isAdjust) {
                adjustPathToActionTypeMap[host + urlWithoutFirstPath]
            } else {
                urlPathToActionTypeMap[urlWithoutFirstPath]
            }
            longestPathFromAdjust?.let { return it }

            // Reached only when every lookup above misses.
            return NONE
        }

        /**
         * Picks the map by mode and returns null both for an unknown key and for a null path,
         * which lets getDeepLinkType chain its lookups with ?.let.
         */
        fun getTypeFromPath(path: String?, isAdjust: Boolean = false): PZDeeplinkActionType? {
            return if (isAdjust) adjustPathToActionTypeMap[path] else urlPathToActionTypeMap[path]
        }

        /**
         * Keeps every path segment after the first and rejoins them behind a leading slash:
         * "/tr/hesabim/kartlarim" gives "/hesabim/kartlarim", and a path with zero or one segment
         * gives "/".
         */
        fun removeLastSegmentFromUrl(uri: Uri) = uri.pathSegments.drop(1).joinToString(prefix = "/", separator = "/")
    }

    /**
     * Route key for web-style URIs; every non-empty value starts with a slash. Several constants
     * share a key (urlPathToActionTypeMap keeps the later one). PRODUCT, CATEGORY, VIRTUAL and
     * BRAND all use "/", so PRODUCT and CATEGORY are told apart by lastPathIdentifier. There is no
     * else branch, so every new constant needs a value here.
     */
    val path: String
        get() {
            return when (this) {
                NEW_PASSWORD -> "/hesabim/yenisifre"
                HOMEPAGE -> ""
                MERCHANT -> "/magaza"
                PRODUCT, CATEGORY, VIRTUAL, BRAND -> "/"
                CATEGORIES -> "/kategoriler"
                VIRTUAL_CATEGORY -> "/firsat"
                CARD -> "/hesabim/kartlarim"
                ORDER -> "/hesabim/siparislerim"
                ORDER_DETAIL -> "/hesabim/siparislerim/detay"
                ORDER_DETAIL_GUEST -> "/misafir/siparislerim/detay"
                CREATE_DEMAND -> "/hesabim/talep-olustur"
                MY_SELLER_QUESTIONS -> "/hesabim/sorularim"
                CREATE_REFUND -> "/hesabim/iade"
                DEMAND -> "/hesabim/taleplerim"
                REFUND -> "/hesabim/iadelerim"
                ADDRESS -> "/hesabim/adreslerim"
                CUSTOMER_SERVICES -> "/hesabim/musteri-hizmetleri"
                NOTIFICATION_SETTINGS -> "/hesabim/ayarlar/bildirim-ayarlari"
                BASKET -> "/sepetim"
                FAVORITES -> "/hesabim/begendiklerim"
                POINT -> "/hesabim/puanlarim"
                MY_AGREEMENTS -> "/hesabim/sozlesmelerim"
                MY_PRODUCT_REVIEWS -> "/hesabim/degerlendirmelerim/urun"
                MY_SELLER_REVIEWS -> "/hesabim/degerlendirmelerim/satici"
                NOTIFICATIONS -> "/hesabim/bildirimler"
                PROFILE -> "/hesabim/ayarlar/profil"
                MESSAGES -> "/hesabim/musteri-hizmetleri/talepler"
                ONLINE_NOTIFICATION_SETTINGS -> "/hesabim/iletisim-izinleri/online-alisveris-bildirim-izni"
                FAQ -> "/hesabim/musteri-hizmetleri/sikca-sorulan-sorular"
                COUPONS -> "/hesabim/kuponlarim"
                LOGIN_PAGE ->  "/hesabim/girisyap"
                PLUS_MANAGE -> "/plus/yonet"
                PLUS_CHANGE_PLAN -> "/plus/plan-degistir"
                PLUS_EARNING -> "/plus/kazanclarim"
                ACCOUNT_VALIDATION -> "/hesabim/dogrula"
                ACCOUNT -> "/hesabim"
                ACCOUNT_BASE -> "/h/hesabim"
                BLOG_LIST -> "/blog/c-"
                BLOG_DETAIL -> "/blog"
                ADD_PET_PROFILE -> "/pet/ekle"
                PET_FOOD, PET_FOOD_ADJUST -> "/petekle/mama"
                BLOG_SHOP -> "/pet"
                // Keys holding a query, like these three, take the form the path-plus-query step
                // builds from uri.path, "?" and the query's last value.
                AVM -> "/magaza?avm"
                SECTOR_CATEGORY -> "/magaza?kategori"
                SEE_ALL -> "/magaza?tumunugor"
                SUPERMARKET -> "/supermarket"
                ONLINE_SHOPPING -> "/onlineshopping"
                LOTTERY_RESULTS -> "/superkazan/supercekilis/cekilissonuclari"
                LOTTERY_MY_WINNINGS -> "/superkazan/supercekilis/kazandiklarim"
                LOTTERY_MY_RESULTS -> "/superkazan/supercekilis/sonuclanancekilislerim"
                LOTTERY_ALL_TICKETS -> "/superkazan/supercekilis/tumu"
                LOTTERY_TICKETS -> "/superkazan/supercekilis/biletlerim"
                LOTTERY_OLD -> "/supercekilis"
                LOTTERY -> "/superkazan/supercekilis"
                SCRATCH_RESULTED_TICKETS,
                SCRATCH_ACTIVE_TICKETS,
                SCRATCH_TICKETS -> "/superkazan/kazikazan#my-tickets"
                SCRATCH -> "/superkazan/kazikazan"
                FORTUNE_WHEEL -> "/superkazan/carkifelek"
                WHEEL_WIN -> "/wheel-win"
                SUPER_KAZAN -> "/superkazan"
                LOTTERY_RESULTS_OLD -> "/supercekilis/cekilissonuclari"
                LOTTERY_MY_WINNINGS_OLD -> "/supercekilis/kazandiklarim"
                LOTTERY_MY_RESULTS_OLD -> "/supercekilis/sonuclanancekilislerim"
                LOTTERY_ALL_TICKETS_OLD -> "/supercekilis/tumu"
                LOTTERY_TICKETS_OLD -> "/supercekilis/biletlerim"
                TATIL -> "/tatil"
                SEARCH -> "/arama"

                PAY_IN_VEHICLE_POAS_RUN -> "/aractaode/petrolofisi/direct_pay"
                PAY_IN_VEHICLE_POAS_SHOW_WARNING -> "/aractaode/petrolofisi/showWarning"
                PAY_IN_VEHICLE_POAS -> "/aractaode/petrolofisi"
                PAY_IN_VEHICLE_ADD_NEW_CAR -> "/aractaode/aracekle"
                PAY_IN_VEHICLE -> "/aractaode"

                SIGORTA -> "/sigorta-teklif-al"
                LANDING_PAGE -> "/firsatlar"
                PLUXEE_LANDING -> "/pluxee"
                TAB_FIRSAT, TAB_FIRSAT_ADJUST -> "/tabfirsat"
                PLUXEE_FOOD -> "/pluxee#yemek"
                PLUXEE_GIFT -> "/pluxee#hediye"
                PLUXEE_BRANDS -> "/pluxee/markalar"
                PLUXEE_BRAND_DETAIL -> "/pluxee/markalar"

                ISAILEM -> "/isailem"

                STATICPAGE -> "/staticpage"

                PLUS_WALKTHROUGH -> "/plus-walkthrough"
                PLUS_FAQ -> "/sikca-sorulan-sorular-plus-sss"
                PLUS_HOME -> "/plus/anasayfa"
                PLUS_CAMPAIGN_DETAIL -> "/store-plus/kampanya/detay"
                PLUS -> "/store-plus"
                SOCIAL_COMMERCE -> "/sc"
                SOCIAL_VIDEO -> "/socialvideo"
                MARKET -> "/market"
                MARKET_PAYMENT -> "/market-payment"
                MARKET_SORTING -> "/market-sorting"
                PAYMENT_FINAL -> "/paymentFinal"
                QUESTION_MARK -> "/?"
                WEB_VIEW -> "/webview"
                CAMPAIGN -> "/kampanya"
                MY_LIMIT -> "/hesabim/limitim"
                MY_CANCELLATIONS -> "/hesabim/iptallerim"
                INSURED_PRODUCTS -> "/hesabim/sigortaliurunler"
                LOTTERY_OUR_WINNERS -> "/superkazan/supercekilis/kazandirdiklarimiz"
                ORDER_CANCEL -> "/hesabim/iptal"
                PET_FOOD_DONATION -> "/yardim-mamasi"
                ASSISTANT -> "/dijital-asistan"
                CHAT_BOT -> "/mobile-chat-bot"
                FORGET_PASSWORD -> "/sifremi-unuttum"
                CATEGORY_BEST -> "/kategori-en"
                GUIDE_PAGE -> "/rehber"
                NONE -> ""
            }
        }

    /**
     * Marker that the whole URI string must contain for the prefix-match step. A null result
     * removes the constant from that step, so only these three constants can be matched by prefix.
     */
    val lastPathIdentifier: String?
        get() {
            return when (this) {
                PRODUCT -> "-p-"
                CATEGORY -> "-k-"
                BLOG_LIST -> "c-"
                else -> null
            }
        }

    /**
     * Types returned straight from the last-segment lookup in getDeepLinkType, ahead of every
     * other step.
     */
    val isMarket: Boolean
        get() {
            return when (this) {
                MARKET, MARKET_PAYMENT, MARKET_SORTING -> true
                else -> false
            }
        }

    /**
     * Splits every constant into a true group and a false group with no else branch, so a new
     * constant must be placed in one of them before the code compiles.
     */
    val loginNeeded: Boolean
        get() {
            return when (this) {
                NEW_PASSWORD,
                CARD,
                ORDER,
                ORDER_DETAIL,
                CREATE_DEMAND,
                MY_SELLER_QUESTIONS,
                CREATE_REFUND,
                DEMAND,
                REFUND,
                ADDRESS,
                FAVORITES,
                POINT,
                MY_AGREEMENTS,
                MY_PRODUCT_REVIEWS,
                MY_SELLER_REVIEWS,
                PROFILE,
                MESSAGES,
                ONLINE_NOTIFICATION_SETTINGS,
                ASSISTANT,
                COUPONS,
                LOTTERY_MY_RESULTS,
                LOTTERY_TICKETS,
                SCRATCH_RESULTED_TICKETS,
                SCRATCH_ACTIVE_TICKETS,
                SCRATCH_TICKETS,
                SCRATCH,
                LOTTERY_MY_RESULTS_OLD,
                LOTTERY_TICKETS_OLD,
                PAY_IN_VEHICLE,
                PAY_IN_VEHICLE_ADD_NEW_CAR,
                PAY_IN_VEHICLE_POAS,
                PAY_IN_VEHICLE_POAS_RUN,
                PAY_IN_VEHICLE_POAS_SHOW_WARNING,
                ADD_PET_PROFILE,
                PET_FOOD,
                PAYMENT_FINAL,
                MY_CANCELLATIONS,
                INSURED_PRODUCTS,
                LOTTERY_OUR_WINNERS,
                ORDER_CANCEL,
                MARKET -> true

                // Constants that open without a signed-in user; of the three market types, only
                // MARKET is in the true group above.
                HOMEPAGE,
                MERCHANT,
                PRODUCT,
                CATEGORIES,
                CATEGORY,
                VIRTUAL_CATEGORY,
                ORDER_DETAIL_GUEST,
                CUSTOMER_SERVICES,
                NOTIFICATION_SETTINGS,
                BASKET,
                NOTIFICATIONS,
                CHAT_BOT,
                FAQ,
                LOGIN_PAGE,
                SOCIAL_COMMERCE,
                SOCIAL_VIDEO,
                BLOG_LIST,
                BLOG_DETAIL,
                BLOG_SHOP,
                AVM,
                SECTOR_CATEGORY,
                SEE_ALL,
                SUPERMARKET,
                ONLINE_SHOPPING,
                LOTTERY_RESULTS,
                LOTTERY_MY_WINNINGS,
                LOTTERY_ALL_TICKETS,
                LOTTERY,
                FORTUNE_WHEEL,
                WHEEL_WIN,
                LOTTERY_RESULTS_OLD,
                LOTTERY_MY_WINNINGS_OLD,
                LOTTERY_ALL_TICKETS_OLD,
                SUPER_KAZAN,
                LOTTERY_OLD,
                VIRTUAL,
                TATIL,
                SEARCH,
                ISAILEM,
                PLUXEE_FOOD,
                PLUXEE_GIFT,
                PLUXEE_BRANDS,
                PLUXEE_BRAND_DETAIL,
                PLUXEE_LANDING,
                TAB_FIRSAT,
                TAB_FIRSAT_ADJUST,
                PLUS_WALKTHROUGH,
                PLUS_FAQ,
                PLUS_HOME,
                PLUS_MANAGE,
                PLUS_CHANGE_PLAN,
                PLUS_EARNING,
                PLUS_CAMPAIGN_DETAIL,
                PLUS,
                SIGORTA,
                BRAND,
                LANDING_PAGE,
                STATICPAGE,
                PET_FOOD_ADJUST,
                QUESTION_MARK,
                WEB_VIEW,
                CAMPAIGN,
                MY_LIMIT,
                ACCOUNT_VALIDATION,
                ACCOUNT,
                ACCOUNT_BASE,
                PET_FOOD_DONATION,
                FORGET_PASSWORD,
                CATEGORY_BEST,
                GUIDE_PAGE,
                MARKET_PAYMENT,
                MARKET_SORTING,
                NONE -> false
            }
        }
}
