/*
 * Renders a horizontal row of three order-type filter buttons: all, returns and cancellations.
 * OrderTypeButtons compares the current MarketOrderType with each button's type, so at most one
 * button is marked selected. Each click only reports that button's type through onClick and
 * changes no state itself, so the caller must pass the new type back in to move the selection.
 * OrderTypeButton draws one fixed-height button whose label comes from dynamicStringResource,
 * given a text key and a string resource. The gap between buttons comes from OrderListConstants.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderList.composables.orderTypeButtonList

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.composables.buttons.PzCustomButton
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.ui.order.util.MarketOrderType
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.util.dynamicStringResource

@Composable
fun OrderTypeButton(
    textKey: String,
    @StringRes defaultStringRes: Int,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // The selection flag is passed in as isEnabled, and every button gets the same blue color and
    // 34 dp height.
    PzCustomButton(
        modifier = Modifier.height(34.dp),
        text = dynamicStringResource(
            remoteStr = textKey,
            id = defaultStringRes
        ),
        isEnabled = isSelected,
        color = Color.Blue,
        onClick = onClick,
    )
}

@Composable
fun OrderTypeButtons(
    modifier: Modifier = Modifier,
    orderType: MarketOrderType,
    onClick: (MarketOrderType) -> Unit
) {
    // The three labels sit in a LazyRow, so the row can scroll sideways when they do not fit the
    // width.
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(OrderListConstants.BUTTON_SPACING),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each item pairs a text key, a string resource and a MarketOrderType, and its lambda
        // captures that type, so clicking the second button reports Refunded.
        item {
            OrderTypeButton(
                textKey = PzDataManager.pazaramaAppTextKeys.all,
                defaultStringRes = R.string.pz_demand_type_all,
                isSelected = orderType == MarketOrderType.All,
                onClick = { onClick(MarketOrderType.All) }
            )
        }
        item {
            OrderTypeButton(
                textKey = PzDataManager.pazaramaAppTextKeys.myReturns,
                defaultStringRes = R.string.pz_my_returns,
                isSelected = orderType == MarketOrderType.Refunded,
                onClick = { onClick(MarketOrderType.Refunded) }
            )
        }
        item {
            OrderTypeButton(
                textKey = PzDataManager.pazaramaAppTextKeys.myCancellations,
                defaultStringRes = R.string.pz_my_cancellations,
                isSelected = orderType == MarketOrderType.Cancelled,
                onClick = { onClick(MarketOrderType.Cancelled) }
            )
        }
    }
}
