/*
 * Adapts EditText callbacks into simpler forms: a listener that runs a closure for one chosen
 * editor action only, and a LiveData that follows the text.
 */
package tr.com.seldefen.pazarama.extensions

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

fun EditText.setOnEditorActionListener(
    actionId: Int,
    closure: (editText: EditText, event: KeyEvent?) -> Boolean
) {
    // Other action ids return false, so they are reported as not handled.
    this.setOnEditorActionListener { _, i, keyEvent ->
        if (actionId == i) closure(this, keyEvent) else false
    }
}

/**
 * Exposes the text of this EditText as LiveData, updated after each change.
 */
fun EditText.asLiveData(): LiveData<String> {
    // Holds no value until the first edit, so text present before this call is not emitted.
    val liveData = MutableLiveData<String>()
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            liveData.value = s.toString()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
    return liveData
}
