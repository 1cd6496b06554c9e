/*
 * Renders the market favorites screen: a top bar, then a three-column product grid filled from the
 * favorites view model, with basket quantities and loading states from the basket view model and
 * analytics sent through the GTM view model. MarketFavoritesScreen builds the header and passes
 * all three view models to MarketFavoritesContent. That content loads favorites once and filters
 * the list whenever the favorite ids change. It asks for more when the last visible cell comes
 * within three items of the end. Item actions go to the basket view model, the properties provider
 * or a navigation action, and an empty-state box replaces the grid when loading is idle and no
 * products remain.
 */
package tr.com.seldefen.pazarama.market.ui.myFavorites

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel
import org.koin.android.scope.AndroidScopeComponent
import tr.com.seldefen.pazarama.composables.ItemActions
import tr.com.seldefen.pazarama.composables.appbars.PzCenterAlignedTopAppBar
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.market.analytics.ComposeGtmManager
import tr.com.seldefen.pazarama.market.composables.product.MarketProductListItem
import tr.com.seldefen.pazarama.market.extension.ObserveVisibleItemsInWindow
import tr.com.seldefen.pazarama.market.extension.rememberCategoryItemInteractionCallbacks
import tr.com.seldefen.pazarama.market.model.ListPropertiesModel
import tr.com.seldefen.pazarama.market.ui.base.BaseScreen
import tr.com.seldefen.pazarama.market.ui.home.viewModel.MarketBasketViewModel
import tr.com.seldefen.pazarama.market.ui.inBox.ScreenEmptyState
import tr.com.seldefen.pazarama.market.viewModel.MarketGtmViewModel
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.util.LoadingState
import tr.com.seldefen.pazarama.util.ObserveEvents
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * Both constants are passed to ComposeGtmManager.listPropModel and to the view-item-list event, so
 * the two carry the same list id and name.
 */
private const val FAVORITE_LIST_ID = "market_favorites"
private const val FAVORITE_LIST_NAME = "Favorilerim"
@Composable
fun MarketFavoritesContent(
    favoritesViewModel: MarketFavoritesViewModel,
    basketViewModel: MarketBasketViewModel,
    gtmViewModel: MarketGtmViewModel,
) {
    val products by favoritesViewModel.products.collectAsState()
    val selectedProducts by basketViewModel.selectedProducts.collectAsState()
    val loadingStates by basketViewModel.loadingStates.collectAsState()
    val favoriteIds by favoritesViewModel.productPropertiesProvider.favoriteIds.collectAsState()
    val favoriteLoadingStates by favoritesViewModel.productPropertiesProvider.favoriteLoadingStates.collectAsState()
    val stampProperties by favoritesViewModel.productPropertiesProvider.stampSubtitleBadgeEvent.collectAsState()
    val loadingState by favoritesViewModel.loadingState.collectAsState()
    val updateFavoriteEvent = favoritesViewModel.productPropertiesProvider.updateFavoriteEvent
    // Each emitted favorite update is split into its status and product and forwarded to
    // analytics.
    ObserveEvents(updateFavoriteEvent) { (statusType, product) -> gtmViewModel.sendFavoriteToggleEvent(product, statusType) }

    // Keyed on Unit, so the load starts only when this content enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        favoritesViewModel.getFavoriteProducts()
    }

    val gridState = rememberLazyGridState()
    // Only the first element of the pair returned by ObserveVisibleItemsInWindow, a modifier, is
    // used; it is applied to the grid, and products with a null id are tracked under an empty
    // string.
    val visibilityCallbacks = rememberCategoryItemInteractionCallbacks<MarketProduct>(gtmViewModel)

    // Analytics tracking ile
    val modifier = gridState.ObserveVisibleItemsInWindow(
        products,
        {it.id.orEmpty()},
        callbacks = visibilityCallbacks
    ).first

    // Remembered without keys, so the object keeps the view model instances captured at first
    // composition.
    val listener = remember {
        object : ItemActions<MarketProduct> {
            override fun onAddToCart(item: MarketProduct) {
                basketViewModel.addProduct(item)
            }

            override fun onRemoveFromCart(item: MarketProduct) {
                basketViewModel.removeProduct(item)
            }

            override fun onFavoriteToggle(item: MarketProduct) {
                favoritesViewModel.productPropertiesProvider.toggleProductFavoriteStatus(item)
            }

            override fun onItemClick(item: MarketProduct) {
                favoritesViewModel.onAction(
                    MarketFavoritesNavigation.NavigateToProductDetail(item)
                )
            }
        }
    }

    //bir scroll gestureının bir sayfa değişimine sebep olmasına izin vermesi için aslında manuel kod yazıyoruz
    // recompose edilirken tekrar birkez tetiklemesi için shouldLoadMore usestate tanımlıyoruz..
    // Load more items when scrolling near the end
    var lastTriggerIndex by remember { mutableStateOf(-1) }

    // Recomputed whenever the grid layout, loadingState or lastTriggerIndex changes. Example: with
    // 20 items, a last visible index of 17 meets 17 >= 20 - 3 and triggers, but 16 does not.
    val shouldLoadMore by remember {
        derivedStateOf {
            val layoutInfo = gridState.layoutInfo
            val totalItemsNumber = layoutInfo.totalItemsCount
            // An empty grid yields index 0, and the totalItemsNumber > 0 check below keeps that
            // case from triggering.
            val lastVisibleItemIndex = (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0)

            // Comparing against lastTriggerIndex stops a second request while the same last cell
            // stays visible.
            val shouldTrigger = lastVisibleItemIndex >= (totalItemsNumber - 3) &&
                    loadingState != LoadingState.LoadingMore &&
                    loadingState !is LoadingState.Error &&
                    lastVisibleItemIndex != lastTriggerIndex &&
                    totalItemsNumber > 0

            shouldTrigger
        }
    }

    // Listen for favorite IDs changes to filter out unfavorited items
    LaunchedEffect(favoriteIds) {
        // Runs on first composition and again each time the favorite id set changes, handing the
        // current ids to the view model.
        favoritesViewModel.filterFavorites(favoriteIds)
    }

    // The effect restarts on every change of shouldLoadMore but only acts when it turns true.
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) {
            // Recording the index before the request makes shouldLoadMore false for that position,
            // so the effect does not fire again until a different last cell shows.
            lastTriggerIndex = gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            favoritesViewModel.getFavoriteProductIds(false)
        }
    }

    // True means the list event has not been sent yet; it is cleared after the first non-empty
    // product list, so the event fires once while this state is remembered.
    var homeEventSent by remember { mutableStateOf(true) }
    if (products.isNotEmpty() && homeEventSent) {
        // The shared list properties are set before the event is sent.
        ComposeGtmManager.listPropModel = ListPropertiesModel(
                listId = FAVORITE_LIST_ID,
                listName = FAVORITE_LIST_NAME
            )

        gtmViewModel.sendViewItemListEvent(FAVORITE_LIST_ID, FAVORITE_LIST_NAME, products.toList())

        homeEventSent = false
    }

    // The empty state shows only when loading is Idle. While loading, or after an error with no
    // products, the else branch draws an empty grid instead.
    if (loadingState == LoadingState.Idle && products.isEmpty()) {
        PzDataManager.getPazaramaAppTextKeys()
        Box(modifier = Modifier.padding(horizontal = 12.dp), contentAlignment = Alignment.Center) {
            ScreenEmptyState(
                icon = R.drawable.pz_market_tab_favorite_selected,
                text = dynamicStringResource("MARKET_TEXT_NO_FAVORITE", R.string.pz_market_favorite_empty
                )
            )
        }
    } else {
        // Favoriler listesi
        Column(modifier = Modifier.fillMaxSize()) {
            // Products Grid
            Box(modifier = Modifier.fillMaxSize()) {
                // Fixed at three columns; the modifier carries the visibility tracking set up
                // above.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    state = gridState,
                    modifier = modifier
                        .padding(horizontal = 12.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    items(products.size) { index ->
                        val product = products[index]

                        // The quantity falls back to 0.0 when the product is not in the basket,
                        // and tags fall back to an empty list when there is no stamp entry.
                        MarketProductListItem(
                            modifier = Modifier,
                            product = product,
                            quantity = selectedProducts[product.id] ?: 0.0,
                            actions = listener,
                            loadingStates = loadingStates,
                            counts = favoriteLoadingStates,
                            showRating = true,
                            tags =  stampProperties[product.id].orEmpty()
                        )
                    }
                }
            }
        }
    }
}


/**
 * The default basket view model needs the current context to implement AndroidScopeComponent,
 * otherwise the cast throws ClassCastException; remember keeps the resolved instance across
 * recompositions.
 */
@Composable
fun MarketFavoritesScreen(
    backEnabled: Boolean = false,
    favoritesViewModel: MarketFavoritesViewModel = koinViewModel(),
    basketViewModel: MarketBasketViewModel = (LocalContext.current as AndroidScopeComponent).let { component ->
        remember { component.scope.get<MarketBasketViewModel>() }
    }
) {
    // Remembered without a key, so later changes to backEnabled do not change whether the back
    // button shows.
    val showBackButton = remember {
        mutableStateOf(backEnabled)
    }
    // BaseScreen supplies the GTM view model used by the content; its first lambda argument is
    // ignored.
    BaseScreen(
        screenName = "market_myfavorites",
    ) { _, gtmViewModel ->
        // Header
        Column {
            PzDataManager.getPazaramaAppTextKeys()
            // Passing null as onNavigationClick leaves the top bar without a back action.
            PzCenterAlignedTopAppBar(
                onNavigationClick = if (showBackButton.value) {
                    {
                        favoritesViewModel.onAction(MarketFavoritesNavigation.OnNavigateBack)
                    }
                } else null,
                title = dynamicStringResource("MARKET_TITLE_FAVORITES", R.string.pz_market_favorites)
            )
            // All three view models go straight through to the content, which does all data
            // loading.
            MarketFavoritesContent(
                favoritesViewModel,
                basketViewModel,
                gtmViewModel
            )
        }
    }
}
