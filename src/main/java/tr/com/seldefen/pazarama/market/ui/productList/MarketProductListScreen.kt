/*
 * Builds a market product list screen in which a top app bar sits above a category tab row and a
 * horizontal pager. Every page of the pager draws from the single product list held by
 * MarketProductListViewModel, while MarketBasketViewModel supplies basket contents and the
 * free-delivery bar. MarketProductListScreen passes its view models to ProductListContent and gets
 * sub-category names back, which it uses to rebuild the analytics screen name. ProductListContent
 * turns pager page changes into fetchProductListByPage calls and scrolls once to the preselected
 * category when categories arrive. It also shows the filter or sort bottom sheet whenever the
 * matching sheet state in the list view model is visible.
 */
package tr.com.seldefen.pazarama.market.ui.productList

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.MarketProductsResult
import tr.com.seldefen.pazarama.network.request.MarketProductFilterBundle
import tr.com.seldefen.pazarama.network.response.AboutSorting
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import tr.com.seldefen.pazarama.composables.ItemActions
import tr.com.seldefen.pazarama.composables.appbars.PzCenterAlignedTopAppBar
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.safeGet
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.market.extension.rememberCategoryItemInteractionCallbacks
import tr.com.seldefen.pazarama.market.ui.base.BaseScreen
import tr.com.seldefen.pazarama.market.ui.filterAndSort.MarketFilterBottomSheetScreen
import tr.com.seldefen.pazarama.market.ui.filterAndSort.MarketFilterViewModel
import tr.com.seldefen.pazarama.market.ui.filterAndSort.MarketSortBottomSheetScreen
import tr.com.seldefen.pazarama.market.ui.home.viewModel.MarketBasketViewModel
import tr.com.seldefen.pazarama.market.ui.productList.composables.CategoryPage
import tr.com.seldefen.pazarama.market.ui.productList.composables.CategoryTabRow
import tr.com.seldefen.pazarama.market.ui.productList.composables.freeDeliveryIndicator.FreeDeliveryIndicator
import tr.com.seldefen.pazarama.market.viewModel.MarketGtmViewModel
import tr.com.seldefen.pazarama.models.market.MarketCategory
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.util.ObserveEvents
import tr.com.seldefen.pazarama.util.dynamicStringResource

@Composable
fun MarketProductListScreen(
    category: MarketCategory?,
    sortingTypes: String? = null,
    productListViewModel: MarketProductListViewModel = koinViewModel {
        // The category and sorting string become constructor parameters of the Koin-resolved list
        // view model.
        parametersOf(category, sortingTypes)
    },
    basketViewModel: MarketBasketViewModel = run {
        // The cast requires the hosting context to implement AndroidScopeComponent; any other
        // context throws ClassCastException here.
        val scopeComponent = LocalContext.current as AndroidScopeComponent
        // The basket view model comes from the context's Koin scope rather than a ViewModelStore,
        // and remember keeps that one instance across recompositions.
        remember { scopeComponent.scope.get<MarketBasketViewModel>() }
    },
) {
    // Initial placeholder screen name, updated when the sub-category changes
    var screenName by remember { mutableStateOf("") }

    // BaseScreen gets the current screenName, which starts empty and changes only when a page
    // reports a sub-category, and it hands the GTM view model to the content lambda.
    BaseScreen(
        screenName = screenName
    ) { _, gtmViewModel ->
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PzCenterAlignedTopAppBar(
                onNavigationClick = {
                    productListViewModel.onAction(MarketProductListNavigation.OnNavigateBack)
                },
                title = dynamicStringResource(
                    PzDataManager.pazaramaAppTextKeys.MARKET_PRODUCTS_TITLE,
                    R.string.pz_market_products_title
                )
            )
            // The callback maps a name such as "Fruit" to "market_categorypage - Fruit", while a
            // blank name gives plain "market_categorypage".
            ProductListContent(
                productListViewModel = productListViewModel,
                basketViewModel = basketViewModel,
                gtmViewModel = gtmViewModel,
                onSubCategoryChanged = { subCategory -> // receives sub-category name
                    screenName = if (subCategory.isNotBlank()) {
                        "market_categorypage - $subCategory"
                    } else {
                        "market_categorypage"
                    }
                }
            )
        }
    }
}

@Preview
@Composable
private fun MarketProductListScreenPreview() {
    // Create a mock category
    val mockCategory = MarketCategory(
        id = "1",
        name = "Elektronik")

    PazaramaTheme {
        // Only the category is given, so both view models are resolved through the default
        // parameter expressions.
        MarketProductListScreen(
            category = mockCategory
        )
    }
}

@Composable
fun ProductListContent(
    productListViewModel: MarketProductListViewModel,
    basketViewModel: MarketBasketViewModel,
    modifier: Modifier = Modifier,
    gtmViewModel: MarketGtmViewModel,
    onSubCategoryChanged: (String) -> Unit
) {

    val uiState by productListViewModel.uiState.collectAsStateWithLifecycle()
    val productBadgesStates by
    productListViewModel
        .productPropertiesProvider
        .stampSubtitleBadgeEvent
        .collectAsStateWithLifecycle()

    // The page count lambda reads categories.size each time it is asked, so the pager has no pages
    // until categories arrive and grows when they do.
    val pagerState = rememberPagerState { uiState.categories.size }
    val scope = rememberCoroutineScope()
    // These basket flows are collected with lifecycle awareness and feed the selection,
    // per-product loading indicators and free-delivery bar below.
    val selectedProducts by basketViewModel.selectedProducts.collectAsStateWithLifecycle()
    val productLoadingStates by basketViewModel.loadingStates.collectAsStateWithLifecycle()
    val freeDeliveryUiModel by basketViewModel.freeDeliveryUiModel.collectAsStateWithLifecycle()
    val basketItemCount by basketViewModel.basketItemCount.collectAsStateWithLifecycle()
    // Track whether initial navigation to selectedCategory has been handled
    var hasInitialized by rememberSaveable { mutableStateOf(false) }

    // Persist chip positions so programmatic scrolling can restore after page recreates
    var chipPositions = remember { mutableStateMapOf<Int, Int>() }

    // Get item interaction callbacks from extension function
    val interactions = rememberCategoryItemInteractionCallbacks<Any>(gtmViewModel)

    // Send a GTM event when a product's favorite status changes
    ObserveEvents(productListViewModel
        .productPropertiesProvider
        .updateFavoriteEvent
    ){ (favoriteType,product) ->
        gtmViewModel.sendFavoriteToggleEvent(
            product = product,
            favoriteStatusType = favoriteType
        )
    }
    // remember has no keys, so this object is created once; its methods still see the latest
    // uiState because the delegated property reads the State on each access.
    val actions = remember {
        object : ItemActions<MarketProduct> {
            override fun onItemClick(item: MarketProduct) {
                // indexOf compares with equals against the current product list and yields -1 if
                // the clicked item is no longer in it.
                interactions.onItemClicked(item, uiState.productList.indexOf(item))
                productListViewModel.onAction(MarketProductListNavigation.NavigateToProductDetail(item))
            }


            override fun onFavoriteToggle(item: MarketProduct) {
                productListViewModel.productPropertiesProvider.toggleProductFavoriteStatus(item)
            }

            override fun onAddToCart(item: MarketProduct) {
                basketViewModel.addProduct(item)
            }

            override fun onRemoveFromCart(item: MarketProduct) {
                basketViewModel.removeProduct(item)
            }

        }
    }


    // -------- Initial scroll to explicit selected category --------
    LaunchedEffect(uiState.categories) {
        // hasInitialized is set only by the page collector below, so once any page change has
        // happened this effect no longer scrolls when categories are re-emitted.
        if (hasInitialized || uiState.categories.isEmpty()) return@LaunchedEffect
        val sel = uiState.selectedCategory
        // indexOfFirst returns -1 when no category id matches, and a null selectedCategory leaves
        // the value null; safeGet turns that nullable result into the Int passed to scrollToPage.
        val targetIndex = sel?.let { sc -> uiState.categories.indexOfFirst { sc.id == it.id } }.safeGet()
        // A move to a non-zero page, for example 0 to 3, triggers the collector below, which then
        // fetches page 3; the fetch is not made here.
        pagerState.scrollToPage(targetIndex)
        // Page 0 causes no page change, so it is fetched here
        if (targetIndex == 0) {
            productListViewModel.fetchProductListByPage(targetIndex)
        }
    }

    // Fetch data when the page changes, skipping the initial page
    LaunchedEffect(pagerState) {
        // The effect is keyed on the remembered pagerState, so the collector runs for the whole
        // composition; distinctUntilChanged keeps a page from being refetched while currentPage
        // stays the same.
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .drop(1)
            .collect { page ->
                // Reset chip positions for the new page
                chipPositions.clear()
                // A fetch happens on every settled page change, whether it comes from a swipe, a
                // tab tap or the initial scrollToPage.
                productListViewModel.fetchProductListByPage(page)
                // The flag is saved with rememberSaveable, so after recreation the initial-scroll
                // effect does not pull the pager back to the preselected category.
                hasInitialized = true
            }
    }


    Column(
        modifier = modifier
    ) {
        // Ücretsiz Kargo Bar (only show when there are items)
        if (basketItemCount > 0 && basketItemCount.isNotNull()) {
            // The bar appears only when the basket has at least one item and the view model has
            // produced a free-delivery model.
            freeDeliveryUiModel?.let { freeDeliveryModel ->
                FreeDeliveryIndicator(
                    bar = freeDeliveryModel.progressBar
                )
            }
        }
        
        // A tap only animates the pager; the data fetch follows from the page-change collector
        // above.
        CategoryTabRow(
            categories = uiState.categories,
            selectedTabIndex = pagerState.currentPage,
            onTabSelected = { newIndex ->
                scope.launch { pagerState.animateScrollToPage(newIndex) } // only change pager page
            }
        )

        // -------- Pager Content --------
        HorizontalPager(
            modifier = Modifier.fillMaxSize(),
            state = pagerState,
        ) {
            // The page index is ignored, so every page renders the same uiState lists, which hold
            // whatever was last fetched for the current page.
            CategoryPage(uiState.subCategoryList,
                actions = actions,
                products = uiState.productList,
                selectedProducts = selectedProducts,
                loadingState = uiState.loadingState,
                productLoadingStates = productLoadingStates,
                onSortClicked = {
                    productListViewModel.sortBottomSheetState.show(
                        uiState.aboutSorting ?: AboutSorting()
                    )
                },
                showHomePageClicked = {

                    productListViewModel.onAction(MarketProductListNavigation.OnNavigateBack)
                },
                scrollCategoryIndex = uiState.scrollToSubIndex,
                onSubCategoryChanged = { subCategoryName ->
                    onSubCategoryChanged(subCategoryName)
                },
                productTags = productBadgesStates,
                // Pass analytics callbacks from shared extension
                itemInteractionCallbacks = interactions,
                // Pass persisted chip positions so we maintain exact chip alignment across recreations
                chipPositions = chipPositions,
                onChipPositionsChanged = { positions: Map<Int, Int> ->
                    chipPositions.putAll(positions)
                })
        }
    }

    // Filter Bottom Sheet
    if (productListViewModel.filterBottomSheetState.isVisible) {
        // The store is created inside the visibility branch, so each opening of the filter sheet
        // gets a fresh store and therefore a fresh filter view model.
        val viewModelStoreOwner = remember {
            object : ViewModelStoreOwner {
                override val viewModelStore: ViewModelStore = ViewModelStore()
            }
        }
        // When the sheet leaves composition, clearing the store discards the filter view model
        // even if neither callback ran.
        DisposableEffect(viewModelStoreOwner) {
            onDispose { viewModelStoreOwner.viewModelStore.clear() }
        }
        // The named qualifier selects the list-filter binding, and the view model is built from
        // the list view model's strategy and the data stored in the sheet state.
        val filterViewModel: MarketFilterViewModel<MarketProductFilterBundle, NetworkResult<PazaramaResponse<MarketProductsResult>>> = koinViewModel(
            viewModelStoreOwner = viewModelStoreOwner,
            qualifier = named("MarketListFilterVM"),
            parameters = {
                parametersOf(
                    productListViewModel.strategy,
                    productListViewModel.filterBottomSheetState.bottomSheetData
                )
            }
        )
        // Both callbacks clear the store before hiding; on apply, the selected filters reach the
        // list view model before the sheet closes.
        MarketFilterBottomSheetScreen(
            viewModel = filterViewModel,
            bottomSheetState = productListViewModel.filterBottomSheetState,
            productCount = (uiState.totalProductCount),
            initialFilters = uiState.filterList,
            onNavigateBack = {
                viewModelStoreOwner.viewModelStore.clear() // clear viewModel data content
                productListViewModel.filterBottomSheetState.hide() // close sheet
            },
            onApply = { selectedFilterList ->
                viewModelStoreOwner.viewModelStore.clear() // clear viewModel data content
                productListViewModel.updateFilters(selectedFilterList)
                productListViewModel.filterBottomSheetState.hide() // close sheet
            },
        )
    }

    // Sort Bottom Sheet
    if (productListViewModel.sortBottomSheetState.isVisible) {
        // The sort sheet gets the current sort list, and any chosen sort type is passed straight
        // to sortProducts.
        MarketSortBottomSheetScreen(
            bottomSheetState = productListViewModel.sortBottomSheetState,
            sortItemList = uiState.sortList,
            showAboutSortingScreen = {
                productListViewModel.onAction(
                    MarketProductListNavigation.NavigateToSortingPanel(
                        sortingInfo = it
                    )
                )
            },
            onNavigateBack = { sortType ->
                productListViewModel.sortProducts(sortType)
            }
        )
    }
}
