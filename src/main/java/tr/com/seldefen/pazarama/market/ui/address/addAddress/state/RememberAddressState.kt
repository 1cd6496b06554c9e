/*
 * Keeps screen state objects across recompositions. AddressState is created once per composition,
 * while MapState is rebuilt whenever any of the address, params, coordinates or zoom passed in
 * changes, because all five are remember keys.
 */
package tr.com.seldefen.pazarama.market.ui.address.addAddress.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import tr.com.seldefen.pazarama.market.data.request.AddressDetailParams
import tr.com.seldefen.pazarama.market.data.request.UseLocationRequestAddress

@Composable
fun rememberAddressState() = remember {
    AddressState()
}

@Composable
fun rememberMapState(
    address: UseLocationRequestAddress?,
    params: AddressDetailParams?,
    lat: Double = 41.0,
    lng: Double = 28.9,
    zoom: Int = 8 // Şehir görünümü için yakınlaştırma
) = remember(address, params, lat, lng, zoom) {
    MapState(address, params, lat, lng, zoom)
}
