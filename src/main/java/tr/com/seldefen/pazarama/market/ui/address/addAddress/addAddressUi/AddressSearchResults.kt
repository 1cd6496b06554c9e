/*
 * Shows address search results as a card holding a scrolling list capped at 300dp. Each row shows
 * a title, a description and a distance in kilometres. AddressSearchResultsList makes one
 * AddressSearchResultItem per result and turns the item's no-argument tap callback into a call of
 * onAddressSelected with that row's result.
 */
package tr.com.seldefen.pazarama.market.ui.address.addAddress.addAddressUi

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tr.com.seldefen.pazarama.market.data.response.AddressSearchResult
import tr.com.seldefen.pazarama.theme.pzBlack
import tr.com.seldefen.pazarama.theme.pzGray400
import tr.com.seldefen.pazarama.theme.pzLightOnPrimary

@Composable
fun AddressSearchResultItem(
    result: AddressSearchResult,
    onAddressSelected: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A null mesafe gives an empty string, so the distance column stays blank; otherwise the value
    // is cut to whole units, divided by 1000.0 and shown with one decimal, e.g. 2567 → 2.567 →
    // "2.6 km", using the device's default locale for the decimal separator.
    val formattedDistance = result.mesafe?.let{
        val distanceKm = it.toInt() / 1000.0  // Mesafeyi km'ye çevir
        String.format("%.1f km", distanceKm) // 1 ondalık basamakla göster
    }?:""
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onAddressSelected() }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets the text column take all width left after the distance, so long titles
        // and descriptions end in an ellipsis on one line instead of pushing the distance off the
        // row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = result.title.toString(),
                color = pzBlack,
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = result.description.toString(),
                color = pzGray400,
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // Keeps a fixed gap between the text column and the distance, even when the text is cut
        // short.
        Spacer(modifier = Modifier.width(20.dp))
        Text(
            text = formattedDistance,
            color = pzBlack,
            fontSize = 12.sp,
            fontWeight = FontWeight(400)
        )
    }
}

@Composable
fun AddressSearchResultsList(
    results: List<AddressSearchResult>,
    onAddressSelected: (AddressSearchResult) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier styles the card, not the inner list, so size and position are set from
    // outside.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = pzLightOnPrimary
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        // LazyColumn efficiently handles long lists
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 300.dp) // Limit height
        ) {
            // Items are looked up by index and have no stable key; with an empty list the count is
            // 0, so itemContent never runs and results.last() is never called.
            items(
                count = results.size,
                key = null,
                itemContent = { index ->
                    val result = results[index]
                    AddressSearchResultItem(
                        result = result,
                        onAddressSelected = {
                            onAddressSelected(result)
                        }
                    )

                    // Add divider between items (except for the last item)
                    if (result != results.last()) {
                        // A divider follows each row unless that row's result equals the list's
                        // last element.
                        Divider(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            thickness = 1.dp,
                            color = pzGray400
                        )
                    }
                }
            )
        }
    }
}
