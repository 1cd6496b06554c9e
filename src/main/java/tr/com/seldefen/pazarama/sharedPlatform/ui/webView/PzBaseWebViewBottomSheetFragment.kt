/*
 * Shows web content in a rounded bottom sheet, reading optional HTML, a landing URL and an adjust
 * URL from the fragment arguments and passing them to a PzWebViewManager. The manager is created
 * in onViewCreated, with this fragment as both its host and lifecycle owner. It is cleaned up and
 * released in onDestroyView before the superclass tears down the view. Subclasses supply the
 * WebView, and error dialogs and notifications are shown only while the fragment is in a suitable
 * state.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.webView

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showNotification

/**
 * Base bottom sheet class that uses composition with PzWebViewManager.
 */
abstract class PzBaseWebViewBottomSheetFragment(@LayoutRes contentLayoutId: Int) :
    RoundedBottomSheetDialogFragment(contentLayoutId), WebViewHost {

    /**
     * Non-null only between onViewCreated and onDestroyView, and rebuilt each time the view is
     * recreated.
     */
    private var webViewManager: PzWebViewManager? = null

    /**
     * Read in onViewCreated, so subclasses must be able to return it from the created view by
     * then.
     */
    abstract val webView: WebView

    /**
     * Evaluated on first read when the manager is built, so the arguments must already be set; the
     * value is null if the arguments or the key are absent.
     */
    private val html: String? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(ARGS_HTML)
    }

    private val landingPageUrl: String? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(ARGS_URL)
    }

    private val adjustUrl: String? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(ARGS_ADJUST_URL)
    }

    /**
     * Creates and initializes the WebView manager.
     */
    private fun initializePzWebViewManager() {
        webViewManager = PzWebViewManager(
            host = this,
            lifecycleOwner = this,
            webView = webView,
            initialLandingPageUrl = landingPageUrl,
            initialAdjustUrl = adjustUrl,
            html = html
        )
    }

    override fun onDestroyView() {
        // Release the WebView manager before the view is destroyed.
        webViewManager?.cleanup()
        // Clearing the reference keeps the manager from outliving the WebView it was built with.
        webViewManager = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialize the WebView manager after the view is created.
        initializePzWebViewManager()
    }

    /**
     * Shows an error dialog when something goes wrong.
     */
    override fun showErrorDialog() {
        // Below STARTED, for example after onStop, no dialog is shown at all.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val builder = MaterialAlertDialogBuilder(requireContext())
                .setMessage(getString(R.string.pz_error_unknown))
                .setCancelable(false)
            getAppTextKeys()
            builder.setPositiveButton("OK".getLocaleText(R.string.pz_btn_ok.str())) { di, _ ->
                di.dismiss()
                // Pressing OK closes the dialog and then the whole bottom sheet.
                dismiss()
            }.show()
        }
    }

    // WebViewHost implementation
    override fun showNotif(notificationType: NotificationType, message: String) {
        // Skips the notification while the fragment is not attached to an activity.
        if (activity != null) {
            showNotification(notificationType, message)
        }
    }

    companion object {
        const val ARGS_TITLE = "ARGS_TITLE"
        const val ARGS_HTML = "ARGS_HTML"
        const val ARGS_URL = "ARGS_URL"
        const val ARGS_ADJUST_URL = "ARGS_ADJUST_URL"
        const val ARGS_IS_FULL_SCREEN = "ARGS_IS_FULL_SCREEN"
        const val ARGS_TOOLBAR_IS_VISIBLE = "ARGS_TOOLBAR_IS_VISIBLE"
    }

}
