/*
 * Shows the market order list screen. It collects the view model's paging state and, on entry,
 * sets the order type and starts a fresh fetch. It then lays out a top bar, a sorting panel that
 * opens a date-filter bottom sheet, order-type buttons, and either an empty message or the paged
 * list. Only the sheet's visibility is local state; the selected filter, its position and the
 * current order type live on the view model and are read during composition. Every filter or type
 * choice triggers a fresh fetch, while scrolling fetches with isFreshSearch false to add the next
 * page.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderList

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel
import tr.com.seldefen.pazarama.composables.EmptyMessageContent
import tr.com.seldefen.pazarama.composables.appbars.PzCenterAlignedTopAppBar
import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.ui.base.BaseScreen
import tr.com.seldefen.pazarama.market.ui.order.orderList.bottomSheet.MarketOrderTypeBottomSheetScreen
import tr.com.seldefen.pazarama.market.ui.order.orderList.composables.orderItemList.MarketOrderItemList
import tr.com.seldefen.pazarama.market.ui.order.orderList.composables.orderItemList.MarketOrderListUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderList.composables.orderTypeButtonList.OrderTypeButtons
import tr.com.seldefen.pazarama.market.ui.order.orderList.composables.sortingPanel.SortingPanel
import tr.com.seldefen.pazarama.market.ui.order.util.MarketOrderType
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.util.dynamicStringResource
import tr.com.seldefen.pazarama.utils.PagingUIState

@Composable
fun MarketOrderListScreen(
    viewModel: MarketOrderListViewModel = koinViewModel(),
    screenType: MarketOrderType = MarketOrderType.All
) {
    
    // Collection runs only while the lifecycle is at least STARTED, so no state updates are
    // processed in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    
    // Because this uses plain remember rather than a saved state, the sheet starts hidden whenever
    // the screen is composed again.
    var showBottomSheet by remember { mutableStateOf(false) }
    
    // The Unit key runs this block once each time the screen enters composition. setOrderType must
    // come first so that the first fresh fetch uses screenType and not an earlier type.
    LaunchedEffect(key1 = Unit) {
        viewModel.setOrderType(screenType)
        viewModel.fetchOrderList(isFreshSearch = true)
    }
    
    BaseScreen(null, "market_myaccount_orders") { _, _ ->
        Scaffold(
            topBar = {
                OrderListTopBar(
                    onBack = { viewModel.onNavigationEvent(MarketOrderListNavigation.OnNavigateBack) }
                )
            },
            content = { padding ->
                if (showBottomSheet) {
                    // A null dateFilters list shows an empty sheet. On selection, the position is
                    // stored before the item so that reopening the sheet marks the same row, and
                    // the fetch that follows reads the new filter.
                    MarketOrderTypeBottomSheetScreen(
                        onDismiss = { showBottomSheet = false },
                        itemList = viewModel.dateFilters.orEmpty(),
                        selectedPosition = viewModel.lastSelectedFilterTypePosition,
                        onItemSelected = { item, selectPosition ->
                            viewModel.lastSelectedFilterTypePosition = selectPosition
                            viewModel.lastSelectedFilterType.value = item
                            viewModel.fetchOrderList(isFreshSearch = true)
                        }
                    )
                }
                
                OrderListContent(
                    modifier = Modifier.padding(top = padding.calculateTopPadding()),
                    viewModel = viewModel,
                    state = uiState,
                    onOpenFilter = { showBottomSheet = true }
                )
            }
        )
    }
}

/**
 * Stacks the filter panel, the type buttons and the result area, all spaced by
 * OrderListConstants.VERTICAL_SPACING.
 */
@Composable
private fun OrderListContent(
    modifier: Modifier = Modifier,
    viewModel: MarketOrderListViewModel,
    state: PagingUIState<MarketOrderListUIModel>,
    onOpenFilter: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(OrderListConstants.VERTICAL_SPACING)
    ) {
        // The label is empty until a filter has been chosen, because a null lastSelectedFilterType
        // becomes an empty string.
        SortingPanel(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 10.dp, bottom = 10.dp),
            onClick = onOpenFilter,
            label = viewModel.lastSelectedFilterType.value?.label.orEmpty()
        )
        // The highlighted type comes from currentOrderType. A tap passes the chosen type with
        // true, so the list restarts from the first page.
        OrderTypeButtons(
            modifier = Modifier.padding(horizontal = OrderListConstants.HORIZONTAL_PADDING),
            orderType = viewModel.currentOrderType.value,
            onClick = { viewModel.fetchOrderList(it, true) }
        )
        
        // Any state other than Success shows only the panel and buttons, with nothing below them.
        if (state is PagingUIState.Success) {
            if (state.items.isEmpty()) {
                // The title, button text and icon all come from emptyContainerMessage. The button
                // forwards EmptyMessageContentClicked to the view model.
                EmptyMessageContent(
                    title = viewModel.emptyContainerMessage.messageText,
                    content = {
                        PzButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(48.dp),
                            text = viewModel.emptyContainerMessage.buttonTextRes,
                            onClick = {
                                viewModel.onAction(
                                    action = MarketOrderListAction.EmptyMessageContentClicked
                                )
                            },
                        )
                    },
                    iconRes = viewModel.emptyContainerMessage.icon,
                )
            } else {
                // Item taps go to the view model as OnItemClicked. loadNextPage asks for a
                // non-fresh fetch, so the next page is added to the current results.
                MarketOrderItemList(
                    modifier = Modifier
                        .padding(
                            horizontal = OrderListConstants.HORIZONTAL_PADDING,
                            vertical = OrderListConstants.VERTICAL_PADDING
                        ),
                    orderList = state.items,
                    onClick = { order ->
                        viewModel.onAction(MarketOrderListAction.OnItemClicked(item = order))
                    },
                    loadNextPage = { viewModel.fetchOrderList(isFreshSearch = false) }
                )
            }
        }
    }
}

@Composable
private fun OrderListTopBar(onBack: () -> Unit) {
    // The title comes from dynamicStringResource using the MY_ORDERS key, with
    // R.string.pz_orders_title passed as id.
    PzCenterAlignedTopAppBar(
        onNavigationClick = onBack,
        title = dynamicStringResource(PzDataManager.pazaramaAppTextKeys.MY_ORDERS, id = R.string.pz_orders_title)
    )
}
