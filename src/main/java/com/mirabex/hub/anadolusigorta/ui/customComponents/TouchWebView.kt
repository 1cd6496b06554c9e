/*
 * A WebView without a horizontal scrollbar that keeps parent views from taking over its touch
 * gestures.
 */
package com.mirabex.hub.anadolusigorta.ui.customComponents

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class TouchWebView @JvmOverloads constructor(ctx: Context, attr: AttributeSet? = null) : WebView(ctx, attr) {

    init {
        isHorizontalScrollBarEnabled = false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Requested on every touch event so that enclosing scrolling parents stop intercepting the
        // gesture.
        requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }
}
