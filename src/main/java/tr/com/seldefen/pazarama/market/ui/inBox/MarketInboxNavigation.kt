package tr.com.seldefen.pazarama.market.ui.inBox

import android.net.Uri

/**
 * Navigation requests the inbox screen passes to the view model's onAction.
 */
sealed interface MarketInboxNavigation {
    data object OnNavigateBack : MarketInboxNavigation
    data class NavigateDeepLink(val uri: Uri) : MarketInboxNavigation
}
