package tr.com.seldefen.pazarama.composables.appbars

import androidx.compose.runtime.Composable
import tr.com.seldefen.pazarama.network.response.PzPrice

/**
 * Shows the basket bar with a no-op back action and a PzPrice built from its default arguments.
 */
val basketTopAppBarLambda1 = @Composable { PzBasketTopBar(onBackClick = {}, volatileCouponPrice = PzPrice()) }
