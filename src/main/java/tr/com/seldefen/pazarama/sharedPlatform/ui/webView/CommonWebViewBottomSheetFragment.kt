/*
 * Bottom sheet web view whose title, toolbar visibility and full-screen flag are read lazily from
 * its arguments. It supplies the web view and the full-screen flag to its base class. newInstance
 * builds the argument bundle, and its keys must match the ones read here.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.webView

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.sharedPlatform.R
import tr.com.seldefen.pazarama.sharedPlatform.databinding.PzSharedFragmentWebviewBinding
import tr.com.seldefen.pazarama.utils.viewBinding

class CommonWebViewBottomSheetFragment :
    PzBaseWebViewBottomSheetFragment(R.layout.pz_shared_fragment_webview) {

    private val binding by viewBinding(PzSharedFragmentWebviewBinding::bind)

    private val toolbarName by lazy(LazyThreadSafetyMode.NONE) {
        // Null when arguments are missing or the value is not a String; setting the title text to
        // null then shows no title.
        arguments?.get("ARGS_TITLE") as? String
    }

    private val toolbarIsVisible by lazy(LazyThreadSafetyMode.NONE) {
        try {
            // A missing or non-Boolean value, or any exception while reading, gives false, so the
            // toolbar is hidden.
            arguments?.get("ARGS_TOOLBAR_IS_VISIBLE") as? Boolean ?: false
        } catch (e: Exception) {
            false
        }
    }

    private val fullScreen by lazy(LazyThreadSafetyMode.NONE) {
        try {
            // Defaults to true when the value is missing, is not a Boolean, or reading it throws.
            arguments?.get("ARGS_IS_FULL_SCREEN") as? Boolean ?: true
        } catch (e: Exception) {
            true
        }
    }

    /**
     * Reads the binding on each access, so it is usable only while the view exists.
     */
    override val webView: WebView
        get() = binding.webView

    override val isFullScreen: Boolean
        get() = fullScreen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    private fun setupUI() {
        binding.toolbarContainer.isVisible = toolbarIsVisible
        binding.toolbarTitle.text = toolbarName
        binding.icClose.setOnSingleClickListener {
            dismiss()
        }
    }

    companion object {
        fun newInstance(
            toolbarTitle: String,
            toolbarIsVisible: Boolean = false,
            url: String?,
            html: String = "",
            isFullScreen: Boolean = true
        ) = CommonWebViewBottomSheetFragment().apply {
            // The URL may be null, and the HTML defaults to an empty string.
            arguments = bundleOf(
                "ARGS_TITLE" to toolbarTitle,
                "ARGS_URL" to url,
                "ARGS_HTML" to html,
                "ARGS_TOOLBAR_IS_VISIBLE" to toolbarIsVisible,
                "ARGS_IS_FULL_SCREEN" to isFullScreen,
            )
        }
    }
}
