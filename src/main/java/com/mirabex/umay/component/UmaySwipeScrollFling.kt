/*
 * Settles a horizontal ScrollState on one of three stops after scrolling ends: 0,
 * leftContentWidth, or maxValue.
 */
package com.mirabex.umay.component

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

internal class UmaySwipeScrollFling(
    private val scrollState: ScrollState,
    private val leftContentWidth:MutableIntState,
    private val rightContentWidth:MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        when {
            // Example with left width 200 and right width 100: below 120 goes to 0, 120 to 199 and
            // 200 to 239 go to 200, and 240 or more goes to maxValue. The fourth condition always
            // holds when it is reached, so every value gets a target.
            scrollState.value < leftContentWidth.intValue * .6 -> {
                scrollState.animateScrollTo(0)
            }

            scrollState.value >= leftContentWidth.intValue * .6 && scrollState.value < leftContentWidth.intValue -> {
                scrollState.animateScrollTo(leftContentWidth.intValue)
            }

            scrollState.value < leftContentWidth.intValue + rightContentWidth.intValue * .4 -> {
                scrollState.animateScrollTo(leftContentWidth.intValue)
            }

            scrollState.value >= leftContentWidth.intValue + rightContentWidth.intValue * .4 -> {
                scrollState.animateScrollTo(scrollState.maxValue)
            }
        }
    }
}
