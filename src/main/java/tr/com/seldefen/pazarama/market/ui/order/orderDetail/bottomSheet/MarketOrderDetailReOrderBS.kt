/*
 * A Compose modal bottom sheet that lets the user review the stock lines of a past order, change
 * their quantities and add them to the basket in one step. The response's stock lines are copied
 * into a snapshot list. The item list UI model and the enabled state of the button are derived
 * from that list. Quantity edits go through handleQuantityChange, which asks MarketBasketViewModel
 * to recompute the total and writes the new quantity back only when the callback reports success.
 * Events from the view model's re-order flow replace the shown total, or hide the sheet and then
 * send the add-to-cart analytics event.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.bottomSheet

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import org.koin.android.scope.AndroidScopeComponent
import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.composables.texts.PzPriceText
import tr.com.seldefen.pazarama.composables.texts.PzText
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.market.data.request.MarketOrderStockResponse
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketItemsSection.BasketItemsSection
import tr.com.seldefen.pazarama.market.ui.home.viewModel.MarketBasketViewModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.MarketOrderDetailAction
import tr.com.seldefen.pazarama.market.viewModel.MarketGtmViewModel
import tr.com.seldefen.pazarama.network.response.Stock
import tr.com.seldefen.pazarama.theme.pzDarkSecondaryFixed
import tr.com.seldefen.pazarama.theme.pzLightOnPrimary
import tr.com.seldefen.pazarama.theme.pzLightOnSurfaceVariant
import tr.com.seldefen.pazarama.theme.pzLightOutline
import tr.com.seldefen.pazarama.theme.pzLightPrimary
import tr.com.seldefen.pazarama.theme.pzLightSecondary
import tr.com.seldefen.pazarama.theme.pzLightSecondaryContainer
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.theme.pzWhite
import tr.com.seldefen.pazarama.util.ObserveEvents
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * Passed as listId and listName to the add-to-cart list analytics event once items from this sheet
 * are added to the basket.
 */
private const val MARKET_ORDER_REPEAT_LIST_ID = "market_order_repeat"
private const val MARKET_ORDER_REPEAT_LIST_NAME = "Sipariş Tekrarla"

/**
 * Draws a bordered, full-width row with the address title, cut to its first 10 characters and
 * followed by " - ", then the address on one line. For example, title "Home Office Main" shows as
 * "Home Offic - ", and a null title shows only " - ".
 */
@Composable
fun AddressSection(title: String?, address: String?) {
    Row(
        modifier = Modifier
            .padding(start = 12.dp, top = 12.dp, end = 12.dp)
            .fillMaxWidth()
            .border(1.dp, pzLightSecondaryContainer, RoundedCornerShape(8.dp))
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically

    ) {
        // The title is cut with take(10) before the null fallback, so a null title becomes an
        // empty string. No maxLines is set here, so only the address text is held to one line.
        PzText(
            modifier = Modifier,
            text = title?.take(10).orEmpty() + " - ",
            style = pzTypography.bodySmall,
            color = pzLightSecondary,
            overflow = TextOverflow.Ellipsis
        )
        PzText(
            modifier = Modifier,
            text = address.orEmpty(),
            style = pzTypography.bodySmall,
            maxLines = 1,
            color = pzDarkSecondaryFixed
        )
    }
}


/**
 * Composes nothing when stockResponse is null. The default marketBasketViewModel requires the
 * hosting context to be an AndroidScopeComponent, because it is fetched from that component's Koin
 * scope.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MarketOrderReOrderBottomSheet(
    stockResponse: MarketOrderStockResponse?,
    marketBasketViewModel: MarketBasketViewModel = run {
        val scopeComponent = LocalContext.current as AndroidScopeComponent
        // Wrapped in remember so that recompositions reuse the same view model instance instead of
        // asking the scope again.
        remember { scopeComponent.scope.get<MarketBasketViewModel>() }
    },
    onDismiss: () -> Unit = {},
    onAction: (MarketOrderDetailAction) -> Unit,
    gtmViewModel: MarketGtmViewModel,
) {

    stockResponse?.let {

        // Used to run the suspending sheetState.hide() from the non-suspending event callback.
        val scope = rememberCoroutineScope()
        // skipPartiallyExpanded makes the sheet open straight to full height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        // remember has no key, so this copy of stockInfo is built once and keeps the user's
        // quantity edits across recompositions. A null stockInfo gives an empty list.
        val stockList = remember { mutableStateListOf<Stock>().apply { addAll(it.stockInfo.orEmpty()) } }
        var itemCount by remember { mutableIntStateOf(0) }

        // Reads stockList inside derivedStateOf, so replacing any element of the list rebuilds the
        // basket UI model.
        val uiModel by remember {
            derivedStateOf {

                it.convertStockToBasketItemsSectionUIModel(stockList)
            }
        }
        // Starts from the response's total and is then overwritten by
        // UpdateBasketTotalPriceResponse events, which can set it to null.
        var totalAmount by remember { mutableStateOf(it.totalAmount) }
        // The two any checks run independently over the list. Item A with stock 5 and quantity 0,
        // together with item B with stock 0 and quantity 2, still enables the button.
        val isAddBasketEnabled by remember {
            derivedStateOf {
                stockList.any { it.stockQuantity.orZero() > 0 } && stockList.any { it.quantity.orZero() > 0 }
            }
        }

        LaunchedEffect(uiModel) {
            // Counts only lines with a positive quantity. Quantities 2, 0 and 1 give 3 lines but
            // itemCount 2.
            itemCount = uiModel.lineItems.count { it.quantity.orZero() > 0 }
        }

        ObserveEvents(
            flow = marketBasketViewModel.reOrderBottomSheetFlow
        ) { eventData ->
            when (eventData) {
                is MarketOrderDetailReOrderBSStates.AddBasketItemListResponse -> {
                    // The analytics event is sent in invokeOnCompletion, after the hide coroutine
                    // finishes or is cancelled. A null response or null lineItems sends nothing.
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        eventData.response?.lineItems?.let {
                            gtmViewModel.sendBasketAddToCartListEvent(
                                products = it,
                                listId = MARKET_ORDER_REPEAT_LIST_ID,
                                listName = MARKET_ORDER_REPEAT_LIST_NAME,
                            )
                        }
                    }

                }

                is MarketOrderDetailReOrderBSStates.UpdateBasketTotalPriceResponse -> {
                    totalAmount = eventData.response?.totalAmount
                }
            }
        }

        // The 100 dp top padding keeps a gap between the top of the screen and the sheet.
        ModalBottomSheet(
            onDismissRequest = { onDismiss() },
            modifier = Modifier
                .wrapContentHeight()
                .padding(top = 100.dp),
            sheetState = sheetState,
            containerColor = pzWhite,
            dragHandle = { BottomSheetDefaults.DragHandle() }
        ) {
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(vertical = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                PzText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    text = "Ürünleri Gözden Geçir",
                    textAlign = TextAlign.Center,
                    style = pzTypography.titleMedium,
                )
                // The address shown comes from PzDataManager's last selected market address, not
                // from the stock response.
                AddressSection(
                    PzDataManager.lastSelectedMarketAddress?.addressTitle,
                    PzDataManager.lastSelectedMarketAddress?.displayAddressText
                )
                PzText(
                    modifier = Modifier
                        .padding(12.dp),
                    text = "Ürünlerin ($itemCount)",
                    color = pzDarkSecondaryFixed,
                    textAlign = TextAlign.Start,
                    style = pzTypography.bodySmall
                )

                // weight with fill = false lets the list shrink to its content, but never past the
                // space left once the footer row is measured, so the total and the button stay on
                // screen.
                LazyColumn(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F, fill = false),
                    contentPadding = PaddingValues(bottom = 8.dp)) {
                    item {
                        // Quantity changes arrive keyed by productId. The matching index in
                        // stockList is looked up, and an id that is not found (-1) is ignored.
                        BasketItemsSection(
                            uiModel = uiModel,
                            onDiscountAmountChange = { productId: String, quantity: Double ->
                                stockList.indexOfFirst { it.productId == productId }.takeIf { it != -1 }?.let { index ->
                                    handleQuantityChange(index, stockList, marketBasketViewModel, quantity)
                                }
                            },
                            onDiscountClick = {})
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        // Uses the dynamic text for the key, with the bundled string resource as
                        // fallback.
                        PzText(text = dynamicStringResource(PzDataManager.pazaramaAppTextKeys.MARKET_TEXT_ORDER_TOTAL_SUMMARY, R.string.pz_market_order_total_summary), style = pzTypography.bodySmall, color = pzLightOnSurfaceVariant, fontSize = 11.sp)
                        PzPriceText(price = totalAmount)
                    }

                    PzButton(
                        modifier = Modifier.wrapContentSize(),
                        text = dynamicStringResource(PzDataManager.pazaramaAppTextKeys.ADD_TO_CART, R.string.pz_market_add_basket),
                        fontSize = 14.sp,
                        contentColor = pzLightOnPrimary,
                        containerColor = when {
                            isAddBasketEnabled -> pzLightPrimary
                            else -> pzLightOutline
                        },
                        onClick = {
                            marketBasketViewModel.addBasketItemList(stockList)
                        },

                        enabled = isAddBasketEnabled,
                        contentPadding = PaddingValues(horizontal = 44.dp, vertical = 12.dp)
                    )
                }
            }
        }
    }
}

/**
 * Asks the view model to recompute the basket total for the line at stockItemIndex with
 * newQuantity. The list is changed only inside the callback and only when success is true. When
 * zeroed is true, the line is stored with quantity 0.0 instead of the requested value. When the
 * call fails, the line keeps its old quantity. Replacing the element with a copy, rather than
 * mutating it, is what the snapshot list observes, so uiModel, itemCount and isAddBasketEnabled
 * recompute.
 */
private fun handleQuantityChange(
    stockItemIndex: Int,
    stockList: SnapshotStateList<Stock>,
    marketBasketViewModel: MarketBasketViewModel,
    newQuantity: Double
) {
    marketBasketViewModel.updateBasketTotalPrice(stockItemIndex, stockList, newQuantity) { success, zeroed ->
        if (success) {
            if (zeroed) {
                stockList[stockItemIndex] = stockList[stockItemIndex].copy(quantity = 0.0)
            } else {
                stockList[stockItemIndex] = stockList[stockItemIndex].copy(quantity = newQuantity)
            }
        }
    }
}
