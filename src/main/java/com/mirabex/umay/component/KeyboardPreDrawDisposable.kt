/*
 * A disposable result that removes a pre-draw listener from a view's tree observer when the effect
 * leaves composition.
 */
package com.mirabex.umay.component

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

internal class KeyboardPreDrawDisposable(
    private val view: View,
    private val listener: ViewTreeObserver.OnPreDrawListener
) :
    DisposableEffectResult {
    override fun dispose() {
        view.viewTreeObserver.removeOnPreDrawListener(listener)
    }
}
