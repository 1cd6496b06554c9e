/*
 * Shows a web page screen whose toolbar title, toolbar visibility and share button come from the
 * argument bundle that newInstance builds. Once the view exists, setupUI picks behaviour by target
 * screen. The points and assistant screens register a global layout listener that estimates the
 * on-screen keyboard height and raises the web view's bottom margin by that amount. The Plus home
 * screen instead observes the login refresh flag. The saved root view, the listener and any
 * pending hide job are shared state that onDestroyView cancels and clears.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.webView

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkConstants
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.sharedPlatform.R
import tr.com.seldefen.pazarama.sharedPlatform.databinding.PzSharedFragmentWebviewCommonBinding
import tr.com.seldefen.pazarama.ui.base.fragment.shareUrl
import tr.com.seldefen.pazarama.utils.viewBinding

class CommonWebViewFragment : PzBaseWebViewFragment(R.layout.pz_shared_fragment_webview_common) {

    private val binding by viewBinding(PzSharedFragmentWebviewCommonBinding::bind)

    override val webView: WebView get() = binding.webView

    private var rootView: View? = null
    /**
     * Bottom margin last applied for the keyboard, where 0 means none is set; it skips repeated
     * layout changes and decides whether a reset must be scheduled.
     */
    private var lastKeypadHeight = 0
    /**
     * Pending delayed reset of the margin; cancelling it on each layout pass keeps a quick
     * keyboard close-and-reopen from zeroing the margin.
     */
    private var hideJob: Job? = null

    private val keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
        handleKeyboardVisibility()
    }

    private val toolbarTitle: String? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString("ARGS_TITLE")
    }

    /**
     * A missing key reads as false, and with no arguments at all the fallback is also false.
     */
    private val shareButtonIsVisible: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        try {
            return@lazy arguments?.getBoolean("ARGS_SHARE_BUTTON_IS_VISIBLE") ?: false
        } catch (e: Exception) {
            return@lazy false
        }
    }

    private val toolbarIsVisible: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        try {
            return@lazy arguments?.getBoolean("ARGS_TOOLBAR_IS_VISIBLE") ?: false
        } catch (e: Exception) {
            return@lazy false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupClickListeners()
    }

    /**
     * Example: root height 2000 px and visible frame 1200 px give a difference of 800, above the
     * 300 threshold, so the margin becomes 800; once the difference falls below 300 while a margin
     * is set, it resets to 0 after 250 ms unless a newer layout pass cancels that first.
     */
    private fun handleKeyboardVisibility() {
        val root = rootView ?: return

        val visibleDisplayFrame = Rect()
        root.getWindowVisibleDisplayFrame(visibleDisplayFrame)

        val heightDiff = root.height - visibleDisplayFrame.height()
        val keypadThreshold = root.height * 0.15f

        hideJob?.cancel()

        when {
            heightDiff > keypadThreshold -> {
                if (heightDiff != lastKeypadHeight) {
                    lastKeypadHeight = heightDiff
                    setWebViewBottomPadding(heightDiff)
                }
            }

            lastKeypadHeight > 0 -> {
                // Launched in the view lifecycle scope so the delayed reset dies with the view.
                hideJob = viewLifecycleOwner.lifecycleScope.launch {
                    delay(250)
                    lastKeypadHeight = 0
                    setWebViewBottomPadding(0)
                }
            }
        }
    }

    /**
     * Each emission either leaves the screen when a refresh is required, or, when logged in and
     * isRefreshControl is exactly false (null does not count), opens the Plus payment summary.
     */
    private fun observeData(isRefreshControl: Boolean?) {
        PzLoginManager.isRefreshRequired().observe(viewLifecycleOwner) {
            if (it) {
                navigationListener.onBackPressed()
            } else if (PzLoginManager.isLogin && isRefreshControl == false) {
                openPlusPaymentSummary()
            }
        }
    }

    private fun registerKeyboardListener() {
        // Kept so onDestroyView removes the listener from the same view's observer it was added
        // to.
        rootView = view
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(keyboardListener)
    }

    /**
     * Sets a bottom margin rather than padding, and reassigns layoutParams to trigger a relayout;
     * nothing happens if the params are not ConstraintLayout ones.
     */
    private fun setWebViewBottomPadding(bottomPx: Int) {
        val params = binding.webView.layoutParams as? ConstraintLayout.LayoutParams
        if (params != null) {
            params.bottomMargin = bottomPx
            binding.webView.layoutParams = params
        }
    }

    // Click listener
    private fun setupClickListeners() {
        with(binding) {
            appbar.shareIcon.setOnSingleClickListener {
                // Shares landingPageUrl, or when it is null, the adjustUrl converted to a link.
                this@CommonWebViewFragment.shareUrl(landingPageUrl ?: DeeplinkConstants.changeAdjustUrlToLink(adjustUrl))
            }
            appbar.pzBackButton.setOnSingleClickListener {
                navigationListener.onBackPressed()
            }
        }
    }

    private fun setupUI() {
        with(binding) {
            appbar.toolbarTitle.text = toolbarTitle
            appbar.toolbar.visibility = if (toolbarIsVisible) View.VISIBLE else View.GONE
            appbar.shareIcon.visibility = if (shareButtonIsVisible) View.VISIBLE else View.GONE
        }

        // Only MyPoints also logs a screen-view event; unlisted targets get no extra behaviour.
        when (val screen = targetScreen) {
            PazaramaTabTargetScreen.MyPoints -> {
                GoogleFirebaseTagManager.getInstance().trackScreenWithDefaults(
                    "myaccount_points",
                    AnalyticsVerticalType.MarketPlace
                )
                registerKeyboardListener()
            }

            is PazaramaTabTargetScreen.PlusHomeWebView -> observeData(screen.isRefreshControl)
            is PazaramaTabTargetScreen.Assistant -> registerKeyboardListener()
            else -> {}
        }
    }

    override fun onDestroyView() {
        // Cancelled first so a pending reset cannot touch the binding after the view is gone.
        hideJob?.cancel()
        rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardListener)
        rootView = null
        super.onDestroyView()
    }

    companion object {
        /**
         * All options go into arguments so they survive fragment recreation; the keys must match
         * those read by the lazy properties above, and by default the toolbar is shown and the
         * share button hidden.
         */
        fun newInstance(
            url: String?,
            adjustUrl: String? = null,
            html: String? = null,
            title: String? = null,
            shareButtonIsVisible: Boolean = false,
            toolbarIsVisible: Boolean = true,
            targetScreen: PazaramaTabTargetScreen? = null,
            goToTheRefreshTokenService: Boolean = true
        ): CommonWebViewFragment {
            return CommonWebViewFragment().apply {
                arguments = bundleOf(
                    "ARGS_URL" to url,
                    "ARGS_HTML" to html,
                    "ARGS_TITLE" to title,
                    "ARGS_ADJUST_URL" to adjustUrl,
                    "ARGS_SHARE_BUTTON_IS_VISIBLE" to shareButtonIsVisible,
                    "ARGS_TOOLBAR_IS_VISIBLE" to toolbarIsVisible,
                    "ARGS_SCREEN_NAME" to targetScreen,
                    "ARGS_GO_TO_THE_TOKEN_SERVICE" to goToTheRefreshTokenService
                )
            }
        }
    }
}
