package tr.com.seldefen.pazarama.deeplinkmanager

import tr.com.seldefen.pazarama.container.PazaramaContainer

/**
 * Being an object, this has a single instance. Callers get const val values inlined at compile
 * time, so editing one only takes effect in code that is recompiled.
 */
object DeeplinkConstants {
    const val PAZARAMA_TATIL = "marketplacetravel.example"

    /**
     * The reference is val, but the elements of an Array can still be reassigned at runtime,
     * unlike the const values below.
     */
    val pazaramaHosts = arrayOf(
        "marketplace.example",
        "www.marketplace.example",
        "test.marketplace.example"
    )
    /**
     * Holds one entry, which has no leading slash, unlike most web paths here.
     */
    val UNATTRIBUTED_LINKS = arrayOf(
        "iletisim"
    )

    const val STORE = "/magaza"
    const val HOMEPAGE = "/homepage"
    const val CATEGORIES = "/kategoriler"
    /**
     * Same text as CATEGORIES, so either name yields "/kategoriler".
     */
    const val CATEGORIES_ADJUST = "/kategoriler"
    const val TATIL = "/tatil"
    const val ORDERS = "/hesabim/siparislerim"
    /**
     * One-letter host values like this, BASKET_HOST and PRODUCT_HOST contain no slash, unlike the
     * path constants.
     */
    const val ACCOUNT_HOST = "h"
    /**
     * This is a prefix of every /hesabim/... constant below, so a startsWith or contains test on
     * it also matches the orders, refunds, cards and other account paths.
     */
    const val ACCOUNT = "/hesabim"
    const val BASKET = "/sepetim"
    const val BASKET_HOST = "x"
    const val LANDING_PAGE = "/firsatlar"
    const val LANDING_PAGE_ADJUST = "firsatlar"
    const val STORE_ADJUST = "m/"
    const val STORE_ADJUST_HOST = "m"
    const val SEARCH = "/arama"
    const val SEARCH_ADJUST_HOST = "q"
    const val PRODUCT_HOST = "p"
    /**
     * The PRODUCT_HOST value "p" wrapped in hyphens; CATEGORY_IDENTIFIER does the same with the
     * CATEGORIES_HOST value "k".
     */
    const val PRODUCT_IDENTIFIER = "-p-"
    const val CATEGORIES_HOST = "k"
    const val CATEGORY_IDENTIFIER = "-k-"
    /**
     * This starts with ? while TYPE_ONE_QUERY starts with &, so joined in that order around a
     * value they form one query string, e.g. "?categoryId=42&Type=1".
     */
    const val CATEGORY_QUERY = "?categoryId="
    const val TYPE_ONE_QUERY = "&Type=1"
    const val FIRSAT_IDENTIFIER = "firsat"
    const val VIRTUAL_CATEGORIES_HOST = "v"
    const val CATEGORY_BEST = "/kategori-en"
    const val CATEGORY_BEST_ADJUST = "kategori-en"
    const val BRAND_ADJUST_HOST = "b"
    /**
     * Store variants put their selector after ?, so inside a full URI that part falls into the
     * query rather than the path.
     */
    const val STORE_SHOPPING_MALL = "magaza?avm"
    const val STORE_SHOPPING_MALL_ADJUST = "a/?avm"
    const val STORE_CATEGORIES = "magaza?kategori"
    const val STORE_CATEGORIES_ADJUST = "a/?kategori"
    const val STORE_ALL_PRODUCT = "?2"
    const val STORE_ALL_PRODUCT_ADJUST = "?2"
    const val STORE_SEE_ALL = "magaza?tumunugor"
    const val CONTENT = "/kampanya"
    const val BLOG = "/blog"
    /**
     * Built from BLOG at compile time, giving "/blog/c-".
     */
    const val CONTENT_LIST = "${BLOG}/c-"
    const val CONTENT_URL = "kampanya/"
    /**
     * The scheme that changeAdjustUrlToLink replaces; ADJUST_DEEPLINK_SIMPLE is the same text
     * without "://".
     */
    const val ADJUST_DEEPLINK = "pazarama.app://"
    const val ADJUST_DEEPLINK_SIMPLE = "pazarama.app"
    const val ADJUST_HOMEPAGE = "homepage"
    /**
     * This second scheme is also treated as an adjust link by DeeplinkHandler.canHandle, but
     * changeAdjustUrlToLink does not rewrite it.
     */
    const val ADJUST_MM_DEEPLINK = "maximum.app://"
    const val ORDERS_ADJUST = "/siparislerim"
    const val MAKE_REFUND = "/hesabim/iade"
    const val MAKE_REFUND_ADJUST = "/iade"
    const val PET = "/pet"
    const val PET_ADJUST = "/pet"
    const val CAMPAIGNS_TAB = "/tabfirsat"
    const val CAMPAIGNS_TAB_ADJUST = "tabfirsat"
    const val CHATBOT = "/hesabim/musteri-hizmetleri/marketplace-asistan"
    const val CHATBOT_ADJUST = "/marketplace-asistan"
    const val CAMPAIGNS_DEEPLINK = "/kampanyalar"
    const val MAKE_CANCEL = "/hesabim/iptal"
    const val MAKE_CANCEL_ADJUST = "/iptal"
    const val ORDER_DETAIL_URL_DELIMITER = "?id="
    /**
     * This begins with the ORDERS text, so a prefix test for ORDERS also accepts this longer path.
     */
    const val ORDERS_ORDER_DETAIL = "/hesabim/siparislerim/detay"
    const val ORDER_DETAIL_ADJUST = "/siparislerim/detay"
    const val BLOG_SORTING = "blog/"
    const val MY_QUESTIONS = "/hesabim/sorularim"
    const val QUESTIONS = "/sorularim"
    const val ACCOUNT_INBOX = "/hesabim/bildirimler"
    const val ACCOUNT_INBOX_ADJUST = "/bildirimler"
    const val LOGIN = "/hesabim/girisyap"
    const val FORGET_PASSWORD = "/sifremi-unuttum"
    const val FORGET_PASSWORD_ADJUST = "sifremi-unuttum"
    const val LOGIN_ADJUST = "/girisyap"
    const val CHANGE_PASSWORD = "/hesabim/yenisifre"
    const val CHANGE_PASSWORD_ADJUST = "/yenisifre"
    const val MY_CARDS = "/kartlarim"
    const val CARDS = "/hesabim/kartlarim"
    const val NOTIFICATION_SETTINGS = "/hesabim/ayarlar/bildirim-ayarlari"
    const val ZIP = "/paymentFinal"
    const val PAYMENT_FINAL = "paymentFinal"
    const val PAYMENT_FINAL_ADJUST = "paymentFinal"
    const val MY_MESSAGES = "/hesabim/musteri-hizmetleri/talepler"
    const val MESSAGE_LIST = "/mesajlarim"
    const val ADDRESS = "/hesabim/adreslerim"
    const val ADDRESS_LIST = "/adreslerim"
    const val PLUS = "/marketplace-plus"
    const val PLUS_ADJUST = "marketplace-plu"
    const val PLUS_HOST = "pls"
    const val PLUS_CONTENT_NAME = "plus-nasil-calisir"
    const val PLUS_WALKTHROUGH = "/plus-walkthrough"
    const val PLUS_WALKTHROUGH_ADJUST = "pls/plus-walkthrough"
    const val SCRATCH = "/superkazan/kazikazan"
    const val SCRATCH_ADJUST = "/kazikazan"
    const val SOCIAL_COMMERCE = "/sc"
    const val SOCIAL_COMMERCE_ADJUST = "sc"
    const val SOCIAL_COMMERCE_VIDEO = "/socialvideo"
    const val SOCIAL_COMMERCE_VIDEO_ADJUST = "/socialvideo"
    const val PAY_IN_VEHICLE = "/aractaode"
    const val PAY_IN_VEHICLE_ADJUST = "aractaode"
    const val SUPERMARKET = "/supermarket"
    const val MY_SELLER_REVIEWS = "/hesabim/degerlendirmelerim/satici"
    const val MY_PRODUCT_REVIEWS = "/hesabim/degerlendirmelerim/urun"
    const val MY_REVIEWS_PRODUCT_ADJUST = "/degerlendirmelerim-urun"
    const val MY_REVIEWS_SELLER_ADJUST = "/degerlendirmelerim-satici"
    const val REFUNDS = "/hesabim/iadelerim"
    const val REFUNDS_ADJUST = "/iadelerim"
    const val REFUNDS_CANCEL = "/hesabim/iptallerim"
    const val REFUNDS_CANCEL_ADJUST = "/iptallerim"
    const val REFUNDS_INSURANCE = "/hesabim/sigortaliurunler"
    const val REFUNDS_INSURANCE_ADJUST = "/iadelerim"
    const val POINTS = "/puanlarim"
    const val DEMANDS = "/taleplerim"
    const val MY_DEMANDS = "/hesabim/taleplerim"
    const val COUPONS = "/hesabim/kuponlarim"
    const val MYCOUPONS = "/kuponlarim"
    const val STATIC_PAGE = "/staticpage"
    const val STATIC_PAGE_ADJUST = "staticpage"
    const val SUPER_DRAW = "/superkazan/supercekilis"
    const val SUPER_DRAW_ADJUST = "s"
    const val SUPER_DRAW_PAGE = "/superkazan/supercekilis/cekilissonuclari"
    const val SUPER_DRAW_PAGE_ADJUST = "/supercekilis/cekilissonuclari"
    const val MY_POINTS = "/hesabim/puanlarim"
    const val CUSTOMER_SERVICE = "/hesabim/musteri-hizmetleri"
    const val CUSTOMER_SERVICE_ADJUST = "/musteri-hizmetleri"
    const val MAKE_DEMAND = "/hesabim/talep-olustur"
    const val MAKE_DEMAND_ADJUST = "/talep-olustur"
    const val SUPER_DRAW_TICKETS_RESULTS = "/superkazan/supercekilis/sonuclanancekilislerim"
    /**
     * The _ADJUST form adds a /biletlerim segment that the web path lacks, so the two differ by
     * more than a dropped /superkazan prefix.
     */
    const val SUPER_DRAW_TICKETS_RESULTS_ADJUST = "/supercekilis/biletlerim/sonuclanancekilislerim"
    const val SUPER_DRAW_TICKETS_WON = "/superkazan/supercekilis/kazandiklarim"
    const val SUPER_DRAW_TICKETS_WON_ADJUST = "/supercekilis/biletlerim/kazandiklarim"
    const val SUPER_DRAW_OUR_WINNERS = "/superkazan/supercekilis/kazandirdiklarimiz"
    const val SUPER_DRAW_OUR_WINNERS_ADJUST = "/supercekilis/kazandirdiklarimiz"
    const val FAQ = "/hesabim/musteri-hizmetleri/sikca-sorulan-sorular"
    const val FAQ_ADJUST = "sikca-sorulan-sorular"
    const val FAQ_MODULE_NAME_PLUS = "/sikca-sorulan-sorular-plus-sss"
    const val FAQ_MODULE_NAME_PLUS_ADJUST = "pls/sikca-sorulan-sorular-plus-sss"
    const val NOTIFICATION_PERMISSIONS_ADJUST = "/iletisim-izinleri"
    const val ONLINE_SHOPPING = "/onlineshopping"
    const val ONLINE_SHOPPING_ADJUST = "/onlineshopping"
    const val PET_FOOD_DONATION = "/yardim-mamasi"
    const val PET_FOOD_DONATION_ADJUST = "yardim-mamasi"
    const val ADD_PET_PROFILE = "/pet/ekle"
    const val ADD_PET_PROFILE_FOOD = "/petekle/mama"
    const val ADD_PET_PROFILE_FOOD_ADJUST = "/petekle/mama"
    const val ADD_PET_PROFILE_ADJUST = "/petekle"
    const val ADD_PET = "/addpetprofile"
    const val PROFILE = "/hesabim/ayarlar/profil"
    const val PERSONAL_INFORMATION = "/kisisel-bilgilerim"

    const val PZ_PLUS_HOME = "/plus/anasayfa"
    /**
     * Unlike most _ADJUST values, the pls/ ones keep the PLUS_HOST value as their first segment
     * with no leading slash. PZ_PLUS_EARNING_ADJUST is the exception, since it starts with "/pls".
     */
    const val PZ_PLUS_HOME_ADJUST = "pls/anasayfa"
    const val PZ_PLUS_MANAGE = "/plus/yonet"
    const val PZ_PLUS_MANAGE_ADJUST = "pls/yonet"
    const val PZ_PLUS_CHANGE_PLAN = "/plus/plan-degistir"
    const val PZ_PLUS_CHANGE_PLAN_ADJUST = "pls/plan-degistir"
    const val PZ_PLUS_CAMPAIGN_DETAIL = "/marketplace-plus/kampanya/detay"
    const val PZ_PLUS_CAMPAIGN_DETAIL_ADJUST = "pls/kampanya/detay"
    const val PZ_PLUS_EARNING = "plus/kazanclarim"
    const val PZ_PLUS_EARNING_ADJUST = "/pls/kazanclarim"

    // Deep link path for web-view pages.
    const val WEBVIEW_DEEPLINK_PATH = "/webview"
    const val WEBVIEW_DEEPLINK_PATH_ADJUST = "/webview"
    /**
     * These hold query parameter names, not paths, and have neither a leading slash nor a ?.
     */
    const val WEBVIEW_DEEPLINK_QUERY = "openInside"
    const val WEBVIEW_DEEPLINK_NO_APP_LINK_QUERY = "noapplink"

    const val MY_AGREEMENTS = "/hesabim/sozlesmelerim"
    const val MY_AGREEMENTS_ADJUST = "/sozlesmelerim"

    const val ONLINE_SHOPPING_NOTIFICATION = "/hesabim/iletisim-izinleri/online-alisveris-bildirim-izni"
    const val ONLINE_SHOPPING_NOTIFICATION_ADJUST = "/online-alisveris-bildirim-izni"

    const val DRAW = "/superkazan"
    const val PET_INSURANCE = "/patisine-saglik"
    const val GUIDE_PAGE = "/rehber"
    const val GUIDE_PAGE_ADJUST = "rehber"
    const val INSURANCE = "/sigorta-teklif-al"
    const val INSURANCE_ADJUST = "sigorta-teklif-al"
    const val IS_AILEM = "isailem"
    const val IS_AILEM_ADJUST = "isailem"
    /**
     * IS_AILEM preceded by ?, as it would appear at the start of a query. The bare form equals
     * IS_AILEM_ADJUST.
     */
    const val IS_AILEM_WITH_QUESTION_MARK = "?isailem"
    /**
     * A file path ending in .json; it carries no host of its own.
     */
    const val CDN_DATA_ENDPOINT = "/asset/pz_paramaters/pz_paramaters.json"

    /**
     * Has no leading slash, unlike PAY_IN_VEHICLE_POAS, which it extends with /direct_pay.
     */
    const val PAY_IN_VEHICLE_DIRECT_PAY_POAS =  "aractaode/petrolofisi/direct_pay"
    const val PAY_IN_VEHICLE_ADD_VEHICLE = "/aractaode/aracekle"
    const val PAY_IN_VEHICLE_ADD_VEHICLE_ADJUST = "/aractaode/aracekle"
    const val PAY_IN_VEHICLE_POAS = "/aractaode/petrolofisi"
    const val PAY_IN_VEHICLE_POAS_ADJUST = "/aractaode/petrolofisi"
    const val PAY_IN_VEHICLE_SHOW_WARNING = "/aractaode/petrolofisi/showWarning"
    const val MM_PAY_IN_VEHICLE = "mm_vehicle"

    // Assistant
    const val PAZARAMA_ASSISTANT = "dijital-asistan"
    const val PAZARAMA_ASSISTANT_ADJUST = "/dijital-asistan"
    const val PAZARAMA_INNER_ASSISTANT_PATH = "/mobile-chat-bot"

    // Plux-ee
    const val PLUXEE = "/pluxee"
    const val PLUXEE_ADJUST = "/pluxee"
    /**
     * The text after # is a URI fragment, so once parsed these two have the same path as PLUXEE.
     */
    const val PLUXEE_FOOD = "/pluxee#yemek"
    const val PLUXEE_GIFT = "/pluxee#hediye"
    const val PLUXEE_BRAND = "/pluxee/markalar"

    // super draw
    const val SCRATCH_MY_TICKETS = "/supercekilis/biletlerim"
    const val SCRATCH_MY_TICKETS_ADJUST = "/supercekilis/biletlerim"
    /**
     * Same text as SUPER_DRAW_TICKETS_WON, so both names give one string.
     */
    const val SCRATCH_MY_EARNED_TICKETS = "/superkazan/supercekilis/kazandiklarim"
    const val SUPER_DRAW_TICKETS_ALL = "/superkazan/supercekilis/biletlerim"
    const val SUPER_DRAW_ALL = "/superkazan/supercekilis/tumu"
    const val SUPER_DRAW_ADJUST_PATH = "/supercekilis"
    const val SUPER_DRAW_ALL_ADJUST = "/supercekilis/biletlerim/tumu"
    const val WHEEL_WIN = "wheel-win"
    const val WHEEL_WIN_ADJUST = "wheel-win"
    /**
     * The #my-tickets part is a fragment, so the parsed path alone equals SCRATCH,
     * "/superkazan/kazikazan".
     */
    const val SUPER_DRAW_MY_TICKET = "/superkazan/kazikazan#my-tickets"
    /**
     * Bare segments with no slash; each equals its _ADJUST partner.
     */
    const val SCRATCH_MY_ACTIVE_TICKETS = "aktifbiletlerim"
    const val SCRATCH_MY_ACTIVE_TICKETS_ADJUST = "aktifbiletlerim"
    const val SCRATCH_MY_PLAYED_TICKETS = "oynadiklarim"
    const val SCRATCH_MY_PLAYED_TICKETS_ADJUST = "oynadiklarim"

    // super draw urls
    const val SUPER_DRAW_WHEEL_FORTUNE = "/superkazan/carkifelek"
    const val SUPER_DRAW_WHEEL_FORTUNE_ADJUST = "/carkifelek"

    const val MY_FAVORITES = "/hesabim/begendiklerim"
    const val MY_FAVORITES_ADJUST = "/begendiklerim"
    const val MY_LIMITS = "/hesabim/limitim"
    const val MY_LIMITS_ADJUST = "/limitim"

    // Replaces the adjust deeplink scheme with the web url; null gives an empty string.
    fun changeAdjustUrlToLink(adjustUrl: String?): String {
        return adjustUrl?.replace(ADJUST_DEEPLINK, "${PazaramaContainer.pazaramaUrl}/") ?: ""
    }
}
