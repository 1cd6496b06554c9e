/*
 * Defines two fixed collections of API paths held by one module-internal singleton, with no logic
 * of its own; what a match means is decided entirely by the code that reads the lists. The first
 * collection is a short list of literal path strings, and the second is a long list of compiled
 * regular expressions. All six paths in the literal list also appear among the patterns. The two
 * lists are independent, so editing one leaves the other unchanged, and a path that belongs in
 * both has to be written into each.
 */
package tr.com.seldefen.pazarama.network.interceptors

/**
 * As a Kotlin object this is a single instance created on first access. Both lists, including
 * every Regex compilation, are therefore built once per process and then shared by all readers.
 * listOf returns read-only lists, so callers cannot add entries at runtime, and any change to the
 * set of paths needs an edit here.
 */
internal object ApiExclusions {

    /**
     * Entries are plain strings, not patterns, so a List.contains check compares whole strings.
     * For example, "/v2/version/checkVersionV2" equals only that exact text, not the same path
     * with a trailing slash, a query string, different letter case, or a full URL in front. The
     * spelling "Hyerarchy" has to stay as written to equal the requested path character for
     * character. Because this is a List rather than a Set, a lookup walks the six entries in
     * order, which is cheap at this size.
     */
    val pathsWithoutAuthHeader = listOf(
        "/v2/category/getCategoryHyerarchyList",
        "/v2/version/checkVersionV2",
        "/v3/common/AppParametersClient/client",
        "/v2/appIcon/getMobileIcon",
        "/v2/appSplash/getMobileSplash",
        "/v2/common/getappcontentParameterlist"
    )

    /**
     * Patterns are unanchored, so the outcome depends on which Regex call the reader uses. With
     * containsMatchIn, "/v2/search" also hits "/v2/search/getSeoSearchValue", and "/v2/common/"
     * hits every path under /v2/common/. With matches, each pattern must cover the whole input:
     * "/v2/me/basket/items/.*" is then needed for "/v2/me/basket/items/42", while
     * "/v2/me/basket/items" covers only the bare path. The only metacharacters used are "." and
     * "*", and since "." matches any character, a literal dot needs "\\.". Order and repeated
     * entries make no difference to an any-match test.
     */
    val pathsWithoutLoadingIndicatorPatterns: List<Regex> = listOf(
        Regex("/v2/me/user/device/items"),
        Regex("/v2/banner/getMainMenu"),
        Regex("/user/baskets"),
        Regex("/v2/me/basket/items/deleteInsuranceProduct"),
        Regex("/v2/me/basket/assign-discount-code"),
        Regex("/basket/discount/coupon"),
        Regex("/v2/me/basket/items/count"),
        Regex("/user/baskets/summary"),
        Regex("/v2/me/basket/select"),
        Regex("/v2/brand/getSeoBrands"),
        Regex("/v2/me/card/add"),
        Regex("/v2/card/information/.*"),
        Regex("/v2/category/getCategories"),
        Regex("/v2/category/getCategoryById"),
        Regex("/v2/category/getCategoryHyerarchyList"),
        Regex("/v2/category/getSeoCategories"),
        Regex("/v2/common/getappcontentParameterlist"),
        Regex("/v2/common/getNewAppParameters/client"),

        Regex("/contentPage"),
        Regex("/v2/me/customerService/getCustomerRequestForm"),
        Regex("/v2/customerService/getRequestFormTypes"),
        Regex("/v2/me/user/delete/cancel"),
        Regex("/v2/common/deletionReasons"),
        Regex("/v2/me/user/delete/request"),
        Regex("/v2/user/delete/request/messages"),

        Regex("/v2/me/common/poas/cancelTransaction"),
        Regex("/v2/me/user/transaction/getTransaction"),

        Regex("/v2/doldurgec/getFuelTypeList"),

        Regex("/doldurgec/insertTransaction"),

        Regex("/doldurgec/getNearestGasStationList"),
        Regex("/v2/me/poas/updateProvision"),

        Regex("/v2/me/user/transaction/getUserLastTransaction"),

        Regex("/v2/me/common/vehicleInformation"),

        Regex("/v2/me/common/user/plateHistory"),
        Regex("/v2/me/common/user/hasVehicle"),
        Regex("/v2/me/common/transactionHistory"),
        Regex("/v2/me/info/checkIsBankCardCustomer"),
        Regex("/v2/me/info/getCustomerInfoEvent"),
        Regex("/v2/draw/ourWinnerTickets"),
        Regex("/v2/draw/results"),
        Regex("/v2/me/users/relations/available"),
        Regex("/v2/me/users/relation"),
        Regex("/v2/me/users/relation/maximum/code"),
        Regex("/v2/me/api/HASO/authSendInfo"),
        Regex("/v2/me/api/HASO/resendPinCode"),
        Regex("/api/remittance/query"),

        Regex("/v2/me/payment/menu"),
        Regex("/v2/me/payment/chat"),

        Regex("/v2/checkout/GetAppParameters"),
        Regex("/Wallet/payment/do-payment"),
        Regex("/Wallet/payment/payment-result"),
        Regex("/v2/me/plus/subscription/planChangeInformation"),
        Regex("/v2/me/plus/subscription/status/.*"),
        Regex("/v2/me/plus/subscription/bannerSubscriptionStatus"),
        Regex("/v2/me/QuestionAnswer/getUserProductQuestions"),
        Regex("/v2/me/rateReview/product/like"),
        Regex("/v2/rateReview/product/rate"),
        Regex("/v2/search"),
        Regex("/v2/search/getSeoSearchValue"),
        Regex("/v2/seller/getSellerPage"),

        Regex("/v2/version/checkVersionV2"),
        Regex("/v2/appSplash/getMobileSplash"),
        Regex("/v2/appIcon/getMobileIcon"),
        Regex("/v2/me/transaction/updateTransactionCardToken"),
        Regex("/v2/me/user/agreements/with-group"),

        Regex("/v2/me/users/phone-number"),
        Regex("/v2/me/users/phone-number-validation"),
        Regex("/Wallet/get-haso-limit-inquiry-subinfo-message"),

        Regex("/v2/common/getWalkThroughList/.*"),
        Regex("/v1/event"),
        Regex("/v2/common/getNewAppParameters/client"),


        Regex("/v2/me/recommendation/getRecentlyViewedProducts"),
        Regex("/v2/me/recommendation/getPersonalizedProducts"),
        Regex("/v2/me/recommendation/getSimilarProducts"),
        Regex("/v2/recommendation/categoryBestSellerProducts"),
        Regex("/v2/banner/getBannerByPaging"),
        Regex("/v2/banner/getBanners"),
        Regex("/v2/tag/getProductSellerTagsByIdsAndLocation"),

        Regex("/v2/me/product/getProductsFilterNewApp"),
        Regex("/v2/simulations/eligible-codes"),
        Regex("/v2/recommendation/relatedCategory"),

        Regex("/v2/seller/getSellerConfig"),
        Regex("/v2/rateReview/seller/getSellerRateList"),
        Regex("/v2/QuestionAnswer/questionCount"),

        Regex("/v2/rateReview/product/list"),

        Regex("/v2/me/favorite/all-list"),
        Regex("/v2/me/favorite/product-status"),
        Regex("/v2/me/favorite/add-remove"),
        Regex("/v2/me/agreement/check/missing"),
        Regex("/v2/me/payment/cardPointsForProducts"),
        Regex("/v2/me/basket/items/.*"),
        Regex("/v2/me/basket/items"),

        Regex("/v2/search/.*"),
        Regex("/v2/me/common/transactionHistory"),
        Regex("/v2/common/"),
        Regex("/v2/me/user/transaction/getUserLastTransaction"),
        Regex("/v2/me/user/transaction/getTransaction"),

        Regex("/v2/me/agreement/check/communicationPermission"),

        // --- Video servisleri progress göstermesin diye ekledik.---
        Regex("/v2/video/banner/detail"),
        Regex("/v2/me/video/banner/isLikeForUser"),
        Regex("/v2/me/video/banner/like"),
        Regex("/v2/me/video/banner/unlike"),
        Regex("/v2/me/video/banner/viewCounter"),
        Regex("/v2/video/banner/allActiveForMobile"),
        // --- Video servisleri eklemesi bitti ---

        // --- Banner servisleri progress göstermesin diye ekledik.---
        Regex("/v3/banner"),
        // --- Banner servisleri eklemesi bitti ---

        Regex("/v2/me/users/check-phone-number-confirm"),
        Regex("/v2/me/user/delete/request"),
        Regex("/v2/address/cities"),
        Regex("/v2/address/districts/.*"),
        Regex("/v2/address/neighborhoods/.*"),
        Regex("/v2/customerService/getParameterInfoForMobile"),
        Regex("/v2/me/product/getSellerProductsByFilters"),
        Regex("/v2/me/QuestionAnswer/getUserProductQuestions"),
        Regex("/v2/me/customerService/getCustomerRequestForm"),
        Regex("/v2/me/order/getOrdersByStatus"),
        Regex("/v2/me/order/getOrders/.*"),
        Regex("/v2/api/HASO/subInfoMessage"),
        Regex("/v3/common/AppParametersClient/client"),
        Regex("/v2/product/getProductSellerIdBySellerIdAndProductIds"),
        Regex("/v2/category/getCategoryHierarchyByProductSellerList"),
        Regex("/v2/me/plus/quota/earnings/.*"),
        Regex("/v2/rateReview/product/productReviewSummary"),
        Regex("/v2/me/plus/quota/earnings/.*"),

        Regex("/v2/api/Content/GetByName/pet-home"),
        Regex("/v2/me/pet/userPets"),
        Regex("/v2/pet/getPetDonationProducts"),

        Regex("/v2/me/campaigns/wheel"),

        Regex("/v2/me/mahalle/address/useLocation"),
        Regex("/v2/me/geoMap/autoSuggestion"),
        Regex("/v2/me/mahalle/address/createAddress"),
        Regex("/v2/me/mahalle/search"),
        Regex("/v2/me/mahalle/address/updateAddress"),
        Regex("/v2/me/mahalle/address/deleteAddress"),

        Regex("/v2/me/campaigns/wheel"),
        Regex("/v2/me/RateReview/getPendingReviewProductsByUserId")
    )
}
