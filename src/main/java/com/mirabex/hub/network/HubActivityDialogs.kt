package com.mirabex.hub.network

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.mirabex.hub.ui.PHBaseActivity

/**
 * What PaymentHubService asks of the screen in front (PaymentHubInit.activityReference): a hub
 * screen shows and hides its own loading dialog; any screen can show a message with one button.
 */
internal fun Activity.showLoading() {
    (this as? PHBaseActivity)?.showLoading()
}

internal fun Activity.hideLoading() {
    (this as? PHBaseActivity)?.dismissLoading()
}

internal fun Activity.showMessageDialog(message: String?, onOk: () -> Unit) {
    AlertDialog.Builder(this)
        .setMessage(message ?: "")
        .setCancelable(false)
        .setPositiveButton(android.R.string.ok) { _, _ -> onOk() }
        .show()
}
