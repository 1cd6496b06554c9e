/*
 * Preview that renders MarketFilterContent with no filters, a count of 12, no-op callbacks and the
 * Loading state.
 */
package tr.com.seldefen.pazarama.market.ui.filterAndSort

import androidx.compose.runtime.Composable
import tr.com.seldefen.pazarama.util.LoadingState

internal val marketFilterContentPreview: @Composable () -> Unit = {
    MarketFilterContent(
        emptyList(),
        12,
        { _, _ -> },
        {},
        {},
        LoadingState.Loading
    )
}
