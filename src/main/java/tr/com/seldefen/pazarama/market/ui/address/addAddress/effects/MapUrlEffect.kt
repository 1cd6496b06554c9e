package tr.com.seldefen.pazarama.market.ui.address.addAddress.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.network.response.Url

/**
 * Passes the map URL from the address parameter response to [setMapUrl] when it is present.
 */
@Composable
fun MapUrlEffect(
    getAddressParameterResponse: Url?,
    setMapUrl: (String) -> Unit,
) {
    LaunchedEffect(getAddressParameterResponse) {
        // A null response or url skips setMapUrl, so a blank URL is never pushed.
        getAddressParameterResponse?.url
            .takeIf { it.isNotNull() }
            ?.let { setMapUrl(it) }
    }
}
