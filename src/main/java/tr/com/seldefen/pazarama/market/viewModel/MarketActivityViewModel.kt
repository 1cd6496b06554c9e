/*
 * Keeps market screen state in two StateFlows, bottom-bar visibility and a pending deep link, and
 * turns navigation actions into MarketNavigator calls. A link stored by handleDeepLink stays until
 * onDeepLinkHandled clears it. onAction runs each action in viewModelScope and returns its Job.
 */
package tr.com.seldefen.pazarama.market.viewModel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.deeplinkmanager.checkAndReplaceAdjustUrl
import tr.com.seldefen.pazarama.market.navigation.MarketNavigator

class MarketActivityViewModel(
    private val marketNavigator: MarketNavigator
) : ViewModel() {

    private val _bottomNavigationVisible = MutableStateFlow(true)
    val bottomNavigationVisibility: StateFlow<Boolean> = _bottomNavigationVisible.asStateFlow()

    private val _pendingDeepLink = MutableStateFlow<Uri?>(null)
    val pendingDeepLink: StateFlow<Uri?> = _pendingDeepLink.asStateFlow()

    fun handleDeepLink(uri: Uri?) {
        if (uri == null) return
        // The converted URI is used only for the comparison; the original uri is what gets stored,
        // overwriting any link not yet handled.
        val navigation =
            checkAndReplaceAdjustUrl(uri)
        // The market home link itself needs no pending navigation
        if (navigation.toString() != PazaramaContainer.pazaramaUrl + "/market") {
            _pendingDeepLink.value = uri
        }
    }

    fun onDeepLinkHandled() {
        _pendingDeepLink.value = null
    }

    internal fun updateBottomNavVisibility(isVisible: Boolean) {
        _bottomNavigationVisible.value = isVisible
    }

    fun onAction(action: MarketActivityNavigation): Job {
        return viewModelScope.launch {
            when (action) {
                is MarketActivityNavigation.OnNavigateHome -> {
                    // Visibility is reset to true before switching tabs, so a bar hidden through
                    // updateBottomNavVisibility(false) reappears.
                    updateBottomNavVisibility(true)

                    marketNavigator.navigateTab(action.destination)
                }

                MarketActivityNavigation.OnNavigateBack -> {
                    marketNavigator.navigateToBack()
                }
            }
        }
    }
}
