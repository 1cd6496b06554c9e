package tr.com.seldefen.pazarama.notificationalertview

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.components.NotificationView

/**
 * Builds and shows a NotificationView over an activity, or over the activity that holds a dialog.
 */
class NotificationViewBuilder private constructor(private val activity: Activity?) {

    private var text: String = ""
    private var duration: Long? = null
    private var notificationType: NotificationType = NotificationType.values().first()
    private var onHideListener: (() -> Unit)? = null

    fun setText(text: String) = apply { this.text = text }

    fun setDuration(duration: Long) = apply { this.duration = duration }

    fun setNotificationType(notificationType: NotificationType) = apply { this.notificationType = notificationType }

    fun setOnHideListener(listener: () -> Unit) = apply { this.onHideListener = listener }

    fun show(): NotificationView? {
        val activity = activity ?: return null
        if (activity.isFinishing) return null
        return NotificationView.show(
            notificationType = notificationType,
            text = text,
            uiModel = null,
            activity = activity,
            duration = duration
        ).also { view -> onHideListener?.let { view.setCallDismiss(it) } }
    }

    companion object {
        @JvmStatic
        fun create(activity: Activity): NotificationViewBuilder = NotificationViewBuilder(activity)

        @JvmStatic
        fun create(dialog: Dialog): NotificationViewBuilder =
            NotificationViewBuilder(dialog.ownerActivity ?: dialog.context.findActivity())

        private fun Context.findActivity(): Activity? {
            var context: Context? = this
            while (context is ContextWrapper) {
                if (context is Activity) return context
                context = context.baseContext
            }
            return null
        }
    }
}
