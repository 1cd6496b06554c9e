/*
 * Shows and hides the soft keyboard through InputMethodManager. All the hiding paths end in
 * View.hideKeyboard.
 */
package tr.com.seldefen.pazarama.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

val Context.inputMethodManager: InputMethodManager?
    get() = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

/**
 * With no focused view, nothing happens.
 */
fun Activity.hideKeyboard() {
    if (currentFocus != null) {
        currentFocus?.hideKeyboard()
    }
}

fun View.showKeyboard() {
    context.inputMethodManager?.apply {
        showSoftInput(this@showKeyboard, 0)
    }
}

/**
 * Falls back to the fragment's root view when the activity has no focused view.
 */
fun Fragment.hideKeyboard() {
    (activity?.currentFocus ?: view)?.hideKeyboard()
}

fun View.hideKeyboard() {
    // Focus is cleared first, so the view no longer holds input focus once the keyboard is asked
    // to hide through its window token.
    clearFocus()
    context.inputMethodManager?.apply {
        hideSoftInputFromWindow(windowToken, 0)
    }
}
