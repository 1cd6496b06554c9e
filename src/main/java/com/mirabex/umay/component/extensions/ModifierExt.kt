/*
 * Holds Compose Modifier extensions for conditional chaining, a horizontal shake, press-scale
 * feedback, throttled no-ripple clicks, pinch zoom, a moving shimmer gradient and drawn vertical
 * scrollbars. Most are built with composed so that each use site keeps its own remembered state
 * and animations. Click handlers pass through SingleClick.onClick with an interval, and the
 * scrollbars draw a rounded thumb after the content, fading it with an animated alpha.
 */
package com.mirabex.umay.component.extensions

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.mirabex.umay.component.foundation.SingleClick

import kotlin.math.max
import kotlin.math.roundToInt

/**
 * The predicate is evaluated once per call; the receiver is returned unchanged when it is false.
 */
fun Modifier.applyIf(predicate: () -> Boolean, apply: Modifier.() -> Modifier): Modifier {
    return if (predicate()) apply(this) else this
}

/**
 * Inverse of applyIf: apply runs only when the predicate returns false.
 */
fun Modifier.applyUnless(predicate: () -> Boolean, apply: Modifier.() -> Modifier): Modifier {
    return if (!predicate()) apply(this) else this
}


/**
 * @param targetValue The amount of shaking. Higher values make it shake more.
 */
fun Modifier.shake(
    enabled: Boolean,
    iteration: Int = 4,
    targetValue: Float = 30f.div(10),
    durationMillis: Int = 50,
): Modifier = composed {
    // Holds the horizontal displacement in dp units and survives recomposition.
    val offset = remember { Animatable(0f) }
    // Keyed on enabled, the shake runs when this enters composition and again whenever enabled
    // changes. Enabled only decides whether the offset is applied.
    LaunchedEffect(enabled) {
        // Alternates between the positive and negative target on each step
        for (i in 0..iteration) {
            // With iteration = 4 the loop runs five steps (0..4 inclusive), going +3, -3, +3, -3,
            // +3 at the default target, before settling back to 0.
            if (i % 2 == 0)
                offset.animateTo(targetValue, tween(durationMillis))
            else offset.animateTo(-targetValue, tween(durationMillis))
        }
        offset.animateTo(0f)
    }

    // The animated value is rounded to whole dp, so a target below 0.5 never moves the element.
    val offsetXInt = if (enabled) offset.value.roundToInt() else 0

    then(
        this.offset(
            x = offsetXInt.dp,
            y = 0.dp
        )
    )
}

fun Modifier.bounceClick(
    scaleFactor: Float,
    onClick: () -> Unit,
): Modifier = composed {
    // Set on click and cleared when the press animation finishes, which sends the scale back
    // toward 1.
    var isPressed by remember { mutableStateOf(false) }
    // Animates to scaleFactor while pressed; once it arrives the listener clears isPressed, so the
    // target becomes 1 and the element springs back.
    val scale by animateFloatAsState(
        targetValue = if (isPressed) scaleFactor else 1f,
        label = "",
        finishedListener = {
            if (isPressed)
                isPressed = false
        }
    )
    graphicsLayer {
        scaleX = scale
        scaleY = scale
    }
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
        ) {
            // Starts the scale animation at once, even when SingleClick suppresses the callback.
            isPressed = true
            SingleClick.onClick(onClick)
        }
}

fun Modifier.noRippleClickable(
    enabled: Boolean = true,
    label: String? = null,
    role: Role? = null,
    interval: Long = SingleClick.defaultDelay,
    onClick: () -> Unit,
): Modifier = composed {
    // The remembered interaction source with a null indication removes the ripple, and each tap is
    // forwarded through SingleClick with the given interval.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = enabled,
        onClickLabel = label,
        role = role,
        onClick = {
            SingleClick.onClick({ onClick() }, interval)
        },
    )
}

/**
 * Unlike noRippleClickable, this keeps the default click indication and is not wrapped in
 * composed.
 */
fun Modifier.singleClickable(
    interval: Long,
    onClick: () -> Unit
): Modifier = clickable {
    SingleClick.onClick(
        event = { onClick() },
        defaultDelay = interval
    )
}

fun Modifier.zoom(): Modifier = composed {
    // Starts at 1 and is reset to 1 by a tap.
    var scale by remember { mutableFloatStateOf(1f) }
    val interval = SingleClick.defaultDelay
    this
        .pointerInput(Unit) {
            detectTransformGestures { _, _, zoom, _ ->
                scale *= zoom
                // Each pinch multiplies the scale, then clamps it to 0.2–3; for example 2.5
                // followed by a ×1.5 pinch gives 3.
                scale = scale.coerceIn(0.2f, 3f)
            }
        }
        .graphicsLayer(scaleX = scale, scaleY = scale)
        .clickable(
            enabled = true,
            onClick = {
                SingleClick.onClick(
                    defaultDelay = interval,
                    event = {
                        scale = 1f
                    },
                )
            }
        )
}

fun Modifier.shimmerEffect(
    durationMillis: Int,
    delayMillis: Int,
    colors: List<Color>,
): Modifier = composed {
    // Updated from layout; before the first layout the width is 0, so the animation runs from 0 to
    // 0 until the size is known.
    val size = remember { mutableStateOf(IntSize.Zero) }
    val transition = rememberInfiniteTransition(label = "")
    // Sweeps the gradient start from two widths left of the element to two widths right, so the
    // band enters and leaves fully off-screen.
    val offset = transition.animateFloat(
        initialValue = -2 * size.value.width.toFloat(),
        targetValue = 2 * size.value.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                delayMillis = delayMillis
            ),
        ),
        label = ""
    )
    // The gradient spans one element width diagonally from the animated start; for a 100px-wide
    // box the start moves from -200 to 200.
    this
        .background(
            brush = Brush.linearGradient(
                colors = colors,
                start = Offset(offset.value, 0f),
                end = Offset(
                    offset.value + size.value.width.toFloat(), size.value.height.toFloat()
                )
            )
        )
        .onGloballyPositioned {
            // Writing the measured size changes the animation bounds on the next composition.
            size.value = it.size
        }
}

fun Modifier.shrink(
    pressedScale: Float,
): Modifier = composed {
    // Also used as the pointerInput key, so every state change restarts the gesture block below.
    var buttonState by remember { mutableStateOf(ButtonState.Idle) }
    val scale = animateFloatAsState(
        if (buttonState == ButtonState.Pressed) pressedScale else 1f,
        label = ""
    )
    this
        .graphicsLayer {
            scaleX = scale.value
            scaleY = scale.value
        }
        .pointerInput(buttonState) {
            // Each run waits for exactly one event: a first down while idle, or the matching up or
            // cancel while pressed, then the key change restarts it.
            awaitPointerEventScope {
                if (buttonState != ButtonState.Pressed) {
                    // requireUnconsumed = false lets the press register even when a child has
                    // already consumed the down.
                    awaitFirstDown(false)
                    buttonState = ButtonState.Pressed
                } else {
                    waitForUpOrCancellation()
                    buttonState = ButtonState.Idle
                }
            }
        }
}

fun Modifier.verticalScrollbar(
    scrollState: ScrollState,
    scrollbarData: ScrollbarData,
    trackColor: Color,
    thumbColor: Color,
): Modifier = composed {
    // Fades in over 150 ms while scrolling and out over 500 ms afterwards; alwaysShow keeps it at
    // 1.
    val alpha by animateFloatAsState(
        targetValue = if (scrollState.isScrollInProgress || scrollbarData.alwaysShow) 1f else 0f,
        animationSpec = tween(
            durationMillis = if (scrollState.isScrollInProgress) 150 else 500
        ),
        label = ""
    )
    drawWithContent {
        drawContent()
        // Either canScroll flag implies maxValue is above zero, which keeps the division below
        // from dividing by zero.
        if ((scrollState.isScrollInProgress || alpha > 0.0f || scrollbarData.alwaysShow) && (scrollState.canScrollForward || scrollState.canScrollBackward)) {
            // When size is the full scrolled content height, subtracting maxValue leaves the
            // viewport height.
            val height = scrollState.maxValue.let { maxValue ->
                size.height - maxValue
            }
            // Thumb length is the viewport share of the content, at least 5dp: content 3000px and
            // viewport 1000px give 1000/3000 × 1000 ≈ 333px.
            val scrollbarHeight = max(height / size.height * height, 5.dp.toPx())
            // Scroll progress from 0 to 1.
            val scrollbarY = scrollState.value / scrollState.maxValue.toFloat()
            // The padding is applied at the top edge only when scrolled to the very top.
            val verticalPaddingPv =
                scrollbarData.verticalPadding.toPx().takeIf { scrollState.value == 0 } ?: 0f
            // Likewise the bottom padding applies only at the end of the scroll range.
            val verticalPaddingNv =
                scrollbarData.verticalPadding.toPx()
                    .takeIf { scrollState.value == scrollState.maxValue } ?: 0f
            // Adding scrollState.value places the thumb in content coordinates; at value 1000 of
            // 2000 it sits at 0.5 × (1000 − 333) + 1000 ≈ 1333px.
            val scrollbarOffsetY =
                scrollbarY * (height - scrollbarHeight - verticalPaddingPv - verticalPaddingNv) + verticalPaddingPv + scrollState.value
            val scrollbarOffsetX =
                size.width - scrollbarData.width.toPx() - scrollbarData.paddingEnd.toPx()

            // Draws with trackColor while scrolling and thumbColor otherwise.
            drawRoundRect(
                color = trackColor.takeIf { scrollState.isScrollInProgress } ?: thumbColor,
                topLeft = Offset(scrollbarOffsetX, scrollbarOffsetY),
                size = Size(scrollbarData.width.toPx(), scrollbarHeight),
                cornerRadius = CornerRadius(scrollbarData.cornerRadius.toPx()),
                alpha = alpha
            )
        }
    }
}

fun Modifier.verticalScrollbar(
    lazyListState: LazyListState,
    scrollbarData: ScrollbarData,
    trackColor: Color,
    thumbColor: Color,
): Modifier = composed {
    val alpha by animateFloatAsState(
        targetValue = if (lazyListState.isScrollInProgress || scrollbarData.alwaysShow) 1f else 0f,
        animationSpec = tween(
            durationMillis = if (lazyListState.isScrollInProgress) 150 else 500
        ),
        label = ""
    )
    drawWithContent {
        drawContent()
        // Null when no items are laid out, in which case nothing is drawn.
        val firstVisibleItemIndex = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()?.index
        val lastVisibleItemIndex = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index

        // alpha above 0 keeps the thumb drawn while it fades out.
        val showScrollbar = lazyListState.isScrollInProgress || scrollbarData.alwaysShow || alpha > 0.0f

        firstVisibleItemIndex?.let { fvi ->
            if (showScrollbar && (lazyListState.canScrollForward || lazyListState.canScrollBackward)) {
                val itemCount = lazyListState.layoutInfo.totalItemsCount
                // Splits the drawn height evenly across all items, regardless of their real sizes.
                val itemHeight = this.size.height / itemCount
                val verticalPaddingPv =
                    scrollbarData.verticalPadding.toPx().takeIf { fvi == 0 } ?: 0f
                // Scrollbar Offset Y
                val startY = fvi * itemHeight + verticalPaddingPv
                // The bottom padding applies only when the last item is visible.
                val verticalPaddingNv =
                    scrollbarData.verticalPadding.toPx()
                        .takeIf { lastVisibleItemIndex == (itemCount - 1) } ?: 0f

                // Scrollbar Height
                val scrollbarHeight =
                    (lazyListState.layoutInfo.visibleItemsInfo.size * itemHeight) - verticalPaddingPv - verticalPaddingNv

                // Right-aligned, inset by the thumb width and paddingEnd.
                val scrollbarOffsetX =
                    this.size.width - scrollbarData.width.toPx() - scrollbarData.paddingEnd.toPx()

                drawRoundRect(
                    color = trackColor.takeIf { lazyListState.isScrollInProgress } ?: thumbColor,
                    topLeft = Offset(scrollbarOffsetX, startY),
                    size = Size(scrollbarData.width.toPx(), scrollbarHeight),
                    cornerRadius = CornerRadius(scrollbarData.cornerRadius.toPx()),
                    alpha = alpha
                )
            }
        }
    }
}
