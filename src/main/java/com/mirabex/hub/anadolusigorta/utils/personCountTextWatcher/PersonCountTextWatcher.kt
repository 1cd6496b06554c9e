package com.mirabex.hub.anadolusigorta.utils.personCountTextWatcher

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

class PersonCountTextWatcher(
    private val textView: TextView,
    private val listener: PersonCountTextWatcherListener
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Reads the TextView, not s; empty or non-numeric text is ignored. At 0 the listener gets
        // +1, at 5 it gets -1.
        when (textView.text.toString().toIntOrNull()) {
            0 -> listener.onCountChanged(1)
            5 -> listener.onCountChanged(-1)
        }
    }

    override fun afterTextChanged(s: Editable) {

    }

}
