/*
 * Loads address data from the location request after the permission sheet is dismissed. This
 * happens only when location permission was denied and the permission check has run. It also needs
 * an existing address id and no initial location request made yet. Only the dismissal flag
 * restarts the effect; every other input is read as it stands at that moment.
 */
package tr.com.seldefen.pazarama.market.ui.address.addAddress.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import tr.com.seldefen.pazarama.market.data.request.AddressDetailParams
import tr.com.seldefen.pazarama.market.data.request.UseLocationRequestAddress
import tr.com.seldefen.pazarama.market.ui.home.bottomSheet.MarketAddressViewModel

@Composable
fun UpdateFlowNoPermissionEffect(
    hasLocationPermission: Boolean,
    permissionChecked: Boolean,
    addressParams: AddressDetailParams?,
    effectiveUseLocationRequestAddress: UseLocationRequestAddress?,
    isInitialLocationRequested: Boolean,
    permissionSheetDismissed: Boolean,
    viewModel: MarketAddressViewModel,
) {
    // Permission sheet kapatıldıktan sonra, izin reddedildiyse ve veri yüklenmediyse initial data çek
    LaunchedEffect(permissionSheetDismissed) {
        // Every condition must hold. Dismissing with permission granted, or for an address without
        // an id, does nothing.
        if (permissionSheetDismissed &&
            !hasLocationPermission &&
            permissionChecked &&
            addressParams?.addressId != null &&
            !isInitialLocationRequested
        ) {
            // A null request skips the call silently.
            effectiveUseLocationRequestAddress?.let { viewModel.useLocationAddress(it) }
        }
    }
}
