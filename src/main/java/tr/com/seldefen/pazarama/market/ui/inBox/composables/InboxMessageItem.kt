/*
 * Renders one inbox message as a flat, full-width card. The card shows an optional image, a bold
 * title with a close icon, an expandable body and the receive date, and ends with a divider. The
 * background colour marks read state. Taps on the card and on the icon hand the same message back
 * through onClick and onDelete, so the caller owns any resulting change, such as marking the
 * message read or removing it.
 */
package tr.com.seldefen.pazarama.market.ui.inBox.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.market.composables.ExpandableDescription
import tr.com.seldefen.pazarama.market.composables.PzAsyncImage
import tr.com.seldefen.pazarama.models.PzInboxMessage
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.pzLightOnSurface
import tr.com.seldefen.pazarama.theme.pzLightOutline
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.theme.pzWhite
import tr.com.seldefen.pazarama.theme.pzYellow100

@Composable
internal fun InboxMessageItem(
    message: PzInboxMessage,
    onClick: (PzInboxMessage) -> Unit,
    onDelete: (PzInboxMessage) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is white when isClicked.orFalse() is true and yellow otherwise. Zero
    // elevation and RectangleShape let consecutive items sit flush as plain rows.
    Card(
        modifier = modifier.fillMaxWidth().clickable { onClick(message) },
        shape = RectangleShape,
        colors = CardDefaults.cardColors(containerColor = if (message.isClicked.orFalse()) pzWhite else pzYellow100),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The image box and its 8dp spacer appear only when mediaUrl is non-null and not
            // blank, so an empty or whitespace URL leaves no gap. The image is capped at 300dp
            // high and clipped to rounded corners.
            message.data?.mediaUrl?.takeIf { it.isNotBlank() }?.let {
                Box(
                    modifier = Modifier.fillMaxWidth().heightIn(max = 300.dp).clip(RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.TopStart,
                ) {
                    PzAsyncImage(
                        imageUrl = it,
                        contentDescription = message.data?.title,
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,

                ) {
                // weight(1f) gives the title all width left over after the 16dp icon, which keeps
                // the icon pinned to the right edge. A null title shows as empty, and long titles
                // are cut after two lines with an ellipsis.
                Text(
                    text = message.data?.title.orEmpty(),
                    modifier = Modifier.weight(1f),
                    color = pzLightOnSurface,
                    style = pzTypography.bodyMedium.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                // The icon has its own clickable, so taps inside its 16dp area go to onDelete
                // rather than the card's onClick. A null contentDescription gives it no
                // accessibility label.
                Icon(
                    painter = painterResource(id = R.drawable.pz_ic_close_gray),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp).clickable { onDelete(message) },
                    tint = Color.LightGray
                )
            }
            Spacer(modifier = Modifier.height(2.dp))
            // The body starts collapsed to five lines, and a null message shows as empty text.
            ExpandableDescription(message.data?.message.orEmpty(), modifier = Modifier, maxLines = 5)
            Spacer(modifier = Modifier.height(2.dp))
            // receiveDate is shown exactly as stored, with no formatting, and is empty when null.
            Text(
                text = message.data?.receiveDate.orEmpty(),
                color = Color(0xFFC0C0C0),
                style = pzTypography.bodySmall.copy(fontSize = 13.sp)
            )
        }

        // The divider sits after the padded Column, so it spans the card's full width outside the
        // 16dp padding.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = pzLightOutline
        )
    }
}
