/*
 * Shows a bottom sheet that offers to create an invoice request when no invoice link was found,
 * taking its title and description from the sheet's MarketInvoiceLinkUIModel data. The positive
 * button sends GenerateInvoiceLinkButtonClicked to onAction and then hides the sheet. The negative
 * button and dismissal only hide it, so no action is sent for them.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.bottomSheet

import androidx.compose.runtime.Composable
import tr.com.seldefen.pazarama.composables.PzBottomSheet
import tr.com.seldefen.pazarama.composables.PzBottomSheetButtonAlignment
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.MarketOrderDetailAction
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.util.PzBottomSheetState
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * @param state bottom sheet state
 * @param onAction callback for any actions
 *
 * İlgili faturaya ait bir fatura linki bulunamadığında fatura talebi oluşturmasini önermek için bottom sheet
 */
@Composable
@Suppress("FunctionName")
fun MarketOrderDetailInvoiceLinkNotFoundBottomSheet(
    state: PzBottomSheetState<MarketInvoiceLinkUIModel>,
    onAction: (MarketOrderDetailAction) -> Unit,
) {
    // apply makes bottomSheetData and hide() resolve against the passed state, so every callback
    // closes this same sheet. When no data is set, title and description are passed as null.
    state.apply {
        // The action is sent before hide() here, while the cancel sheets hide first. Both labels
        // are resolved by dynamicStringResource from a remote key plus a local string resource id.
        PzBottomSheet(
            icon = R.drawable.pz_ic_info_reverse,
            title = bottomSheetData?.title,
            description = bottomSheetData?.description,
            positiveButtonText = dynamicStringResource(
                remoteStr = "CREATE_INVOICE_REQUEST",
                id = R.string.pz_btn_invoice_demand,
            ),
            negativeButtonText = dynamicStringResource(
                remoteStr = "CANCEL",
                id = R.string.pz_cancel,
            ),
            buttonsAlignment = PzBottomSheetButtonAlignment.HORIZONTAL,
            onPositiveButtonClick = {
                onAction(MarketOrderDetailAction.GenerateInvoiceLinkButtonClicked)
                hide()
            },
            onNegativeButtonClick = {
                hide()
            },
            state = state,
            onDismiss = {
                hide()
            },
        ) {}
    }
}
