/*
 * Renders the market category grid as one lazy list item. A category click is reported to the
 * caller and also sent as navigation to that category's product list. Composition reads the
 * category list and the disabled flag from their states.
 */
package tr.com.seldefen.pazarama.market.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.market.ui.home.composables.CategoryList
import tr.com.seldefen.pazarama.models.market.MarketCategory

internal class CategoryListLambda(
    private val gridModifier: Modifier,
    private val isMarketDisabled: State<Boolean>,
    private val handleClick: (MarketCategory) -> Unit,
    private val viewModel: MarketHomeViewModel,
    private val gridState: LazyGridState,
    private val categories: State<List<MarketCategory>>,
) {

    @Composable
    fun invoke(item: LazyItemScope) {
        val modifier = Modifier.then(gridModifier)
        val categories = categories.value
        val marketDisabled = isMarketDisabled.value.orFalse()
        // The keys are the state object, callback and view model, not their values, so toggling
        // the disabled flag reuses this handler. That is why the handler must read the flag itself
        // when a click arrives.
        val onCategoryClick = remember(isMarketDisabled, handleClick, viewModel) {
            { category: MarketCategory ->
                // The state is read at click time, not at composition time
                if (!isMarketDisabled.value.orFalse()) {
                    // The caller's callback runs before the navigation action is sent.
                    handleClick(category)
                    viewModel.onAction(MarketHomeNavigation.NavigateToProductList(category))
                }
            }
        }
        CategoryList(
            categories = categories,
            categoryActions = onCategoryClick,
            isDisabled = marketDisabled,
            modifier = modifier,
            state = gridState,
        )
    }
}
