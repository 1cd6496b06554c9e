/*
 * Draws one order card from a MarketProductCardUIModel as a bordered column that stacks the
 * product list, the progress steps and, only when refund data exists, a refund section. The
 * navigation and action callbacks are handed straight to the children, so the card keeps no state
 * and handles no events itself.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.cardAll

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.MarketOrderDetailAction
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.MarketOrderDetailNavigation
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.mockProductCardUIModelList
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.cardProduct.MarketOrderDetailCardProductList
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.cardRefundSection.MarketOrderDetailCardRefundSection
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.cardStepList.MarketOrderDetailCardStepList
import tr.com.seldefen.pazarama.theme.Padding
import tr.com.seldefen.pazarama.theme.PazaramaTheme

@Composable
fun MarketOrderDetailCard(
    modifier: Modifier = Modifier,
    cardModel: MarketProductCardUIModel,
    onNavigation: (MarketOrderDetailNavigation) -> Unit,
    onAction: (MarketOrderDetailAction) -> Unit,
) {
    // The border comes before the padding, so the vertical padding sits inside the outline.
    // spacedBy puts Padding.medium only between children, not before the first or after the last.
    Column(
        modifier = modifier
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.outlineVariant,
                shape = MaterialTheme.shapes.medium,
            )
            .padding(vertical = Padding.medium),
        verticalArrangement = Arrangement.spacedBy(Padding.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        MarketOrderDetailCardProductList(
            modifier = Modifier,
            list = cardModel.productList,
            onNavigation = onNavigation,
            onAction = onAction,
        )
        // orEmpty turns null progresses into an empty list, so the step list always gets a
        // non-null list.
        MarketOrderDetailCardStepList(
            modifier = Modifier.padding(Padding.medium),
            progresses = cardModel.progresses.orEmpty(),
        )
        // With refundDetails null the column has just two children and no gap is added for the
        // missing section.
        cardModel.refundDetails?.let {
            MarketOrderDetailCardRefundSection(
                modifier = Modifier.padding(horizontal = Padding.medium),
                refundDetail = it,
                onAction = onAction,
            )
        }
    }
}

/**
 * The preview uses the first mock model, and first() throws if that mock list is empty. The no-op
 * callbacks mean taps in the preview do nothing.
 */
@Composable
@Preview
private fun MarketOrderDetailCardPreview() {
    PazaramaTheme {
        MarketOrderDetailCard(
            cardModel = mockProductCardUIModelList.first(),
            onNavigation = { },
            onAction = { },
        )
    }
}
