/*
 * Wraps row content so it can be dragged left to expose a colored delete button behind it. An
 * AnchoredDraggableState snaps between two anchors, closed at zero and revealed at minus 92 dp,
 * and the content box reads that state's offset to shift itself. Tapping the button runs the
 * caller's onClick, then animates the row closed. NO_DRAG keeps the row fixed, while CLOSED and
 * REVEALED both allow swiping.
 */
package tr.com.seldefen.pazarama.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.theme.pzWhite
import kotlin.math.roundToInt

@Composable
fun SwipeToDeleteItem(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    backgroundColor: Color = Color.Red,
    title: String = "Sil",
    state: SwipeState = SwipeState.CLOSED,
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()

    // Reveal distance in pixels. At density 2.0 this is 184 px, so the REVEALED anchor lands at
    // -184.
    val maxOffset = with(density) { 92.dp.toPx() }

    // The anchor is negative because revealing slides the content left.
    val anchors = DraggableAnchors {
        SwipeState.CLOSED at 0f
        SwipeState.REVEALED at -maxOffset
    }

    // Remembered so the drag position survives recomposition. It always starts CLOSED, whatever
    // state the caller passes.
    val swipeState = remember {
        AnchoredDraggableState(initialValue = SwipeState.CLOSED, anchors)
    }

    Box(modifier = modifier.fillMaxWidth()) {
        // Drawn first, so it lies beneath the content box and shows only where the content has
        // moved away.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(Color.Transparent),
            contentAlignment = Alignment.CenterEnd
        ) {
            // 72 dp wide at the end edge, inside the 92 dp reveal, so a fully revealed row shows
            // the button with 20 dp of free space to its left.
            Box(
                modifier = Modifier
                    .width(72.dp)
                    .fillMaxHeight()
                    .clipToBounds()
                    .background(backgroundColor, RoundedCornerShape(12.dp))
                    .clickable {
                        onClick?.invoke()
                        // animateTo suspends, so it is launched in the composition's scope; the
                        // callback runs before the close animation starts.
                        scope.launch { swipeState.animateTo(SwipeState.CLOSED) }
                    },
                contentAlignment = Alignment.Center
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(
                        4.dp,
                        alignment = Alignment.CenterHorizontally
                    ), verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.pz_ic_trash),
                        contentDescription = null,
                        modifier = Modifier.width(20.dp),
                        tint = pzWhite
                    )
                    Text(
                        text = title,
                        color = pzWhite,
                        style = pzTypography.bodyMedium
                    )
                }
            }
        }

        // Drawn last so it covers the button, and shifted by the drag offset. At density 2.0, an
        // offset of -200 px is clamped to -184 and one of 10 px to 0.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .offset {
                    // Keep the content between its closed position and the revealed width
                    IntOffset(
                        swipeState.requireOffset().roundToInt()
                            .coerceIn(-maxOffset.toInt(), 0), 0
                    )
                }
                .anchoredDraggable(
                    state = swipeState,
                    orientation = Orientation.Horizontal,
                    enabled = state != SwipeState.NO_DRAG
                )
        ) {
            content()
        }
    }
}
