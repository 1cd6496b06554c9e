/*
 * Navigation actions handled by MarketActivityViewModel.onAction: open a tab destination, or go
 * back.
 */
package tr.com.seldefen.pazarama.market.viewModel

import tr.com.seldefen.pazarama.composeNavigation.NavigationDestination

sealed interface MarketActivityNavigation {
    class OnNavigateHome(val destination: NavigationDestination) : MarketActivityNavigation
    object OnNavigateBack : MarketActivityNavigation
}
