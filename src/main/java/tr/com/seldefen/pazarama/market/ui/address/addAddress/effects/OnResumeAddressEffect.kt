/*
 * Watches the lifecycle for resumes after the view model's settings flag is set; on such a resume
 * it clears the flag, resets six location state values to false and calls onResume. The observer
 * follows the current lifecycle owner and is removed on dispose or when the owner changes.
 */
package tr.com.seldefen.pazarama.market.ui.address.addAddress.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import tr.com.seldefen.pazarama.market.ui.home.bottomSheet.MarketAddressViewModel

@Composable
fun OnResumeAddressEffect(
    addressViewModel: MarketAddressViewModel,
    setHasLocationPermission: (Boolean) -> Unit,
    setPermissionChecked: (Boolean) -> Unit,
    setPermissionAskedOnce: (Boolean) -> Unit,
    setShouldShowPermissionSheet: (Boolean) -> Unit,
    setCreateLocationRequested: (Boolean) -> Unit,
    setInitialLocationRequested: (Boolean) -> Unit,
    onResume: () -> Unit = {},
) {

    val lifecycleOwner = LocalLifecycleOwner.current

    DisposableEffect(lifecycleOwner) {
        // Resets the location state when returning from the settings screen
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME &&
                addressViewModel.shouldRefreshOnResumeAfterSettings
            ) {
                // Clearing the flag first limits the reset to one resume per trip to settings.
                addressViewModel.shouldRefreshOnResumeAfterSettings = false

                setHasLocationPermission(false)
                setPermissionChecked(false)
                // Resetting asked-once lets LocationPermissionEffect, which is keyed on it, check
                // again and request the permission if it is still not granted.
                setPermissionAskedOnce(false)
                setShouldShowPermissionSheet(false)
                setCreateLocationRequested(false)
                setInitialLocationRequested(false)

                onResume()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
