/*
 * Shows MarketOrderDetailOptions in the IDE preview with a fixed model whose first flag alone is
 * true, and a callback that does nothing.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.orderOptions

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun MarketOrderDetailOptionsPreview() {
    val model = MarketOrderOperationUIModel(true, false, false)
    MarketOrderDetailOptions(model, {})
}
