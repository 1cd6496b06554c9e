package tr.com.seldefen.pazarama.sharedPlatform.ui.webView

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.annotation.LayoutRes
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.AuthManagerContract
import tr.com.seldefen.pazarama.contracts.FeatureAuthNavigation
import tr.com.seldefen.pazarama.contracts.FeatureLotteryNavigation
import tr.com.seldefen.pazarama.contracts.FeaturePaymentRouteContract
import tr.com.seldefen.pazarama.contracts.FeatureSellerNavigation
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.openAnotherApp
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.network.response.PaymentChannelModel
import tr.com.seldefen.pazarama.publishers.BasketItemCountPublisherContract
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler

abstract class PzBaseWebViewFragment(
    @LayoutRes contentLayoutId: Int
) : PzBaseFragment(contentLayoutId), WebViewHost {

    // ==================== INJECTED DEPENDENCIES ====================

    private val basketItemCountPublisher: BasketItemCountPublisherContract by inject()

    // ==================== PROPERTIES ====================

    private var initialScreen = true

    /** Bottom navigation visibility handler (null if not available) */
    private val bottomNavHandler: PzTabViewVisibilityHandler? by lazy {
        // The lazy value is cached on first read, so it must first be read while the fragment is
        // attached. Otherwise null is kept.
        activity as? PzTabViewVisibilityHandler
    }

    /** HTML content from navigation arguments */
    private val html: String? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(ARGS_HTML) as? String
    }

    /** Flag indicating if token refresh is needed */
    private val goToTheRefreshTokenService: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        try {
            // A missing argument, a non-Boolean value, or any exception while reading it all
            // default to true, so token refresh is opt-out.
            arguments?.get(ARGS_GO_TO_THE_TOKEN_SERVICE) as? Boolean ?: true
        } catch (e: Exception) {
            true
        }
    }

    /** Landing page URL from navigation arguments */
    val landingPageUrl: String? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(ARGS_URL) as? String
    }

    /** Adjust URL from navigation arguments */
    val adjustUrl: String? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(ARGS_ADJUST_URL) as? String
    }

    /** Target screen name from navigation arguments */
    val targetScreen: PazaramaTabTargetScreen? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(ARGS_SCREEN_NAME) as? PazaramaTabTargetScreen
    }

    /** WebView manager for handling WebView operations */
    private var webViewManager: PzWebViewManager? = null

    // ==================== ABSTRACT PROPERTIES ====================

    /**
     * Abstract property that child classes must implement.
     */
    abstract val webView: WebView

    // ==================== LIFECYCLE METHODS ====================

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resultListener()
        initializeUI()
    }

    override fun onResume() {
        super.onResume()
        setOverKeyboardTheme()
        // Hidden on resume and shown again in onStop, so the tab bar comes back once this screen
        // leaves the foreground.
        bottomNavHandler?.hideTabView()

        // Check if user cancelled login
        webViewManager?.checkLoginCancelled()
    }

    override fun onPause() {
        super.onPause()
        // Undoes the theme applied in onResume, so the two calls stay paired.
        resetTheme()
    }

    override fun onStop() {
        super.onStop()
        bottomNavHandler?.showTabView()
    }

    override fun onDestroyView() {
        // Cleans up and drops the manager before super, while webView is still attached. Nulling
        // it keeps onResume from reaching a manager bound to a destroyed view.
        webViewManager?.cleanup()
        webViewManager = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Show and hide transactions do not call onResume, so the tab bar is hidden again here
            // when this fragment is shown.
            bottomNavHandler?.hideTabView()
        }
    }

    // ==================== INITIALIZATION METHODS ====================

    /**
     * Initializes the WebView manager.
     */
    private fun initializePzWebViewManager() {
        // Guards against token or login callbacks that arrive after onDestroyView, when webView
        // belongs to a view that no longer exists.
        if (view == null) return

        webViewManager = PzWebViewManager(
            this,
            this,
            webView,
            landingPageUrl,
            adjustUrl,
            html,
            targetScreen
        )
    }

    /**
     * Initializes the UI and determines if token refresh is needed.
     * Called after the view is created.
     */
    private fun initializeUI() {
        // No token refresh needed, directly initialize WebView
        if (!goToTheRefreshTokenService) {
            initializePzWebViewManager()
            return
        }
        
        // initialScreen lives on the fragment, not the view, so only the first view creation
        // refreshes the token. When the view is rebuilt from the back stack, the manager is
        // created directly.
        if (initialScreen) {
            initialScreen = false

            if (PzLoginManager.isLogin()) {
                refreshToken()
            } else {
                initializePzWebViewManager()
            }
        } else {
            initializePzWebViewManager()
        }
    }

    /**
     * Refreshes the authentication token.
     * Called when the user is logged in and token refresh is needed.
     */
    private fun refreshToken() {
        // Local inject delegates resolve lazily, on the first access inside the call.
        val authManagerContract: AuthManagerContract by inject()
        val featureAuthNavigation: FeatureAuthNavigation by inject()

        authManagerContract.getFreshTokens(
            { (accessToken, refreshToken, idToken) ->
                PzLoginManager.saveToken(
                    accessToken,
                    refreshToken,
                    idToken
                )
                // The manager is created only after the fresh tokens are saved, so the WebView
                // loads with the new tokens.
                initializePzWebViewManager()
            },
            { needToLogout ->
                if (needToLogout) {
                    // After logout the login screen is opened. A successful login builds the
                    // manager, and asking for another page leaves this screen.
                    PzLoginManager.logout {
                        featureAuthNavigation.openLogin(
                            action = { initializePzWebViewManager() },
                            failAction = { navigationListener.onBackPressed() }
                        )
                    }
                } else {
                    initializePzWebViewManager()
                }
            }
        )
    }

    /**
     * Sets up result listener for fragment result API.
     */
    private fun resultListener() {
        // Any result under this key pops this screen, whatever its bundle holds.
        setFragmentResultListener("PersonalInformationKey") { _, _ ->
            navigationListener.onBackPressed()
        }
    }

    // ==================== WEBVIEW HOST INTERFACE IMPLEMENTATION ====================

    /**
     * Navigates to the profile tab.
     */
    override fun launchProfile() {
        navigationListener.navigateTab(PazaramaTab.PROFILE, PazaramaTabTargetScreen.PersonalInformation)
    }

    /**
     * Launches seller page.
     */
    override fun launchSellerPage(url: String) {
        val featureSellerNavigation: FeatureSellerNavigation by inject()
        featureSellerNavigation.start(requireActivity(), null, null, url, false)
    }

    /**
     * Logs in user if needed.
     */
    override fun loginIfNeed(
        shouldCheckNewMissingAgreements: Boolean,
        action: () -> Unit,
        failAction: () -> Unit
    ) {
        loginIfNeeded(
            shouldCheckNewMissingAgreements = shouldCheckNewMissingAgreements,
            failAction = failAction,
            action = action
        )
    }

    /**
     * Navigates to a deeplink.
     */
    override fun navigateDeeplink(uri: Uri, isAdding: Boolean) {
        // Does nothing when the fragment is detached, because customActivity needs a host
        // activity.
        activity?.let {
            customActivity.navigateDeeplink(uri, isAdding = isAdding)
        }
    }

    /**
     * Navigates to home.
     */
    override fun navigateHome() {
        activity?.let {
            navigationListener.navigateHome()
        }
    }

    /**
     * Navigates to a specific tab.
     */
    override fun navigateTab(tab: PazaramaTab) {
        activity?.let {
            navigationListener.navigateTab(tab)
        }
    }

    /**
     * Notifies that the count may have changed from an external source.
     */
    override fun notifyCountMayChangedFromExternal(count: Int) {
        basketItemCountPublisher.notifyCountMayChangedFromExternal(count)
    }

    /**
     * Publishes a successful account validation as a fragment result.
     */
    override fun onAccountValidationSuccess() {
        Bundle().apply {
            putBoolean("ACCOUNT_VALIDATION_SUCCESS", true)
        }.apply {
            // The request key and the bundle key must match what the listening fragment reads.
            setFragmentResult("ACCOUNT_VALIDATION_REQUEST_KEY", this)
        }
    }

    /**
     * Handles back press.
     */
    override fun onBackPress() {
        activity?.let {
            navigationListener.onBackPressed()
        }
    }

    /**
     * Opens another application.
     */
    override fun openAnotherApp(uri: Uri?) {
        activity?.let {
            // Uses the container's package name together with the given URI, which may be null.
            customActivity.openAnotherApp(PazaramaContainer.packageName, uri)
        }
    }

    /**
     * Opens the deposit game point fragment.
     */
    override fun openDepositGamePoint() {
        val featureLotteryNavigation: FeatureLotteryNavigation by inject()
        featureLotteryNavigation.launchDepositGamePointFragment(requireActivity())
    }

    /**
     * Opens the lottery navigation.
     */
    override fun openLotteryNavigation() {
        val featureLotteryNavigation: FeatureLotteryNavigation by inject()
        featureLotteryNavigation.launch(
            requireActivity(),
            PazaramaTabTargetScreen.SupperDraw
        )
    }

    /**
     * Opens the payment summary.
     */
    override fun openPlusPaymentSummary() {
        val featurePaymentContract: FeaturePaymentRouteContract by inject()
        featurePaymentContract.launchPaymentSummaryActivity(
            requireActivity(),
            PaymentChannelModel(
                CheckoutChannel.PAZARAMA_PLUS.type
            )
        )
    }

    /**
     * Shows an error dialog.
     */
    override fun showErrorDialog() {
        // Only shows the dialog while the fragment is at least STARTED, so nothing is built for a
        // screen that is stopped or whose state may already be saved.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            MaterialAlertDialogBuilder(requireContext()).apply {
                setMessage(getString(R.string.pz_error_unknown))
                setCancelable(false)
                appTextKeys
                setPositiveButton(
                    getLocaleText("OK", str(R.string.pz_btn_ok)),
                ) { dialog, _ ->
                    dialog.dismiss()
                    onBackPress()
                }
                show()
            }
        }
    }

    /**
     * Shows a notification.
     */
    override fun showNotif(notificationType: NotificationType, message: String) {
        showNotification(notificationType, message)
    }

    /**
     * Starts an activity with the given URI.
     */
    override fun startActivity(uri: Uri) {
        // NEW_TASK lets the URI open in whichever app handles ACTION_VIEW for it.
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // This calls the Fragment overload that takes an Intent, not this Uri method, so it does
        // not recurse.
        startActivity(intent)
    }

    // ==================== COMPANION OBJECT ====================

    companion object {
        /** Title argument key */
        const val ARGS_TITLE = "ARGS_TITLE"

        /** HTML content argument key */
        const val ARGS_HTML = "ARGS_HTML"

        /** URL argument key */
        const val ARGS_URL = "ARGS_URL"

        /** Adjust URL argument key */
        const val ARGS_ADJUST_URL = "ARGS_ADJUST_URL"

        /** Screen name argument key */
        const val ARGS_SCREEN_NAME = "ARGS_SCREEN_NAME"

        /** Token service flag argument key */
        const val ARGS_GO_TO_THE_TOKEN_SERVICE = "ARGS_GO_TO_THE_TOKEN_SERVICE"

        /** Toolbar visibility argument key */
        const val ARGS_TOOLBAR_IS_VISIBLE = "ARGS_TOOLBAR_IS_VISIBLE"

        /** Share button visibility argument key */
        const val ARGS_SHARE_BUTTON_IS_VISIBLE = "ARGS_SHARE_BUTTON_IS_VISIBLE"
    }
}
