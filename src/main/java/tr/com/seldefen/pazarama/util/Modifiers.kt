/*
 * Drawing helpers for Compose modifiers. Two of them stroke open-sided rounded borders with paths,
 * two hide content in different ways, and one paints a clipped horizontal gradient with two soft
 * radial glows near the bottom corners.
 */
package tr.com.seldefen.pazarama.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.leftSideBorder(color: Color, width: Dp = 1.dp, radius: Dp = 6.dp): Modifier = drawBehind {
    val strokeW = width.toPx()
    val cornerR = radius.toPx()
    // A stroke is centred on its path, so every edge sits half a stroke inside the bounds or half
    // the line would be cut off. For example, 2dp at density 2 gives a 4px stroke and a 2px inset.
    val half = strokeW / 2f

    // The path runs from the top-right edge leftward, curves down the top-left corner, descends
    // the left side, curves round the bottom-left corner and ends at the bottom-right, leaving the
    // right side open.
    val path = Path().apply {
        moveTo(size.width, half)
        lineTo(cornerR, half)
        // The sweep is negative, so the arc goes from 270° (top) back to 180° (left) anticlockwise
        // on screen and joins the line arriving from the right.
        arcTo(
            rect = Rect(half, half, cornerR * 2f, cornerR * 2f),
            startAngleDegrees = 270f,
            sweepAngleDegrees = -90f,
            forceMoveTo = false
        )
        lineTo(half, size.height - cornerR);
        // From 180° (left) to 90° (bottom) the arc turns the bottom-left corner toward the final
        // line.
        arcTo(
            rect = Rect(half, size.height - cornerR * 2f, cornerR * 2f, size.height - half),
            startAngleDegrees = 180f,
            sweepAngleDegrees = -90f,
            forceMoveTo = false
        );
        lineTo(size.width, size.height - half)
    }

    drawPath(path, color, style = Stroke(width = strokeW))
}

fun Modifier.rightSideBorder(color: Color, width: Dp = 1.dp, radius: Dp = 6.dp): Modifier = drawBehind {
    val strokeW = width.toPx()
    val cornerR = radius.toPx()
    val half = strokeW / 2f

    val path = Path().apply {
        // Başlangıç: sol üst
        moveTo(0f, half)

        // Sağ üst köşeye doğru yatay çizgi
        lineTo(size.width - cornerR, half)
        // This mirrors leftSideBorder with positive sweeps, 270° to 360° here and 0° to 90° below,
        // so the left side stays open. The ends start at x = 0, flush with the left edge.
        arcTo(
            rect = Rect(size.width - cornerR * 2f, half, size.width - half, cornerR * 2f),
            startAngleDegrees = 270f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false
        )

        // Sağ kenar aşağı
        lineTo(size.width - half, size.height - cornerR)

        // Sağ alt köşe
        arcTo(
            rect = Rect(size.width - cornerR * 2f, size.height - cornerR * 2f, size.width - half, size.height - half),
            startAngleDegrees = 0f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false
        )

        // Alt çizgi sola
        lineTo(0f, size.height - half)
    }

    drawPath(path, color, style = Stroke(width = strokeW))
}

/**
 * Shrinks the element to zero size rather than removing it, so it stays in the composition with
 * its state kept.
 */
fun Modifier.goneIf(isGone: Boolean): Modifier {
    return if (isGone) this.size(0.dp) else this
}

/**
 * Alpha 0 only stops drawing. The element still takes its space and still receives touches.
 */
fun Modifier.isVisible(condition: Boolean): Modifier {
    return this.alpha(if (condition) 1f else 0f)
}

/**
 * The chain order is clip, then the gradient, then drawBehind. The glows are painted over the
 * gradient but under the content, and all of it is cut to the shape.
 */
@Composable
fun Modifier.plusBackground(
    shape: Shape = MaterialTheme.shapes.medium,
    radius: Dp = 60.dp,
    gradientColors: List<Color> = listOf(Color(0xFF1D1E32), Color(0xFF0C2DA4), Color(0xFF0137F3)),
    leftLightColor: Color = Color.White,
    rightLightColor: Color = MaterialTheme.colorScheme.surface
): Modifier = clip(shape)
    .background(
        Brush.horizontalGradient(gradientColors), shape
    )
    .drawBehind {
        val radiusPx = radius.toPx()

        // The centre is 100px in from the left and 50px above the bottom. These are raw pixels
        // rather than dp, so the glow shifts with screen density. The gradient shares the circle's
        // centre and radius, so it fades to transparent exactly at its rim.
        drawCircle(
            brush = Brush.radialGradient(
                listOf(leftLightColor.copy(alpha = 0.5f), Color.Transparent),
                center = Offset(100f, size.height - 50f),
                radius = radiusPx
            ),
            radius = radiusPx,
            center = Offset(100f, size.height - 50f)
        )

        // The right glow mirrors the left one but uses its colour at full opacity, where the left
        // one is at half.
        drawCircle(
            brush = Brush.radialGradient(
                listOf(rightLightColor, Color.Transparent),
                center = Offset(size.width - 100f, size.height - 50f),
                radius = radiusPx
            ),
            radius = radiusPx,
            center = Offset(size.width - 100f, size.height - 50f)
        )
    }
