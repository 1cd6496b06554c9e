/*
 * Holds the string route names for the market and payment screens, grouped into nested Market and
 * Payment objects. Screens that take input follow one pattern: a base name, a key constant for
 * each argument, and a _ROUTE template built from them. In the template each key is written as
 * key={key} after a ?, and the keys are joined by &. Because every value is const, the templates
 * are built at compile time. The placeholder names must match the argument keys used when the
 * route is declared and read.
 */
package tr.com.seldefen.pazarama.composeNavigation

/**
 * Basit route tanımları
 */
object AppDestinations {

    /**
     * Names without arguments, such as HOME, are used as whole routes; the others are the part of
     * a _ROUTE template before the ?.
     */
    object Market {
        const val HOME = "market_home"
        const val SEARCH = "market_search"
        const val FAVORITES = "market_favorites"
        const val BASKET = "market_basket"
        const val PROFILE = "market_profile"
        const val NOTIFICATIONS = "market_notifications"
        const val PAZARAMA = "market_pazarama"
        /**
         * These differ from FAVORITES and BASKET as strings, so the navigation library treats them
         * as separate destinations.
         */
        const val FAVORITES_GLOBAL = "market_favorites_global"
        const val BASKET_GLOBAL = "market_basket_global"

        const val PRODUCT_LIST = "market_product_list"

        const val PRODUCT_LIST_CATEGORY_ARG = "category"
        const val PRODUCT_LIST_DEEPLINK_URI_ARG = "deeplink"

        /**
         * Expands to market_product_list?category={category}&deeplink={deeplink}; a navigation
         * call replaces each brace pair with a value, for example category=fruit.
         */
        const val PRODUCT_LIST_ROUTE = "$PRODUCT_LIST?$PRODUCT_LIST_CATEGORY_ARG={$PRODUCT_LIST_CATEGORY_ARG}&$PRODUCT_LIST_DEEPLINK_URI_ARG={$PRODUCT_LIST_DEEPLINK_URI_ARG}"

        const val SELECT_DELIVERY = "market_select_delivery"
        const val SELECT_DELIVERY_ARG = "deliverySlots"
        const val SELECT_DELIVERY_ROUTE = "$SELECT_DELIVERY?$SELECT_DELIVERY_ARG={$SELECT_DELIVERY_ARG}"

        const val PRODUCT_DETAIL = "market_product_detail"
        const val PRODUCT_DETAIL_ARG = "product"

        const val PRODUCT_DETAIL_DEEPLINK_URI_ARG = "productDetailDeepLink"

        const val PRODUCT_DETAIL_ROUTE = "$PRODUCT_DETAIL?$PRODUCT_DETAIL_ARG={$PRODUCT_DETAIL_ARG}&$PRODUCT_DETAIL_DEEPLINK_URI_ARG={$PRODUCT_DETAIL_DEEPLINK_URI_ARG}"

        const val SEARCH_ARG = "search"
        const val SEARCH_BACK_ARG = "search_back"

        /**
         * Expands to market_search?search={search}&search_back={search_back}; the text before the
         * ? is exactly SEARCH.
         */
        const val SEARCH_ROUTE = "$SEARCH?$SEARCH_ARG={$SEARCH_ARG}&$SEARCH_BACK_ARG={$SEARCH_BACK_ARG}"

        const val ADDRESS_SELECTION_ARG = "addressType"

        const val ADDRESS_SELECTION = "market_address_selection"

        const val ADDRESS_SELECTION_ROUTE = "$ADDRESS_SELECTION?$ADDRESS_SELECTION_ARG={$ADDRESS_SELECTION_ARG}"

        const val ADD_ADDRESS = "market_add_address"
        const val ADDRESS_DETAIL = "market_address_detail"

        const val ADDRESS_DETAIL_ARG = "addressParams"
        const val ADDRESS_DETAIL_ROUTE = "$ADDRESS_DETAIL?$ADDRESS_DETAIL_ARG={$ADDRESS_DETAIL_ARG}"

        /**
         * Same key as ADDRESS_DETAIL_ARG; arguments are read per destination, so the two routes do
         * not share values.
         */
        const val ADD_ADDRESS_ARG = "addressParams"

        const val ADD_ADDRESS_ROUTE = "$ADD_ADDRESS?$ADD_ADDRESS_ARG={$ADD_ADDRESS_ARG}"
        const val ORDER_DETAIL = "market_order_detail"

        const val ORDER_LIST = "market_order_list"

        const val ORDER_DETAIL_ARG = "orderId"

        const val ORDER_DETAIL_ROUTE = "$ORDER_DETAIL?$ORDER_DETAIL_ARG={$ORDER_DETAIL_ARG}"

        const val INFO_BOTTOM_SHEET = "market_info_bottom_sheet"
        const val INFO_BOTTOM_SHEET_REQUEST_ID_ARG = "requestId"
        const val INFO_BOTTOM_SHEET_ICON_ARG = "icon"
        const val INFO_BOTTOM_SHEET_TITLE_ARG = "title"
        const val INFO_BOTTOM_SHEET_DESC_ARG = "description"
        const val INFO_BOTTOM_SHEET_TYPE_ARG = "type"
        const val INFO_BOTTOM_SHEET_APPLY_ARG = "applyText"
        const val INFO_BOTTOM_SHEET_CANCEL_ARG = "cancelText"
        /**
         * Seven query placeholders in a fixed order. The title, description and button texts are
         * free text, so any value containing &, = or ? must be URI-encoded or it splits the query.
         */
        const val INFO_BOTTOM_SHEET_ROUTE = "$INFO_BOTTOM_SHEET?$INFO_BOTTOM_SHEET_REQUEST_ID_ARG={$INFO_BOTTOM_SHEET_REQUEST_ID_ARG}&$INFO_BOTTOM_SHEET_ICON_ARG={$INFO_BOTTOM_SHEET_ICON_ARG}&$INFO_BOTTOM_SHEET_TITLE_ARG={$INFO_BOTTOM_SHEET_TITLE_ARG}&$INFO_BOTTOM_SHEET_DESC_ARG={$INFO_BOTTOM_SHEET_DESC_ARG}&$INFO_BOTTOM_SHEET_TYPE_ARG={$INFO_BOTTOM_SHEET_TYPE_ARG}&$INFO_BOTTOM_SHEET_APPLY_ARG={$INFO_BOTTOM_SHEET_APPLY_ARG}&$INFO_BOTTOM_SHEET_CANCEL_ARG={$INFO_BOTTOM_SHEET_CANCEL_ARG}"

        const val ORDER_RETURN_TYPES = "market_order_return_types"
        const val ORDER_RETURN_TYPES_ARG = "orderId"
        /**
         * The three return-flow routes reuse the key orderId, each under its own base name.
         */
        const val ORDER_RETURN_TYPES_ROUTE = "$ORDER_RETURN_TYPES?$ORDER_RETURN_TYPES_ARG={$ORDER_RETURN_TYPES_ARG}"

        const val ORDER_RETURN_PRODUCT_SELECTION = "market_order_return_product_selection"
        const val ORDER_RETURN_PRODUCT_SELECTION_ARG = "orderId"
        const val ORDER_RETURN_PRODUCT_SELECTION_ROUTE = "$ORDER_RETURN_PRODUCT_SELECTION?$ORDER_RETURN_PRODUCT_SELECTION_ARG={$ORDER_RETURN_PRODUCT_SELECTION_ARG}"

        const val ORDER_RETURN_REASON_DETAIL = "market_order_return_reason_detail"
        const val ORDER_RETURN_REASON_DETAIL_ARG = "orderId"
        const val ORDER_RETURN_REASON_DETAIL_ROUTE = "$ORDER_RETURN_REASON_DETAIL?$ORDER_RETURN_REASON_DETAIL_ARG={$ORDER_RETURN_REASON_DETAIL_ARG}"

        const val ORDER_RETURN_SUCCESS = "market_order_return_success"
        const val ORDER_RETURN_SUCCESS_ARG = "refundResponse"
        /**
         * A route placeholder only carries text, so whatever is passed here must already be in
         * string form.
         */
        const val ORDER_RETURN_SUCCESS_ROUTE = "$ORDER_RETURN_SUCCESS?$ORDER_RETURN_SUCCESS_ARG={$ORDER_RETURN_SUCCESS_ARG}"

        const val ORDER_MAKE_DEMAND_SUCCESS = "market_order_make_demand_success"
        const val ORDER_MAKE_DEMAND_SUCCESS_ARG = "demandModel"
        const val ORDER_MAKE_DEMAND_SUCCESS_ROUTE = "$ORDER_MAKE_DEMAND_SUCCESS?$ORDER_MAKE_DEMAND_SUCCESS_ARG={$ORDER_MAKE_DEMAND_SUCCESS_ARG}"
    }

    /**
     * Payment names use the payment_ prefix instead of market_ and follow the same base, key and
     * template pattern.
     */
    object Payment {
        const val PAYMENT_METHOD = "payment_method"
        const val PAYMENT_METHOD_ARG = "orderId"
        const val PAYMENT_METHOD_ROUTE = "$PAYMENT_METHOD?$PAYMENT_METHOD_ARG={$PAYMENT_METHOD_ARG}"
        const val CHECKOUT = "payment_checkout"
        const val CHECKOUT_ARG = "cartId"
        const val CHECKOUT_ROUTE = "$CHECKOUT?$CHECKOUT_ARG={$CHECKOUT_ARG}"
        const val PAYMENT_SUCCESS = "payment_success"
        const val PAYMENT_SUCCESS_ARG = "orderResult"
        const val PAYMENT_SUCCESS_ROUTE = "$PAYMENT_SUCCESS?$PAYMENT_SUCCESS_ARG={$PAYMENT_SUCCESS_ARG}"
        const val PAYMENT_FAILURE = "payment_failure"
        const val PAYMENT_FAILURE_ARG = "errorMessage"
        /**
         * errorMessage is free text, so it needs the same URI encoding before it is placed into
         * the route.
         */
        const val PAYMENT_FAILURE_ROUTE = "$PAYMENT_FAILURE?$PAYMENT_FAILURE_ARG={$PAYMENT_FAILURE_ARG}"
    }
}
