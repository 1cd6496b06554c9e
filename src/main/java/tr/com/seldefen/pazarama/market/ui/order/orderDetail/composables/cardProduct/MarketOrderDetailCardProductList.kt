/*
 * Renders the products of a market order as a vertical stack of cards, one per list entry. Each
 * card shows an image tile, the price, the name and a quantity with a unit label. The list
 * composable only iterates and hands both callbacks to each card. The card's only event is a
 * navigation event sent when it is tapped. Each optional field is drawn only when it is non-null,
 * so a card with every field null shows just the empty image box.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.cardProduct

import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.composables.texts.PzPriceText
import tr.com.seldefen.pazarama.market.composables.PzAsyncImage
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.MarketOrderDetailAction
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.MarketOrderDetailNavigation
import tr.com.seldefen.pazarama.network.response.MarketProductType
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.Padding
import tr.com.seldefen.pazarama.theme.pzLightOnSurfaceVariant
import tr.com.seldefen.pazarama.theme.pzLightOutline
import tr.com.seldefen.pazarama.utils.PzContextManager

@Composable
fun MarketOrderDetailCardProductList(
  modifier: Modifier = Modifier,
  list: List<MarketOrderProductUIModel>?,
  onNavigation: (MarketOrderDetailNavigation) -> Unit,
  onAction: (MarketOrderDetailAction) -> Unit,
) {
  Column(
    modifier = modifier
      .fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(Padding.medium)
  ) {
    // A null list and an empty list both give an empty column with no cards.
    list?.forEach {
      OrderCardProduct(
        orderProduct = it,
        onNavigation = onNavigation,
        onAction = onAction
      )
    }
  }
}

@Composable
fun OrderCardProduct(
  orderProduct: MarketOrderProductUIModel,
  onNavigation: (MarketOrderDetailNavigation) -> Unit,
  onAction: (MarketOrderDetailAction) -> Unit
) {
  // The whole card is tappable with no ripple, since both the interaction source and the
  // indication are null.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(Padding.medium)
      .clickable(
        interactionSource = null,
        indication = null
      ) {
          // A tap does nothing when productId is null. When it is present, the whole UI model is
          // passed to the navigation event, not just the id.
          orderProduct.productId?.let {
              onNavigation(MarketOrderDetailNavigation.NavigateToProductDetail(
                  orderProduct
              ))
          }
      },
    verticalArrangement = Arrangement.spacedBy(Padding.small)
  ) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      verticalAlignment = Alignment.Top,
      horizontalArrangement = Arrangement.spacedBy(Padding.small)
    ) {
      // The image tile is a fixed 82 dp square, bordered and clipped to 12 dp rounded corners. Its
      // background stays visible when imageUrl is null, and PzAsyncImage gets a broken-image icon
      // to use when loading fails.
      Box(
        modifier = (Modifier.size(82.dp)).border(1.dp, pzLightOutline, RoundedCornerShape(12f.dp))
          .clip(RoundedCornerShape(12.dp))
          .background(pzLightOnSurfaceVariant),
        contentAlignment = Alignment.Center
      ) {
          orderProduct.imageUrl?.let { pictureUrl ->
              PzAsyncImage(
                  pictureUrl,
                  errorIcon = R.drawable.pz_broken_image_v1
              )
          }
      }
      Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Padding.extraSmall)
      ) {
        // Price, name and quantity are each left out independently when null.
        orderProduct.price?.let { PzPriceText(it) }
        orderProduct.productName?.let {
          // The name is cut off after two lines so long names cannot stretch the card.
          Text(
            text = it,
            maxLines = 2,
            style = MaterialTheme.typography.bodyMedium
          )
        }
          // Only PIECE picks the piece label. Any other product type, including null, falls back
          // to the kg label, so a quantity of 3 with a non-PIECE type reads as 3 followed by the
          // kg string.
          orderProduct.quantity?.let {
              Text(
                  text = if (orderProduct.productType == MarketProductType.PIECE) "$it ${PzContextManager.getString(
                      tr.com.seldefen.pazarama.market.R.string.pz_market_piece
                  )}" else "$it ${
                      PzContextManager.getString(
                          tr.com.seldefen.pazarama.market.R.string.pz_market_kg
                      )
                  }",
                  style = MaterialTheme.typography.bodyMedium
              )
          }
      }
    }
  }
}
