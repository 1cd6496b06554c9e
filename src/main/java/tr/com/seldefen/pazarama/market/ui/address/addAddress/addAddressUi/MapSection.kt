/*
 * Shows an interactive MapLibre map that fills the remaining column height, with an address search
 * results list, a current-location button and optional zoom buttons layered on top. MapSection
 * reads flags and results from AddressState. It shares MapState with the map: the map's ready
 * callback stores the map view in MapState, and the zoom buttons and click forwarding later read
 * it from there. Map clicks are reported to the caller as coordinates through onMapIdle. Picking a
 * search result updates AddressState first and then notifies the caller.
 */
package tr.com.seldefen.pazarama.market.ui.address.addAddress.addAddressUi

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import org.maplibre.android.camera.CameraUpdateFactory
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.market.data.response.AddressSearchResult
import tr.com.seldefen.pazarama.market.data.response.PzCoordinates
import tr.com.seldefen.pazarama.market.ui.address.addAddress.addAddressUi.mapLibre.MapLibreMapView
import tr.com.seldefen.pazarama.market.ui.address.addAddress.addAddressUi.mapLibre.MapLibreServiceAreaUIModel
import tr.com.seldefen.pazarama.market.ui.address.addAddress.state.AddressState
import tr.com.seldefen.pazarama.market.ui.address.addAddress.state.MapState
import tr.com.seldefen.pazarama.market.ui.address.addAddress.utils.handleAddressSelection
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.pzLightOnPrimary
import tr.com.seldefen.pazarama.theme.pzLightPrimary

/**
 * Declared on ColumnScope so that weight(1f) can be used, which means it has to be called inside a
 * Column.
 */
@Composable
fun ColumnScope.MapSection(
    addressState: AddressState,
    mapState: MapState,
    onMapIdle: (PzCoordinates) -> Unit,
    serviceAreas: List<MapLibreServiceAreaUIModel>? = null,
    coordinates: List<PzCoordinates>? = null,
    onAddressSelected: ((AddressSearchResult) -> Unit)? = null,
    goToMyLocation: () -> Unit
) {
    // weight(1f) makes the box take whatever height the column's other children leave over, so the
    // map grows or shrinks to fit.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
    ) {
        // Sets only the starting zoom passed to the map view; after that, the zoom buttons read
        // the live zoom from the camera.
        val zoom = 14
        // A click is forwarded only once onMapReady has stored the view in mapState.mapView, so
        // any click before that is dropped and onMapIdle is not called.
        MapLibreMapView(
            mode = MapMode.Interactive,
            initialLatitude = mapState.initialLat,
            initialLongitude = mapState.initialLng,
            zoom = zoom,
            onMapClick = { lat, lng ->
                mapState.mapView?.let { onMapIdle(PzCoordinates(lat, lng)) }
            },
            onMapReady = { mapLibreView ->
                mapState.mapView = mapLibreView
            },
            markerIcon = R.drawable.pz_ic_market_address_location,
            serviceAreas = serviceAreas,
            markers = coordinates
        )

        // The list is drawn only when the flag is on and the results are non-null and non-empty; a
        // null list or an empty one shows nothing.
        if (addressState.showSearchResults) {
            addressState.addressSearchResults?.let { results ->
                if (results.isNotEmpty()) {
                    // On selection, handleAddressSelection updates addressState before the
                    // optional caller callback runs; zIndex(1f) draws the list above the map in
                    // the box.
                    AddressSearchResultsList(
                        results = results,
                        onAddressSelected = { address ->
                            handleAddressSelection(address, addressState)
                            onAddressSelected?.invoke(address)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(top = 8.dp)
                            .zIndex(1f)
                    )
                }
            }
        }
        
        // Current Location Button
        CurrentLocationButton(
            onClick = goToMyLocation
        )
        
        // Zoom Controls
        if (addressState.zoomControlsEnabled) {
            // Placed at the box's bottom-end corner, so it does not overlap the current-location
            // button at the top-end.
            ZoomButtons(
                mapState = mapState,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(16.dp)
            )
        }
    }
}

@Composable
private fun BoxScope.CurrentLocationButton(
    onClick: () -> Unit
) {
    // Padding comes before background in the chain, so the 16dp gap stays transparent and the
    // rounded 48dp background sits inset from the corner.
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(16.dp)
            .background(
                color = pzLightOnPrimary,
                shape = RoundedCornerShape(8.dp)
            )
            .size(48.dp)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.pz_ic_quote_location),
            contentDescription = "Go to Current Location",
            tint = pzLightPrimary
        )
    }
}

@Composable
private fun ZoomButtons(
    mapState: MapState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Zoom In
        Box(
            modifier = Modifier
                .size(48.dp)
                .background(
                    color = pzLightOnPrimary,
                    shape = RoundedCornerShape(8.dp)
                )
                .clickable {
                    // While no map view is stored, the safe calls give a null zoom and orZero
                    // resolves it; animateCamera below is then skipped as well, so the click has
                    // no effect.
                    val currentZoom = mapState.mapView?.cameraPosition?.zoom.orZero()
                    // Adds one level with a ceiling of 20, for example 14.0 goes to 15.0 and 19.5
                    // is capped at 20.0.
                    val newZoom = (currentZoom + 1).coerceAtMost(20.0)
                    // Animates to the absolute target zoom over 200 milliseconds instead of
                    // jumping to it.
                    mapState.mapView?.animateCamera(
                        CameraUpdateFactory.zoomTo(newZoom),
                        200
                    )
                },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.pz_ic_plus),
                contentDescription = "Zoom In",
                tint = pzLightPrimary
            )
        }
        
        // Zoom Out
        Box(
            modifier = Modifier
                .size(48.dp)
                .background(
                    color = pzLightOnPrimary,
                    shape = RoundedCornerShape(8.dp)
                )
                .clickable {
                    val currentZoom = mapState.mapView?.cameraPosition?.zoom.orZero()
                    // Removes one level with a floor of 1, for example 14.0 goes to 13.0 and 1.4
                    // is held at 1.0.
                    val newZoom = (currentZoom - 1).coerceAtLeast(1.0)
                    // Uses the same 200 millisecond animation as zoom-in and is likewise skipped
                    // while mapView is null.
                    mapState.mapView?.animateCamera(
                        CameraUpdateFactory.zoomTo(newZoom),
                        200
                    )
                },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.pz_ic_minus),
                contentDescription = "Zoom Out",
                tint = pzLightPrimary
            )
        }
    }
}
