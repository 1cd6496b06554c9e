/*
 * Routes market deep links to screens through a fixed table that maps each route key to a
 * navigator action. handleDeepLink runs on the main dispatcher. It normalizes the incoming Uri and
 * sends any link whose path lacks "market" to the main app. Otherwise it looks the route up by
 * trimmed path, then by host plus raw path, and then falls back to the home tab, the product
 * detail or the product list. Any exception during routing ends on the home tab.
 */
package tr.com.seldefen.pazarama.market.deeplink

import android.net.Uri
import kotlinx.coroutines.withContext
import tr.com.seldefen.pazarama.deeplinkmanager.checkAndReplaceAdjustUrl
import tr.com.seldefen.pazarama.market.data.request.AddressType
import tr.com.seldefen.pazarama.market.navigation.MarketDestinations
import tr.com.seldefen.pazarama.market.navigation.MarketNavigator
import tr.com.seldefen.pazarama.network.response.PZDeeplinkActionType
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DispatcherProvider
import tr.com.seldefen.pazarama.utils.PzContextManager

/**
 * Market-scoped deep link router. Links outside the market section are handed to the main app.
 */
class MarketDeepLinkManager(
    private val navigator: MarketNavigator,
    private val dispatcherProvider: DispatcherProvider,
) {
    /** Route key -> action, invoked with the deep link [Uri]. */
    private val routeActions: Map<String, suspend (Uri) -> Unit> = mapOf(
        "market/siparislerim" to { _ -> navigator.navigateToOrderList() },
        "market/hesabim/siparislerim/detay" to { uri ->
            // The "id" query parameter may appear in any position. With no "id", the id is empty.
            // "detay?id=42&x=1" gives "42".
            val orderId = uri.getQueryParameter("id").orEmpty()
            // The id is passed as a string; no parsing or validation happens here.
            navigator.navigateToMarketOrderDetail(orderId)
        },
        "market/puanlarim" to { _ ->
            navigator.navigateToPz("pazarama.app://${PZDeeplinkActionType.POINT.adjustPath}")
        },
        "market/favorilerim" to { _ -> navigator.navigate(MarketDestinations.FavoritesGlobal) },
        "market/adreslerim" to { _ ->
            navigator.navigateToMarketAddressList(AddressType(null, null, true))
        },
        "market/kayitli-kartlarim" to { _ ->
            navigator.navigateToPz("pazarama.app://${PZDeeplinkActionType.CARD.adjustPath}")
        },
        "market/market-sss" to { _ ->
            navigator.navigateToPz("pazarama.app://${PZDeeplinkActionType.FAQ.adjustPath}?from=market")
        },
        "market/hesabim" to { _ -> navigator.navigateToProfile() },
        "market/ara" to { uri -> navigator.navigateToSearch(uri.toString()) },
        "market/bildirimler" to { _ -> navigator.navigate(MarketDestinations.Notifications) },
        "market/sepetim" to { _ -> navigator.navigateTab(MarketDestinations.Basket) },
        "market/" to { uri -> navigator.navigateToProductList(null, uri.toString()) },
        "-p-" to { uri -> navigator.navigateToProductDetail(null, uri.toString()) },
        "market/afterPayment" to { _ -> navigator.navigateTab(MarketDestinations.Home) },
        "market/musteri-hizmetleri" to { _ ->
            val num = PzContextManager.appContext.getString(R.string.pz_call_number)
            // The dial number comes from the app resources through the global app context, not
            // from the link.
            navigator.navigateToDial(num)
        },
    )

    /**
     * A null Uri, or one without a path, is ignored with no navigation.
     */
    suspend fun handleDeepLink(uri: Uri?) {
        withContext(dispatcherProvider.main) {
            if (uri == null) return@withContext
            val checkedUri = checkAndReplaceAdjustUrl(uri)
            // When the URI has no host, the whole URI string stands in for it in the second lookup
            // key.
            val host = checkedUri.host ?: checkedUri.toString()
            val rawPath = checkedUri.path ?: return@withContext
            // Slashes are trimmed from both ends, so "/market/puanlarim/" becomes the key
            // "market/puanlarim".
            val path = rawPath.trim('/')

            if (!path.contains("market")) {
                // The Uri received by the method is passed on as a string, not the result of
                // checkAndReplaceAdjustUrl.
                navigator.navigateToPz(uri.toString())
                return@withContext
            }

            runCatching {
                // The second key joins the host to the untrimmed path, which keeps its leading
                // slash.
                val route = routeActions[path] ?: routeActions["${host}${checkedUri.path}"]
                if (route != null) {
                    route(checkedUri)
                } else if (path == "market") {
                    navigator.navigateTab(MarketDestinations.Home)
                } else if (checkedUri.path?.contains("-p-") == true) {
                    // For example, "/market/elma-p-123" has no exact key, so it opens product
                    // detail with the full URI string.
                    routeActions["-p-"]?.invoke(checkedUri)
                } else {
                    // Any other market path opens the product list with the full URI string.
                    routeActions["market/"]?.invoke(checkedUri)
                }
            }.onFailure {
                navigator.navigateTab(MarketDestinations.Home)
            }
        }
    }
}
