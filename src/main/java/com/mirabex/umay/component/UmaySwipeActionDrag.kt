/*
 * Turns horizontal drag gestures into a shared horizontal offset for a swipeable row, then settles
 * that offset when the finger lifts. An instance serves as a suspend pointer-input block. invoke
 * sends each drag delta to dragOffset and the drag end to settleOffset. Past the threshold the
 * offset animates out to a full screen width on that side, and the side's trigger callback
 * receives a function that animates it back to zero. Otherwise it animates straight back to zero.
 * offsetX is the only state, written by drags, by every animation's onFinished and by the returned
 * callbacks, all in the given scope.
 */
package com.mirabex.umay.component

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import com.mirabex.umay.core.common.functions.animateFloat
import kotlinx.coroutines.CoroutineScope

/**
 * threshold and screenWidth are in the same units as the drag deltas and offsetX, and the same
 * threshold applies to both sides.
 */
internal class UmaySwipeActionDrag(
    private val offsetX: MutableFloatState,
    private val threshold: Float,
    private val screenWidth: Float,
    private val scope: CoroutineScope,
    private val leftTriggered: ((() -> Unit) -> Unit)?,
    private val rightTriggered: ((() -> Unit) -> Unit)?,
    private val leftContent: (@Composable (BoxScope.() -> Unit))?,
    private val rightContent: (@Composable (BoxScope.() -> Unit))?,
) : suspend (PointerInputScope) -> Unit {

    override suspend operator fun invoke(pointerInputScope: PointerInputScope) {
        with(pointerInputScope) {
            detectHorizontalDragGestures(
                onHorizontalDrag = { pI, dAmount
                     ->
                    dragOffset(leftContent, offsetX, rightContent, pI, dAmount)
                },
                onDragEnd = { settleOffset(offsetX, threshold, screenWidth, scope, leftTriggered, rightTriggered) },
            )
        }
    }

    private fun dragOffset(
        swipeLeftContent: (@Composable (BoxScope.() -> Unit))?,
        offsetX: MutableFloatState,
        swipeRightContent: (@Composable (BoxScope.() -> Unit))?,
        pI: PointerInputChange,
        dAmount: Float,
    ) {
        // Positive deltas accumulate only when leftContent exists and negative ones only when
        // rightContent exists. Any other delta, zero included, resets the offset to 0, so dragging
        // toward a side with no content snaps the row back at once.
        when {
            dAmount > 0f && swipeLeftContent != null -> offsetX.floatValue += dAmount
            dAmount < 0f && swipeRightContent != null -> offsetX.floatValue += dAmount
            else -> offsetX.floatValue = 0f
        }
    }

    /**
     * Example with threshold 200 and screenWidth 1080: a release at 250 animates 250 to 1080 over
     * 100 ms and fires leftTriggered, a release at -300 animates to -1080 and fires
     * rightTriggered, and a release at 150 or -150 animates back to 0.
     */
    private fun settleOffset(
        offsetX: MutableFloatState,
        threshold: Float,
        screenWidth: Float,
        scope: CoroutineScope,
        leftTriggered: ((() -> Unit) -> Unit)?,
        rightTriggered: ((() -> Unit) -> Unit)?
    ) {
        when {
            // The comparisons are strict, so an offset exactly equal to threshold or -threshold
            // takes the return-to-zero branch.
            offsetX.floatValue > threshold -> {
                animateFloat(
                    initialValue = offsetX.floatValue,
                    targetValue = screenWidth,
                    duration = 100,
                    coroutineScope = scope,
                    onFinished = { updateOffset(offsetX, it) },
                )
                // leftTriggered is called once animateFloat returns, not from its onFinished. The
                // function it receives is the caller's way to bring the row back. If leftTriggered
                // is null, the offset stays at screenWidth.
                leftTriggered?.invoke {
                    snapToZero(screenWidth, scope, offsetX)
                }
            }
            offsetX.floatValue < -threshold -> {
                animateFloat(
                    initialValue = offsetX.floatValue,
                    targetValue = -screenWidth,
                    duration = 100,
                    coroutineScope = scope,
                    onFinished = { updateOffsetRight(offsetX, it) },
                )
                // Same contract as the left side, with the return animation starting from
                // -screenWidth.
                rightTriggered?.invoke {
                    snapToNegative(screenWidth, scope, offsetX)
                }
            }
            else -> {
                animateFloat(
                    initialValue = offsetX.floatValue,
                    targetValue = 0f,
                    duration = 100,
                    coroutineScope = scope,
                    onFinished = { updateOffsetCenter(offsetX, it) },
                )
            }
        }
    }

    /**
     * Writes the value that animateFloat hands to onFinished into offsetX.
     */
    private fun updateOffset(offsetX: MutableFloatState, floatValue: Float) {
        offsetX.floatValue = floatValue
    }

    /**
     * The return animation starts from the value passed in, which is screenWidth, and not from the
     * current offsetX.
     */
    private fun snapToZero(it: Float, scope: CoroutineScope, offsetX: MutableFloatState) {
        animateFloat(
            initialValue = it,
            targetValue = 0f,
            duration = 100,
            coroutineScope = scope,
            onFinished = { updateOffsetAfterSnap(offsetX, it) }
        )
    }

    private fun updateOffsetAfterSnap(offsetX: MutableFloatState, floatValue: Float) {
        offsetX.floatValue = floatValue
    }

    private fun updateOffsetRight(offsetX: MutableFloatState, floatValue: Float) {
        offsetX.floatValue = floatValue
    }

    /**
     * Negates its input, so the right-side return starts at -screenWidth and ends at 0.
     */
    private fun snapToNegative(it: Float, scope: CoroutineScope, offsetX: MutableFloatState) {
        animateFloat(
            initialValue = -it,
            targetValue = 0f,
            duration = 100,
            coroutineScope = scope,
            onFinished = { updateOffsetAfterNegativeSnap(offsetX, it) }
        )
    }

    private fun updateOffsetAfterNegativeSnap(offsetX: MutableFloatState, floatValue: Float) {
        offsetX.floatValue = floatValue
    }

    private fun updateOffsetCenter(offsetX: MutableFloatState, floatValue: Float) {
        offsetX.floatValue = floatValue
    }
}
