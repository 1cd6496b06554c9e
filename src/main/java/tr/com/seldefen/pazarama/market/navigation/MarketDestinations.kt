/*
 * Defines the market module's navigation destinations as a sealed hierarchy, each holding the
 * route string it navigates to, plus helpers that build and resolve those routes. Destinations
 * with arguments compute their route on construction by appending URL-encoded query parameters to
 * a fixed base. Bottom-bar destinations also supply icons and a title. fromRoute maps a route
 * string back to a destination. For parameterised screens it returns a fresh default instance, so
 * the result identifies the screen but not its arguments.
 */
package tr.com.seldefen.pazarama.market.navigation

import android.net.Uri
import tr.com.seldefen.pazarama.composeNavigation.BottomNavigationDestination
import tr.com.seldefen.pazarama.composeNavigation.NavigationDestination
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.compose.TypeBottomSheetEnum

/**
 * For example, buildRoute("market_order_detail", "orderId", "a b") gives
 * "market_order_detail?orderId=a%20b". A null value returns the base unchanged.
 */
internal fun buildRoute(base: String, argKey: String, argValue: String?): String =
    if (argValue != null) "$base?$argKey=${Uri.encode(argValue)}" else base

/**
 * Resolves a route to its destination: tab screens must match exactly, screens that carry
 * query arguments are matched by their route prefix.
 */
fun fromRoute(route: String): MarketDestinations? = when {
    // Destinations without arguments are compared exactly, so a route with a query attached
    // matches none of these branches.
    route == MarketDestinations.Home.route -> MarketDestinations.Home
    route == MarketDestinations.Basket.route -> MarketDestinations.Basket
    route == MarketDestinations.Favorites.route -> MarketDestinations.Favorites
    route == MarketDestinations.Pazarama.route -> MarketDestinations.Pazarama
    route == MarketDestinations.Profile.route -> MarketDestinations.Profile
    route == MarketDestinations.Notifications.route -> MarketDestinations.Notifications
    route == MarketDestinations.FavoritesGlobal.route -> MarketDestinations.FavoritesGlobal
    route == MarketDestinations.BasketGlobal.route -> MarketDestinations.BasketGlobal
    route == MarketDestinations.OrderList.route -> MarketDestinations.OrderList
    // A default instance has all arguments null, so its route is the bare base and startsWith
    // matches the route with or without a query. The first matching branch wins.
    route.startsWith(MarketDestinations.Search().route) -> MarketDestinations.Search()
    route.startsWith(MarketDestinations.ProductList().route) -> MarketDestinations.ProductList()
    route.startsWith(MarketDestinations.ProductDetail().route) -> MarketDestinations.ProductDetail()
    // The returned instance carries an empty order id rather than null, so its own route is
    // "market_order_detail?orderId=".
    route.startsWith(MarketDestinations.OrderDetail().route) -> MarketDestinations.OrderDetail("")
    route.startsWith(MarketDestinations.SelectionAddress().route) -> MarketDestinations.SelectionAddress()
    route.startsWith(MarketDestinations.AddAddress().route) -> MarketDestinations.AddAddress()
    route.startsWith(MarketDestinations.AddressDetail().route) -> MarketDestinations.AddressDetail()
    route.startsWith(MarketDestinations.AddressSelectDelivery().route) -> MarketDestinations.AddressSelectDelivery()
    route.startsWith(MarketDestinations.OrderReturnTypes().route) -> MarketDestinations.OrderReturnTypes()
    route.startsWith(MarketDestinations.OrderReturnProductSelection().route) -> MarketDestinations.OrderReturnProductSelection()
    route.startsWith(MarketDestinations.OrderReturnReasonDetail().route) -> MarketDestinations.OrderReturnReasonDetail()
    route.startsWith(MarketDestinations.OrderReturnSuccess().route) -> MarketDestinations.OrderReturnSuccess()
    // Routes of other modules, and unknown ones, resolve to null.
    route.startsWith(MarketDestinations.OrderMakeDemandSuccess().route) -> MarketDestinations.OrderMakeDemandSuccess()
    else -> null
}

/**
 * For example, buildRoute("market_search", mapOf("search" to "a&b", "search_back" to null)) gives
 * "market_search?search=a%26b". Parameters keep the map's insertion order, and if every value is
 * null the base alone is returned.
 */
internal fun buildRoute(base: String, args: Map<String, String?> = emptyMap()): String {
    // Arguments with a null value are left out of the query string
    val query = args.mapNotNull { (key, value) ->
        value?.let { "$key=${Uri.encode(it)}" }
    }.joinToString("&")
    return if (query.isNotEmpty()) "$base?$query" else base
}



/**
 * Each subclass fixes its route once, in its constructor call, so equal arguments always produce
 * equal route strings.
 */
sealed class MarketDestinations(override val route: String) : NavigationDestination {

    data object Home : MarketDestinations("market_home"), BottomNavigationDestination {
        override val iconRes = R.drawable.pz_market_tab_home
        /**
         * The return value of getPazaramaAppTextKeys is unused here. getLocaleText receives the
         * upper-cased tabHome string resource. The title is computed once, when the Home object is
         * first initialized.
         */
        override val title = run {
            PzDataManager.getPazaramaAppTextKeys()
            "MARKET_TEXT_HOME_PAGE".getLocaleText(ResourcesR.string.pz_home_tabHome.str().uppercase())
        }
        override val selectedIconRes = R.drawable.pz_market_tab_home_selected
    }

    /**
     * isBackEnabled goes into the route as the text "true" or "false" under search_back. With both
     * arguments null the route is just "market_search", the tab's own route.
     */
    data class Search(
        val uriString: String? = null,
        val isBackEnabled: Boolean? = null,
    ) : MarketDestinations(
        route = buildRoute(
            "market_search",
            mapOf("search" to uriString, "search_back" to isBackEnabled?.toString())
        )
    ), BottomNavigationDestination {
        override val iconRes = R.drawable.pz_market_tab_search
        override val title = "ARA"
        override val selectedIconRes = R.drawable.pz_market_tab_search_selected
    }

    data object Basket : MarketDestinations("market_basket"), BottomNavigationDestination {
        override val iconRes = R.drawable.pz_market_tab_basket
        override val title = "SEPETİM"
        override val selectedIconRes = R.drawable.pz_market_tab_basket_selected
    }

    data object Favorites : MarketDestinations("market_favorites"), BottomNavigationDestination {
        override val iconRes = R.drawable.pz_market_tab_favorite
        override val title = "FAVORİLERİM"
        override val selectedIconRes = R.drawable.pz_market_tab_favorite_selected
    }

    data object Pazarama : MarketDestinations("market_pazarama"), BottomNavigationDestination {
        override val iconRes = R.drawable.pz_market_tab_pazarama
        override val title = "PAZARAMA"
        /**
         * The Pazarama tab shows the same icon whether or not it is selected.
         */
        override val selectedIconRes = iconRes
    }

    /**
     * These destinations take no arguments, so fromRoute matches them only by exact equality.
     */
    data object Notifications : MarketDestinations("market_notifications")
    data object Profile : MarketDestinations("market_profile")
    data object OrderList : MarketDestinations("market_order_list")

    /**
     * Only the non-null arguments reach the route, in the order category then deeplink. For
     * example, ProductList(deepLinkUrl = "x") gives "market_product_list?deeplink=x".
     */
    data class ProductList(
        val categoryJson: String? = null,
        val deepLinkUrl: String? = null
    ) : MarketDestinations(
        route = buildRoute(
            "market_product_list",
            mapOf("category" to categoryJson, "deeplink" to deepLinkUrl)
        )
    )

    data class ProductDetail(
        val productJson: String? = null,
        val deepLinkUrl: String? = null
    ) : MarketDestinations(
        route = buildRoute(
            "market_product_detail",
            mapOf("product" to productJson, "productDetailDeepLink" to deepLinkUrl)
        )
    )

    data class OrderDetail(
        val orderId: String? = null,
    ) : MarketDestinations(
        route = buildRoute(
            "market_order_detail",
            "orderId",
            orderId
        )
    )

    /**
     * The value held in args goes into the route under the orderId key.
     */
    data class OrderReturnTypes(
        val args: String? = null,
    ) : MarketDestinations(
        route = buildRoute(
            "market_order_return_types",
            "orderId",
            args
        )
    )

    data class OrderReturnProductSelection(
        val args: String? = null,
    ) : MarketDestinations(
        route = buildRoute(
            "market_order_return_product_selection",
            "orderId",
            args
        )
    )

    data class OrderReturnReasonDetail(
        val args: String? = null,
    ) : MarketDestinations(
        route = buildRoute(
            "market_order_return_reason_detail",
            "orderId",
            args
        )
    )

    /**
     * The value held in args goes into the route under refundResponse, not orderId.
     */
    data class OrderReturnSuccess(
        val args: String? = null,
    ) : MarketDestinations(
        route = buildRoute(
            "market_order_return_success",
            "refundResponse",
            args
        )
    )

    /**
     * Builds its route by hand because requestId is never null: it always comes first after "?",
     * and each present optional field follows with "&". The Int icon is appended without encoding.
     * The type is sent by its enum name, which the dialog reads back with valueOf. fromRoute has
     * no branch for this destination.
     */
    data class InfoBottomSheet(
        val requestId: String,
        val icon: Int? = null,
        val title: String? = null,
        val description: String? = null,
        val type: TypeBottomSheetEnum? = null,
        val applyText: String? = null,
        val cancelText: String? = null,
    ) : MarketDestinations(
        route = buildString {
            append("market_info_bottom_sheet")
            append("?requestId=${Uri.encode(requestId)}")
            icon?.let { append("&icon=$it") }
            title?.let { append("&title=${Uri.encode(it)}") }
            description?.let { append("&description=${Uri.encode(it)}") }
            type?.let { append("&type=${Uri.encode(it.name)}") }
            applyText?.let { append("&applyText=${Uri.encode(it)}") }
            cancelText?.let { append("&cancelText=${Uri.encode(it)}") }
        }
    )

    /**
     * The value held in args goes into the route under the demandModel key.
     */
    data class OrderMakeDemandSuccess(
        val args: String? = null,
    ) : MarketDestinations(
        route = buildRoute(
            "market_order_make_demand_success",
            "demandModel",
            args
        )
    )

    /**
     * AddAddress and AddressDetail both use the addressParams key and differ only in their base
     * route.
     */
    data class AddAddress(
        val addressDetailObj: String? = null,
    ) : MarketDestinations(
        route = buildRoute(
            "market_add_address",
            "addressParams",
            addressDetailObj
        )
    )

    data class AddressDetail(
        val addressDetailObj: String? = null,
    ) : MarketDestinations(
        route = buildRoute(
            "market_address_detail",
            "addressParams",
            addressDetailObj
        )
    )

    /**
     * The value held in args goes into the route under the deliverySlots key, on the base
     * "market_select_delivery".
     */
    data class AddressSelectDelivery(
        val args: String? = null,
    ) : MarketDestinations(
        route = buildRoute(
            "market_select_delivery",
            "deliverySlots",
            args
        )
    )

    data class SelectionAddress(
        val addressTypeJson: String? = null,
    ) : MarketDestinations(
        route = buildRoute(
            "market_address_selection",
            "addressType",
            addressTypeJson
        )
    )

    /**
     * These routes differ from the Basket and Favorites tab routes, so fromRoute tells the global
     * variants apart from the tabs.
     */
    data object BasketGlobal : MarketDestinations("market_basket_global")

    data object FavoritesGlobal : MarketDestinations("market_favorites_global")

}
