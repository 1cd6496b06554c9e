/*
 * Shows a favorites section as a three-column grid of product cards inside a padded row, sized so
 * every product fits. The column's width is measured after layout and stored in state. Only then
 * is the grid composed, with a fixed height worked out from that width and the product count. Each
 * cell gets its quantity from selectedProducts and its badges from productBadgesState, and the
 * shared actions handle it. When index is not below the product count, the row holds only a
 * flexible spacer.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.favorite.favoriteProductsRow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import kotlin.math.ceil
import tr.com.seldefen.pazarama.composables.ItemActions
import tr.com.seldefen.pazarama.market.composables.product.MarketProductListItem
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.network.response.Tag

@Composable
fun FavoriteProductsRow(
    products: List<MarketProduct>,
    index: Int,
    selectedProducts: Map<String, Double>,
    actions: ItemActions<MarketProduct>,
    gridState: LazyGridState,
    productBadgesState: Map<String, List<Tag>>
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(7.dp)
    ) {
        // Any index at or past the list size gives an empty row.
        if (index < products.size) {
            // Holds the column's measured width, despite the name, and starts at 0.dp until the
            // first size callback writes it.
            val itemHeight = remember { mutableStateOf(0.dp) }
            var itemHeightDp by remember { mutableStateOf(0.dp) }
            val density = LocalDensity.current
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .onSizeChanged { size ->
                        itemHeight.value = density.run { size.width.toDp() }
                    }
            ) {
                val gridSpacing = 12.dp
                val verticalSpacing = 16.dp
                // On the first composition the width is still 0.dp, so no grid is composed. The
                // size callback then updates the state, and the recomposition builds the grid.
                if (itemHeight.value > 0.dp) {
                    // Size of one grid cell from the measured row width
                    val gridItemHeight = (itemHeight.value - (2 * gridSpacing)) / 3
                    val cardHeight = gridItemHeight / 1f

                    val mediaHeight = 20.dp
                    val topPaddingContainer = 40.dp
                    // Two 8dp bottom paddings.
                    val bottomPaddingContainer = 8.dp + 8.dp
                    // Continuing the example: 20 + 40 + 16 + 112 = 188dp per row.
                    val desiredItemHeight = mediaHeight + topPaddingContainer + bottomPaddingContainer + cardHeight

                    // Calculate the height of the grid based on desired item height
                    val numberOfRows = when {
                        // The empty case is handled on its own so that the formula below never
                        // sees a row count of zero.
                        products.isEmpty() -> 0
                        else -> ceil(products.size.toDouble() / 3).toInt()
                    }

                    val totalRecyclerViewHeight: Dp = if (numberOfRows > 0) {
                        // With 7 products, rows = ceil(7 / 3) = 3, giving 3 × 188 + 2 × 16 =
                        // 596dp.
                        desiredItemHeight * numberOfRows + (numberOfRows - 1) * verticalSpacing
                    } else {
                        0.dp
                    }

                    // The column count and spacings here must match gridSpacing and
                    // verticalSpacing above, or the computed height no longer fits the content.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        modifier = Modifier.height(totalRecyclerViewHeight),
                        state = gridState,
                        verticalArrangement = Arrangement.spacedBy(verticalSpacing),
                        horizontalArrangement = Arrangement.spacedBy(gridSpacing)
                    ) {
                        items(products.size) {
                            val product = products[it]
                            val modifier = Modifier
                                .onSizeChanged { size ->
                                    run {
                                        // Only the first measured cell height is stored; later
                                        // measurements are ignored while it is non-zero.
                                        if (itemHeightDp == 0.0.dp) {
                                            itemHeightDp = density.run { size.height.toDp() }
                                        }
                                    }
                                }
                            // A product missing from selectedProducts shows a quantity of 0.0.
                            val totalPrice = selectedProducts[product.id] ?: 0.toDouble()
                            // Products without an entry in productBadgesState get an empty badge
                            // list.
                            MarketProductListItem(
                                modifier = modifier,
                                product = product,
                                quantity = totalPrice,
                                actions = actions,
                                tags = productBadgesState[product.id] ?: emptyList(),
                                showRating = true
                            )
                        }
                    }
                }
            }
        } else {
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
