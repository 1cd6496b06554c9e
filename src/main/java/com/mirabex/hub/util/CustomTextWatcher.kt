package com.mirabex.hub.util

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher that does nothing until overridden; screens override only the callback they need.
 */
open class CustomTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {}
}
