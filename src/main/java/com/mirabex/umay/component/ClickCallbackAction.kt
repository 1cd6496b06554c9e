/*
 * Runs the wrapped callback on invoke; a null callback does nothing.
 */
package com.mirabex.umay.component

internal class ClickCallbackAction(private val callback: Function0<Unit>?) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
