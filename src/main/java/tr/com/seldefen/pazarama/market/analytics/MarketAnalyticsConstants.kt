package tr.com.seldefen.pazarama.market.analytics

/**
 * Market-specific analytics constants.
 */
object MarketAnalyticsConstants {

    // Content types for market features (used with select_content)
    object ContentTypes {
        /**
         * Each value here is the literal string logged, so changing one changes what is recorded,
         * not just the Kotlin name.
         */
        const val DELIVERY_OPTION = "delivery_option"
        const val DELIVERY_TIME_SLOT = "delivery_time_slot"
        const val MARKET_CATEGORY_ICON = "market_category_icon"
        const val SELLER_INFO_WIDGET = "seller_info_widget"
        const val ACTIVE_ORDER_WIDGET = "active_order_widget"
        const val HEADER_DELIVERY_INFO = "header_delivery_info"
    }

    // ===== ANALYTICS VALUES =====
    // Delivery option values
    const val FAST_DELIVERY = "fast"
    /**
     * FAST_DELIVERY and SCHEDULED_DELIVERY are the only delivery option values defined here.
     */
    const val SCHEDULED_DELIVERY = "scheduled"
}
