/*
 * Shows a product's title and, when one is present, its description under a section header. These
 * elements are emitted straight into the caller's layout, not inside a container of their own. A
 * null model emits nothing, and otherwise a 12dp spacer always closes the block.
 */
package tr.com.seldefen.pazarama.market.ui.productDetail.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.market.composables.ExpandableDescription
import tr.com.seldefen.pazarama.market.ui.productDetail.MarketProductDetailUIModel
import tr.com.seldefen.pazarama.theme.pzBlack
import tr.com.seldefen.pazarama.theme.pzLightOnSurface
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.util.dynamicStringResource

@Composable
fun ProductDetailInfoView(model: MarketProductDetailUIModel?) {
    if (model == null) {
        return
    }
    // A null title becomes empty text that still takes up its padded row, and a long title is cut
    // to two lines with an ellipsis.
    Text(
        text = model.title ?: "",
        modifier = Modifier.padding(top = 8.dp),
        style = pzTypography.titleMedium,
        color = pzBlack,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
    // A null description is mapped to an empty string first, so null, empty and whitespace-only
    // descriptions all skip both the header and the body.
    if ((model.description ?: "").isNotNullOrBlank()) {
        Text(
            text = dynamicStringResource(
                PzDataManager.pazaramaAppTextKeys.MARKET_PRODUCT_INFORMATION,
                R.string.pz_market_product_information
            ),
            modifier = Modifier.padding(top = 12.dp),
            style = pzTypography.headlineSmall,
            color = pzLightOnSurface
        )
        // The description starts collapsed to three lines and gets the same null-to-empty fallback
        // as the check above.
        ExpandableDescription(model.description ?: "", modifier = Modifier.padding(top = 16.dp), maxLines = 3)
    }
    Spacer(modifier = Modifier.size(12.dp))
}
