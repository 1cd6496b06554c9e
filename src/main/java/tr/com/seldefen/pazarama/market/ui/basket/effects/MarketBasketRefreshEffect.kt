/*
 * Calls onRefresh for each value refreshEvent emits; keyed on Unit, the collection starts once and
 * is not restarted when the parameters change.
 */
package tr.com.seldefen.pazarama.market.ui.basket.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.SharedFlow

@Composable
fun MarketBasketRefreshEffect(
    refreshEvent: SharedFlow<Unit>,
    onRefresh: () -> Unit,
) {
    LaunchedEffect(Unit) {
        refreshEvent.collect { onRefresh() }
    }
}
