/*
 * Shows the Tazeyo info view as a lazy list item. Its fetch callback is remembered per view model,
 * so the same object survives recompositions.
 */
package tr.com.seldefen.pazarama.market.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import tr.com.seldefen.pazarama.market.ui.home.composables.TazeyoInfoView

internal class TazeyoInfoLambda(
    private val viewModel: MarketHomeViewModel,
) {

    @Composable
    fun invoke(item: LazyItemScope) {
        val onFetch = remember(viewModel) { { viewModel.fetchTazeyoInfo() } }
        TazeyoInfoView(onFetch = onFetch)
    }
}
