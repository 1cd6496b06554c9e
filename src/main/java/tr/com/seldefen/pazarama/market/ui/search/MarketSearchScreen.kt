package tr.com.seldefen.pazarama.market.ui.search

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.MarketSearchResult
import tr.com.seldefen.pazarama.network.request.MarketSearchRequest
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import org.koin.android.scope.AndroidScopeComponent
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import tr.com.seldefen.pazarama.composables.ItemActions
import tr.com.seldefen.pazarama.composables.appbars.PzCenterAlignedTopAppBar
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.market.analytics.ComposeGtmManager
import tr.com.seldefen.pazarama.market.composables.SearchTextField
import tr.com.seldefen.pazarama.market.composables.product.MarketProductListItem
import tr.com.seldefen.pazarama.market.composables.product.ProductLoadingPlaceholderCard
import tr.com.seldefen.pazarama.market.enums.SearchProductsListState
import tr.com.seldefen.pazarama.market.enums.SearchScreenState
import tr.com.seldefen.pazarama.market.extension.ObserveVisibleItemsInWindow
import tr.com.seldefen.pazarama.market.extension.rememberCategoryItemInteractionCallbacks
import tr.com.seldefen.pazarama.market.model.ListPropertiesModel
import tr.com.seldefen.pazarama.market.model.toSearchHistoryEntity
import tr.com.seldefen.pazarama.market.ui.base.BaseScreen
import tr.com.seldefen.pazarama.market.ui.filterAndSort.MarketFilterBottomSheetScreen
import tr.com.seldefen.pazarama.market.ui.filterAndSort.MarketFilterViewModel
import tr.com.seldefen.pazarama.market.ui.filterAndSort.MarketSortBottomSheetScreen
import tr.com.seldefen.pazarama.market.ui.home.viewModel.MarketBasketViewModel
import tr.com.seldefen.pazarama.market.ui.search.composables.EmptySearchResultView
import tr.com.seldefen.pazarama.market.ui.search.composables.FilterAndSortButtonsView
import tr.com.seldefen.pazarama.market.ui.search.composables.SearchHistoryView
import tr.com.seldefen.pazarama.market.ui.search.composables.SearchNoHistoryView
import tr.com.seldefen.pazarama.market.ui.search.composables.SuggestionListView
import tr.com.seldefen.pazarama.market.viewModel.MarketGtmViewModel
import tr.com.seldefen.pazarama.network.response.AboutSorting
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.theme.pzGraySurface
import tr.com.seldefen.pazarama.theme.pzLightOnSurface
import tr.com.seldefen.pazarama.theme.pzLightOnSurfaceVariant
import tr.com.seldefen.pazarama.util.LoadingState
import tr.com.seldefen.pazarama.util.ObserveEvents
import tr.com.seldefen.pazarama.util.buildHighlightedText
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * Used as the list id for the global analytics list model, for the view-item-list event and for
 * the listId that is stamped onto each product before a click, add or remove is reported.
 */
private const val SEARCH_LIST_ID = "market_search_result"
/**
 * Display name paired with SEARCH_LIST_ID in the same places; the stamped product fields and the
 * analytics events carry both values together.
 */
private const val SEARCH_LIST_NAME = "Arama Sonuçları"

/**
 * The default basketViewModel casts LocalContext.current to AndroidScopeComponent, so the hosting
 * context must implement it or the cast throws; the instance is resolved from that scope once and
 * kept by remember across recompositions.
 */
@Composable
fun MarketSearchScreen(
    navController: NavController,
    uriString: String? = null,
    isBackEnabled: Boolean? = false,
    searchViewModel: MarketSearchViewModel = koinViewModel(),
    basketViewModel: MarketBasketViewModel = (LocalContext.current as AndroidScopeComponent).let { component ->
        remember { component.scope.get<MarketBasketViewModel>() }
    },
) {
    // Starts empty and is switched only by the setter passed to MarketSearchContent, so BaseScreen
    // gets an empty screen name until the result state is first shown.
    var searchResultScreenName = remember { mutableStateOf("") }
    BaseScreen(
        screenName = searchResultScreenName.value
    ) { _, gtmViewModel ->
        Column(
            modifier = Modifier, verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The back arrow is shown only when isBackEnabled is exactly true; null or false
            // passes a null click handler, so no navigation action can be sent.
            PzCenterAlignedTopAppBar(
                title = dynamicStringResource(
                    PzDataManager.pazaramaAppTextKeys.MARKET_TEXT_SEARCH,
                    R.string.pz_market_search
                ), onNavigationClick = if (isBackEnabled == true) {
                    { searchViewModel.onAction(MarketSearchNavigation.OnNavigateBack) }
                } else null)
            // The lambda writes a fixed name into the state above, which makes BaseScreen
            // recompose with the results screen name.
            MarketSearchContent(
                uriString = uriString,
                searchViewModel = searchViewModel,
                basketViewModel = basketViewModel,
                gtmViewModel = gtmViewModel,
                searchResultScreenNameSetter = { searchResultScreenName.value = "market_searchresults" }
            )
        }
    }
}

@Composable
fun MarketSearchContent(
    uriString: String? = null,
    searchViewModel: MarketSearchViewModel,
    basketViewModel: MarketBasketViewModel,
    gtmViewModel: MarketGtmViewModel,
    searchResultScreenNameSetter: () -> Unit
) {

    val focusManager = LocalFocusManager.current
    // uiState is a delegated property, so lambdas and derived states below read the current value
    // each time they run, not the value from when they were created.
    val uiState by searchViewModel.uiState.collectAsState()
    val selectedProducts by basketViewModel.selectedProducts.collectAsState()
    // Maps product id to badge list; the grid looks badges up by id, and a missing id yields no
    // tags.
    val productBadgesState by searchViewModel.productPropertiesProvider.stampSubtitleBadgeEvent.collectAsState()

    val gridState = rememberLazyGridState()
    // Remembers the last visible grid index at which paging was triggered; -1 means no page has
    // been requested from this composition yet.
    val lastTriggerIndex = remember { mutableStateOf(-1) }

    val itemCallbacks = rememberCategoryItemInteractionCallbacks<MarketProduct>(gtmViewModel)
    // Only the first component of the returned value is used, as a modifier chained onto the grid;
    // products with a null id all share the empty-string key.
    val gridModifier = gridState.ObserveVisibleItemsInWindow(
        items = uiState.products,
        itemKey = { it.id ?: "" },
        callbacks = itemCallbacks
    ).component1()

    // Runs on every recomposition and overwrites a global shared by ComposeGtmManager, so
    // whichever screen composed last decides the list id and name it holds.
    ComposeGtmManager.listPropModel = ListPropertiesModel(
            listId = SEARCH_LIST_ID,
            listName = SEARCH_LIST_NAME
        )
    // Each favorite update event is a pair of status type and product, and is forwarded to
    // analytics only after the provider has emitted it.
    tr.com.seldefen.pazarama.util.ObserveEvents(searchViewModel.productPropertiesProvider.updateFavoriteEvent, onEvent = { (type, product) ->
        gtmViewModel.sendFavoriteToggleEvent(
            product = product,
            favoriteStatusType = type
        )
    })

    // Created once and kept, but because uiState is read through its delegate, indexOf below
    // always searches the current product list.
    val actions = remember {
        object : ItemActions<MarketProduct> {
            override fun onFavoriteToggle(item: MarketProduct) {
                // The favorite change itself is made by the provider; analytics for it are sent by
                // the event observer above, not here.
                searchViewModel.productPropertiesProvider.toggleProductFavoriteStatus(item)
            }

            override fun onItemClick(item: MarketProduct) {
                item.listId = SEARCH_LIST_ID
                item.listName = SEARCH_LIST_NAME
                // Position is 1-based: the third product gives indexOf 2, so 3 is sent; a product
                // missing from the list gives -1 + 1 = 0.
                gtmViewModel.sendSelectItemEvent(
                    item = item,
                    indexOf = uiState.products.indexOf(item) + 1
                )
                // The analytics event is sent before the navigation action, so it goes out even if
                // navigation leaves this screen.
                searchViewModel.onAction(MarketSearchNavigation.NavigateToProductDetail(item))
            }

            override fun onAddToCart(item: MarketProduct) {
                item.listId = SEARCH_LIST_ID
                item.listName = SEARCH_LIST_NAME
                // Stored as the 0-based list position, so the first product gets 0, and a product
                // not in the list gets -1.
                item.index = uiState.products.indexOf(item)
                basketViewModel.addProduct(item)
            }

            override fun onRemoveFromCart(item: MarketProduct) {
                item.listId = SEARCH_LIST_ID
                item.listName = SEARCH_LIST_NAME
                // Stored as indexOf plus one, so the first product gets 1; the product is mutated
                // in place before it reaches the basket.
                item.index = uiState.products.indexOf(item) + 1
                basketViewModel.removeProduct(item)
            }
        }
    }

    // Sadece son grid'e ulaşıldığında tetikle
    val shouldLoadMore by remember {
        // Example: with 30 grid items, which include any placeholders, the threshold is 24, so
        // paging becomes due once the last visible index reaches 24, but not while a load or error
        // is active, nor at the index already recorded.
        derivedStateOf {
            val layoutInfo = gridState.layoutInfo
            val totalItems = layoutInfo.totalItemsCount
            // An empty visible list falls back to 0, and the totalItems > 0 check below stops that
            // case from triggering.
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            lastVisibleIndex >= totalItems - 6 &&
                    uiState.loadingState != LoadingState.LoadingMore &&
                    uiState.loadingState !is LoadingState.Error &&
                    lastVisibleIndex != lastTriggerIndex.value &&
                    totalItems > 0
        }
    }

    // Sonsuz döngüyü engelleyen LaunchedEffect
    LaunchedEffect(shouldLoadMore) {
        // Runs each time the derived flag changes; paging is also limited to the result state, so
        // a flag that is true while history or suggestions are shown starts no request.
        if (shouldLoadMore && uiState.searchScreenState == SearchScreenState.RESULT) {
            // The index is recorded before the request, which makes the derived flag false until
            // the user scrolls to a different last index; without it the same position would
            // trigger again.
            lastTriggerIndex.value = gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            // Called with its default argument, unlike the new-search calls below that pass true.
            searchViewModel.searchProducts()
        }
    }

    // Runs once when this content enters composition. A null uri goes straight to
    // resetSearchIfNeeded. A blank uri returns early and skips the reset too. Any other uri
    // resets first, then searches by URL (a reset after it would wipe the search's state).
    LaunchedEffect(Unit) {
        if (uriString?.isBlank() == true) {
            return@LaunchedEffect
        }
        searchViewModel.resetSearchIfNeeded()
        uriString?.let { searchViewModel.searchProductsByUrl(it) }
    }

    // Keyed on the list instance, so each new list, such as one with another page appended,
    // resends the whole list; toList hands over a copy.
    LaunchedEffect(uiState.products) {
        if (uiState.products.isNotEmpty()) {
            gtmViewModel.sendViewItemListEvent(
                itemListId = SEARCH_LIST_ID,
                itemListName = SEARCH_LIST_NAME,
                items = uiState.products.toList()
            )
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // A tap anywhere in the content clears text focus, which takes it away from the
                // search field.
                detectTapGestures(onTap = { focusManager.clearFocus() })
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The spinner follows only the initial Loading state; LoadingMore shows grid placeholders
        // instead.
        SearchTextField(
            tfValue = uiState.searchQuery,
            isLoading = uiState.loadingState == LoadingState.Loading,
            placeholder = dynamicStringResource(
                PzDataManager.pazaramaAppTextKeys.MARKET_TEXT_SEARCH_PLACEHOLDER,
                R.string.pz_market_text_search_placeholder
            ),
            onValueChange = { searchViewModel.updateSearchQuery(it) },
            onSearch = { query ->
                if (query.isNotBlank()) {
                    // A blank query does nothing at all; otherwise focus is cleared, the query is
                    // saved to history, the default filter is cleared, a fresh search runs and
                    // analytics is sent, in that order.
                    focusManager.clearFocus()
                    // arama
                    searchViewModel.insertSearchHistory(query)
                    searchViewModel.clearDefaultFilter()
                    // Runs after clearDefaultFilter, so the new search is built without the
                    // default filter.
                    searchViewModel.searchProducts(true)
                    gtmViewModel.sendSearchOrHistorySelectionEvent(query)
                }
            },
            onFocusChanged = { },
            onRightIconClick = {
                searchViewModel.updateSearchQuery("")
                searchViewModel.clearDefaultFilter()
            }
        )


        when (uiState.searchScreenState) {
            SearchScreenState.HISTORY -> {
                if (uiState.searchHistory.isEmpty()) {
                    // Shown only when the history list is empty; clearing the history below can
                    // lead here once the state updates.
                    SearchNoHistoryView()
                } else {
                    // A history tap reuses the stored entity and passes false as the second
                    // argument to updateSearchQuery; unlike the keyboard search it neither clears
                    // focus nor clears the default filter.
                    SearchHistoryView(
                        historyList = uiState.searchHistory,
                        onClearHistoryClick = {
                            searchViewModel.clearSearchHistory()
                        },
                        onHistoryClick = {
                            searchViewModel.insertSearchHistoryEntity(it)
                            searchViewModel.updateSearchQuery(it.query, false)
                            searchViewModel.searchProducts(true)
                            gtmViewModel.sendSearchOrHistorySelectionEvent(it.query)
                        }
                    )
                }
            }

            SearchScreenState.SUGGESTION -> {
                // A suggestion tap converts the suggestion to a history entity before searching;
                // tapping the complete-text control only fills the field with the suggestion text
                // and runs no search.
                SuggestionListView(
                    list = uiState.searchSuggestions,
                    onClick = {
                        focusManager.clearFocus()
                        searchViewModel.insertSearchHistoryEntity(it.toSearchHistoryEntity())
                        searchViewModel.updateSearchQuery(it.query, false)
                        searchViewModel.searchProducts(true)
                        gtmViewModel.sendSearchOrHistorySelectionEvent(it.query)

                    }, onCompleteTextClick = {
                        searchViewModel.updateSearchQuery(it)
                    }
                )
            }

            SearchScreenState.RESULT -> {
                when (uiState.productListState) {
                    SearchProductsListState.EMPTY -> {
                        // The message text is fixed here rather than taken from the dynamic string
                        // resources used elsewhere, and its button sends the home navigation
                        // action.
                        EmptySearchResultView(message = "Aradığınız ürün bulunamadı,\nancak ilgini çekebilecek ürünlere sahibiz!",
                            checkCategoriesClicked = {
                                searchViewModel.onAction(
                                    action = MarketSearchNavigation.NavigateToHome
                                )
                            }
                        )
                    }

                    SearchProductsListState.SHOW -> {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(top = 12.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The filter sheet receives the request built by getSearchRequest(1);
                            // the sort sheet falls back to a default AboutSorting when none has
                            // been loaded.
                            FilterAndSortButtonsView(
                                badgeCount = searchViewModel.selectedFilterCount,
                                onSelectFilterClicked = {
                                    focusManager.clearFocus()
                                    searchViewModel.filterBottomSheetState.show(searchViewModel.getSearchRequest(1))
                                },
                                onSelectSortClicked = {
                                    focusManager.clearFocus()
                                    searchViewModel.sortBottomSheetState.show(uiState.aboutSorting ?: AboutSorting())
                                }
                            )
                            // Example: count 42 and query süt give the text 42 adet "süt" için
                            // aşağıdakileri bulduk., and the part up to the closing quote is
                            // highlighted.
                            if (uiState.totalProductCount > 0) {
                                Text(
                                    text = buildHighlightedText(
                                        fullText = "${uiState.totalProductCount} adet " + "\"${uiState.searchQuery.text}\"" + " için aşağıdakileri bulduk.",
                                        keyword = "${uiState.totalProductCount} adet " + "\"${uiState.searchQuery.text}\"",
                                        textColor = pzLightOnSurfaceVariant,
                                        highlightColor = pzLightOnSurface
                                    ),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(color = pzGraySurface)
                                        .padding(vertical = 8.dp),
                                    textAlign = TextAlign.Center
                                )
                            }
                            // Three fixed columns; gridState is shared with the paging check
                            // above, so the layout info read there comes from this grid.
                            LazyVerticalGrid(
                                columns = GridCells.Fixed(3),
                                modifier = Modifier
                                    .padding(horizontal = 12.dp)
                                    .then(gridModifier), state = gridState,
                                verticalArrangement = Arrangement.spacedBy(16.dp),
                                horizontalArrangement = Arrangement.spacedBy(12.dp)

                            ) {
                                // Cells are keyed by position, not by product id, because items is
                                // called with a count only.
                                items(uiState.products.size) { index ->
                                    val product = uiState.products[index]
                                    // The basket's selected quantities are looked up by product
                                    // id, and a product not in the basket shows 0.0.
                                    val productAmount = selectedProducts[product.id]
                                    val productBadges = productBadgesState[product.id]
                                    MarketProductListItem(
                                        modifier = Modifier,
                                        product = product,
                                        quantity = productAmount ?: 0.0,
                                        actions = actions,
                                        tags = productBadges ?: emptyList()
                                    )
                                }
                                // Placeholders come after the real products and count toward
                                // totalItemsCount, which moves the paging threshold while they are
                                // shown.
                                if (uiState.loadingState == LoadingState.Loading) {
                                    items(9) { // Başlangıçta 9 item placeholder
                                        ProductLoadingPlaceholderCard()
                                    }
                                } else if (uiState.loadingState == LoadingState.LoadingMore) {
                                    items(12) { // Sayfa sonuna 12 item placeholder
                                        ProductLoadingPlaceholderCard()
                                    }
                                }
                            }

                        }
                    }
                }
                // Called during composition whenever the result state is composed, whichever list
                // state is shown; nothing shown here resets the name afterwards.
                searchResultScreenNameSetter()
            }
        }
    }

    if (searchViewModel.sortBottomSheetState.isVisible) {
        // Picking a sort option reports it through onNavigateBack, which passes the choice to
        // sortProducts; the info link opens the sorting panel through navigation.
        MarketSortBottomSheetScreen(
            bottomSheetState = searchViewModel.sortBottomSheetState,
            sortItemList = uiState.sortList,
            showAboutSortingScreen = {
                searchViewModel.onAction(
                    MarketSearchNavigation.NavigateToSortingPanel(it)
                )
            },
            onNavigateBack = {
                searchViewModel.sortProducts(it)
            })
    }
    // The filter view model lives in its own store, so closing the sheet can dispose it without
    // touching the screen's own view models.
    if (searchViewModel.filterBottomSheetState.isVisible) {

        // Filtre VM'i ayrı bir store'da tutuluyor
        val viewModelStoreOwner = remember<ViewModelStoreOwner> {
            // Remembered only while the sheet is visible; once it hides this block leaves
            // composition, and the next opening creates a new store.
            object : ViewModelStoreOwner {
                override val viewModelStore = ViewModelStore()
            }
        }

        // koinViewModel returns the instance already in the store if one exists, so the strategy
        // and sheet data are passed only when the store is empty, as happens after the clear calls
        // below.
        val filterViewModel: MarketFilterViewModel<MarketSearchRequest, NetworkResult<PazaramaResponse<MarketSearchResult>>> = koinViewModel(
            qualifier = named("MarketSearchFilterVM"),
            viewModelStoreOwner = viewModelStoreOwner,
            parameters = { parametersOf(searchViewModel.strategy, searchViewModel.filterBottomSheetState.bottomSheetData) }
        )

        // Both cancel and apply clear the store before hiding the sheet, which disposes the filter
        // view model so the next opening builds a fresh one from the current sheet data.
        MarketFilterBottomSheetScreen(
            viewModel = filterViewModel,
            bottomSheetState = searchViewModel.filterBottomSheetState,
            productCount = uiState.totalProductCount,
            initialFilters = uiState.filterList,
            onNavigateBack = {
                // Cancel'da store'u temizle
                viewModelStoreOwner.viewModelStore.clear()
                searchViewModel.filterBottomSheetState.hide()
            },
            onApply = {
                // Select'de store'u temizle
                viewModelStoreOwner.viewModelStore.clear()
                searchViewModel.updateFilters(it)
                searchViewModel.filterBottomSheetState.hide()
            }
        )
    }
}
