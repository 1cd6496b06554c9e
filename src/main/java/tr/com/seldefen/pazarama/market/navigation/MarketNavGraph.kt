/*
 * Registers the market section's screens as composable destinations on a navigation graph, each
 * keyed by a route string. Most destinations hand their scope and back-stack entry to a numbered
 * lambda on MarketNavGraphComposableSingletons. Three destinations build their screen inline
 * instead: search and the two order-return screens. Those three receive the shared navController
 * and read their arguments from the entry's bundle. Arguments are declared as optional query
 * parameters, so a route may be navigated to with or without them.
 */
package tr.com.seldefen.pazarama.market.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.google.gson.Gson
import tr.com.seldefen.pazarama.market.ui.order.orderReturn.MarketOrderReturnProductSelectionScreen
import tr.com.seldefen.pazarama.market.ui.order.orderReturn.MarketOrderReturnReasonDetailScreen
import tr.com.seldefen.pazarama.market.ui.search.MarketSearchScreen

/**
 * Extension on NavGraphBuilder, so it must run inside a NavHost graph builder lambda. The
 * navController passed in is captured by the inline screens so they can navigate onward. Each
 * route pattern must stay unique within the graph, because navigation matches destinations by
 * these strings.
 */
fun NavGraphBuilder.marketNavGraph(navController: NavHostController) {
    composable(MarketDestinations.Home.route) {
        MarketNavGraphComposableSingletons.lambda_1(this, it)
    }

    // Both parameters are optional. Navigating to "market_search" alone yields search = null and
    // search_back = false from the declared defaults. "market_search?search=x&search_back=true"
    // yields "x" and true.
    composable(
        route = "market_search?search={search}&search_back={search_back}",
        arguments = listOf(
            navArgument("search") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("search_back") { type = NavType.BoolType; nullable = false; defaultValue = false }
        ),
    ) { backStackEntry ->
        val search = backStackEntry.arguments?.getString("search")
        // The safe call makes this a nullable Boolean. It is null only when the entry has no
        // arguments bundle; otherwise a missing key falls back to false.
        val isSearchBack = backStackEntry.arguments?.getBoolean("search_back", false)
        // The search argument is passed through unchanged as uriString. A null here means the
        // route was opened without a search parameter.
        MarketSearchScreen(navController = navController, uriString = search, isBackEnabled = isSearchBack)
    }

    composable(MarketDestinations.Basket.route) {
        MarketNavGraphComposableSingletons.lambda_2(this, it)
    }

    composable(MarketDestinations.Favorites.route) {
        MarketNavGraphComposableSingletons.lambda_3(this, it)
    }

    composable(MarketDestinations.Pazarama.route) {
        MarketNavGraphComposableSingletons.lambda_4(this, it)
    }

    composable("market_profile") {
        MarketNavGraphComposableSingletons.lambda_5(this, it)
    }

    // Category and deeplink are independent nullable strings, so the destination may receive
    // either, both, or neither.
    composable(
        route = "market_product_list?category={category}&deeplink={deeplink}",
        arguments = listOf(
            navArgument("category") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("deeplink") { type = NavType.StringType; nullable = true; defaultValue = null }
        ),
    ) { backStackEntry ->
        MarketNavGraphComposableSingletons.lambda_6(this, backStackEntry)
    }

    // Both arguments default to null, so a bare "market_product_detail" route still matches this
    // destination.
    composable(
        route = "market_product_detail?product={product}&productDetailDeepLink={productDetailDeepLink}",
        arguments = listOf(
            navArgument("product") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("productDetailDeepLink") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
    ) {
        MarketNavGraphComposableSingletons.lambda_7(this, it)
    }

    composable("market_order_list") {
        MarketNavGraphComposableSingletons.lambda_8(this, it)
    }

    // Example: "market_order_detail?orderId=42" delivers "42", while "market_order_detail" alone
    // delivers null.
    composable(
        route = "market_order_detail?orderId={orderId}",
        arguments = listOf(
            navArgument("orderId") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
    ) {
        MarketNavGraphComposableSingletons.lambda_9(this, it)
    }

    composable("market_notifications") {
        MarketNavGraphComposableSingletons.lambda_10(this, it)
    }

    composable("market_favorites_global") {
        MarketNavGraphComposableSingletons.lambda_11(this, it)
    }

    composable("market_basket_global") {
        MarketNavGraphComposableSingletons.lambda_12(this, it)
    }

    composable(
        route = "market_address_selection?addressType={addressType}",
        arguments = listOf(
            navArgument("addressType") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
    ) {
        MarketNavGraphComposableSingletons.lambda_13(this, it)
    }

    // This route and the address-detail route below both declare the same argument name,
    // addressParams. A caller must still pick the correct route prefix, since the argument name
    // alone does not select the screen.
    composable(
        route = "market_add_address?addressParams={addressParams}",
        arguments = listOf(
            navArgument("addressParams") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
    ) {
        MarketNavGraphComposableSingletons.lambda_14(this, it)
    }

    composable(
        route = "market_address_detail?addressParams={addressParams}",
        arguments = listOf(
            navArgument("addressParams") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
    ) {
        MarketNavGraphComposableSingletons.lambda_15(this, it)
    }

    composable(
        route = "market_select_delivery?deliverySlots={deliverySlots}",
        arguments = listOf(
            navArgument("deliverySlots") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
    ) {
        MarketNavGraphComposableSingletons.lambda_16(this, it)
    }

    // The order-return routes each carry an optional orderId, so the id has to be appended again
    // on every step's route. The screen receives it as a nullable String straight from the bundle.
    composable(
        route = "market_order_return_product_selection?orderId={orderId}",
        arguments = listOf(
            navArgument("orderId") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
    ) {
        MarketOrderReturnProductSelectionScreen(
            navController = navController,
            orderId = it.arguments?.getString("orderId"),
        )
    }

    composable(
        route = "market_order_return_types?orderId={orderId}",
        arguments = listOf(
            navArgument("orderId") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
    ) {
        MarketNavGraphComposableSingletons.lambda_17(this, it)
    }

    // Like product selection, this screen is built inline and reads orderId directly. When the
    // parameter is omitted, it gets null.
    composable(
        route = "market_order_return_reason_detail?orderId={orderId}",
        arguments = listOf(
            navArgument("orderId") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
    ) {
        MarketOrderReturnReasonDetailScreen(
            navController = navController,
            orderId = it.arguments?.getString("orderId"),
        )
    }

    // refundResponse arrives as a nullable string argument. Any structure inside it is handled by
    // the destination, not by this graph.
    composable(
        route = "market_order_return_success?refundResponse={refundResponse}",
        arguments = listOf(
            navArgument("refundResponse") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
    ) {
        MarketNavGraphComposableSingletons.lambda_18(this, it)
    }

    // demandModel follows the same optional, null-default pattern as the other string arguments in
    // this graph.
    composable(
        route = "market_order_make_demand_success?demandModel={demandModel}",
        arguments = listOf(
            navArgument("demandModel") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
    ) {
        MarketNavGraphComposableSingletons.lambda_19(this, it)
    }
}

// Parses this JSON string into T, returning null if parsing fails.
private inline fun <reified T> String.parseJson(): T? =
    runCatching { Gson().fromJson(this, T::class.java) }.getOrNull()
