/*
 * Draws the market basket footer: when the model is visible, a full-width column with a thin grey
 * divider above the expandable bottom bar, which gets its progress, membership, badge, summary and
 * total values from the model.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketFooter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.BasketExpandableBottomBar.BasketExpandableBottomBar
import tr.com.seldefen.pazarama.theme.pzGrayscale400

@Composable
fun MarketBasketFooter(
    uiModel: MarketBasketFooterUIModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    applyBasket: () -> Unit,
) {
    // When isVisible is false nothing is emitted, so the footer takes no space and the modifier is
    // not applied.
    if (uiModel.isVisible) {
        Column(
            modifier = modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Divider(
                thickness = 1.dp,
                color = pzGrayscale400,
            )
            // Arguments are positional, so their order must match the bar's parameter order; both
            // callbacks pass through unchanged.
            BasketExpandableBottomBar(
                uiModel.progressBar,
                onClick,
                uiModel.isPlusMember,
                uiModel.plusBadgeText,
                uiModel.summaryItems,
                uiModel.totalPrice,
                applyBasket,
            )
        }
    }
}
