/*
 * Reloads the basket when the screen resumes after a checkout. An observer added to the owner's
 * lifecycle checks a view model flag on each ON_RESUME, clears it, and fetches the basket for the
 * last cached branch and address. BasketOnResumeDisposable removes the observer when the owner
 * changes or the effect leaves composition.
 */
package tr.com.seldefen.pazarama.market.ui.basket.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.ui.home.viewModel.MarketBasketViewModel
import tr.com.seldefen.pazarama.network.request.MarketBasketArg

@Composable
fun BasketOnResumeEffect(
    basketViewModel: MarketBasketViewModel,
    lifecycleOwner: LifecycleOwner
) {
    
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                if (basketViewModel.shouldRefreshOnResumeAfterCheckout) {
                    // Cleared before the request so later resumes skip the reload until the flag
                    // is set again.
                    basketViewModel.shouldRefreshOnResumeAfterCheckout = false
                    
                    // Refresh on resume after checkout
                    val refreshArg = MarketBasketArg(
                        branchId = PzDataManager.lastSelectedMarketDeliverySlot?.branchId,
                        addressId = PzDataManager.lastSelectedMarketAddress?.id
                    )
                    basketViewModel.getBasket(refreshArg)
                }
            }
        }
        
        lifecycleOwner.lifecycle.addObserver(observer)
        
        // Return a DisposableEffectResult
        BasketOnResumeDisposable(lifecycleOwner, observer)
    }
}
