package com.mirabex.parakod.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/** Hides the soft keyboard from the view that has the focus (or the window's root). */
fun Activity.hideKeyboard() {
    val view = currentFocus ?: window?.decorView ?: return
    view.hideKeyboard()
}

/** Hides the soft keyboard from the fragment's view, else from its activity. */
fun Fragment.hideKeyboard() {
    view?.hideKeyboard() ?: activity?.hideKeyboard()
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    imm.hideSoftInputFromWindow(windowToken, 0)
}
