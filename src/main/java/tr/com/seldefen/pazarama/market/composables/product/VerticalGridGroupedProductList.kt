/*
 * Renders market products in a three-column lazy grid, grouped under full-width sub-category
 * headers, with full-width spacer rows where the list asks for them. Entries of gridItems are
 * emitted in list order, so that order is the on-screen order. Each product cell reads its
 * quantity and tags by product id from the passed maps. The same grid state and items also feed
 * ObserveVisibleItemsInWindow, which reports visibility through itemInteractionCallbacks.
 */
package tr.com.seldefen.pazarama.market.composables.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.composables.ItemActions
import tr.com.seldefen.pazarama.market.extension.ItemInteractionCallbacks
import tr.com.seldefen.pazarama.market.extension.ObserveVisibleItemsInWindow
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.network.response.Tag
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.util.LoadingState

/**
 * selectedProducts and badgeAndSubtitlesStates are keyed by product id, while productLoadingStates
 * is handed whole to every product cell.
 */
@Composable
fun VerticalGridGroupedProductList(
    modifier: Modifier = Modifier,
    listState: LazyGridState,
    gridItems: List<GridItem>,
    actions: ItemActions<MarketProduct>,
    selectedProducts: Map<String, Double>,
    productLoadingStates: Map<String, LoadingState>,
    badgeAndSubtitlesStates: Map<String, List<Tag>>,
    itemInteractionCallbacks: ItemInteractionCallbacks<Any>
) {

    // Height of the spacer row, three quarters of the screen width
    val emptyAreaHeight = (LocalConfiguration.current.screenWidthDp * 3 / 4).dp

    // Only the first element of the pair returned by ObserveVisibleItemsInWindow is used, as a
    // Modifier chained after the caller's modifier. Its key function maps headers and products
    // without an id, and every EmptyRow, to the same empty-string key.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier.then(
            listState.ObserveVisibleItemsInWindow(
                items = gridItems,
                itemKey = { when (it) {
                    is GridItem.Header -> it.subCategory.id ?: ""
                    is GridItem.Product -> it.product.id ?: ""
                    is GridItem.EmptyRow -> ""
                    else -> ""
                }},
                callbacks = itemInteractionCallbacks
            ).first
        ),
        state = listState,
        contentPadding = PaddingValues(
            horizontal = 12.dp,
            vertical = 12.dp
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Items are registered without a key, so the lazy grid tracks them by position in
        // gridItems.
        gridItems.forEach { item ->
            when (item) {
                is GridItem.Header -> {
                    // A span of 3 matches GridCells.Fixed(3), so the header fills a whole row and
                    // the next product starts a new row.
                    item(span = { GridItemSpan(3) }) {
                        Surface(
                            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                            color = Color.White
                        ) {
                            // When the name is null, the white Surface is still drawn with its
                            // vertical padding, but it holds no text.
                            item.subCategory.name?.let {
                                Text(
                                    text = it,
                                    modifier = Modifier,
                                    style = pzTypography.titleMedium
                                )
                            }
                        }
                    }
                }
                is GridItem.Product -> {
                    item {
                        // A product with no entry in the map, including one with a null id, shows
                        // a quantity of 0.0.
                        val selectedOnSale = selectedProducts[item.product.id] ?: 0.0
                        val badges = badgeAndSubtitlesStates[item.product.id]
                        MarketProductListItem(
                            modifier = Modifier,
                            product = item.product,
                            quantity = selectedOnSale,
                            actions = actions,
                            loadingStates = productLoadingStates,
                            tags = badges ?: listOf())
                    }
                }
                // EmptyRow is matched by value rather than by type, so it is a single object
                // shared by every spacer row.
                GridItem.EmptyRow -> {
                    item(span = { GridItemSpan(3) }) {
                        // Uses integer division, so on a 360dp-wide screen this box is 360 * 3 / 4
                        // = 270dp tall.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(emptyAreaHeight)
                        )
                    }
                }
            }
        }
    }
}
