package com.mirabex.hub.util

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

/**
 * The hub's loading dialog: a spinner on a transparent, non-cancelable dialog.
 */
fun createMaximumLoadingDialog(activity: Activity): Dialog = createLoadingDialog(activity)

fun createIsyerimLoadingDialog(activity: Activity): Dialog = createLoadingDialog(activity)

private fun createLoadingDialog(activity: Activity): Dialog {
    val dialog = Dialog(activity)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(ProgressBar(activity))
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setCancelable(false)
    return dialog
}
