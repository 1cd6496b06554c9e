/*
 * Holds two composable lazy grid item lambdas for the market search screen; each ignores its index
 * and draws one product loading placeholder card.
 */
package tr.com.seldefen.pazarama.market.ui.search

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import tr.com.seldefen.pazarama.market.composables.product.ProductLoadingPlaceholderCard

object ComposableSingletons {

    object MarketSearchScreenKt {
        internal val lambda_1: @Composable LazyGridItemScope.(Int) -> Unit = { index ->
            ProductLoadingPlaceholderCard()
        }

        internal val lambda_2: @Composable LazyGridItemScope.(Int) -> Unit = { index ->
            ProductLoadingPlaceholderCard()
        }
    }

}
