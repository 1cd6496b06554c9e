/*
 * Builds a preview of CategoryPage from fixed sample data: two subcategories under parent "main"
 * (120 and 45 products) and two products with empty code lists. Nothing is selected, scroll starts
 * at index 0, loading state is Success, and the per-product loading map is empty, so the page
 * renders settled content. Item callbacks come from rememberCategoryItemInteractionCallbacks with
 * a MarketGtmViewModel resolved through koinViewModel, so Koin must be able to supply that view
 * model wherever this runs.
 */
package tr.com.seldefen.pazarama.market.ui.productList.composables

import androidx.compose.runtime.Composable
import org.koin.compose.viewmodel.koinViewModel
import tr.com.seldefen.pazarama.composables.ItemActions
import tr.com.seldefen.pazarama.market.extension.rememberCategoryItemInteractionCallbacks
import tr.com.seldefen.pazarama.market.viewModel.MarketGtmViewModel
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.models.market.MarketSubCategory
import tr.com.seldefen.pazarama.util.LoadingState

/**
 * The lambda is created once, when the object first initializes, and every caller then shares that
 * same instance.
 */
internal object ComposableSingletonsCategoryPageKt {
  /**
   * Mock data for preview
   */
  internal val lambda_1: @Composable () -> Unit =
    {
      val categories =
        listOf(
          MarketSubCategory(
            id = "1",
            recommendationType = "main",
            name = "Telefon",
            imageUrl = null,
            description = null,
            parentId = "main",
            productCount = 120,
          ),
          MarketSubCategory(
            id = "2",
            recommendationType = "main",
            name = "Laptop",
            imageUrl = null,
            description = null,
            parentId = "main",
            productCount = 45,
          ),
        )

      val products =
        listOf(
          MarketProduct(
            id = "1",
            name = "Test Ürün 1",
            codes = emptyList(),
          ),
          MarketProduct(
            id = "2",
            name = "Test Ürün 2",
            codes = emptyList(),
          ),
        )

      val itemCallbacks =
        rememberCategoryItemInteractionCallbacks(
          gtmViewModel = koinViewModel<MarketGtmViewModel>(),
        )

      CategoryPage(
        subCategoryList = categories,
        actions =
          object : ItemActions<MarketProduct> {
            // Every ItemActions handler is empty, and all other callbacks are no-ops too. Since
            // the inputs are constants, clicking, cart changes or favorite toggles never change
            // what the preview shows.
            override fun onItemClick(item: MarketProduct) { }

            override fun onAddToCart(item: MarketProduct) { }

            override fun onRemoveFromCart(item: MarketProduct) { }

            override fun onFavoriteToggle(item: MarketProduct) { }
          },
        products = products,
        selectedProducts = emptyMap(),
        scrollCategoryIndex = 0,
        loadingState = LoadingState.Success,
        showHomePageClicked = { },
        onSortClicked = { },
        onSubCategoryChanged = { },
        productLoadingStates = emptyMap(),
        itemInteractionCallbacks = itemCallbacks,
      )
    }
}
