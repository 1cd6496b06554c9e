/*
 * Renders an order's progress as a vertical timeline: the list walks the progress models and hands
 * each one to a step row that pairs a left-hand marker with the step's styled text and date. The
 * marker is either a small remote icon, used only when the list holds one entry, or a Canvas-drawn
 * circle with an optional connecting line tinted by the step's status color. The row's intrinsic
 * minimum height lets that Canvas stretch to the text column's height.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.cardStepList

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.toColor
import tr.com.seldefen.pazarama.market.composables.PzAsyncImage
import tr.com.seldefen.pazarama.market.ui.base.PzStyleText
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.Padding
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.theme.pzLightOnSurfaceVariant

@Composable
fun MarketOrderDetailCardStepList(
    modifier: Modifier = Modifier,
    progresses: List<MarketOrderProgressUIModel>
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty list draws nothing and last() is never reached. The second argument (isFirst)
        // is true for any item equal to the final element, the third (isCompleted) only when the
        // list has exactly one entry, and index receives the list size, which OrderCardStep never
        // reads.
        progresses.forEach {
            OrderCardStep(
                model = it,
                it == progresses.last(),
                progresses.size == 1,
                progresses.size
            )
        }
    }
}

@Composable
fun OrderCardStep(
    model: MarketOrderProgressUIModel,
    isFirst: Boolean = false,
    isCompleted: Boolean = false,
    index: Int = 0,
) {
    // Falls back to fully transparent white when no readable status color is given
    val lineColor = Color(model.statusColor.toColor() ?: 0xFFFFFF)

    // IntrinsicSize.Min gives the marker Canvas's fillMaxHeight a bounded height equal to the
    // taller of the two columns.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(Padding.medium),
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (isCompleted) {
                OrderDetailStepCompleted(iconUrl = model.iconUrl)
            } else {
                // The item flagged isFirst gets an outlined ring, every other item a filled dot; a
                // step whose enabled is not true uses the muted variant color instead of its
                // status color, and the connector is also tied to enabled.
                OrderDetailStepLine(
                    isSolid = !isFirst, color = if (model.enabled == true) lineColor else pzLightOnSurfaceVariant,
                    showLine = model.enabled.orFalse()
                )
            }
        }
        // The bottom padding spaces consecutive steps and gives the connector line room below the
        // text; the single completed entry gets none.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(bottom = if (isCompleted) 0.dp else Padding.large),
            verticalArrangement = Arrangement.spacedBy(Padding.extraSmall),
            horizontalAlignment = Alignment.Start
        ) {
            model.textWithStyle?.let { textWithStyle ->
                PzStyleText(message = textWithStyle)
            }

            model.dateString?.let { date ->
                Text(
                    text = date,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

@Composable
private fun OrderDetailStepCompleted(iconUrl: String?) {
    Box(
        modifier = Modifier.size(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // A null URL is passed on as an empty string, with the broken-image drawable supplied as
        // the error icon.
        PzAsyncImage(
            imageUrl = iconUrl ?: "",
            contentDescription = null,
            errorIcon = R.drawable.pz_broken_image_v1
        )
    }
}

@Composable
private fun OrderDetailStepLine(
    isSolid: Boolean,
    color: Color,
    showLine: Boolean = false
) {
    // Drawing values below are raw pixels while size and offset are dp; the 10dp offset moves the
    // circle centre, drawn at y = 0, down from the row top.
    Canvas(
        Modifier
            .fillMaxHeight()
            .width(16.dp)
            .offset(y = 10.dp)
    ) {
        (if (isSolid) Fill else Stroke(width = 4f)).run {
            // The circle is centred on the canvas's top edge, so its upper half extends above the
            // canvas origin.
            drawCircle(
                color = color,
                radius = 20f,
                center = Offset(size.width / 2, 0f),
                style = this
            )
            if (showLine) {
                // The line starts at the circle's bottom edge (y = 20) and stops 20px short of the
                // canvas bottom; for example, a 100px tall canvas gives a line from y = 20 to y =
                // 80.
                drawLine(
                    color = color,
                    start = Offset(size.width / 2, 20f),
                    end = Offset(size.width / 2, size.height - 20f),
                    strokeWidth = 4f
                )
            }
        }
    }
}

@Composable
@Preview
private fun OrderDetailStepPreview() {
    PazaramaTheme {

    }
}
