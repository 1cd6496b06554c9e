package com.mirabex.parakod.utils

import android.view.View

/** Runs [action] with the clicked view each time [view] is clicked. */
fun setClickListener(view: View, action: (View) -> Unit) {
    view.setOnClickListener { action(it) }
}
