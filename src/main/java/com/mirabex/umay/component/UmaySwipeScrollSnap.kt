/*
 * Jumps the scroll without animation to leftContentWidth, the same middle stop that
 * UmaySwipeScrollFling settles on.
 */
package com.mirabex.umay.component

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

internal class UmaySwipeScrollSnap(
    private val scrollState: ScrollState,
    private val leftContentWidth:MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        scrollState.scrollTo(leftContentWidth.intValue)
    }
}
