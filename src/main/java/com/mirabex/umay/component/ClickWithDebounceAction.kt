/*
 * Passes each invocation to SingleClick.handleClick with debounceInterval, wrapping the possibly
 * null onClick in a ClickCallbackAction.
 */
package com.mirabex.umay.component

import com.mirabex.umay.component.foundation.SingleClick

internal class ClickWithDebounceAction(private val debounceInterval: Long, private val onClick: Function0<Unit>?) : () -> Unit {
    override fun invoke() {
        SingleClick.handleClick(ClickCallbackAction(onClick), debounceInterval)
    }
}
