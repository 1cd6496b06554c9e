/*
 * Draws the bottom bar of the product detail screen: a price block filling the free width, with
 * quantity controls beside it when adding is allowed, both reading state kept per product id.
 */
package tr.com.seldefen.pazarama.market.ui.productDetail.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import tr.com.seldefen.pazarama.market.ui.productDetail.MarketProductDetailEvent
import tr.com.seldefen.pazarama.market.ui.productDetail.MarketProductDetailUIModel
import tr.com.seldefen.pazarama.network.response.PriceViewType
import tr.com.seldefen.pazarama.util.LoadingState

@Composable
fun DetailBottomPriceInfo(
  modifier: Modifier = Modifier,
  productDetail: MarketProductDetailUIModel,
  selectedProducts: Map<String, Double>,
  productLoadingStates: Map<String, LoadingState>,
  onEvent: (MarketProductDetailEvent) -> Unit,
) {
  Row(
    modifier = modifier.fillMaxWidth(),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Column(
      modifier = Modifier.weight(1f),
    ) {
      // Without prices the column stays empty but keeps its weight, so the controls still sit at
      // the end of the row.
      val prices = productDetail.prices ?: return@Column
      // Exactly one of three price views is drawn, chosen by the prices' view type.
      when (prices.getViewType()) {
        PriceViewType.CAMPAIGN -> {
          DetailCampaignPriceView(details = prices)
        }
        PriceViewType.SALE -> {
          DetailDiscountPriceView(details = prices)
        }
        PriceViewType.LIST -> {
          DetailNormalPriceView(details = prices)
        }
      }
    }
    // Only an explicit true shows the controls; null counts as disabled.
    if (productDetail.addProductEnabled == true) {
      // A product absent from the map gets quantity 0.0.
      val count = selectedProducts[productDetail.id] ?: 0.0
      ProductDetailQuantityControls(
          modifier = Modifier.align(Alignment.CenterVertically),
          quantity = count,
          product = productDetail.product,
          state = productLoadingStates[productDetail.id],
          onEvent = onEvent,)
    }
  }
}
