package com.mirabex.parakod.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps a card number field in groups of four digits separated by spaces ("1234 5678 9012 3456")
 * and tells the listener after each edit; `formatted` is true when the watcher had to rewrite the
 * text into that form.
 */
class FourDigitCardFormatWatcher(private val listener: Listener) : TextWatcher {

    fun interface Listener {
        fun onTextFormatted(formatted: Boolean)
    }

    private var selfChange = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (selfChange || s == null) return
        val grouped = s.filter { it.isDigit() }.chunked(4).joinToString(" ")
        val formatted = grouped != s.toString()
        if (formatted) {
            selfChange = true
            s.replace(0, s.length, grouped)
            selfChange = false
        }
        listener.onTextFormatted(formatted)
    }
}
