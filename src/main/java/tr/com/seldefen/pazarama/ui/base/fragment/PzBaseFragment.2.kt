package tr.com.seldefen.pazarama.ui.base.fragment

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.notificationalertview.NotificationViewBuilder
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.ThemeManager
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.dialogfragment.BaseDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.KeyboardEventListener

private val fragmentsNeedToHideTab = mutableSetOf<Class<PzBaseFragment>>()

fun Fragment.hideTabKeyboard(tabViewVisibility: PzTabViewVisibilityHandler?) {
    // The host activity must be a PzBaseActivity; any other host fails this cast.
    KeyboardEventListener((activity as PzBaseActivity)) {
        tabViewVisibility?.hideTabView()
    }
}

fun Fragment.navigateToAppSettings() {
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        // The package URI points the settings screen at this app's own details page.
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        data = uri
        startActivity(this)
    }
}

fun Fragment.navigateToDial(phoneNumber: String?) {
    if (phoneNumber.isNotEmpty()) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)))
    }
}

fun Fragment.showNotification(notificationType: NotificationType, message: String) {
    NotificationViewBuilder.create(requireActivity())
        .setText(message)
        .setDuration(2000L)
        .setNotificationType(notificationType).show()
}

fun showNotificationAboveDialog(notificationType: NotificationType, message: String, dialog: Dialog?) {
    // A null dialog shows nothing.
    dialog?.let {
        NotificationViewBuilder.create(it)
            .setText(message)
            .setDuration(2000L)
            .setNotificationType(notificationType)
            .show()
    }
}

fun showNotificationAboveDialog(notificationType: NotificationType, message: String, dialog: Dialog?, onHideListener: () -> Unit) {
    // A null dialog shows nothing and onHideListener is never invoked.
    dialog?.let {
        NotificationViewBuilder.create(it)
            .setText(message)
            .setDuration(2000L)
            .setNotificationType(notificationType).setOnHideListener { onHideListener.invoke() }
            .show()
    }
}

fun Fragment.shareUrl(url: String) {
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, url)
        type = "text/plain"
    }
    // A chooser is shown every time instead of going straight to a default share target.
    val shareIntent = Intent.createChooser(sendIntent, null)
    startActivity(shareIntent)
}

fun Fragment.showAlert(title: String = "", message: String, buttonText: String = PzDataManager.pazaramaAppTextKeys.run { getLocaleText("OK", str(R.string.pz_btn_ok)) }, onCancel: (() -> Unit)? = null) {
    // Wraps the fragment's context so the dialog follows the theme from ThemeManager.
    val context = ContextThemeWrapper(this.context, ThemeManager.getTheme())
    // Not cancelable, so the positive button is the only way out and onCancel runs each time the
    // dialog closes.
    MaterialAlertDialogBuilder(context)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(buttonText) { dialog, _ ->
            onCancel?.invoke()
            dialog.dismiss()
        }
        .show()
}

fun Fragment.showAlert(@StringRes title: Int, message: String, buttonText: String = PzDataManager.pazaramaAppTextKeys.run { getLocaleText("OK", str(R.string.pz_btn_ok)) }, onCancel: (() -> Unit)? = null) {
    val titleString = this.getString(title)
    showAlert(titleString, message, buttonText, onCancel)
}

fun Fragment.showDialogFragment(dialogFragment: DialogFragment, tag: String?) {
    // Below STARTED the request is dropped silently rather than committing a fragment transaction
    // while the host is stopped.
    if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED).not()) {
        return
    }
    activity?.showDialogFragment(dialogFragment, tag)
}

fun Fragment.showDialogFragment(dialogFragment: BaseDialogFragment) {
    if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED).not()) {
        return
    }

    activity?.showDialogFragment(dialogFragment, dialogFragment.TAG)
}

fun Fragment.showDialogFragment(dialogFragment: RoundedBottomSheetDialogFragment) {
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED).not()) {
        return
    }
    activity?.showDialogFragment(dialogFragment, dialogFragment.TAG)
}

fun Fragment.showDialogFragment(dialogFragment: RoundedBottomSheetDialogFragment, isCancelable: Boolean) {
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED).not()) {
        return
    }
    dialogFragment.apply {
        this.isCancelable = isCancelable
        // The label is needed because inside apply a plain activity would resolve to the dialog
        // fragment's own activity, not the calling fragment's.
        this@showDialogFragment.activity?.showDialogFragment(this, dialogFragment.TAG)
    }
}

fun Fragment.showDialogFragment(dialogFragment: RoundedBottomSheetDialogFragment, isCancelable: Boolean, currentStateAtLeastCreated: Boolean) {
    // This gate is looser than STARTED: any state from CREATED on lets the dialog through.
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED).not()) {
        return
    }
    dialogFragment.apply {
        this.isCancelable = isCancelable
        // The third argument only selects the CREATED-gated activity overload below, so this path
        // can show a sheet while the host is stopped.
        this@showDialogFragment.activity?.showDialogFragment(this, dialogFragment.TAG, true)
    }
}

fun FragmentActivity.showDialogFragment(dialogFragment: DialogFragment, tag: String?) {
    if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED).not()) {
        return
    }
    dialogFragment.show(supportFragmentManager, tag)
}

fun FragmentActivity.showDialogFragment(dialogFragment: DialogFragment, tag: String?, currentStateAtLeastCreated: Boolean) {
    if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED).not()) {
        return
    }
    dialogFragment.show(supportFragmentManager, tag)
}

fun FragmentActivity.showDialogFragment(dialogFragment: RoundedBottomSheetDialogFragment, isCancelable: Boolean = true) {
    if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED).not()) {
        return
    }
    dialogFragment.apply {
        this.isCancelable = isCancelable
        show(supportFragmentManager, this.TAG)
    }
}

fun Fragment.navigateDeeplink(url: String?) {
    // A null url or a context that is not a PzBaseActivity does nothing.
    url?.let {
        (this.context as? PzBaseActivity)?.navigateDeeplink(Uri.parse(url))
    }
}
