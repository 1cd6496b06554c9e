/*
 * Shows an order's number, date and total as a two-column grid inside one full-width row. The left
 * column holds bold labels, each fetched through dynamicStringResource by a key from
 * PzDataManager, with a bundled string resource passed as the fallback. The right column prints
 * the matching preformatted strings from MarketOrderInfoUIModel. Labels and values line up only
 * because both columns have three Texts in the same order with the same spacing and typography.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.orderInfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.Padding
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * The caller must supply uiModel with values already formatted for display, because nothing here
 * formats dates or prices.
 */
@Composable
fun MarketOrderDetailOrderInfo(
    modifier: Modifier = Modifier,
    uiModel: MarketOrderInfoUIModel,
) {
    // Padding.medium sets the horizontal gap between the label column and the value column.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Padding.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Padding.small),
            horizontalAlignment = Alignment.Start,
        ) {
            // A colon is appended to the fetched text, so the label reads as "<text>:" whatever
            // the key returns.
            Text(
                text = "${dynamicStringResource(PzDataManager.getPazaramaAppTextKeys().ORDER_NO, R.string.pz_order_no)}:",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )
            // This label is used exactly as fetched, with no colon appended, while the labels
            // above and below add one.
            Text(
                text = "${dynamicStringResource(PzDataManager.getPazaramaAppTextKeys().ORDER_DATE_TWO_DOTS, R.string.pz_order_date_two_dots)}",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium,
            )
            Text(
                text = "${dynamicStringResource(PzDataManager.getPazaramaAppTextKeys().TOTAL, R.string.pz_total_new)}:",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        // The value Texts must stay in the same order as the labels (number, date, total), or each
        // value will sit beside the wrong label.
        Column(
            verticalArrangement = Arrangement.spacedBy(Padding.small),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = uiModel.orderNumber,
                style = MaterialTheme.typography.bodyMedium
            )

            Text(
                text = uiModel.orderDate,
                style = MaterialTheme.typography.bodyMedium
            )

            Text(
                text = uiModel.totalPrice,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
@Preview
private fun MarketOrderDetailOrderInfoPreview(){
    // The preview is wrapped in the app theme so that MaterialTheme.typography resolves to the
    // app's text styles.
    PazaramaTheme {
        MarketOrderDetailOrderInfo(
            uiModel = MarketOrderInfoUIModel(
                orderNumber = "123123",
                orderDate = "30.09.2025 09:19",
                totalPrice = "311.320,34 TL",
            )
        )
    }
}
