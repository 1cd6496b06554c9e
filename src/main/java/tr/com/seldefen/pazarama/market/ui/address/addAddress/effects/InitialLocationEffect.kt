/*
 * Compose side effect for editing an existing address: once permission is granted and checked and
 * the address has an id, it passes the effective use-location request to the view model's
 * useLocationAddress.
 */
package tr.com.seldefen.pazarama.market.ui.address.addAddress.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import tr.com.seldefen.pazarama.market.data.request.AddressDetailParams
import tr.com.seldefen.pazarama.market.data.request.UseLocationRequestAddress
import tr.com.seldefen.pazarama.market.ui.home.bottomSheet.MarketAddressViewModel

@Composable
fun InitialLocationEffect(
    hasLocationPermission: Boolean,
    permissionChecked: Boolean,
    addressParams: AddressDetailParams?,
    effectiveUseLocationRequestAddress: UseLocationRequestAddress?,
    isInitialLocationRequested: Boolean,
    viewModel: MarketAddressViewModel
) {
    // Keyed only on the permission flags; the requested flag is read but never set here, so a
    // repeat call is avoided only when the caller passes it as true.
    LaunchedEffect(hasLocationPermission, permissionChecked) {
        if (hasLocationPermission && permissionChecked && addressParams?.addressId != null && !isInitialLocationRequested) {
            effectiveUseLocationRequestAddress?.let { viewModel.useLocationAddress(it) }
        }
    }
}
