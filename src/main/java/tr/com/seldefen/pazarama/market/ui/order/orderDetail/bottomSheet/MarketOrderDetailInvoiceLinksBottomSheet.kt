/*
 * Shows a bottom sheet that lists an order's invoice links and reports the chosen link's URL to
 * the caller. The outer composable ties a PzBottomSheet to a PzBottomSheetState whose
 * bottomSheetData holds the list. The content composable draws each entry as a bordered, clickable
 * row. A tap hides the sheet and then passes that entry's invoiceUrl to onClick, or an empty
 * string when the URL is null.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.bottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.composables.PzBottomSheet
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.theme.pzBlack
import tr.com.seldefen.pazarama.theme.pzGraySurface
import tr.com.seldefen.pazarama.util.PzBottomSheetState
import tr.com.seldefen.pazarama.util.dynamicStringResource

@Composable
fun MarketOrderDetailInvoiceLinksBottomSheet(
    state: PzBottomSheetState<List<MarketInvoiceLinkUIModel>>,
    onClick: (String) -> Unit
) {
    val textStyle = MaterialTheme.typography.titleMedium
    // The title comes from dynamicStringResource, given the text key's property name and the
    // bundled string resource. Dismissing the sheet only hides it and never calls onClick.
    PzBottomSheet(
        title = dynamicStringResource(
            PzDataManager.pazaramaAppTextKeys::ORDER_TEXT_INVOICE_LINK.name,
            R.string.pz_marketPz_orders_view_invoice_link
        ),
        state = state,
        onDismiss = {
            state.hide()
        },
    ) {
        // bottomSheetData may be null here. The wrapper calls hide before onClick, so the sheet is
        // already closing by the time the caller acts on the URL.
        MarketInvoiceLinkContent(state.bottomSheetData, {
            state.hide()
            onClick(it)
        })
    }
}

@Composable
fun MarketInvoiceLinkContent(
    list: List<MarketInvoiceLinkUIModel>?,
    onClick: (String) -> Unit
) {
    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // A null list is treated as empty, so the sheet shows only its title. For example,
            // with two models where the second has a null invoiceUrl, tapping the second row sends
            // "" to onClick.
            itemsIndexed(list ?: listOf()) { index, item ->
                MarketInvoiceLinksItem(item) {
                    onClick.invoke(item.invoiceUrl.orEmpty())
                }
            }
        }
    }
}

@Preview
@Composable
fun MarketInvoiceLinksContentPreview() {
    PazaramaTheme {

    }
}

/**
 * The click modifier is on the outer Column, so a tap on the icon, the number or the arrow
 * triggers the same onClick.
 */
@Composable
fun MarketInvoiceLinksItem(
    item: MarketInvoiceLinkUIModel,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(4.dp))
            .clickable {
                onClick.invoke()
            }
    ) {

        Row(
            modifier = Modifier.padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The invoice icon sits in a gray rounded box with 8dp padding, centred inside it.
            Box(
                modifier = Modifier
                    .background(pzGraySurface, RoundedCornerShape(4.dp))
                    .padding(8.dp), contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = tr.com.seldefen.pazarama.resources.R.drawable.pz_ic_invoice),
                    contentDescription = "Close",
                    tint = pzBlack
                )
            }

            // weight(1f) gives the number all the remaining width, which keeps the arrow at the
            // right edge. A null invoiceNumber is shown as empty text.
            Text(
                text = item.invoiceNumber.orEmpty(),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                style = MaterialTheme.typography.bodyMedium
            )

            // The trailing arrow is decorative, so it has no content description.
            Icon(
                painter = painterResource(id = tr.com.seldefen.pazarama.resources.R.drawable.pz_ic_arrow_right_white),
                contentDescription = null
            )
        }
    }
}
