package tr.com.seldefen.pazarama.composables.appbars

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import tr.com.seldefen.pazarama.resources.R

// Badge content for the market home profile icon
val marketHomeTopAppBarLambda1: @Composable BoxScope.() -> Unit =
    {
        Icon(
            painter = painterResource(id = R.drawable.ic_market_profile),
            contentDescription = null,
            modifier = Modifier,
            tint = Color.Unspecified
        )
    }

/**
 * Shows the market home bar with both the logo and the total basket price turned on.
 */
val marketHomeTopAppBarLambda2 = @Composable { PzMarketHomeTopBar(showLogo = true, showTotalBasketPrice = true) }
