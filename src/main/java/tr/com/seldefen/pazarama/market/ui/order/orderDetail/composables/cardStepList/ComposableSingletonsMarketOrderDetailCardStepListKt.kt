/*
 * Holds a stored composable lambda that shows one order card step, centered in a column, built
 * from the first mock product card's first progress.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.cardStepList

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.mockProductCardUIModelList

object ComposableSingletonsMarketOrderDetailCardStepListKt {
  internal var `lambda-1`: @Composable () -> Unit = {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // Progresses may be null, which makes this null; an empty mock list makes first() throw.
      var progress = mockProductCardUIModelList.first().progresses?.first()
      // A default progress stands in for null, so OrderCardStep always gets a value.
      if (progress == null) progress = MarketOrderProgressUIModel()
      OrderCardStep(progress)
    }
  }
}
