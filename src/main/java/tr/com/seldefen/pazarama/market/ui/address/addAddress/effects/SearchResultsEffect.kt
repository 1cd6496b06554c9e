/*
 * Turns the latest search response into the shared address state each time a new response object
 * arrives. A null response or a failed one empties and hides the result list. A failed response
 * also posts an error notification. A successful one keeps only items that carry both coordinates,
 * and shows the list only when something survives that filter.
 */
package tr.com.seldefen.pazarama.market.ui.address.addAddress.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.market.data.response.AddressSearchResult
import tr.com.seldefen.pazarama.market.data.response.MarketAddressSearchResponse
import tr.com.seldefen.pazarama.market.data.response.PzCoordinates
import tr.com.seldefen.pazarama.market.ui.address.addAddress.state.AddressState
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.util.NotificationPublisher
import tr.com.seldefen.pazarama.util.NotificationTypeCompose

@Composable
fun SearchResultsEffect(
    response: PazaramaResponse<MarketAddressSearchResponse>?,
    addressState: AddressState,
) {
    // Keyed on the response object itself, so a different response instance re-runs this block.
    LaunchedEffect(response) {
        if (response == null) {
            addressState.addressSearchResults = emptyList()
            addressState.showSearchResults = false
            return@LaunchedEffect
        }

        if (response.success) {
            // Items with a null enlem or boylam are dropped. A null data or response list gives an
            // empty list.
            addressState.addressSearchResults = response.data?.response?.mapNotNull { item ->
                val enlem = item.enlem
                val boylam = item.boylam
                if (enlem != null && boylam != null) {
                    AddressSearchResult(
                        id = item.let { it.poiId ?: it.csId }.toString(),
                        title = item.title,
                        description = item.subTitle,
                        pzCoordinates = PzCoordinates(enlem, boylam),
                        mesafe = item.mesafe
                    )
                } else null
            } ?: emptyList()

            // Example: three items that all lack boylam filter down to an empty list, so the
            // results stay hidden even though the request succeeded.
            addressState.showSearchResults = addressState.addressSearchResults?.isNotEmpty() == true
        } else {
            // Uses the server's message when present, otherwise the localized no-result text, with
            // the string resource as its default.
            NotificationPublisher.sendNotification(
                NotificationTypeCompose.ERROR,
                message = response.message
                    ?: getLocaleText(
                        PzDataManager.pazaramaAppTextKeys.MARKET_TEXT_NO_SEARCH_RESULT,
                        str(R.string.pz_market_no_search_result)
                    )
            )
            // Clearing here keeps results from an earlier query from staying on screen after a
            // failed search.
            addressState.addressSearchResults = emptyList()
            addressState.showSearchResults = false
        }
    }
}
