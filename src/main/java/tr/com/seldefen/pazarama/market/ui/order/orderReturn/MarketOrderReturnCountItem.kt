package tr.com.seldefen.pazarama.market.ui.order.orderReturn

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import tr.com.seldefen.pazarama.composables.buttons.PzRadioButton
import tr.com.seldefen.pazarama.market.data.request.MarketOrderRefundableProductModel
import tr.com.seldefen.pazarama.util.PzBottomSheetState

/**
 * Creates list items for the quantity selection bottom sheet.
 *
 * Renders radio-button rows representing possible return quantities (1,2,3,...).
 * The row matching the current `refundCount` (or 1 when unset) is marked as selected.
 *
 * Behavior:
 * - When user selects quantity N:
 *      1. Calls `onItemCountSelected` callback (passes chosen quantity and selected model)
 *      2. Hides bottom sheet after selection
 */
class MarketOrderReturnCountItem(
    private val bottomSheetState: PzBottomSheetState<MarketOrderRefundableProductModel>,
    private val onItemCountSelected: (Double, MarketOrderRefundableProductModel?) -> Unit,
) : LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // LazyColumn indices start at 0, so row 0 offers a quantity of 1 and row N offers N+1.
        val indx = index + 1
        // Elvis binds tighter than ==, so with no sheet data or no count, row 1 is selected.
        // Fractional counts are truncated, so 2.5 marks row 2.
        PzRadioButton(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth(),
            text = "$indx adet",
            selected = indx == bottomSheetState.bottomSheetData?.refundCount?.toInt() ?: 1,
            onClick = remember(onItemCountSelected, indx, bottomSheetState) {
                {
                    // The model is read from the sheet state when clicked, before the sheet is
                    // hidden. The quantity is passed as a Double to match refundCount.
                    onItemCountSelected(indx.toDouble(), bottomSheetState.bottomSheetData)
                    bottomSheetState.hide()
                }
            },
        )

        Divider()
    }

}
