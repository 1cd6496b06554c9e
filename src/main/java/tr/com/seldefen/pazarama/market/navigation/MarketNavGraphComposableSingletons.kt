/*
 * Maps each market destination to a composable that receives the route's NavBackStackEntry and
 * draws one market screen inside an AnimatedContentScope. Data moves from the entry's arguments
 * Bundle into screen parameters. Plain strings such as order ids and deep-link values pass through
 * as read. Object arguments arrive as JSON strings and are decoded with Gson into the model type
 * the screen takes. A missing Bundle or key yields null, so screen parameters fed from arguments
 * are nullable, and the lambdas share no state or call order.
 */
package tr.com.seldefen.pazarama.market.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.google.gson.Gson

import tr.com.seldefen.pazarama.market.data.request.AddressDetailParams
import tr.com.seldefen.pazarama.market.data.request.AddressType
import tr.com.seldefen.pazarama.market.ui.address.addAddress.MarketAddAddressScreen
import tr.com.seldefen.pazarama.market.ui.address.addressDetail.MarketAddressDetailScreen
import tr.com.seldefen.pazarama.market.ui.address.addressSelection.MarketAddressSelectionScreen
import tr.com.seldefen.pazarama.market.ui.address.addressSelectDelivery.MarketSelectDeliveryScreen
import tr.com.seldefen.pazarama.market.ui.basket.MarketBasketRoute
import tr.com.seldefen.pazarama.market.ui.home.MarketHomeScreen
import tr.com.seldefen.pazarama.market.ui.inBox.InBoxScreen
import tr.com.seldefen.pazarama.market.ui.myFavorites.MarketFavoritesScreen
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.MarketOrderDetailScreen
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.demandSuccess.MakeDemandSuccessScreen
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.demandSuccess.MarketDemandUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderList.MarketOrderListScreen
import tr.com.seldefen.pazarama.market.ui.order.orderReturn.MarketOrderReturnSuccessScreen
import tr.com.seldefen.pazarama.market.ui.order.orderReturn.MarketOrderReturnTypesScreen
import tr.com.seldefen.pazarama.market.ui.productDetail.MarketProductDetailScreen
import tr.com.seldefen.pazarama.market.ui.productList.MarketProductListScreen
import tr.com.seldefen.pazarama.market.ui.profile.MarketProfileScreen
import tr.com.seldefen.pazarama.models.market.BranchDeliverySlotsArg
import tr.com.seldefen.pazarama.models.market.MarketCategory
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.network.response.OrderRefundResponse

// JSON navigation arguments that fail to parse are passed on as null.
object MarketNavGraphComposableSingletons {
    /**
     * Each lambda is an internal var, so code in this module can store a different lambda, and
     * anything reading the field later gets whatever is stored then.
     */
    internal var lambda_1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        {
            MarketHomeScreen()
        }
    internal var lambda_2: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        {
            MarketBasketRoute()
        }
    /**
     * Uses the favorites screen's default back setting, whereas lambda_11 shows the same screen
     * with backEnabled set to true.
     */
    internal var lambda_3: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        {
            MarketFavoritesScreen()
        }
    internal var lambda_4: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        {}
    internal var lambda_5: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        {
            MarketProfileScreen()
        }
    /**
     * The category JSON becomes a MarketCategory, but the deeplink string is passed unparsed as
     * sortingTypes. For example, a route with only deeplink set gives category null and
     * sortingTypes that raw string. A new Gson is built and the JSON decoded each time this lambda
     * runs, because nothing is remembered between runs.
     */
    internal var lambda_6: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { backStackEntry ->
            MarketProductListScreen(
                category = backStackEntry.arguments?.getString("category")?.let { json ->
                    runCatching { Gson().fromJson(json, MarketCategory::class.java) }.getOrNull()
                },
                sortingTypes = backStackEntry.arguments?.getString("deeplink"),
            )
        }
    /**
     * Either argument may be absent, so the detail screen can get a decoded MarketProduct, the raw
     * productDetailDeepLink string, both, or neither.
     */
    internal var lambda_7: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { backStackEntry ->
            MarketProductDetailScreen(
                product = backStackEntry.arguments?.getString("product")?.let { json ->
                    runCatching { Gson().fromJson(json, MarketProduct::class.java) }.getOrNull()
                },
                url = backStackEntry.arguments?.getString("productDetailDeepLink"),
            )
        }
    internal var lambda_8: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        {
            MarketOrderListScreen()
        }
    /**
     * orderId is read as a plain string with no parsing, so a missing key simply gives null.
     */
    internal var lambda_9: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { backStackEntry ->
            MarketOrderDetailScreen(
                orderId = backStackEntry.arguments?.getString("orderId"),
            )
        }
    internal var lambda_10: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        {
            InBoxScreen()
        }
    internal var lambda_11: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        {
            MarketFavoritesScreen(
                backEnabled = true,
            )
        }
    /**
     * Shows the same basket route as lambda_2.
     */
    internal var lambda_12: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        {
            MarketBasketRoute()
        }
    /**
     * addressType is stored as JSON and decoded into AddressType rather than read as a plain
     * string.
     */
    internal var lambda_13: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { backStackEntry ->
            MarketAddressSelectionScreen(
                type = backStackEntry.arguments?.getString("addressType")?.let { json ->
                    runCatching { Gson().fromJson(json, AddressType::class.java) }.getOrNull()
                },
            )
        }
    /**
     * lambda_14 and lambda_15 read the same addressParams key and decode it the same way. Here it
     * feeds updateAddressParams, while lambda_15 passes it as addressParams.
     */
    internal var lambda_14: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { backStackEntry ->
            MarketAddAddressScreen(
                updateAddressParams = backStackEntry.arguments?.getString("addressParams")?.let { json ->
                    runCatching { Gson().fromJson(json, AddressDetailParams::class.java) }.getOrNull()
                },
            )
        }
    internal var lambda_15: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { backStackEntry ->
            MarketAddressDetailScreen(
                addressParams = backStackEntry.arguments?.getString("addressParams")?.let { json ->
                    runCatching { Gson().fromJson(json, AddressDetailParams::class.java) }.getOrNull()
                },
            )
        }
    /**
     * A null deliverySlots reaches the delivery screen the same way whether the key was absent or
     * its text failed to decode, so the screen cannot tell those cases apart.
     */
    internal var lambda_16: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { backStackEntry ->
            MarketSelectDeliveryScreen(
                deliverySlots = backStackEntry.arguments?.getString("deliverySlots")?.let { json ->
                    runCatching { Gson().fromJson(json, BranchDeliverySlotsArg::class.java) }.getOrNull()
                },
            )
        }
    /**
     * orderId is passed through as a raw string, as in lambda_9.
     */
    internal var lambda_17: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { backStackEntry ->
            MarketOrderReturnTypesScreen(
                orderId = backStackEntry.arguments?.getString("orderId"),
            )
        }
    /**
     * The refund JSON is decoded straight into the OrderRefundResponse type, with no separate UI
     * model between them.
     */
    internal var lambda_18: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { backStackEntry ->
            MarketOrderReturnSuccessScreen(
                refundResponse = backStackEntry.arguments?.getString("refundResponse")?.let { json ->
                    runCatching { Gson().fromJson(json, OrderRefundResponse::class.java) }.getOrNull()
                },
            )
        }
    /**
     * demandModel JSON is decoded into MarketDemandUIModel, and a failed decode gives the success
     * screen a null uiModel.
     */
    internal var lambda_19: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { backStackEntry ->
            MakeDemandSuccessScreen(
                uiModel = backStackEntry.arguments?.getString("demandModel")?.let { json ->
                    runCatching { Gson().fromJson(json, MarketDemandUIModel::class.java) }.getOrNull()
                },
            )
        }
}
