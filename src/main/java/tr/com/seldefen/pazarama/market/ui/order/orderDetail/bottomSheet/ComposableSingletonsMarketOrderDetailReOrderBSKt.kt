/*
 * Holds one shared composable that draws the default Material 3 bottom-sheet drag handle.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.bottomSheet

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

object `ComposableSingletons$MarketOrderDetailReOrderBSKt` {
    internal val lambda_1: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle()
    }
}
