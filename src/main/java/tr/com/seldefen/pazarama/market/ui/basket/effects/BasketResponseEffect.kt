/*
 * Turns each new basket response into what the screen shows and then copies it into the shared
 * BasketState. Each server message goes to an info sheet, a coupon-limit sheet or a notification,
 * depending on its type. A product info sheet is shown when the response carries a titled product
 * message. Only after the messages are handled are the basket data, line items and item flag
 * written to the state. The delete button visibility and the analytics basket view event are then
 * driven from that state and response.
 */
package tr.com.seldefen.pazarama.market.ui.basket.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.isNotNullOrEmpty
import tr.com.seldefen.pazarama.market.data.response.MarketBasketResponse
import tr.com.seldefen.pazarama.market.ui.basket.bottomSheet.updateBasket.UpdateBasketBottomSheetUIModel
import tr.com.seldefen.pazarama.market.ui.basket.state.BasketState
import tr.com.seldefen.pazarama.market.ui.home.viewModel.MarketBasketMainViewModel
import tr.com.seldefen.pazarama.market.ui.home.viewModel.MarketBasketViewModel
import tr.com.seldefen.pazarama.market.viewModel.MarketGtmViewModel
import tr.com.seldefen.pazarama.network.response.MessageType
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.compose.InfoBottomSheetArg
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.compose.TypeBottomSheetEnum
import tr.com.seldefen.pazarama.theme.pzBlue500
import tr.com.seldefen.pazarama.utils.PzContextManager

@Composable
fun BasketResponseEffect(
    basketResponse: MarketBasketResponse?,
    basketState: BasketState,
    basketMainViewModel: MarketBasketMainViewModel,
    basketViewModel: MarketBasketViewModel,
    gtmViewmodel: MarketGtmViewModel
) {
    // Collected with lifecycle awareness; because it is a delegated State, reading it inside the
    // effect gives the value current at that moment.
    val basketCount by basketViewModel.basketItemCount.collectAsStateWithLifecycle()

    // The effect restarts only when a different response object arrives, and a null response does
    // nothing at all.
    LaunchedEffect(basketResponse) {
        basketResponse?.let { response ->
            basketMainViewModel.updateOrderSize(basketCount)
            // Null line items become an empty list, so the state always gets a non-null list and
            // hasItems comes out false.
            val safeIsItems = response.lineItems.orEmpty()
            response.messages.orEmpty().forEach {
                // Messages are handled one by one in order, so several messages can each show a
                // sheet or notification; a missing body text is shown as an empty string.
                if (it.messageType == MessageType.SHEET.type) {
                    basketViewModel.couponLimitBottomSheetState.show(
                        InfoBottomSheetArg(
                            title = it.title,
                            description = it.bodyTexts?.firstOrNull().orEmpty(),
                            typeBottomSheet = TypeBottomSheetEnum.ONE_BUTTON,
                            applyText = PzContextManager.getString(R.string.pz_back_to_basket)
                        )
                    )
                } else if (it.messageType == MessageType.ERROR.type) {
                    // The coupon-limit sheet is used only when the response has remaining-code
                    // info and that sheet is not already open; any other ERROR message becomes an
                    // error notification.
                    if (response.remainingInfosForCodes.isNotNullOrEmpty() && !basketViewModel.couponLimitBottomSheetState.isVisible) {
                        basketViewModel.couponLimitBottomSheetState.show(
                            InfoBottomSheetArg(
                                title = response.remainingInfosForCodes?.first()?.title,
                                descriptionAnnotated = buildAnnotatedString {
                                    // The description is the first body text of the first
                                    // remaining-code entry, followed by its amount in pzBlue500,
                                    // for example "Remaining: " plus "50 TL" in blue.
                                    append(
                                        response.remainingInfosForCodes?.first()?.bodyTexts?.firstOrNull().orEmpty()
                                    )
                                    val amount = response.remainingInfosForCodes?.first()?.amountStr.orEmpty()
                                    // With an empty amount only the plain body text is shown, with
                                    // no styled span.
                                    if (amount.isNotEmpty()) {
                                        withStyle(
                                            style = SpanStyle(color = pzBlue500)
                                        ) {
                                            append(amount)
                                        }
                                    }
                                },
                                typeBottomSheet = TypeBottomSheetEnum.ONE_BUTTON,
                                applyText = PzContextManager.getString(R.string.pz_cancel)
                            )
                        )
                        // The view model's remaining-code info is cleared right after the sheet is
                        // shown.
                        basketViewModel.clearRemainingInfosForCodes()
                    } else {
                        basketViewModel.showErrorNotification(
                            it.bodyTexts?.firstOrNull().orEmpty()
                        )
                    }
                } else {
                    basketViewModel.showBlueInfoNotification(
                        it.bodyTexts?.firstOrNull().orEmpty()
                    )
                }
            }
            // A null or blank title skips the product info sheet even when other product info
            // fields are present.
            if (response.productInfoMessages?.title.isNotNullOrBlank()) {
                basketViewModel.updateBasketBottomSheetState.show(
                    UpdateBasketBottomSheetUIModel(response.productInfoMessages)
                )
            }
            // These fields are written after all messages are handled, and hasItems is derived
            // from the same non-null list stored as lineItems.
            basketState.basketData = response
            basketState.lineItems = safeIsItems
            basketState.hasItems = safeIsItems.isNotNullOrEmpty()
            // Hides the delete button whenever the basket has no line items.
            basketMainViewModel.updateDeleteButtonVisibility(basketState.hasItems)
            // Sent once for every non-null response this effect handles.
            gtmViewmodel.sendBasketViewEvent(response)
        }
    }
}
