/*
 * Adds Done-key, text-change and text-read helpers to a TextInputLayout, each acting on its inner
 * EditText and doing nothing when there is none.
 */
package tr.com.seldefen.pazarama.extensions

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.doOnImeActionDone(action: (() -> Boolean)? = null) {
    editText?.setOnEditorActionListener { _, actionId, _ ->
        if (actionId != EditorInfo.IME_ACTION_DONE) return@setOnEditorActionListener false
        editText?.clearFocus()
        // Focus is cleared before the action runs. With no action, the event is reported
        // unconsumed.
        action?.invoke() ?: false
    }
}

fun TextInputLayout.doOnTextChanged(action: (text: String) -> Unit) {
    editText?.addTextChangedListener(object : TextWatcher {
        // Fires after each edit with the whole current text, not the changed span.
        override fun afterTextChanged(s: Editable?) { action(s.toString()) }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

/**
 * Yields an empty string when there is no EditText or no text.
 */
fun TextInputLayout.text(): String = editText?.text?.toString().orEmpty()
