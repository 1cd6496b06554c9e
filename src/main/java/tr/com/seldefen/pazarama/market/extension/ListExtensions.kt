/*
 * Reports grid items that are visible enough inside the window's visible frame, and wraps item
 * clicks so they also carry the item's index. The returned modifier records the grid's window
 * position and height. A restartable effect reads those values and, on each distinct layout
 * change, measures every visible cell against the frame. It then passes each key that has not been
 * seen before to the callbacks, once. If the caller never applies the returned modifier, the
 * height stays zero and nothing is ever reported.
 */
package tr.com.seldefen.pazarama.market.extension

import android.graphics.Rect
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.math.max
import kotlin.math.min
import tr.com.seldefen.pazarama.market.viewModel.MarketGtmViewModel

@Composable
fun <T> LazyGridState.ObserveVisibleItemsInWindow(
    items: List<T>,
    itemKey: (T) -> String,
    visibilityThreshold: Float = 0.5f,
    callbacks: ItemInteractionCallbacks<T>,
    modifier: Modifier = Modifier
): Pair<Modifier, (T) -> Unit> {
    // Keys already reported. It is remembered per grid state, so it survives recomposition and is
    // never cleared, which means an item is reported at most once for that state.
    val seen = remember(this) { mutableSetOf<String>() }

    // Lets the long-lived effect and the click lambda read the newest list without restarting.
    val itemsState = rememberUpdatedState(items)
    val view = LocalView.current

    var gridGlobalPosition by remember(this) { mutableStateOf(IntOffset.Zero) }
    var gridHeight by remember(this) { mutableIntStateOf(0) }

    // Any move or resize of the grid cancels the running collection and starts a new one with
    // fresh position values.
    LaunchedEffect(this, gridGlobalPosition, gridHeight) {
        // Height is still zero until the modifier's first layout pass.
        if (gridHeight == 0) return@LaunchedEffect

        // 2) Snapshot akışını kendimiz topluyoruz
        snapshotFlow { layoutInfo }
            .distinctUntilChanged()
            .collect { layout ->
                val currentList = itemsState.value
                val visibleRect = Rect().also { view.getWindowVisibleDisplayFrame(it) }
                val vTop = visibleRect.top
                val vBottom = visibleRect.bottom
                val vLeft = visibleRect.left
                val vRight = visibleRect.right

                // Skips the whole frame when the grid lies entirely above or below the visible
                // window area.
                if (gridGlobalPosition.y + gridHeight < vTop || gridGlobalPosition.y > vBottom) return@collect

                val partiallyVisibleItems = layout.visibleItemsInfo.filter { info ->
                    val topInWindow = gridGlobalPosition.y + info.offset.y
                    val bottomInWindow = topInWindow + info.size.height
                    val leftInWindow = gridGlobalPosition.x + info.offset.x

                    val visibleTop = max(topInWindow, vTop)
                    val visibleBottom = min(bottomInWindow, vBottom)
                    val visibleHeight = max(0, visibleBottom - visibleTop)

                    val visibleLeft = max(leftInWindow, vLeft)
                    val visibleRight = min(leftInWindow + info.size.width, vRight)
                    val visibleWidth = max(0, visibleRight - visibleLeft)

                    // A zero-sized cell counts as invisible, which avoids dividing by zero.
                    val heightRatio = if (info.size.height > 0) {
                        visibleHeight.toFloat() / info.size.height.toFloat()
                    } else {
                        0f
                    }

                    val widthRatio = if (info.size.width > 0) {
                        visibleWidth.toFloat() / info.size.width.toFloat()
                    } else {
                        0f
                    }

                    // Both the vertical and the horizontal share must reach the threshold.
                    heightRatio >= visibilityThreshold && widthRatio >= visibilityThreshold
                }

                val newVisible = partiallyVisibleItems
                    .mapNotNull { info -> currentList.getOrNull(info.index) }
                    .filter { item ->
                        val key = itemKey(item)
                        // return true = listede tut, onu "newlyVisible" kabul et
                        // return false = filtrele (yani listede tutma)
                        seen.add(key)  // eğer key seen içinde yoksa -> add ve true döner
                    }

                if (newVisible.isNotEmpty()) {
                    callbacks.onVisibleItemsChanged(newVisible.toList())
                }
            }
    }

    val onItemClick: (T) -> Unit = remember(this) {
        { item: T ->
            val index = itemsState.value.indexOf(item)
            callbacks.onItemClicked(item, index)
        }
    }

    val updatedModifier = modifier
        .onGloballyPositioned { coords ->
            gridGlobalPosition = coords.positionInWindow().let { IntOffset(it.x.toInt(), it.y.toInt()) }
            gridHeight = coords.size.height
        }

    return updatedModifier to onItemClick
}

@Composable
fun <T> rememberCategoryItemInteractionCallbacks(
    gtmViewModel: MarketGtmViewModel
): ItemInteractionCallbacks<T> {
    // Callback’leri hafızada tut
    return remember {
        ItemInteractionCallbacks<T>(
            onVisibleItemsChanged = { visibleItems ->
                gtmViewModel.sendViewPromotionEvent(visibleItems)
            },
            onItemClicked = { item, index ->
                gtmViewModel.sendSelectEvent(item, index)
            }
        )
    }
}
