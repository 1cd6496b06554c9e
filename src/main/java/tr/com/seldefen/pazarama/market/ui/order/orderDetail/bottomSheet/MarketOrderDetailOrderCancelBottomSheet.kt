/*
 * Asks the user to confirm cancelling the whole order, using a fixed description from resources
 * and Yes and Cancel buttons placed side by side. Only Yes calls onClick, and it hides the sheet
 * first. Cancel and dismissal just hide it. The state's Boolean payload is never read here, so it
 * only serves as the sheet's state type.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.bottomSheet

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import tr.com.seldefen.pazarama.composables.PzBottomSheet
import tr.com.seldefen.pazarama.composables.PzBottomSheetButtonAlignment
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.util.PzBottomSheetState
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * @param state bottom sheet state for the bottom sheet
 * @param onClick iptal edilmek istenen siparişin onaylandığı durumlarda çağırılan lambda
 *
 * Siparişin iptal edilmek istediğinde, iptal işlemi bottom sheet'ı
 */
@Composable
@Suppress("FunctionName")
internal fun MarketOrderDetailOrderCancelBottomSheet(
    state: PzBottomSheetState<Boolean>,
    onClick: () -> Unit,
) {
    // apply lets hide() act on the given state, and the same state object is also handed to
    // PzBottomSheet as its state argument.
    state.apply {
        // No title is passed, so the confirmation question sits in the description with the
        // bodyLarge style. hide() is requested before onClick, so the sheet is already closing
        // when the caller starts the cancellation.
        PzBottomSheet(
            icon = R.drawable.pz_ic_info_reverse,
            description = stringResource(id = R.string.pz_order_cancel_all_title),
            messageTextStyle = MaterialTheme.typography.bodyLarge,
            positiveButtonText = dynamicStringResource(
                remoteStr = "YES",
                id = R.string.pz_yes,
            ),
            negativeButtonText = dynamicStringResource(
                remoteStr = "CANCEL",
                id = R.string.pz_cancel,
            ),
            buttonsAlignment = PzBottomSheetButtonAlignment.HORIZONTAL,
            onPositiveButtonClick = {
                hide()
                onClick()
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
