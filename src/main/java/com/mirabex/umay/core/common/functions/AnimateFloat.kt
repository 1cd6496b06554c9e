package com.mirabex.umay.core.common.functions

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Animates a float from initialValue to targetValue over duration ms in coroutineScope; each
 * animated value, the last one being targetValue, goes to onFinished.
 */
fun animateFloat(
    initialValue: Float,
    targetValue: Float,
    duration: Int,
    coroutineScope: CoroutineScope,
    onFinished: (Float) -> Unit,
) {
    coroutineScope.launch {
        animate(initialValue, targetValue, animationSpec = tween(duration)) { value, _ -> onFinished(value) }
    }
}
