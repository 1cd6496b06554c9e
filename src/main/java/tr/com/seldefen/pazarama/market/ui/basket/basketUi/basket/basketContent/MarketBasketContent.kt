/*
 * Renders the market basket screen as a full-size box. Inside it, the header and body are stacked
 * in a column and a footer is pinned to the bottom edge. A group of bottom sheets sits alongside,
 * each composed only while its PzBottomSheetState is visible. The footer's summary rows are built
 * from the basket response by a fixed chain of helpers: product amount, delivery fee, bag fee,
 * Plus delivery discount, campaign discounts, then total. Actions and states arrive as two
 * bundles, and parts of them are repackaged into the body's own action and state objects. The
 * update-basket and coupon-limit sheets call the refresh action after hiding themselves.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketContent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.market.data.response.MarketBasketResponse
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.BasketExpandableBottomBar.BasketSummaryItemData
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketBody.MarketBasketBody
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketBody.MarketBasketBodyActions
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketBody.MarketBasketBodyStates
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketFooter.MarketBasketFooter
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketFooter.MarketBasketFooterUIModel
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketHeader.MarketBasketHeader
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.coupon.applyCoupon.BasketApplyCouponScreen
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.coupon.couponDetail.AccountCouponDetail
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.coupon.couponSection.ApplyCouponUIModel
import tr.com.seldefen.pazarama.market.ui.basket.bottomSheet.MarketIdentityBottomSheet
import tr.com.seldefen.pazarama.market.ui.basket.bottomSheet.marketLimit.MarketCouponLimitBottomSheet
import tr.com.seldefen.pazarama.market.ui.basket.bottomSheet.updateBasket.UpdateBasketBottomSheet
import tr.com.seldefen.pazarama.market.ui.basket.bottomSheet.updateBasket.UpdateBasketBottomSheetUIModel
import tr.com.seldefen.pazarama.market.ui.basket.earnings.BasketEarningsScreen
import tr.com.seldefen.pazarama.market.ui.basket.state.BasketState
import tr.com.seldefen.pazarama.network.response.CouponDetailSheetData
import tr.com.seldefen.pazarama.network.response.EarningUIModel
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.compose.InfoBottomSheetArg
import tr.com.seldefen.pazarama.theme.pzBlack
import tr.com.seldefen.pazarama.theme.pzBlue500
import tr.com.seldefen.pazarama.theme.pzGrayMedium
import tr.com.seldefen.pazarama.theme.pzLightPrimary
import tr.com.seldefen.pazarama.util.PzBottomSheetState

@Composable
fun MarketBasketContent(
    actions: MarketBasketActions,
    states: MarketBasketStates
) {
    // Each sheet helper checks its own state's isVisible flag, so this call composes nothing while
    // every sheet is hidden.
    BasketBottomSheets(states, actions)
    val basketData = states.basketState.basketData
    // Keyed on the basket response, so the rows are rebuilt when a new response arrives and reused
    // when recomposition comes from other state. A null response gives an empty list, which in
    // turn keeps the footer hidden.
    val summaryItems = remember(basketData) { createBasketSummaryItems(basketData) }

    Box(modifier = Modifier.fillMaxSize()) {
        // The column is emitted before the footer in the same Box, so the footer is placed over it
        // and aligned to the bottom through the BoxScope passed below.
        BasketMainContent(states, actions)
        BasketFooterSection(
            scope = this,
            summaryItems = summaryItems,
            state = states.basketState,
            applyBasket = actions.applyBasket,
            onPlusMemberClick = actions.onPlusMemberClick
        )
    }
}

@Composable
private fun BasketBottomSheets(
    states: MarketBasketStates,
    actions: MarketBasketActions
) {
    BasketEarningsBottomSheetContent(states.basketEarningsBottomSheetState)
    val basketData = states.basketState.basketData
    val basketId = basketData?.basketId
    // Before any basket response exists, the apply-coupon screen receives an empty basket id
    // rather than null.
    BasketApplyCouponBottomSheetContent(states.basketApplyCouponBottomSheetState, basketId.orEmpty())
    BasketCouponDetailBottomSheetContent(states.basketCouponDetailBottomSheetState)
    UpdateBasketBottomSheetContent(
        state = states.updateBasketBottomSheetState,
        onStartShoppingClick = actions.onStartShoppingClick,
        onRefresh = actions.onRefreshBasket
    )
    CouponLimitBottomSheetContent(
        state = states.couponLimitBottomSheetState,
        onRefresh = actions.onRefreshBasket
    )
    // maskedIdentityNumber stays null until the basket response carries one, and is passed through
    // unchanged.
    IdentityBasketBottomSheetContent(
        state = states.identityBasketBottomSheetState,
        onIdentityAction = actions.identityAction,
        maskedIdentityNumber = basketData?.maskedIdentityNumber
    )
}

@Composable
private fun BasketMainContent(
    states: MarketBasketStates,
    actions: MarketBasketActions
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MarketBasketHeader(
            uiModel = states.marketBasketUiState.header,
            onHeaderClick = actions.onHeaderClick
        )
        // Keyed only on the actions bundle, so the body actions object is rebuilt only when a
        // bundle unequal to the previous one is passed in.
        val bodyActions = remember(actions) {
            MarketBasketBodyActions(
                actions = actions.itemActions,
                favoriteItemActions = actions.favoriteItemActions,
                onDiscountClick = actions.onDiscountClick,
                onStartShoppingClick = actions.onStartShoppingClick,
                onCouponClick = actions.onCouponClick,
                onDetailClick = actions.onDetailClick,
                addCouponButtonClick = actions.addCouponButtonClick,
                sendCartFavoriteGtmViewItemListEvent = actions.sendCartFavoriteGtmViewItemListEvent
            )
        }
        // The keys are exactly the six fields copied into the body states, so a change to any of
        // them rebuilds the object. A field added to MarketBasketBodyStates must also be added to
        // these keys, or it would keep its old value.
        val bodyStates = remember(
            states.basketState,
            states.couponState,
            states.marketBasketUiState,
            states.favoriteProducts,
            states.gridState,
            states.productBadgesState
        ) {
            MarketBasketBodyStates(
                basketState = states.basketState,
                couponState = states.couponState,
                marketBasketUiState = states.marketBasketUiState,
                favoriteProducts = states.favoriteProducts,
                gridState = states.gridState,
                productBadgesState = states.productBadgesState
            )
        }
        // weight(1f, false) caps the body at the height left over in the column without forcing it
        // to fill that space. This keeps room for the 8 dp spacer below it.
        MarketBasketBody(
            modifier = Modifier.fillMaxHeight().weight(1f, false),
            actions = bodyActions,
            states = bodyStates
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
private fun BasketFooterSection(
    scope: BoxScope,
    summaryItems: List<BasketSummaryItemData>,
    state: BasketState,
    applyBasket: () -> Unit,
    onPlusMemberClick: () -> Unit
) {
    // The footer needs at least one summary row and at least one line item. For example, a
    // response with a total but zero line items shows no footer. Only the line-item count is a
    // key, so content changes at the same size do not rerun this check.
    val shouldShowFooter = remember(summaryItems, state.lineItems.size) {
        summaryItems.isNotEmpty() && state.lineItems.isNotEmpty()
    }
    val basketData = state.basketData
    // The model is built even when the footer is not shown, and it always sets isVisible to true.
    // Whether the footer appears is decided by shouldShowFooter, not by this flag.
    val footerUIModel = remember(basketData, summaryItems) {
        createFooterUIModel(basketData, summaryItems)
    }

    if (shouldShowFooter) {
        // with(scope) brings BoxScope.align into reach, because that modifier exists only inside a
        // Box receiver, and this function is called from within MarketBasketContent's Box.
        with(scope) {
            MarketBasketFooter(
                uiModel = footerUIModel,
                onClick = onPlusMemberClick,
                modifier = Modifier.align(Alignment.BottomCenter),
                applyBasket = applyBasket
            )
        }
    }
}

@Composable
private fun BasketCouponDetailBottomSheetContent(
    state: PzBottomSheetState<CouponDetailSheetData>,
) {
    if (state.isVisible) {
        // Dismissing calls hide on the same state, so isVisible turns false and the sheet leaves
        // composition on the next pass.
        AccountCouponDetail(state = state, onDismiss = state::hide)
    }
}

@Composable
private fun BasketApplyCouponBottomSheetContent(
    state: PzBottomSheetState<ApplyCouponUIModel>,
    basketId: String,
) {
    if (state.isVisible) {
        BasketApplyCouponScreen(
            state = state,
            basketId = basketId,
            onDismiss = state::hide
        )
    }
}

@Composable
private fun BasketEarningsBottomSheetContent(
    state: PzBottomSheetState<EarningUIModel>
) {
    if (state.isVisible) {
        BasketEarningsScreen(state = state, onDismiss = { state.hide() })
    }
}

@Composable
private fun UpdateBasketBottomSheetContent(
    state: PzBottomSheetState<UpdateBasketBottomSheetUIModel>,
    onStartShoppingClick: () -> Unit,
    onRefresh: () -> Unit
) {
    if (state.isVisible) {
        // Dismissing hides the sheet and then asks for a basket refresh. The go-home path only
        // forwards the start-shopping action and does not hide the sheet here.
        UpdateBasketBottomSheet(
            state = state,
            onGoHome = onStartShoppingClick,
            onDismiss = {
                state.hide()
                onRefresh()
            }
        )
    }
}

@Composable
private fun CouponLimitBottomSheetContent(
    state: PzBottomSheetState<InfoBottomSheetArg>,
    onRefresh: () -> Unit
) {
    if (state.isVisible) {
        // Same dismiss sequence as the update sheet: hide first, then refresh the basket.
        MarketCouponLimitBottomSheet(
            state = state,
            onDismiss = {
                state.hide()
                onRefresh()
            }
        )
    }
}


@Composable
private fun IdentityBasketBottomSheetContent(
    state: PzBottomSheetState<String>,
    onIdentityAction: (String) -> Unit,
    maskedIdentityNumber: String? = null,
) {
    if (state.isVisible) {
        // Unlike the update and coupon-limit sheets, dismissing only hides this sheet and triggers
        // no refresh. The String payload held by the state is not passed to the sheet.
        MarketIdentityBottomSheet(
            onClick = onIdentityAction,
            onDismiss = { state.hide() },
             maskedIdentityNumber = maskedIdentityNumber
        )
    }
}

private fun createBasketSummaryItems(
    basketData: MarketBasketResponse?
): List<BasketSummaryItemData> = buildList {
    // The call order fixes the row order in the summary. Each helper adds nothing when its amount
    // or that amount's valueString is null, so rows can be missing from the middle of the list.
    basketData?.let { basket ->
        addProductAmount(this, basket)
        addServiceFee(this, basket)
        addBagFee(this, basket)
        addPlusCargoDiscount(this, basket)
        addKampanyaDiscounts(this, basket)
        addTotalAmount(this, basket)
    }
}


private fun addProductAmount(
    list: MutableList<BasketSummaryItemData>,
    basket: MarketBasketResponse
) {
    // The price is shown exactly as the response's preformatted string.
    basket.totalProductAmount?.valueString?.let {
        list.add(
            BasketSummaryItemData(
                text = "Ürünler",
                price = it,
                color = pzBlack,
                priceColor = pzGrayMedium
            )
        )
    }
}

private fun addServiceFee(
    list: MutableList<BasketSummaryItemData>,
    basket: MarketBasketResponse
) {
    // The row appears only when serviceFee has a valueString. If valueInt converts to 0, the fixed
    // free label replaces the price; otherwise valueString is shown. For example, valueInt 0 shows
    // the label, while valueInt 15 shows valueString.
    basket.serviceFee?.valueString?.let { serviceFeeValue ->
        val value = basket.serviceFee?.valueInt?.takeIf { it.toInt() == 0 }?.let { "Ücretsiz" }
            ?: serviceFeeValue
        PzDataManager.getPazaramaAppTextKeys()
        // The title comes from getLocaleText, which is given the remote key "DELIVERY" and the
        // local pz_delivery resource string.
        val deliveryTitle = getLocaleText(
            remoteStr = "DELIVERY",
            localStr = str(R.string.pz_delivery)
        )
        list.add(
            BasketSummaryItemData(
                text = deliveryTitle,
                price = value,
                color = pzBlack,
                priceColor = pzGrayMedium
            )
        )
    }
}

private fun addBagFee(
    list: MutableList<BasketSummaryItemData>,
    basket: MarketBasketResponse
) {
    // The count is bagAmount truncated to Int, or 0 when missing. For example, a bagAmount of 3
    // puts 3 into the label. Whether the row appears depends on bagFee's valueString, not on the
    // count.
    basket.bagFee?.valueString?.let { bagFeeValue ->
        val bagCount = basket.bagAmount?.toInt() ?: 0
        list.add(
            BasketSummaryItemData(
                text = "Poşet Ücreti ($bagCount adet)",
                price = bagFeeValue,
                color = pzBlack,
                priceColor = pzGrayMedium
            )
        )
    }
}

private fun addPlusCargoDiscount(
    list: MutableList<BasketSummaryItemData>,
    basket: MarketBasketResponse
) {
    // The discount is shown as negative by prefixing "-" to the formatted string, so a valueString
    // X becomes "-X"; the amount itself is not parsed.
    basket.plusCargoDiscount?.valueString?.let { plusDiscountValue ->
        list.add(
            BasketSummaryItemData(
                text = "Plus Teslimat İndirimi",
                price = "-$plusDiscountValue",
                color = pzBlack,
                priceColor = pzLightPrimary
            )
        )
    }
}

private fun addKampanyaDiscounts(
    list: MutableList<BasketSummaryItemData>,
    basket: MarketBasketResponse
) {
    basket.kampanyaDiscounts?.let { discounts ->
        val (plus, nonPlus) = discounts.partition { it.isPlus == true }
        val sortedDiscounts = nonPlus + plus
        // isFirst is set only for the first entry actually added; entries without a title or
        // amount are skipped.
        var isFirst = true
        sortedDiscounts.forEach { discount ->
            if (discount.title != null && discount.discountAmountStr != null) {
                list.add(
                    BasketSummaryItemData(
                        text = discount.title,
                        price = "-${discount.discountAmountStr}",
                        color = pzBlack,
                        priceColor = if (discount.isPlus == true) pzLightPrimary else pzBlue500,
                        divider = isFirst,
                        plusDiscount = discount.isPlus,
                    )
                )
                isFirst = false
            }
        }
    }
}

private fun addTotalAmount(
    list: MutableList<BasketSummaryItemData>,
    basket: MarketBasketResponse
) {
    // The total row is flagged with divider = true, like the first campaign row added above. It is
    // appended last because it is the last helper in the chain.
    basket.totalAmount?.valueString?.let {
        list.add(
            BasketSummaryItemData(
                text = "Toplam",
                price = it,
                color = pzBlack,
                priceColor = pzGrayMedium,
                divider = true
            )
        )
    }
}

/**
 * Each field is copied from the response as is and becomes null when the response is null.
 * summaryItems is passed in, not rebuilt, so it matches the list used to decide footer visibility.
 */
private fun createFooterUIModel(
    basketData: MarketBasketResponse?,
    summaryItems: List<BasketSummaryItemData>
) = MarketBasketFooterUIModel(
    isVisible = true,
    isPlusMember = basketData?.isPlusMember,
    plusCargoDiscount = basketData?.plusCargoDiscount,
    plusTotalDiscount = basketData?.plusTotalDiscount,
    plusPoint = basketData?.plusPoint,
    plusBadgeText = basketData?.plusBadgeText,
    showPlusBadge = basketData?.showPlusBadge,
    summaryItems = summaryItems,
    totalPrice = basketData?.totalAmount,
    progressBar = basketData?.progressBar?.progressBarType,
)
