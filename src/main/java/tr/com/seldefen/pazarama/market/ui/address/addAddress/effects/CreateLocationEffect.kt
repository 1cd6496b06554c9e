/*
 * Compose side effect that, once location permission is granted and checked and no existing
 * address id is present, reads the fused client's last known location once and reports its
 * coordinates through onLocationReady.
 */
package tr.com.seldefen.pazarama.market.ui.address.addAddress.effects

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.android.gms.location.FusedLocationProviderClient
import tr.com.seldefen.pazarama.market.data.request.AddressDetailParams

@SuppressLint("MissingPermission")
@Composable
fun CreateLocationEffect(
    hasLocationPermission: Boolean,
    permissionChecked: Boolean,
    addressParams: AddressDetailParams?,
    isCreateLocationRequested: Boolean,
    setCreateLocationRequested: (Boolean) -> Unit,
    fusedClient: FusedLocationProviderClient,
    onLocationReady: (Double, Double) -> Unit
) {
    // Keyed only on the two permission flags, so a change to addressParams or to the requested
    // flag alone does not rerun it.
    LaunchedEffect(hasLocationPermission, permissionChecked) {
        if (hasLocationPermission && permissionChecked && addressParams?.addressId == null && !isCreateLocationRequested) {
            fusedClient.lastLocation.addOnSuccessListener {
                // lastLocation can deliver null when no fix is cached, and in that case nothing is
                // reported.
                it?.let { loc ->
                    onLocationReady(loc.latitude, loc.longitude)
                }
            }
            // Set right after the listener is attached, not when it fires, so a null result still
            // counts as a finished request.
            setCreateLocationRequested(true)
        }
    }
}
