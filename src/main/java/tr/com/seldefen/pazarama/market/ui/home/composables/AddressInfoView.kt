/*
 * Draws a full-width row split into two equal tappable halves. The left half shows the address
 * title and text, and the right half shows the delivery slot title and subtitle on a highlighted
 * container colour. Each half passes taps to its own callback, so the caller decides what choosing
 * an address or a delivery does. Missing address or slot data shows "..." placeholders. Thin
 * outline lines are painted over the row's top and bottom edges after its children.
 */
package tr.com.seldefen.pazarama.market.ui.home.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.models.market.DeliverySlot
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.theme.pzLightOutline
import tr.com.seldefen.pazarama.theme.pzLightSecondaryContainer

@Composable
fun AddressInfoView(
    modifier: Modifier = Modifier,
    itemWidth: Dp = 50.dp,
    outlineColor: Color = pzLightOutline,
    onSelectAddressClicked: () -> Unit,
    onSelectDeliveryClicked: () -> Unit,
    addressObj: AddressObj?,
    deliverySlot: DeliverySlot?
) {
    // height(IntrinsicSize.Min) sizes the row to its tallest child, which gives the right half's
    // fillMaxHeight a bounded height to fill.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .drawWithContent {
                // The content is drawn first so the outline lines paint on top of the children,
                // including the right half's background.
                drawContent()
                // y = 1 keeps the 1 px top stroke inside the row's bounds.
                drawLine(
                    color = outlineColor,
                    start = Offset(0f, 1f),
                    end = Offset(size.width, 1f),
                    strokeWidth = 1f
                )
                // The bottom line sits at size.height, for example y = 120 for a 120 px tall row.
                drawLine(
                    color = outlineColor,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = 1f
                )
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Both halves have weight 1f, so they split the width left after the divider equally. For
        // example, a 360dp row with the default 50dp divider gives each half 155dp.
        SimpleInfoView(
            title = addressObj?.addressTitle ?: "...",
            subTitle = addressObj?.displayAddressText ?: "...",
            modifier = Modifier
                .width(itemWidth) // Sabit genişlik ver.
                .weight(1f)
                .clickable {
                    // A tap anywhere in the left half only forwards to the caller; no state
                    // changes here.
                    onSelectAddressClicked.invoke()
                },
            isHighlighted = false
        )

        // The divider is a 1dp horizontal line itemWidth wide between the halves, centred
        // vertically by the row's alignment.
        HorizontalDivider(
            modifier = Modifier
                .width(itemWidth), // Sabit genişlik ver.
            thickness = 1.dp,
            color = outlineColor
        )

        // fillMaxHeight lets the container colour span the full row height (the halves' own height).
        SimpleInfoView(
            title = deliverySlot?.title ?: "...",
            subTitle = deliverySlot?.subTitle ?: "...",
            modifier = Modifier
                .width(itemWidth)
                .weight(1f)  // RowScope funs.
                .fillMaxHeight()
                .clickable {
                    // A tap anywhere in the right half, across its full height, forwards to the
                    // delivery callback.
                    onSelectDeliveryClicked.invoke()
                },
            backgroundColor = pzLightSecondaryContainer,
            isHighlighted = true
        )
    }
}
