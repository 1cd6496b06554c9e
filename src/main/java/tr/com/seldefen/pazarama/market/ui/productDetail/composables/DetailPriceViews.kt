/*
 * Renders the price block of a product detail screen in three layouts, all built from the same
 * PriceDetails. The campaign layout shows the sale price above a basket label and the campaign
 * price. The discount layout shows a struck-through list price with an optional percentage badge,
 * then the sale price. The plain layout shows only the list price. Any price whose valueString is
 * null is shown as a dash.
 */
package tr.com.seldefen.pazarama.market.ui.productDetail.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.network.response.PriceDetails
import tr.com.seldefen.pazarama.theme.pzBlue100
import tr.com.seldefen.pazarama.theme.pzLightOnSurface
import tr.com.seldefen.pazarama.theme.pzLightOnSurfaceVariant
import tr.com.seldefen.pazarama.theme.pzLightSecondary
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.util.dynamicStringResource

@Composable
fun DetailCampaignPriceView(details: PriceDetails) {
    Column {
        // The sale price takes its own row in small body text, above the larger campaign price.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = details.salePrice.valueString ?: "-",
                style = pzTypography.bodyMedium,
                color = pzLightOnSurfaceVariant
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The basket label comes from dynamicStringResource, which is given an app text key
            // and a bundled string resource, and it sits before the campaign price on the same
            // row.
            Text(
                text = dynamicStringResource(
                    PzDataManager.pazaramaAppTextKeys.MARKET_PRODUCT_LIST_BASKET,
                    R.string.pz_market_product_list_basket
                ),
                style = pzTypography.headlineSmall.copy(fontSize = 10.sp),
                color = pzLightSecondary
            )
            // Start padding keeps the price apart from the label, and a null valueString shows a
            // dash instead.
            Text(
                text = details.campaignPrice.valueString ?: "-",
                style = pzTypography.titleMedium,
                color = pzLightOnSurface,
                modifier = Modifier.padding(start = 4.dp),
            )
        }
    }
}

@Composable
fun DetailDiscountPriceView(details: PriceDetails) {
    Column(modifier = Modifier.wrapContentSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The list price is struck through, and the larger sale price appears on the line
            // below it.
            Text(
                text = details.listPrice.valueString ?: "-",
                style = pzTypography.bodyMedium.copy(textDecoration = TextDecoration.LineThrough),
                color = pzLightOnSurfaceVariant
            )
            val discountRate = details.discountRate
            // Discount badge is shown only for a positive rate
            if (discountRate != null && discountRate.toDouble() > 0.0) {
                // The rate is converted to Double and truncated to Int, so 12.7 becomes "%12". The
                // first padding spaces the badge away from the price, and the second pads the text
                // inside the rounded blue background.
                Text(
                    text = "%" + discountRate.toDouble().toInt(),
                    color = pzLightSecondary,
                    modifier = Modifier
                        .padding(4.dp)
                        .background(
                            color = pzBlue100,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(4.dp),
                    style = pzTypography.titleSmall.copy(fontSize = 10.sp)
                )
            }
        }
        // The sale price sits outside the list-price row, so it shows whether or not the badge
        // appears.
        Text(text = details.salePrice.valueString ?: "-", style = pzTypography.titleMedium, color = pzLightOnSurface)
    }
}

@Composable
fun DetailNormalPriceView(details: PriceDetails) {
    Column {
        // Only the list price is shown, with no discount or campaign details.
        Text(text = details.listPrice.valueString ?: "-", style = pzTypography.titleMedium, color = pzLightOnSurface)
    }
}
