package tr.com.seldefen.pazarama.market.ui.search.composables

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import tr.com.seldefen.pazarama.market.R

/**
 * A null contentDescription marks the icon as decorative for screen readers. Color.Unspecified
 * keeps the drawable's own colours instead of tinting it.
 */
private val FilterAndSortButtonLeadingIcon: @Composable BoxScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.pz_market_ic_filter),
        contentDescription = null,
        tint = Color.Unspecified
    )
}
