package tr.com.seldefen.pazarama.ui.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.notificationalertview.NotificationViewBuilder
import tr.com.seldefen.pazarama.resources.R

/**
 * The text shown for a failed call: the backend's message when it sent one, else the shop's
 * general error text.
 */
fun NetworkResult.Failure<*>.getNetworkErrorText(): String =
    error.message?.takeIf { it.isNotBlank() } ?: str(R.string.pz_base_error_text)

/**
 * Resolves a failed call to its text and, unless told not to, shows it as an error notification
 * over the screen in front.
 */
fun NetworkResult.Failure<*>.resolveNetworkFailure(showError: Boolean = true): String {
    val text = getNetworkErrorText()
    if (showError) showServiceErrorNotification(text)
    return text
}

@JvmName("resolveNetworkFailureOf")
fun resolveNetworkFailure(result: NetworkResult.Failure<*>, showError: Boolean = true): String =
    result.resolveNetworkFailure(showError)

fun showServiceErrorNotification(message: String) {
    val activity = ResumedActivityTracker.current ?: return
    activity.runOnUiThread {
        NotificationViewBuilder.create(activity)
            .setText(message)
            .setDuration(2000L)
            .setNotificationType(NotificationType.ERROR)
            .show()
    }
}
