/*
 * Shows a one-button info bottom sheet with a fixed blue error icon, filled from the title,
 * description and button text held in the sheet state. The apply and cancel callbacks both hide
 * the sheet and then call onDismiss, so the caller gets the same dismissal signal however the user
 * closes it.
 */
package tr.com.seldefen.pazarama.market.ui.basket.bottomSheet.marketLimit

import androidx.compose.runtime.Composable
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.compose.InfoBottomSheetArg
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.compose.PzInfoBottomSheet
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.compose.TypeBottomSheetEnum
import tr.com.seldefen.pazarama.util.PzBottomSheetState

@Composable
fun MarketCouponLimitBottomSheet(
    state: PzBottomSheetState<InfoBottomSheetArg>,
    onDismiss: () -> Unit = {}
) {
    // Each text field is read from bottomSheetData with safe calls, so when no data is set it is
    // passed as null instead of failing.
    val prmInfoBottomSheetArg = InfoBottomSheetArg(
        icon = R.drawable.pz_ic_error_blue,
        title = state.bottomSheetData?.title,
        description = state.bottomSheetData?.description,
        descriptionAnnotated = state.bottomSheetData?.descriptionAnnotated,
        typeBottomSheet = TypeBottomSheetEnum.ONE_BUTTON,
        applyText = state.bottomSheetData?.cancelText
    )
    PzInfoBottomSheet(arg = prmInfoBottomSheetArg, onApplyClick = {
        state.hide()
        onDismiss()
    }, onCancelClick = {
        state.hide()
        onDismiss()
    })
}
