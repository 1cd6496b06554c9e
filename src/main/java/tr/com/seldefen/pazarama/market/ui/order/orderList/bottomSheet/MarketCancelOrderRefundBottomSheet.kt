/*
 * Shows a confirmation sheet that asks the user to approve a refund request, with yes and no
 * buttons side by side. Each label is resolved by dynamicStringResource from an app text key and a
 * string resource. Only the positive button sends the sheet's data, as a string, to the caller in
 * a CancelRefund action. Every way out of the sheet then hides it through the same state.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderList.bottomSheet

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import tr.com.seldefen.pazarama.composables.PzBottomSheet
import tr.com.seldefen.pazarama.composables.PzBottomSheetButtonAlignment
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.MarketOrderDetailAction
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.util.PzBottomSheetState
import tr.com.seldefen.pazarama.util.dynamicStringResource

@Composable
fun MarketCancelOrderRefundBottomSheet(
    state: PzBottomSheetState<String>,
    onAction: (MarketOrderDetailAction) -> Unit
) {
    // Dismissing the sheet without a button acts like the negative button: the sheet is hidden and
    // no action is sent to the caller.
    PzBottomSheet(
        state = state,
        description = stringResource(R.string.pz_refund_request_approval),
        messageTextStyle = MaterialTheme.typography.bodyLarge,
        buttonsAlignment = PzBottomSheetButtonAlignment.HORIZONTAL,
        positiveButtonText = dynamicStringResource(
            PzDataManager.pazaramaAppTextKeys.YES,
            R.string.pz_yes
        ),
        negativeButtonText = dynamicStringResource(
            PzDataManager.pazaramaAppTextKeys.NO,
            R.string.pz_no
        ),
        onPositiveButtonClick = {
            onAction(MarketOrderDetailAction.CancelRefund(state.bottomSheetData.toString()))
            state.hide()
        },
        onNegativeButtonClick = {
            state.hide()
        },
        icon = R.drawable.pz_ic_info_reverse,
        onDismiss = {
            state.hide()
        }
    ) {
    }

}
