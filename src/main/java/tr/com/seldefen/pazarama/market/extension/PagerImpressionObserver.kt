package tr.com.seldefen.pazarama.market.extension

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Reports each page's item once per pager state when it becomes the current page, and returns
 * the click handler for the pager's items.
 */
@Composable
fun <T> PagerImpressionObserver(
    pagerState: PagerState,
    items: List<T>,
    onImpression: (T) -> Unit,
    onClick: (T) -> Unit,
): (T) -> Unit {
    val seen = remember(pagerState) { mutableSetOf<Int>() }
    val itemsState = rememberUpdatedState(items)
    val impressionState = rememberUpdatedState(onImpression)
    val clickState = rememberUpdatedState(onClick)

    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect { page ->
                val item = itemsState.value.getOrNull(page) ?: return@collect
                if (seen.add(page)) {
                    impressionState.value(item)
                }
            }
    }

    return remember(pagerState) {
        { item: T -> clickState.value(item) }
    }
}
