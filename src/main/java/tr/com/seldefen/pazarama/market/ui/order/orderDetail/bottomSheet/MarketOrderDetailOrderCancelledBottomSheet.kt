/*
 * Tells the user the order was cancelled, with a success icon, a title from the market module's
 * resources and a single OK button. OK hides the sheet and then calls onClick. Dismissal only
 * hides it, so onClick never runs when the sheet is dismissed.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.bottomSheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import tr.com.seldefen.pazarama.composables.PzBottomSheet
import tr.com.seldefen.pazarama.composables.PzBottomSheetButtonAlignment
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.util.PzBottomSheetState
import tr.com.seldefen.pazarama.util.dynamicStringResource
import tr.com.seldefen.pazarama.market.R as MarketR

/**
 * @param state bottom sheet state for the bottom sheet
 * @param onClick onay butonuna tıklandığında çağırılan lambda
 *
 * Sipariş iptal edildiğinde gösterilen bilgilendirme bottom sheet'ı
 */
@Composable
@Suppress("FunctionName")
internal fun MarketOrderDetailOrderCancelledBottomSheet(
    state: PzBottomSheetState<Boolean>,
    onClick: () -> Unit,
) {
    // apply makes hide() act on the passed state.
    state.apply {
        // Only positive button text is given, so there is no negative button callback. The title
        // comes from MarketR while the icon and the OK label come from the shared R.
        PzBottomSheet(
            title = stringResource(id = MarketR.string.pz_marketPz_cancelled_order),
            icon = R.drawable.pz_ic_success,
            positiveButtonText = dynamicStringResource(
                remoteStr = "OK",
                id = R.string.pz_btn_ok,
            ),
            buttonsAlignment = PzBottomSheetButtonAlignment.HORIZONTAL,
            onPositiveButtonClick = {
                hide()
                onClick()
            },
            state = state,
            onDismiss = {
                hide()
            },
        ) {}
    }
}
