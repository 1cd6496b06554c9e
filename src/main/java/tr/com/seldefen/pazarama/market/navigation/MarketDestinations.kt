package tr.com.seldefen.pazarama.market.navigation

import android.net.Uri

/**
 * A null value gives the bare base, e.g. ("search", "q", "a b") gives "search?q=a%20b" and
 * ("search", "q", null) gives "search".
 */
internal fun buildRoute(base: String, argKey: String, argValue: String?): String =
    if (argValue != null) "$base?$argKey=${Uri.encode(argValue)}" else base

/**
 * Resolves a route to its destination: tab screens must match exactly, screens that carry
 * query arguments are matched by their route prefix.
 */
fun fromRoute(route: String): MarketDestinations? = when {
    // Tab routes need an exact match, so a tab route with a query string appended falls through to
    // the prefix checks.
    route == MarketDestinations.Home.route -> MarketDestinations.Home
    route == MarketDestinations.Basket.route -> MarketDestinations.Basket
    route == MarketDestinations.Favorites.route -> MarketDestinations.Favorites
    route == MarketDestinations.Pazarama.route -> MarketDestinations.Pazarama
    route == MarketDestinations.Profile.route -> MarketDestinations.Profile
    route == MarketDestinations.Notifications.route -> MarketDestinations.Notifications
    route == MarketDestinations.FavoritesGlobal.route -> MarketDestinations.FavoritesGlobal
    route == MarketDestinations.BasketGlobal.route -> MarketDestinations.BasketGlobal
    route == MarketDestinations.OrderList.route -> MarketDestinations.OrderList
    // Branches are tried in order, so a route matching an earlier prefix resolves there. The
    // returned destination holds default arguments, not the ones in the route.
    route.startsWith(MarketDestinations.Search().route) -> MarketDestinations.Search()
    route.startsWith(MarketDestinations.ProductList().route) -> MarketDestinations.ProductList()
    route.startsWith(MarketDestinations.ProductDetail().route) -> MarketDestinations.ProductDetail()
    route.startsWith(MarketDestinations.OrderDetail().route) -> MarketDestinations.OrderDetail("")
    route.startsWith(MarketDestinations.SelectionAddress().route) -> MarketDestinations.SelectionAddress()
    route.startsWith(MarketDestinations.AddAddress().route) -> MarketDestinations.AddAddress()
    route.startsWith(MarketDestinations.AddressDetail().route) -> MarketDestinations.AddressDetail()
    route.startsWith(MarketDestinations.AddressSelectDelivery().route) -> MarketDestinations.AddressSelectDelivery()
    route.startsWith(MarketDestinations.OrderReturnTypes().route) -> MarketDestinations.OrderReturnTypes()
    route.startsWith(MarketDestinations.OrderReturnProductSelection().route) -> MarketDestinations.OrderReturnProductSelection()
    route.startsWith(MarketDestinations.OrderReturnReasonDetail().route) -> MarketDestinations.OrderReturnReasonDetail()
    route.startsWith(MarketDestinations.OrderReturnSuccess().route) -> MarketDestinations.OrderReturnSuccess()
    route.startsWith(MarketDestinations.OrderMakeDemandSuccess().route) -> MarketDestinations.OrderMakeDemandSuccess()
    else -> null
}

/**
 * Keys are not encoded and keep the map's order, e.g. ("list", {a=1, b=null}) gives "list?a=1". If
 * every value is null, the result is just "list".
 */
internal fun buildRoute(base: String, args: Map<String, String?> = emptyMap()): String {
    // Arguments with a null value are left out of the query string
    val query = args.mapNotNull { (key, value) ->
        value?.let { "$key=${Uri.encode(it)}" }
    }.joinToString("&")
    return if (query.isNotEmpty()) "$base?$query" else base
}
