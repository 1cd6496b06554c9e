/*
 * Shows a market category as a sort chip, a horizontal row of subcategory chips and a grid of
 * products grouped under subcategory headers, or a not-found view once loading has succeeded with
 * nothing to show. Products are counted and grouped per subcategory into a flat item list, and the
 * item positions in that list drive everything else. A scroll listener on the grid maps the first
 * visible item back to a section, highlights its chip, scrolls the chip row to that chip's
 * recorded position and reports the subcategory name. Chip clicks move the grid themselves and
 * raise a flag that mutes the listener until scrolling has settled. A starting section can be
 * requested by index, and the grid jumps to it once per index value on the first scroll emission.
 */
package tr.com.seldefen.pazarama.market.ui.productList.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.composables.ItemActions
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.market.composables.ExpandableBadgeChip
import tr.com.seldefen.pazarama.market.composables.product.GridItem
import tr.com.seldefen.pazarama.market.composables.product.VerticalGridGroupedProductList
import tr.com.seldefen.pazarama.market.extension.ItemInteractionCallbacks
import tr.com.seldefen.pazarama.market.ui.search.composables.EmptySearchResultView
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.models.market.MarketSubCategory
import tr.com.seldefen.pazarama.network.response.Tag
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.theme.pzLightOnSurface
import tr.com.seldefen.pazarama.theme.pzLightOutline
import tr.com.seldefen.pazarama.util.LoadingState
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * Callers own selection, loading and chip-position state. The page keeps only the highlighted chip
 * index, the scroll states and the muting flag, and it reports changes back through the callbacks.
 */
@Composable
fun CategoryPage(
    subCategoryList: List<MarketSubCategory>,
    actions: ItemActions<MarketProduct>,
    modifier: Modifier = Modifier,
    products: List<MarketProduct>,
    selectedProducts: Map<String, Double>,
    scrollCategoryIndex: Int,
    loadingState: LoadingState,
    productLoadingStates: Map<String, LoadingState>,
    onSortClicked: () -> Unit,
    showHomePageClicked: () -> Unit,
    onSubCategoryChanged: (String) -> Unit,
    productTags: Map<String, List<Tag>>? = emptyMap(),
    itemInteractionCallbacks: ItemInteractionCallbacks<Any>,
    chipPositions: MutableMap<Int, Int> = mutableMapOf(),
    onChipPositionsChanged: (Map<Int, Int>) -> Unit = {}
) {
    // Seeded from scrollCategoryIndex on first composition only. Because remember has no keys, a
    // later scrollCategoryIndex does not reset it, and each grid rebuild below sets it back to 0.
    val selectedSubCategoryIndex = remember { mutableIntStateOf(scrollCategoryIndex) }
    val productGridState = rememberLazyGridState()

    // Track visible items
    val firstVisibleIndexState = remember {
        derivedStateOf {
            productGridState.firstVisibleItemIndex
        }
    }
    val firstVisibleItemScrollOffsetState = remember {
        derivedStateOf {
            productGridState.firstVisibleItemScrollOffset
        }
    }

    // Chips horizontal scroll state & its scope
    val chipScrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()

    // Flag to prevent conflicting scroll animations
    var isScrollingFromChipClick by remember { mutableStateOf(false) }

    // Set once the grid has been moved to the scrollCategoryIndex section
    var isScrolledToCategory by rememberSaveable(scrollCategoryIndex) { mutableStateOf(false) }

    // Each copy carries how many products name its id as categoryId. For example, subcategories
    // [A, B, C] with products in A, A, B give counts 2, 1, 0. These counts feed the chip labels
    // and the start-index math below.
    val categoriesWithCounts = remember(subCategoryList, products) {
        subCategoryList.map { subCategory ->
            val productCount = products.count { it.categoryId == subCategory.id }
            subCategory.copy(productCount = productCount)
        }
    }

    // Rebuilt only when products change. Subcategory order decides section order: each subcategory
    // with products adds a header and then its products, and each empty one adds nothing.
    val gridItems = remember(products) {
        buildList {
            // Every rebuild moves the highlight back to the first chip.
            selectedSubCategoryIndex.intValue = 0
            categoriesWithCounts.forEach { category ->
                val categoryProducts = products.filter { it.categoryId == category.id }
                if (categoryProducts.isNotEmpty()) {
                    add(GridItem.Header(category))
                    categoryProducts.forEach { product ->
                        add(GridItem.Product(product))
                    }
                    // This runs once per subcategory, so the last value the caller receives is the
                    // first subcategory's name when the last subcategory has products, or an empty
                    // string when it has none.
                    val selectedSubCategory = subCategoryList.getOrNull(selectedSubCategoryIndex.intValue)
                    onSubCategoryChanged.invoke(selectedSubCategory?.name.orEmpty())
                }else {
                    onSubCategoryChanged.invoke("")
                }
            }
            // The trailing spacer row is added only when at least one section exists, so an
            // all-empty result stays empty and can trigger the not-found view.
            if (isNotEmpty()) {
                add(GridItem.EmptyRow)
            }
        }
    }

    // Scroll listener for main grid
    LaunchedEffect(
        firstVisibleIndexState.value,
        firstVisibleItemScrollOffsetState.value,
        gridItems
    ) {
        // The keys restart this effect whenever the visible index or offset changes. snapshotFlow
        // emits the current pair at each start, so every scroll step is evaluated.
        snapshotFlow {
            Pair(
                firstVisibleIndexState.value,
                firstVisibleItemScrollOffsetState.value
            )
        }.collect { (visibleIndex, offset) ->

            if (isScrollingFromChipClick) return@collect

            // Sections are walked as one header plus that subcategory's product count. With counts
            // [3, 2], section 0 covers indices up to 3 and section 1 covers indices 4 to 6.
            var currentCategoryIndex = 0
            var currentIndex = 0
            // Find active category based on scroll position
            for (index in categoriesWithCounts.indices) {
                val itemCount = products.count { it.categoryId == categoriesWithCounts[index].id }
                currentIndex += itemCount + 1 // +1 for header
                if (visibleIndex < currentIndex) {
                    currentCategoryIndex = index
                    // If we're near the bottom of this section and there's a next section,
                    // highlight the next one
                    if (index < categoriesWithCounts.size - 1 &&
                        visibleIndex >= (currentIndex - 1) &&
                        offset > 0
                    ) {
                        // Once the last item of a section is partly scrolled off, the next chip is
                        // highlighted early. With counts [3, 2], visibleIndex 3 and an offset
                        // above 0 select section 1.
                        currentCategoryIndex = index + 1
                    }
                    break
                }
            }
            // Work happens only when the highlighted section changes, so repeated emissions within
            // one section do nothing.
            if (selectedSubCategoryIndex.intValue != currentCategoryIndex) {
                selectedSubCategoryIndex.intValue = currentCategoryIndex
                coroutineScope.launch {
                    // A chip whose position was never recorded scrolls the chip row to its start.
                    // Positions are clamped to maxValue so the animation never targets a point
                    // past the end of the row.
                    val scrollTo = chipPositions?.get(currentCategoryIndex)
                        ?: 0
                    chipScrollState.animateScrollTo(
                        value = scrollTo.coerceAtMost(chipScrollState.maxValue)
                    )
                }
                // getOrNull and orEmpty turn an index outside subCategoryList into an empty name
                // instead of an exception.
                onSubCategoryChanged.invoke(
                    subCategoryList.getOrNull(selectedSubCategoryIndex.intValue)?.name.orEmpty()
                )
            }
            // While scrollCategoryIndex is above 0, the first scroll emission moves the grid to
            // the start of that section; later scrolls are left to the user.
            if (scrollCategoryIndex > 0 && !isScrolledToCategory) {
                // Build a running list of start‐indexes for each category section
                val startIndices: List<Int> = buildList {
                    var runningIndex = 0
                    add(runningIndex) // category 0 starts at 0
                    categoriesWithCounts.forEach { cat ->
                        // Each section = 1 header + cat.productCount products
                        runningIndex += cat.productCount + 1
                        add(runningIndex)
                    }
                    // Now `startIndices[i]` is the first index of category i’s section.
                    // e.g. for 2 categories with productCounts=[3,2]:
                    //  startIndices = [0, 4, 7]
                }

                // A requested index past the list falls back to the top of the grid.
                val targetIndex = startIndices.getOrNull(scrollCategoryIndex) ?: 0
                // scrollToItem suspends inside the collector, and the flag is set only after it
                // returns.
                productGridState.scrollToItem(targetIndex)
                // The flag is saved across recreation and keyed on scrollCategoryIndex, so a new
                // requested index allows exactly one new jump.
                isScrolledToCategory = true
            }
        }
    }

    // Reset the flag when scrolling stops
    LaunchedEffect(productGridState.isScrollInProgress) {
        // The 100 ms delay lets the last emissions of a chip-driven scroll pass while the listener
        // is still muted. If scrolling resumes first, the key change cancels this effect before
        // the flag is cleared.
        if (!productGridState.isScrollInProgress) {
            delay(100)
            isScrollingFromChipClick = false
        }
    }

    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            Modifier.wrapContentHeight().padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            PzDataManager.getPazaramaAppTextKeys()
            val sortTitle = dynamicStringResource(
                remoteStr = "MARKET_TITLE_SORT",
                id = R.string.pz_market_title_sort
            )
            // The sort chip shows as expanded only while the chip row is scrolled less than 50
            // pixels from its start.
            ExpandableBadgeChip(
                text = sortTitle,
                iconResource = R.drawable.pz_market_ic_sort,
                badgeCount = 0,
                isExpanded = chipScrollState.value < 50,
                modifier = Modifier.padding(start = 12.dp),
                iconTint = pzLightOnSurface,
                iconSize = 16.dp,
                onClick = { onSortClicked() }
            )
        }

        // Receives the counted list for its labels and shares both scroll states. Chip clicks
        // write the highlight and the muting flag back here, and recorded chip positions go to the
        // caller.
        SubCategoriesView(
            subCategoryList = categoriesWithCounts,
            productListState = productGridState,
            subCategoryScrollState = chipScrollState,
            selectedSubCategoryIndex = selectedSubCategoryIndex.intValue,
            selectedSubCategoryChanged = { index: Int ->
                selectedSubCategoryIndex.intValue = index
            },
            isScrollingFromChip = { isScrolling: Boolean ->
                isScrollingFromChipClick = isScrolling
            },
            chipPositions = chipPositions,
            onChipPositionsChanged = onChipPositionsChanged
        )

        HorizontalDivider(color = pzLightOutline)
        // The not-found view requires a successful load. While loading or after a failure, an
        // empty item list still renders as an empty grid.
        if (loadingState == LoadingState.Success && gridItems.isEmpty()) {
            PzDataManager.getPazaramaAppTextKeys()
            val notFoundMessage = dynamicStringResource(
                remoteStr = "MARKET_CATEGORY_NOT_FOUND",
                id = R.string.pz_market_category_not_found
            )
            EmptySearchResultView(
                message = notFoundMessage,
                checkCategoriesClicked = { showHomePageClicked() }
            )
        } else {
            // productTags may be null, so orEmpty passes an empty map in its place.
            VerticalGridGroupedProductList(
                modifier = Modifier.fillMaxWidth(),
                listState = productGridState,
                gridItems = gridItems,
                actions = actions,
                selectedProducts = selectedProducts,
                productLoadingStates = productLoadingStates,
                badgeAndSubtitlesStates = productTags.orEmpty(),
                itemInteractionCallbacks = itemInteractionCallbacks
            )
        }
    }
}

@Preview
@Composable
private fun CategoryPagePreview() {
    PazaramaTheme {

    }
}
