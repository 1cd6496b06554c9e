/*
 * An AppCompatEditText that calls keyboardDownListener for every key-down event it sees before the
 * input method does, such as the back key pressed while the keyboard is open.
 */
package com.mirabex.hub.anadolusigorta.ui.customComponents

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

import androidx.appcompat.widget.AppCompatEditText

open class CustomEdittext : AppCompatEditText {

    var keyboardDownListener: () -> Unit = {}

    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * The listener runs before super, whose result is returned unchanged, so the event is never
     * consumed here.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        event?.let {
            if (event.action == KeyEvent.ACTION_DOWN) keyboardDownListener()
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
