/*
 * Renders the basket's line items as a padded vertical column with 24 dp between rows. Each row is
 * drawn by BasketSellerItem. Each click or quantity callback is bound to its own line item, so the
 * caller gets back the item or its id.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketItemsSection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.composables.ItemActions
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketSellerItem.BasketSellerItem
import tr.com.seldefen.pazarama.models.market.MarketProduct

@Composable
fun BasketItemsSection(
    uiModel: BasketItemsSectionUIModel,
    actions: ItemActions<MarketProduct>? = null,
    onDiscountClick: (BasketLineItemUIModel) -> Unit,
    onDiscountAmountChange: ((String, Double) -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp, horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The seller model is rebuilt from each item every time this runs. A quantity callback is
        // only passed on when the caller gave one, and it reports the item's id, which may be
        // empty if the product had no id.
        uiModel.lineItems.forEach { item ->
            BasketSellerItem(
                model = item.toBasketSellerUiModel(),
                actions = actions,
                onDiscountClick = { onDiscountClick(item) },
                onQuantityChanged = onDiscountAmountChange?.let { callback ->
                    { amount -> callback(item.id, amount) }
                }
            )
        }
    }
}
