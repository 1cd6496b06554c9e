/*
 * Wraps a single StatusView in a horizontal scroll view so it can scroll sideways, and passes it
 * the same XML attributes.
 */
package com.mirabex.hub.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class StepViewComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    lateinit var statusView: StatusView

    init {

        statusView = StatusView(context, attrs)
        addView(statusView)

    }
}
