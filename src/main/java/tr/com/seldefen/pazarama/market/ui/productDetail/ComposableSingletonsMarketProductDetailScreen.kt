package tr.com.seldefen.pazarama.market.ui.productDetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.theme.pzLightPrimary
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.util.dynamicStringResource

// Content of the "continue shopping" outlined button.
internal val `lambda-1`: @Composable RowScope.() -> Unit = {
    Text(
        text = dynamicStringResource(
            "MARKET_CONTINUE_SHOPPING",
            R.string.pz_market_continue_shopping
        ),
        modifier = Modifier,
        color = pzLightPrimary,
        style = pzTypography.bodySmall
    )
}
