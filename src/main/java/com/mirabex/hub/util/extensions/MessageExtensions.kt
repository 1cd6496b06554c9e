package com.mirabex.hub.util.extensions

import android.app.Activity
import com.mirabex.hub.anadolusigorta.utils.Utility

/**
 * The one-button dialogs that hub screens and fragments show: a message, or an error (whose
 * blank text falls back to the generic error text).
 */
fun Activity.showMessage(message: String?) = Utility.showMessageDialog(this, message.orEmpty(), null)

@JvmName("showMessageOn")
fun showMessage(activity: Activity, message: String?) = activity.showMessage(message)

fun Activity.showAlert(message: String?) = showMessage(message)

fun Activity.showErrorMessage(message: String?, onDismiss: () -> Unit = {}) =
    Utility.showErrorDialog(this, message) { onDismiss() }

fun Activity.showError(message: String?) = Utility.showErrorDialog(this, message)
