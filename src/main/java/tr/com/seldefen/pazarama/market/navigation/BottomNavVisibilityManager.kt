/*
 * Decides whether the market bottom navigation bar is shown for a navigation route by matching the
 * route against a fixed set of route patterns that hide it.
 */
package tr.com.seldefen.pazarama.market.navigation

object BottomNavVisibilityManager {
    private val bottomNavInvisibleRoutes = setOf(
        "market_add_address?addressParams={addressParams}",
        "market_address_detail?addressParams={addressParams}",
        "market_address_selection?addressType={addressType}",
        "market_order_return_product_selection?orderId={orderId}",
        "market_order_return_reason_detail?orderId={orderId}",
        "market_order_return_success?refundResponse={refundResponse}",
        "market_order_return_types?orderId={orderId}",
        "market_product_detail?product={product}&productDetailDeepLink={productDetailDeepLink}"
    )

    /**
     * A null route shows the bar; a route equal to a listed pattern, or starting with that pattern
     * plus a question mark, hides it, so market_add_address?addressParams={addressParams} hides
     * the bar while any unlisted route shows it.
     */
    fun shouldShowBottomNav(route: String?): Boolean {
        if (route == null) return true

        return bottomNavInvisibleRoutes.none { invisibleRoute ->
            route == invisibleRoute || route.startsWith("$invisibleRoute?")
        }
    }
}
