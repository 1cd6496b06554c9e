/*
 * Holds the add-address screen's UI values as Compose snapshot state, so writes from
 * UseLocationResponseEffect, applyData and resetAddress recompose whatever reads them. City,
 * district and neighborhood keep a name and an id side by side. selectedAddressText starts as the
 * same default text that resetAddress restores.
 */
package tr.com.seldefen.pazarama.market.ui.address.addAddress.state

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import tr.com.seldefen.pazarama.market.data.response.AddressSearchResult
import tr.com.seldefen.pazarama.market.data.response.PzCoordinates

@Stable
class AddressState {
    var searchQuery by mutableStateOf("")
    /**
     * Nullable even though it starts empty, so readers must handle both null and an empty list.
     */
    var addressSearchResults: List<AddressSearchResult>? by mutableStateOf(emptyList())
    /**
     * Both coordinates null means no location has been picked yet.
     */
    var selectedLocation by mutableStateOf(PzCoordinates(null, null))
    var userLocation by mutableStateOf(PzCoordinates(null, null))
    var showSearchResults by mutableStateOf(false)
    var selectedAddressText by mutableStateOf("Haritadan bir konum seçin")
    var selectedCity by mutableStateOf<String?>(null)
    var selectedDistrict by mutableStateOf<String?>(null)
    var selectedNeighborhood by mutableStateOf<String?>(null)
    var selectedStreet by mutableStateOf<String?>(null)
    var selectedCityId by mutableStateOf<String?>(null)
    var selectedDistrictId by mutableStateOf<String?>(null)
    var selectedNeighborhoodId by mutableStateOf<String?>(null)
    var selectedDoorNo by mutableStateOf<String?>(null)
    var isAddressSelected by mutableStateOf(false)
    var isLocationAvailable by mutableStateOf(false)
    var showLocationPermissionBottomSheet by mutableStateOf(false)
    var zoomControlsEnabled by mutableStateOf(false)
    /**
     * When true, the next location result also moves MapState's starting position.
     */
    var mapUpdateTriggered by mutableStateOf(false)
    var isLocationInitialized by mutableStateOf(false)
}
