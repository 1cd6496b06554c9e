/*
 * Renders one payment method on the order detail screen from a MarketPaymentTypeUIModel. It shows
 * a title above an inner, tinted row that holds a bank logo slot and a column with the bank name
 * and masked card number. A null bank name or logo URL becomes an empty string, while a null card
 * number drops that line entirely. The private preview renders the card inside PazaramaTheme with
 * sample data.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.creditCardDetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tr.com.seldefen.pazarama.market.composables.PzAsyncImage
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.Padding
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.theme.pzLightOnSurfaceVariant
import tr.com.seldefen.pazarama.theme.pzTypography

/**
 * The caller's modifier comes first in the chain, so its settings apply before the full width,
 * rounded surface background and inner padding added here.
 */
@Composable
fun MarketOrderDetailCreditCardDetail(
    modifier: Modifier = Modifier,
    uiModel: MarketPaymentTypeUIModel,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface, shape = MaterialTheme.shapes.medium)
            .padding(Padding.medium),
        verticalArrangement = Arrangement.spacedBy(Padding.medium),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = uiModel.title,
            fontSize = 14.sp,
            style = pzTypography.bodyLarge,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    MaterialTheme.colorScheme.surfaceVariant,
                    shape = MaterialTheme.shapes.medium
                )
                .padding(Padding.medium),
            horizontalArrangement = Arrangement.spacedBy(Padding.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The fixed 52 by 30 dp box keeps the row's layout the same size whatever the logo's
            // own size, with the image centered and scaled to fit inside it.
            Box(
                modifier = Modifier.size(52.dp, 30.dp),
                contentAlignment = Alignment.Center,
            ) {
                // A null logo URL is passed as an empty string rather than skipping the image, and
                // the broken image drawable is given as the error icon.
                PzAsyncImage(
                    imageUrl = uiModel.bankLogoUrl ?: "",
                    contentScale = ContentScale.Fit,
                    errorIcon = R.drawable.pz_broken_image_v1
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The bank name line always renders, showing empty text when the name is null,
                // unlike the card number line below.
                Text(
                    text = uiModel.bankName ?: "",
                    style = pzTypography.bodySmall,
                    fontSize = 12.sp,
                )
                // The masked card number appears only when it is non-null, drawn in the lighter
                // on-surface-variant color.
                uiModel.maskedCardNumber?.let {
                    Text(
                        text = it,
                        style = pzTypography.bodyMedium,
                        color = pzLightOnSurfaceVariant,
                    )
                }
            }
        }
    }
}

@Composable
@Preview
private fun MarketOrderDetailCreditCardDetailPreview() {
    PazaramaTheme {
        // The sample leaves the title and logo URL empty, so the preview shows the bank name and
        // masked number lines.
        MarketOrderDetailCreditCardDetail(
            uiModel = MarketPaymentTypeUIModel(
                title = "",
                bankName = "İŞ BANKASI",
                maskedCardNumber = "**** **** **** 7152",
                bankLogoUrl = "",
            )
        )
    }
}
