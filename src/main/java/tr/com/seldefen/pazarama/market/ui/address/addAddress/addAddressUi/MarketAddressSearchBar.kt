package tr.com.seldefen.pazarama.market.ui.address.addAddress.addAddressUi

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.market.composables.SearchTextField

/**
 * The address search field above the map: shows query (cursor at its end), reports every edit
 * through onQueryChange, and the clear icon empties it.
 */
@Composable
fun MarketAddressSearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    SearchTextField(
        modifier = modifier,
        tfValue = TextFieldValue(query, TextRange(query.length)),
        onValueChange = { onQueryChange(it.text) },
        placeholder = stringResource(R.string.pz_market_address_search_bar_hint),
        onRightIconClick = { onQueryChange("") },
    )
}
