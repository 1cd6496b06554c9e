/*
 * Renders a card summarizing a market order's delivery: a status icon with title and description,
 * an arrow button for details, a staged progress bar, and an address line with an optional
 * arrival-time badge. DeliveryTrackingCard reads every value from the passed
 * MarketOrderDeliveryStatus and turns nulls into empty text or zero, so the card still lays out
 * when fields are missing. It keeps no state of its own, and its only interaction is calling
 * onOpenDetailSelected from the arrow button.
 */
package tr.com.seldefen.pazarama.market.ui.home.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tr.com.seldefen.pazarama.composables.texts.PzText
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.market.composables.CircularIconButton
import tr.com.seldefen.pazarama.market.composables.MultiStageProgressBar
import tr.com.seldefen.pazarama.market.composables.PzAsyncImage
import tr.com.seldefen.pazarama.market.data.response.MarketOrderDeliveryStatus
import tr.com.seldefen.pazarama.market.data.response.MarketOrderStatusEnum
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.pzBlue100
import tr.com.seldefen.pazarama.theme.pzBlue200
import tr.com.seldefen.pazarama.theme.pzBlue500
import tr.com.seldefen.pazarama.theme.pzGraySurface
import tr.com.seldefen.pazarama.theme.pzLightOnSurface
import tr.com.seldefen.pazarama.theme.pzLightOutline
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.theme.pzWhite
import tr.com.seldefen.pazarama.theme.lightBackground

@Composable
fun DeliveryTrackingCard(modifier: Modifier = Modifier, deliveryStatus: MarketOrderDeliveryStatus, onOpenDetailSelected: () -> Unit) {
    Card(colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        modifier = modifier
            .background(color = pzWhite, shape = RoundedCornerShape(6.dp))
            .fillMaxWidth()
    ) {
        Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
            Row(horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.fillMaxWidth()) {
                // The weight of 1f gives the icon and text block all width left after the fixed
                // 44dp button box, so long titles wrap instead of pushing the button off the card.
                Row(horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(12.dp)
                        .weight(1f)) {
                    Box(modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape)
                        .background(pzGraySurface),
                        contentAlignment = Alignment.Center) {
                        // With no image URL the 48dp gray circle still takes its space but stays
                        // empty, which keeps the text column aligned the same way in both cases.
                        deliveryStatus.statusImageUrl?.let {
                            PzAsyncImage(imageUrl = it)
                        }
                    }
                    Spacer(modifier = Modifier.width(12.dp))
                    Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
                        // orEmpty shows a missing title or description as an empty line rather
                        // than the word null.
                        PzText(text = deliveryStatus.statusTitle.orEmpty(), style = pzTypography.headlineSmall, color = pzBlue500)
                        PzText(text = deliveryStatus.statusDescription.orEmpty(), style = pzTypography.bodySmall, color = pzLightOnSurface)
                    }
                }
                // Padding is applied after size, so the button gets a 38dp by 32dp content area
                // inside the 44dp box, offset 12dp from the top to line up with the left block's
                // padding.
                Box(modifier = Modifier
                    .size(44.dp)
                    .align(Alignment.Top)
                    .padding(top = 12.dp, end = 6.dp),
                    contentAlignment = Alignment.TopStart) {
                    CircularIconButton(
                        onClick = onOpenDetailSelected,
                        containerColor = lightBackground,
                        icon = R.drawable.pz_ic_arrow_right_white_second,
                        iconTint = pzLightOnSurface
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Both lookups fall back to zero: a null status becomes 0 before fromValue, and if
            // fromValue returns null or progress() yields null, completedStages is 0. For example,
            // a status missing from the response draws the bar with no completed stages.
            MultiStageProgressBar(modifier = Modifier.padding(horizontal = 12.dp), completedStages = MarketOrderStatusEnum.fromValue(deliveryStatus.status.orZero())?.progress().orZero())
            Spacer(modifier = Modifier.height(16.dp))
            HorizontalDivider(thickness = 1.dp, color = pzLightOutline)
            // IntrinsicSize.Max fixes the row height to its tallest child, the padded address
            // text, so the badge's fillMaxHeight below can stretch its background over the full
            // row height.
            Row(horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically, modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)) {
                // The weight keeps the address from taking the badge's width, and a single line
                // with an ellipsis truncates long addresses instead of growing the row.
                PzText(text = "${deliveryStatus.address?.addressTitle} - ${deliveryStatus.address?.addressText}", style = pzTypography.bodySmall, color = pzLightOnSurface,modifier = Modifier
                    .padding(start = 12.dp,end = 4.dp, top = 12.dp, bottom = 12.dp)
                    .weight(1f),
                    overflow = TextOverflow.Ellipsis, maxLines = 1)
                // The estimated arrival time badge is only shown for slot type 2
                if (deliveryStatus.slotType == 2 && deliveryStatus.estimatedArrivalTime?.isNotEmpty().orFalse()) {
                    // orFalse turns a null arrival time into false, so a null or empty value hides
                    // the badge just as any slot type other than 2 does.
                    Box(modifier = Modifier
                        .background(pzBlue100)
                        .fillMaxHeight()
                        .padding(horizontal = 12.dp), contentAlignment = Alignment.Center) {
                        // The headline style is kept but shrunk to 12sp, and one line stops the
                        // badge from raising the row height that IntrinsicSize.Max sets.
                        PzText(text = deliveryStatus.estimatedArrivalTime.orEmpty(), style = pzTypography.headlineSmall.copy(fontSize = 12.sp), color = pzBlue200, maxLines = 1,)
                    }
                }
            }
        }
    }
}
