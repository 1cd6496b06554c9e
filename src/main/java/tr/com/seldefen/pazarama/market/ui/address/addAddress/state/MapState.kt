/*
 * Holds the map's starting camera and the MapLibreMap handle as Compose state. The starting point
 * comes from the request address first, then the detail params, then the constructor defaults. A
 * supplied latitude raises the zoom to 16. shouldFetchLocation flags that neither source supplied
 * a position.
 */
package tr.com.seldefen.pazarama.market.ui.address.addAddress.state

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import org.maplibre.android.maps.MapLibreMap
import tr.com.seldefen.pazarama.market.data.request.AddressDetailParams
import tr.com.seldefen.pazarama.market.data.request.UseLocationRequestAddress

@Stable
class MapState(
    useLocationRequestAddress: UseLocationRequestAddress?,
    addressParams: AddressDetailParams?,
    initialLat: Double = 41.0,
    initialLng: Double = 28.9,
    initialZoom: Int = 4
) {
    /**
     * Latitude and longitude fall back separately, so a request with lat but null lon takes its
     * longitude from the params or the default.
     */
    var initialLat by mutableDoubleStateOf(
        useLocationRequestAddress?.lat ?: addressParams?.selectedLatitude ?: initialLat
    )
    var initialLng by mutableDoubleStateOf(
        useLocationRequestAddress?.lon ?: addressParams?.selectedLongitude ?: initialLng
    )
    /**
     * Only latitudes are checked, so a source with longitude alone keeps the default zoom.
     */
    var initialZoom by mutableIntStateOf(
        if (useLocationRequestAddress?.lat != null || addressParams?.selectedLatitude != null) 16 else initialZoom
    )
    /**
     * Null until a map instance is stored, so readers must handle null.
     */
    var mapView by mutableStateOf<MapLibreMap?>(null)
    /**
     * A non-null request with a null lat still makes this false.
     */
    var shouldFetchLocation by mutableStateOf(
        useLocationRequestAddress == null && addressParams?.selectedLatitude == null
    )
}
