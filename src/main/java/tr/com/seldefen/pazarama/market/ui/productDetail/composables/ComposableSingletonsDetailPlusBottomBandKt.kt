/*
 * Provides the label shown inside the outlined button of the detail bottom band: a text in the
 * primary light colour and small body style, looked up by key with a bundled string as fallback.
 */
package tr.com.seldefen.pazarama.market.ui.productDetail.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.theme.pzLightPrimary
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * The lambda is held in an object property and built once, so every caller referencing lambda_1
 * gets the same instance.
 */
internal object ComposableSingletonsDetailPlusBottomBandKt {
  // Label content of the outlined "be plus now" button
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    val text = pzTypography.bodySmall
    PzDataManager.pazaramaAppTextKeys
    Text(
        text = dynamicStringResource("MARKET_BE_PLUS_NOW", R.string.pz_market_be_plus_now),
        modifier = Modifier,
        color = pzLightPrimary,
        style = text,
    )
  }
}
