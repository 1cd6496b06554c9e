/*
 * When the hosting DisposableEffect is disposed, this result launches UmaySwipeScrollFling in
 * scope so the scroll settles on a snap point.
 */
package com.mirabex.umay.component

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class UmaySwipeScrollDisposable(
    private val scope: CoroutineScope,
    private val scrollState: ScrollState,
    private val leftContentWidth:MutableIntState,
    private val rightContentWidth:MutableIntState,
) : DisposableEffectResult {
    /**
     * dispose cannot suspend, so the animated scroll is launched. The width states pass through as
     * state objects and are read when the fling runs.
     */
    override fun dispose() {
        scope.launch(
            block = UmaySwipeScrollFling(
                scrollState,
                leftContentWidth,
                rightContentWidth,
            )
        )
    }
}
