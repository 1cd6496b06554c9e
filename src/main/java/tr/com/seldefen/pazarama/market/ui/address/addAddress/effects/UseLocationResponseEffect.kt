/*
 * Reacts to each new use-location result by storing its coordinates in AddressState, moving
 * MapState's starting position when allowed, and then either filling or clearing the address
 * fields. A null result or a null response leaves every state untouched.
 */
package tr.com.seldefen.pazarama.market.ui.address.addAddress.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.market.data.response.PzCoordinates
import tr.com.seldefen.pazarama.market.data.response.UseLocationResult
import tr.com.seldefen.pazarama.market.ui.address.addAddress.state.AddressState
import tr.com.seldefen.pazarama.market.ui.address.addAddress.state.MapState
import tr.com.seldefen.pazarama.market.ui.address.addAddress.state.applyData
import tr.com.seldefen.pazarama.market.ui.address.addAddress.state.resetAddress

@Composable
fun UseLocationResponseEffect(
    result: UseLocationResult?,
    addressState: AddressState,
    mapState: MapState,
    setInitialLocationRequested: (Boolean) -> Unit
) {
    // Keyed on result, so the block runs again only when a different result arrives, not on every
    // recomposition.
    LaunchedEffect(result) {
        result?.response?.let { location ->
            location.latitude?.let { lat ->
                location.longitude?.let { lng ->
                    addressState.selectedLocation = PzCoordinates(lat, lng)
                    // The camera start moves only when a map update was triggered or the result
                    // asks to show the address; otherwise only selectedLocation changes.
                    if (addressState.mapUpdateTriggered || result.showAddress) {
                        mapState.initialLat = lat
                        mapState.initialLng = lng
                    }
                    // Set only when both latitude and longitude are present.
                    addressState.isLocationInitialized = true
                }
            }
            // Called for any non-null response, even one without coordinates.
            setInitialLocationRequested(true)

            // Missing parts are dropped, so a response with only city and street gives a two-item
            // list that applyData joins as "city, street".
            val addressParts = listOfNotNull(
                location.city?.name,
                location.district?.name,
                location.neighborHood?.name,
                location.street,
                location.doorNo
            )

            // Unavailable responses clear every address field, while the coordinates stored above
            // are kept.
            if (location.isAvaiable.orFalse()) {
                addressState.applyData(location, addressParts)
            } else {
                addressState.resetAddress()
            }
        }
    }
}
