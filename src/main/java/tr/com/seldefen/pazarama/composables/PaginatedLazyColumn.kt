/*
 * Shows a lazily scrolled list with an optional header and, while fewer than totalCount items are
 * loaded, a footer item. A coroutine watches the scroll layout and calls onLoadMore when the last
 * loaded item comes into view; appending items restarts that watcher.
 */
package tr.com.seldefen.pazarama.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Composable
fun <T> PaginatedLazyColumn(
    modifier: Modifier = Modifier,
    items: List<T>,
    totalCount: Int,
    isLoading: Boolean,
    showButton: Boolean,
    onLoadMore: () -> Unit,
    listState: LazyListState,
    itemContent: @Composable (T) -> Unit,
    itemSpacing: Int = 0,
    header:@Composable (()->Unit)? = null
) {

    // Observe scroll; when the last loaded item is visible and more items exist, request next page
    LaunchedEffect(listState, items.size) {
        // Keyed on items.size, so each new page restarts the collector with the new size; the
        // restart also clears distinctUntilChanged, so the current index is checked again.
        snapshotFlow {
            listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
        }
            .map { it ?: 0 }
            .distinctUntilChanged()
            .collect { lastVisibleIndex ->
                val isNearEnd = lastVisibleIndex >= items.size - 1
                // Example: with 20 of 50 loaded, last visible index 19 gives 19 >= 19 and 20 < 50,
                // so the next page is requested; once 50 are loaded nothing fires.
                val hasMore = items.size < totalCount
                if (isNearEnd && hasMore) {
                    onLoadMore()
                }
            }
    }

    LazyColumn(
        state = listState,
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(itemSpacing.dp)
    ) {
        if (header != null) {
            item(key = "paginated_header") { header.invoke() }
        }

        items(items) { item ->
            itemContent(item)
        }
        // The footer exists only while items remain and hands onLoadMore to StateScreen, so
        // loading can also be started from there.
        if (items.size < totalCount) {
            item(key = "paginated_loading") {
                StateScreen(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 40.dp),
                    isLoading,
                    null,
                    showButton, null, { onLoadMore() }
                )
            }
        }
    }
}
