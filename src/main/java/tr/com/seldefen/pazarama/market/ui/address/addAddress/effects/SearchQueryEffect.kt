/*
 * Starts an address search whenever the query text changes, unless an address is already chosen.
 * Queries shorter than three characters after trimming clear and hide the shared results instead
 * of calling the view model. The user's coordinates go with the words so the search can use the
 * current location.
 */
package tr.com.seldefen.pazarama.market.ui.address.addAddress.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import tr.com.seldefen.pazarama.market.data.request.UseLocationRequestAddress
import tr.com.seldefen.pazarama.market.data.response.PzCoordinates
import tr.com.seldefen.pazarama.market.ui.address.addAddress.state.AddressState
import tr.com.seldefen.pazarama.market.ui.home.bottomSheet.MarketAddressViewModel

@Composable
fun SearchQueryEffect(
    searchQuery: String,
    isAddressSelected: Boolean,
    userLocation: PzCoordinates,
    viewModel: MarketAddressViewModel,
    addressState: AddressState,
) {
    // Only searchQuery is a key, so a new query cancels any still-running block and starts again.
    // The other parameters are read as they stand at that moment, and changing them alone never
    // re-runs the block.
    LaunchedEffect(searchQuery) {
        // Once an address is selected, query changes neither search nor clear the results.
        if (isAddressSelected) return@LaunchedEffect
        val trimmedQuery = searchQuery.trim()
        // Example: "  ab " trims to "ab" (length 2), so results are emptied and hidden; "ist"
        // (length 3) searches.
        if (trimmedQuery.length < 3) {
            addressState.addressSearchResults = emptyList()
            addressState.showSearchResults = false
            return@LaunchedEffect
        }
        viewModel.searchAddress(
            UseLocationRequestAddress(
                words = trimmedQuery,
                lon = userLocation.longitude,
                lat = userLocation.latitude
            )
        )
    }
}
