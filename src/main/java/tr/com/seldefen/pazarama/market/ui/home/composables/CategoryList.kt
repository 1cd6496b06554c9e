package tr.com.seldefen.pazarama.market.ui.home.composables

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.models.market.MarketCategory

/**
 * Renders a list of market categories inside a LazyVerticalGrid.
 *
 * This implementation uses a fixed 4-column grid.
 *
 * @param categories The list of categories to show.
 * @param categoryActions Callback invoked when a category is tapped.
 * @param isDisabled If true the grid is rendered with reduced alpha.
 * @param modifier Modifier applied to the grid.
 * @param state The LazyGrid state of the grid.
 */
@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
fun CategoryList(
    categories: List<MarketCategory>,
    categoryActions: (MarketCategory) -> Unit,
    isDisabled: Boolean = false,
    modifier: Modifier,
    state: LazyGridState
) {
    // The same value is used for the side padding and the column gaps, so the edges match the
    // gaps. At 400 dp width, each column gets (400 − 24 − 36) / 4 = 85 dp.
    val spacing = 12.dp
    // The 80–2000 dp height bound lets this grid sit inside the home's scrolling list (a lazy
    // grid cannot be measured with an unbounded height). Alpha dims the whole grid when disabled.
    val resolvedModifier = modifier
        .padding(horizontal = spacing)
        .heightIn(min = 80.dp, max = 2000.dp)
        .alpha(if (isDisabled) 0.3f else 1f)

    // Fixed 4-column grid.
    val columns = GridCells.Fixed(4)

    LazyVerticalGrid(
        columns = columns,
        modifier = resolvedModifier,
        state = state,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(spacing)
    ) {
        // Items have no keys, so they are tracked by position. An empty list shows an empty grid.
        items(categories) { category ->
            CategoryListItem(
                category = category,
                categoryActions = categoryActions
            )
        }
    }
}
