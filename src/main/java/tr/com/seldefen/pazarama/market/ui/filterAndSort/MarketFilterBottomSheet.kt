/*
 * Builds the filter bottom sheet for a market product list. The screen composable reads the filter
 * groups, the product count and the loading state from a MarketFilterViewModel, and seeds the view
 * model with the caller's initial filters and count. It then hands that state to a stateless
 * content composable, which shows each group as a heading over a wrapping row of chips, followed
 * by clear and apply buttons. A chip tap goes back to the view model's toggleFilter as a pair of
 * group name and filter. Apply passes the current list to the caller, and both apply and dismissal
 * end with clean.
 */
package tr.com.seldefen.pazarama.market.ui.filterAndSort

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.composables.PzBottomSheet
import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.composables.buttons.PzOutlinedButton
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.market.composables.MarketChip
import tr.com.seldefen.pazarama.models.market.MarketFilter
import tr.com.seldefen.pazarama.models.market.MarketFilterParent
import tr.com.seldefen.pazarama.theme.Padding
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.theme.pzLightSecondary
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.util.LoadingState
import tr.com.seldefen.pazarama.util.PzBottomSheetState
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * Draws the clear and apply buttons side by side with equal weight, plus a thin gradient strip
 * along their top edge. The apply button shows its loading look only while state is
 * LoadingState.Loading; for any other state it shows the plain label.
 */
@Composable
private fun BottomButtons(
    modifier: Modifier,
    text: String,
    onApply: () -> Unit,
    onClear: () -> Unit,
    state: LoadingState
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // The caller's modifier goes to both the outer Box and this Row, so the Row is the element
        // that gets the 16dp top and 4dp bottom padding.
        Row(
            modifier = modifier
                .padding(top = 16.dp, bottom = 4.dp)
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(Padding.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PzOutlinedButton(
                modifier = Modifier.weight(1f),
                text = dynamicStringResource(PzDataManager.pazaramaAppTextKeys.MARKET_BUTTON_CLEAR, id = R.string.pz_market_button_clear
                        )
            ) {
                onClear()
            }
            PzButton(
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp),
                text = text,
                isLoading = state == LoadingState.Loading
            ) {
                onApply()
            }
        }
        // The 8dp strip is aligned to the top and then offset up by its own height, so it is drawn
        // just above the Box's bounds without changing layout size. Its gradient runs from white
        // down to 10% black, which shades the edge above the buttons.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .align(Alignment.TopCenter)
                .offset(y = (-8).dp)
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            Color.White,
                            Color.Black.copy(alpha = 0.1f),
                        )
                    )
                )
        )
    }
}

/**
 * Renders one filter group as its name in the secondary colour above the group's chips. Chips wrap
 * onto new lines with 8dp gaps in both directions.
 */
@Composable
internal fun FilterCategory(
    filterData: MarketFilterParent,
    onFilterToggle: (String, MarketFilter) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = filterData.parentName,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 8.dp)
                .padding(horizontal = 12.dp),
            color = pzLightSecondary,
            style = pzTypography.headlineSmall
        )
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each chip's selected look comes from the filter's own isSelectedFilter flag. A tap
            // reports the group's parentName together with the filter, so the toggle handler can
            // tell which group it belongs to. A null title shows as an empty label.
            filterData.filterItems.forEach { filter ->
                MarketChip(
                    itemLabelMapper = { filter.title ?: "" },
                    onItemClick = { onFilterToggle(filterData.parentName, filter) },
                    style = pzTypography.bodyLarge,
                    item = filter,
                    selected = filter.isSelectedFilter
                )
            }
        }
    }
}

/**
 * Connects the view model to the sheet. T is used only to type the bottom sheet state, and K is
 * passed straight through to the view model type.
 */
@Composable
fun <T : Any, K>MarketFilterBottomSheetScreen(
    viewModel: MarketFilterViewModel<T, K>,
    bottomSheetState: PzBottomSheetState<T>,
    productCount: Int,
    initialFilters: List<MarketFilterParent>,
    onNavigateBack: () -> Unit,
    onApply: (List<MarketFilterParent>) -> Unit
) {
    // ViewModel StateFlow'larını gözlemle
    val currentFilters by viewModel.filterList.collectAsState()
    // The view model's productListCount is what the apply button shows, so the label follows the
    // view model's count rather than the productCount argument.
    val productListCount by viewModel.productListCount.collectAsState()
    val loadingState by viewModel.loadingState.collectAsState()
    // These two calls run when the screen enters composition and again only when productCount or
    // initialFilters change, so recomposition keeps the user's current selection.
    LaunchedEffect(viewModel, productCount, initialFilters) {
        viewModel.updateProductCount(productCount)
        viewModel.updateFilters(initialFilters)
    }

    // On dismiss, clean runs before onNavigateBack. On apply, the caller gets currentFilters as
    // collected at the last recomposition, and clean runs only after that. The clear button calls
    // clearFilters only and leaves the sheet open.
    PzBottomSheet(
        title = dynamicStringResource(PzDataManager.pazaramaAppTextKeys.MARKET_TITLE_FILTER, id = R.string.pz_market_title_filter
            ),
        state = bottomSheetState,
        onDismiss = {
            viewModel.clean()
            onNavigateBack()
        },
    ) { pzModalBottomSheetBuildParams ->
        MarketFilterContent(
            itemList = currentFilters,
            count = productListCount,
            onFilterToggle = { parentName, filter ->
                viewModel.toggleFilter(parentName, filter)
            },
            onApplyClick = {
                onApply(currentFilters)
                viewModel.clean()
            },
            onClearButtonClicked = {
                viewModel.clearFilters()
            },
            loadingState = loadingState
        )
    }
}

/**
 * Stateless sheet body: all data comes in as arguments and every user action goes out through the
 * callbacks, which lets the preview drive it without a view model.
 */
@Composable
fun MarketFilterContent(
    itemList: List<MarketFilterParent>,
    count: Int,
    onFilterToggle: (String, MarketFilter) -> Unit,
    onApplyClick: () -> Unit,
    onClearButtonClicked: () -> Unit,
    loadingState: LoadingState
){
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Groups are laid out lazily, one FilterCategory per MarketFilterParent. No item keys are
        // given, so items are identified by position in the list.
        LazyColumn(
            modifier = Modifier.padding(vertical = 8.dp)
        ) {
            items(itemList) { parent ->
                FilterCategory(parent, onFilterToggle)
            }
        }
        // The label is the localized show-products text plus the count in brackets; for example, a
        // count of 3000 appends " (3000)".
        BottomButtons(
            modifier = Modifier,
            text = dynamicStringResource(PzDataManager.pazaramaAppTextKeys.MARKET_TEXT_SHOW_PRODUCTS, id = R.string.pz_market_show_products
                ) + " ($count)",
            onApply = { onApplyClick() },
            onClear = { onClearButtonClicked() },
            state = loadingState
        )
    }
}

@Preview()
@Composable
private fun MessageScreenPreview() {
    // The preview uses an empty group list, so only the buttons appear, with the apply button in
    // its loading state showing a count of 3000.
    PazaramaTheme {
        MarketFilterContent(
            itemList = emptyList(),
            count = 3000,
            onFilterToggle = { _, _ -> },
            onApplyClick = {},
            onClearButtonClicked = {},
            loadingState = LoadingState.Loading
        )
    }
}
