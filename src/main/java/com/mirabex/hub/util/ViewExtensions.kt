package com.mirabex.hub.util

import android.graphics.Typeface
import android.widget.TextView

/**
 * Shows the text as a title: bold.
 */
fun TextView.applyTitleStyle() {
    setTypeface(typeface, Typeface.BOLD)
}

/**
 * Makes a screen's own toolbar go back when its navigation icon is tapped.
 */
fun android.app.Activity.setupToolbar(toolbar: androidx.appcompat.widget.Toolbar) {
    toolbar.setNavigationOnClickListener { onBackPressed() }
}

/** Shows a crossed-out old price. */
fun TextView.applyDiscountStyle() {
    paintFlags = paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
}

fun android.view.View.hide() {
    visibility = android.view.View.GONE
}

fun android.view.View.show() {
    visibility = android.view.View.VISIBLE
}

fun android.view.View.visible() {
    visibility = android.view.View.VISIBLE
}

fun android.view.View.showView() {
    visibility = android.view.View.VISIBLE
}

fun android.view.View.makeVisible() {
    visibility = android.view.View.VISIBLE
}

fun android.view.View.hideView() {
    visibility = android.view.View.GONE
}
