/*
 * Builds the add-address screen as one vertical stack: a header with top bar and search field,
 * then the map, the selected-address text and a confirm button. Every section reads the same
 * addressState, and the search field writes back into it, so a typed query reaches the map section
 * through that shared object. Map and button events go straight to the caller's callbacks.
 */
package tr.com.seldefen.pazarama.market.ui.address.addAddress.addAddressUi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.market.data.request.AddressDetailParams
import tr.com.seldefen.pazarama.market.data.response.AddressSearchResult
import tr.com.seldefen.pazarama.market.data.response.PzCoordinates
import tr.com.seldefen.pazarama.market.ui.address.addAddress.addAddressUi.mapLibre.MapLibreServiceAreaUIModel
import tr.com.seldefen.pazarama.market.ui.address.addAddress.state.AddressState
import tr.com.seldefen.pazarama.market.ui.address.addAddress.state.MapState
import tr.com.seldefen.pazarama.theme.pzLightOnPrimary

/**
 * serviceAreas, pins and onAddressSelected default to null and are passed to MapSection unchanged;
 * pins becomes its coordinates argument.
 */
@Composable
fun MarketAddAddressContent(
    addressState: AddressState,
    mapState: MapState,
    params: AddressDetailParams?,
    onNavigateBack: () -> Unit,
    navigateToAddressDetail: (AddressDetailParams) -> Unit,
    showSelectedAddress: Boolean,
    onPinMoved: (PzCoordinates) -> Unit,
    serviceAreas: List<MapLibreServiceAreaUIModel>? = null,
    pins: List<PzCoordinates>? = null,
    onAddressSelected: ((AddressSearchResult) -> Unit)? = null,
    goToMyLocation: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            MarketAddAddressHeader(
                query = addressState.searchQuery,
                onQueryChange = {
                    addressState.isAddressSelected = false
                    addressState.searchQuery = it
                },
                params = params,
                onNavigateBack = onNavigateBack,
            )

            // onPinMoved is handed to MapSection as onMapIdle, so the caller gets whatever
            // coordinates MapSection reports through that hook.
            MapSection(
                addressState = addressState,
                mapState = mapState,
                onMapIdle = onPinMoved,
                serviceAreas = serviceAreas,
                coordinates = pins,
                onAddressSelected = onAddressSelected,
                goToMyLocation = goToMyLocation,
            )

            // Whether the text shows depends only on the caller's showSelectedAddress flag, not on
            // isAddressSelected.
            AddressDisplaySection(
                selectedAddressText = addressState.selectedAddressText,
                showText = showSelectedAddress,
            )

            // The button is enabled only while addressState.isLocationAvailable is true.
            ConfirmButton(
                addressState = addressState,
                params = params,
                enabled = addressState.isLocationAvailable,
                navigateToAddressDetail = navigateToAddressDetail,
            )
        }
    }
}

@Composable
private fun MarketAddAddressHeader(
    query: String,
    onQueryChange: (String) -> Unit,
    params: AddressDetailParams?,
    onNavigateBack: () -> Unit,
) {
    // The pzLightOnPrimary background covers both the top bar and the search bar as one block.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(pzLightOnPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MarketAddAddressTopAppBar(onNavigateBack, params)
        // Only the search bar is padded: 16dp on each side and 12dp below.
        MarketAddressSearchBar(
            query = query,
            onQueryChange = onQueryChange,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
        )
    }
}
