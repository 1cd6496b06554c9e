/*
 * Gives every screen fragment shared behaviour: lifecycle logging, a performance trace from
 * creation to first resume, screen-view reporting, status bar styling, and toolbar back-arrow and
 * title handling. Login-gated work goes through loginIfNeeded. It picks a flow from the guest
 * flag, two user flags on PzLoginManager, the login state and the app type, and may run a
 * missing-agreements check whose result decides whether the action runs. The action handed to the
 * login screen is kept in loginAction and loginActionPrevious and cleared by checkLoginResult,
 * which runs on every resume and whenever the login state turns ACTIVE. The class also builds
 * alerts, in-app notifications and an analytics add-to-cart model. The file ends with Fragment and
 * FragmentActivity extensions for notifications, alerts, system intents and lifecycle-guarded
 * dialog display.
 */
package tr.com.seldefen.pazarama.ui.base.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import com.google.firebase.perf.metrics.Trace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.net.InetAddress
import java.net.UnknownHostException
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.analytics.dataroid.gtm.GTMCategoryHierarchyViewModel
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.components.NotificationView
import tr.com.seldefen.pazarama.constants.LoginScreenType
import tr.com.seldefen.pazarama.container.PazaramaAppType
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeatureAuthNavigation
import tr.com.seldefen.pazarama.contracts.FeatureBasketNavigation
import tr.com.seldefen.pazarama.contracts.FeatureLotteryNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSocialCommerceNavigation
import tr.com.seldefen.pazarama.datamanager.LoginStatus
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.StatusBarType
import tr.com.seldefen.pazarama.extensions.applyBlueStatusBar
import tr.com.seldefen.pazarama.extensions.applyDarkStatusBar
import tr.com.seldefen.pazarama.extensions.applyWhiteStatusBar
import tr.com.seldefen.pazarama.extensions.disableTooltips
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getProductPricingDetails
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.or
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.listeners.NavigationListener
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.models.NotificationUIModel
import tr.com.seldefen.pazarama.network.request.PzRemoteTextKeysConfig
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.network.response.PzAgreement
import tr.com.seldefen.pazarama.network.response.gtm.PZGTMCategoryHierarchyResponse
import tr.com.seldefen.pazarama.notificationalertview.NotificationViewBuilder
import tr.com.seldefen.pazarama.ui.base.Taggable
import tr.com.seldefen.pazarama.ui.base.ThemeManager
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.ui.missingagreements.MissingAgreementsViewModel
import tr.com.seldefen.pazarama.utils.DispatcherProvider
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.logCrashlytics
import tr.com.seldefen.pazarama.utils.logI
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.basefeature.R as BaseFeatureR
import tr.com.seldefen.pazarama.resources.R
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.dialogfragment.BaseDialogFragment
import tr.com.seldefen.pazarama.utils.KeyboardEventListener

/**
 * Fragment(contentLayoutId) inflates the given layout itself, so subclasses need not override
 * onCreateView. screenName and verticalType are read only by setScreenView to decide which
 * analytics calls are made.
 */
abstract class PzBaseFragment(
    @LayoutRes contentLayoutId: Int,
    val screenName: String? = null,
    val verticalType: AnalyticsVerticalType? = null
) : Fragment(contentLayoutId), Taggable {

    /**
     * The success action handed to the login screen by the not-logged-in flow or the wallet-token
     * flow. checkLoginResult compares it with loginActionPrevious to tell whether it is still
     * pending.
     */
    private var loginAction: (() -> Unit)? = null

    /**
     * Holds the loginAction that has already started an agreements check, so a later
     * checkLoginResult does not start a second check for the same lambda. Lambdas are compared by
     * reference.
     */
    private var loginActionPrevious: (() -> Unit)? = null

    /**
     * Replacing the pending action keeps loginActionPrevious. Passing null also resets
     * loginActionPrevious, so both fields return to the state in which checkLoginResult does
     * nothing.
     */
    private fun setLoginAction(value: (() -> Unit)?) {
        loginAction = value
        if (value == null) {
            loginActionPrevious = null
        }
    }

    /**
     * Created by Koin's viewModel delegate on first access and scoped to this fragment.
     */
    val gtmCategoryHierarchyViewModel: GTMCategoryHierarchyViewModel by viewModel()
    /**
     * Resolved on first access, which needs an attached context for getString. The PAZARAMA app
     * type gets pz_home_fragment_name and every other type gets pz_mm_home_fragment_name.
     */
    private val homeFragmentName: String by lazy {
        getString(BaseFeatureR.string.pz_home_fragment_name)
            .takeIf { PazaramaAppType.PAZARAMA == PazaramaContainer.appType }
            ?: getString(BaseFeatureR.string.pz_mm_home_fragment_name)
    }
    /**
     * The view shown by the multi-argument showNotification. It is kept so the next call and
     * onPause can remove it before another one appears.
     */
    private var notificationView: NotificationView? = null

    val dispatcherProvider: DispatcherProvider by inject()

    /**
     * Opens the login screen and the agreement list screen for the login and agreement flows
     * below.
     */
    private val authNavigation: FeatureAuthNavigation by inject()

    /**
     * The JvmName rename leaves the JVM name getNavigationListener free for the explicit function
     * below. The value is computed once without locking. If it is first read before attach,
     * activity is null and FakeNavigationListener is cached for the rest of the fragment's life;
     * the same happens when the activity is not a NavigationListener.
     */
    @get:JvmName(name = "navigationListenerValue")
    val navigationListener: NavigationListener by lazy(LazyThreadSafetyMode.NONE) {
        (activity as? NavigationListener) ?: FakeNavigationListener()
    }

    fun getNavigationListener(): NavigationListener = navigationListener

    /**
     * Set by initToolbar and cleared in onDestroyView, so the fragment does not keep the old view
     * hierarchy. While it is null, updateTitle does nothing.
     */
    private var toolbar: Toolbar? = null

    /**
     * Started in onCreate only for the PAZARAMA app type and stopped at the first onResume, so it
     * measures creation to first resume. It is set to null afterwards, so later resumes do not
     * stop it again.
     */
    private var screenTrace: Trace? = null

    /**
     * Null when the host activity does not implement the handler; the tab bar calls in onResume
     * are then skipped.
     */
    private val tabViewVisibilityHandler: PzTabViewVisibilityHandler? by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }
    var email = ""

    /**
     * Each assignment rewrites the toolbar's title view. The JvmName avoids a JVM clash with the
     * explicit setTitle below. createAddToCardModel also falls back to this title as the listing
     * name.
     */
    var title: CharSequence? = null
        @JvmName("putTitle") set(value) {
            field = value
            updateTitle()
        }
    fun setTitle(value: CharSequence?) { title = value }
    /**
     * Each assignment refreshes the toolbar. A null or empty subtitle hides the subtitle view
     * rather than leaving it blank.
     */
    var subtitle: CharSequence? = null
        set(value) {
            field = value
            updateTitle()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        logI("onCreate ${javaClass.simpleName}")
        logCrashlytics("onCreate ${javaClass.simpleName}")
        super.onCreate(savedInstanceState)
        // The trace is named after the concrete subclass, so each screen type gets its own trace.
        if (PazaramaContainer.isPazarama()) screenTrace = Firebase.performance.newTrace(javaClass.simpleName).apply { start() }
        // Only fragments not nested in a TabFragment register the theme observer that re-applies
        // the status bar on theme changes.
        if (parentFragment !is TabFragment) {
            lifecycle.addObserver(ThemeManager.ThemeManagerObserver { updateStatusBar() })
        }

        // Observed with the fragment, not its view, as lifecycle owner. When the login state event
        // reports ACTIVE, the pending login action is re-checked; every other state is ignored.
        PzLoginManager.loginState.observeEvent(
            this
        ) { loginStatus ->
            when (loginStatus) {
                LoginStatus.ACTIVE -> {
                    checkLoginResult()
                }

                else -> Unit
            }
        }
    }

    override fun onDestroy() {
        logI("onDestroy ${javaClass.simpleName}")
        logCrashlytics("onDestroy ${javaClass.simpleName}")

        super.onDestroy()
    }

    override fun onDestroyView() {
        logI("onDestroyView ${javaClass.simpleName}")
        logCrashlytics("onDestroyView ${javaClass.simpleName}")
        // Dropped here because the toolbar belongs to the view being destroyed, while the fragment
        // itself may live on in the back stack.
        toolbar = null
        super.onDestroyView()
    }

    /**
     * Showing or hiding the fragment in a transaction reports the screen again. setScreenView
     * returns at once while hidden, so only the change to visible sends anything.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        setScreenView()
    }

    /**
     * Subclasses return true to consume the back press; this default consumes nothing.
     */
    open fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Removes the tracked notification, tells the analytics manager the screen paused, and empties
     * two lists held in PzDataManager.
     */
    override fun onPause() {
        logI("onPause ${javaClass.simpleName}")
        logCrashlytics("onPause ${javaClass.simpleName}")
        notificationView?.remove()
        TelnenixAnalyticsManager.get().onScreenPaused()
        // These lists live in the global PzDataManager, so pausing any fragment empties them for
        // every screen.
        PzDataManager.seenItems.clear()
        PzDataManager.largeBannerList.clear()
        super.onPause()
    }

    /**
     * After super.onResume the screen view is reported, the pending login action is checked, the
     * tab bar is shown or hidden for tab children, and the creation trace is closed.
     */
    override fun onResume() {
        logI("onResume ${javaClass.simpleName}")
        logCrashlytics("onResume ${javaClass.simpleName}")
        logI("pzUser: ${PzLoginManager.userId} ${PzLoginManager.getFullName()} ${PzLoginManager.isLogin}")
        super.onResume()
        setScreenView()
        lifecycleScope.launchWhenStarted {
            CoroutineScope(Dispatchers.Default).launch {
            }
        }
        toolbar?.disableTooltips()
        // Returning from the login screen resumes this fragment, so this is where a stored login
        // action is cleared when no login event arrives.
        checkLoginResult()
        // Only fragments hosted in a TabFragment drive the tab bar, and shouldHideTab picks the
        // direction.
        if (parentFragment is TabFragment) {
            if (shouldHideTab) {
                tabViewVisibilityHandler?.hideTabView()
            } else {
                tabViewVisibilityHandler?.showTabView()
            }

        }
        // Only the first resume after onCreate finds a trace here; the field is nulled right
        // after.
        screenTrace?.stop()
        screenTrace = null
    }

    override fun onStart() {
        logI("onStart ${javaClass.simpleName}")
        logCrashlytics("onStart ${javaClass.simpleName}")
        super.onStart()
        PzDataManager.seenItems.clear()
    }

    override fun onStop() {
        logI("onStop ${javaClass.simpleName}")
        logCrashlytics("onStop ${javaClass.simpleName}")
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logI("onViewCreated ${javaClass.simpleName}")
        logCrashlytics("onViewCreated ${javaClass.simpleName}")
        super.onViewCreated(view, savedInstanceState)

        // Applied once the view exists. Fragments outside a TabFragment apply it again through the
        // theme observer registered in onCreate.
        updateStatusBar()
    }

    /**
     * Shows the back arrow only when there is a back stack to pop.
     */
    @CallSuper
    open fun initToolbar(toolbar: MaterialToolbar) {
        initToolbar(toolbar, false)
    }

    /**
     * Stores the toolbar so title and subtitle updates reach it, writes the current title, and
     * adds a back arrow when there is somewhere to go back or when showAlwaysBackButton is true.
     * The arrow calls navigationListener.onBackPressed, not this fragment's onBackPressed.
     */
    @CallSuper
    open fun initToolbar(toolbar: MaterialToolbar, showAlwaysBackButton: Boolean) {
        this.toolbar = toolbar
        updateTitle()
        val parentFragment = this.parentFragment
        // A fragment inside a tab counts the tab's own back stack. For example, the root of a tab
        // has 0 entries and gets no arrow, even when the activity's stack holds entries.
        val backStackEntryCount = if (parentFragment is TabFragment && parentFragment.childFragmentManager != null) {
            parentFragment.childFragmentManager.backStackEntryCount
        } else {
            requireActivity().supportFragmentManager.backStackEntryCount
        }
        if (backStackEntryCount > 0 ||
            showAlwaysBackButton
        ) {
            toolbar.setNavigationIcon(getNavigationIcon())
            // A null tint leaves the icon's own colour.
            getNavigationIconTint()?.let { toolbar.setNavigationIconTint(it) }
            toolbar.setNavigationOnClickListener {
                navigationListener.onBackPressed()
            }
        }
        // Set in every case, even when no navigation icon was added.
        toolbar.setNavigationContentDescription("pzBackButton")
    }

    /**
     * Looks up the title and subtitle views by id inside the stored toolbar. Toolbars without
     * these views are skipped silently, and so is a missing toolbar.
     */
    private fun updateTitle() {
        toolbar?.let { toolbar ->
            toolbar.findViewById<TextView>(R.id.toolbarTitle)?.apply {
                text = title
            }
            toolbar.findViewById<TextView>(R.id.toolbarSubtitle)?.apply {
                text = subtitle
                visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Switches the window to pan mode with the keyboard hidden. The setting is on the activity
     * window, so it stays for other fragments until changed again.
     */
    fun resetTheme() {
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
    }

    /**
     * Makes the window resize for the keyboard. Like resetTheme, this changes the shared activity
     * window.
     */
    fun setOverKeyboardTheme() {
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * Returns early once detached, because the apply functions work on the host. NONE leaves the
     * window as it is.
     */
    open fun updateStatusBar() {
        if (isDetached) return
        
        when (statusBarType()) {
            StatusBarType.LIGHT -> applyWhiteStatusBar()
            StatusBarType.DARK -> applyDarkStatusBar()
            StatusBarType.BLUE -> applyBlueStatusBar()
            StatusBarType.NONE -> Unit
        }
    }

    /**
     * Subclasses return a colour to tint the back arrow; null keeps the drawable's colours.
     */
    @ColorInt
    open fun getNavigationIconTint(): Int? {
        return null
    }

    @DrawableRes
    open fun getNavigationIcon(): Int {
        return R.drawable.pz_ic_back_gray
    }

    /**
     * Uses the host's choice when it is a PzBaseActivity, otherwise DARK.
     */
    open fun statusBarType(): StatusBarType {
        return (activity as? PzBaseActivity)?.statusBarType() ?: StatusBarType.DARK
    }

    /**
     * Resolves the title resource and delegates to the String overload with the same defaults.
     */
    fun showAlert(
        @StringRes title: Int,
        message: String,
        buttonText: String = appTextKeys.let { "OK".getLocaleText(str(R.string.pz_btn_ok)) },
        onCancel: (() -> Unit)? = null
    ) {
        showAlert(getString(title), message, buttonText, onCancel)
    }

    /**
     * Builds a non-cancelable single-button dialog, so the button is the only way out. The dialog
     * closes at once, but onCancel is deferred with launchWhenResumed. If the fragment is paused
     * at the tap, it runs after the next resume, and it is dropped if the lifecycle is destroyed
     * first.
     */
    fun showAlert(
        title: String = "",
        message: String,
        buttonText: String = appTextKeys.let { "OK".getLocaleText(str(R.string.pz_btn_ok)) },
        onCancel: (() -> Unit)? = null
    ) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(buttonText) { di, _ ->
                lifecycleScope.launchWhenResumed { onCancel?.invoke() }
                di.dismiss()
            }
            .show()
    }

    /**
     * Non-cancelable two-button dialog. Each callback is deferred until the fragment is resumed,
     * and the dialog is dismissed at once either way.
     */
    fun showAlert(
        title: String = "",
        message: String,
        positiveButtonText: String = appTextKeys.let { "YES".getLocaleText(str(R.string.pz_yes)) },
        negativeButtonText: String = appTextKeys.let { "NO".getLocaleText(str(R.string.pz_no)) },
        onPositiveAction: (() -> Unit)? = null,
        onNegativeAction: (() -> Unit)? = null
    ) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveButtonText) { di, _ ->
                lifecycleScope.launchWhenResumed { onPositiveAction?.invoke() }
                di.dismiss()
            }
            .setNegativeButton(negativeButtonText) { di, _ ->
                lifecycleScope.launchWhenResumed { onNegativeAction?.invoke() }
                di.dismiss()
            }
            .show()
    }

    /**
     * Shows a notification with duration 2000 that is not stored in notificationView. It is
     * therefore not removed in onPause and not replaced by the next tracked call.
     */
    fun showNotification(
        notificationType: NotificationType,
        message: String
    ) {
        NotificationViewBuilder.create(requireActivity())
            .setText(message)
            .setDuration(2000)
            .setNotificationType(notificationType)
            .show()
    }

    /**
     * Removes the previous tracked view, shows the new one and fades it from alpha 0 to 1. The
     * fade length is the pz_notication_view_alpha_duration integer, with 200 given to or for the
     * case where there is no context.
     */
    fun showNotification(
        notificationType: NotificationType,
        text: String,
        uiModel: NotificationUIModel? = null,
        duration: Long? = null,
        startFromZero: Boolean? = false,
        showLottery: Boolean? = false
    ) {
        notificationView?.remove()
        notificationView =
            NotificationView.show(notificationType, text, uiModel, requireActivity(), duration, startFromZero, showLottery)
        ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = context?.resources?.getInteger(R.integer.pz_notication_view_alpha_duration)
                .or(200)
                .toLong()
            addUpdateListener { notificationView!!.alpha = it.animatedValue as Float }
        }.start()
    }

    /**
     * The notification's button switches the navigation listener to the BASKET tab with no target
     * screen.
     */
    fun showBasketNotification(productName: String, imageUrl: String) {
        this@PzBaseFragment.showNotification(
            NotificationType.BASKET, getString(
                R.string.pz_add_basket_success_with_product_name,
                productName
            ), NotificationUIModel(
                productName,
                imageUrl,
                appTextKeys.let { "GO_TO_CART".getLocaleText(str(R.string.pz_go_basket)) }
            ) {
                this@PzBaseFragment.navigationListener.navigateTab(
                    PazaramaTab.BASKET,
                    PazaramaTabTargetScreen.None
                )
            }
        )
    }

    /**
     * Starts true only when the exact runtime class is in fragmentsNeedToHideTab, so subclasses of
     * a listed class do not inherit it. It is evaluated at construction, so classes added to the
     * set later do not affect instances that already exist.
     */
    var shouldHideTab = fragmentsNeedToHideTab.any { javaClass == it }
        /**
         * The JvmName frees setShouldHideTab for the explicit function below.
         */
        @JvmName("putShouldHideTab") set
    fun setShouldHideTab(value: Boolean) { shouldHideTab = value }

    /**
     * Same notification as showBasketNotification, but forwards startFromZero to
     * NotificationView.show.
     */
    fun showBasketNotificationWithActivity(productName: String, imageUrl: String, startFromZero: Boolean? = false) {
        this@PzBaseFragment.showNotification(
            NotificationType.BASKET, getString(
                R.string.pz_add_basket_success_with_product_name,
                productName
            ), NotificationUIModel(
                productName,
                imageUrl,
                appTextKeys.let { "GO_TO_CART".getLocaleText(str(R.string.pz_go_basket)) }
            ) {
                this@PzBaseFragment.navigationListener.navigateTab(
                    PazaramaTab.BASKET,
                    PazaramaTabTargetScreen.None
                )
            }, startFromZero = startFromZero
        )
    }

    /**
     * Used only to close the social video activity when login is needed during picture-in-picture.
     */
    private val socialNavigation: FeatureSocialCommerceNavigation by inject()

    /**
     * Here the button opens a basket activity instead of switching tabs. When fromVideoPlayer is
     * true it uses the social-video launch and then runs onBasketClick. A false or null
     * fromVideoPlayer uses the plain launch and ignores onBasketClick.
     */
    fun showBasketNotificationWithActivityForUpdatedBasketFragment(
        productName: String,
        imageUrl: String,
        activity: FragmentActivity,
        startFromZero: Boolean? = false,
        fromVideoPlayer: Boolean? = false,
        onBasketClick: (() -> Unit)? = null
    ) {
        this@PzBaseFragment.showNotification(
            NotificationType.BASKET, getString(
                R.string.pz_add_basket_success_with_product_name,
                productName
            ), NotificationUIModel(
                productName,
                imageUrl,
                appTextKeys.let { "GO_TO_CART".getLocaleText(str(R.string.pz_go_basket)) }
            ) {
                if (fromVideoPlayer == true) {
                    // The delegate is local, so Koin resolves the navigation contract only when
                    // the button is tapped.
                    val basketNavigation: FeatureBasketNavigation by inject()
                    basketNavigation.launchFromSocialVideoActivity(activity = activity)
                    onBasketClick?.invoke()
                } else {
                    val basketNavigation: FeatureBasketNavigation by inject()
                    basketNavigation.launchFragmentActivity(activity = activity)
                }
            }, startFromZero = startFromZero
        )
    }

    /**
     * The button goes through loginIfNeeded with defaults. A logged-out user is sent to login with
     * the lottery basket launch stored as the success action. showLottery is passed as true.
     */
    fun showLotteryBasketNotification(productName: String, imageUrl: String) {
        this@PzBaseFragment.showNotification(
            NotificationType.BASKET, getString(
                R.string.pz_add_basket_success_with_product_name,
                productName
            ), NotificationUIModel(
                productName,
                imageUrl,
                appTextKeys.let { "GO_TO_CART".getLocaleText(str(R.string.pz_go_basket)) }
            ) {
                loginIfNeeded(
                    action = {
                        val lotteryNavigation: FeatureLotteryNavigation by inject()
                        lotteryNavigation.launch(
                            this,
                            PazaramaTabTargetScreen.SupperDrawBasket
                        )
                    }
                )
            }, showLottery = true
        )
    }

    /**
     * Entry point for work that needs a logged-in user. A guest runs action directly. A user
     * matching the two flags on MM with agreement checking goes to the flagged flow. Other
     * logged-in users go to the logged-in flow, and everyone else goes to login. failAction
     * reaches only the login screen, and loadingAction reaches only the agreement checks. Example:
     * a logged-in MM user with shouldCheckNewMissingAgreements true runs action only after a
     * successful check; with false, action runs at once.
     */
    fun loginIfNeeded(
        loginScreenType: LoginScreenType = LoginScreenType.Default,
        shouldCheckNewMissingAgreements: Boolean = false,
        isGuest: Boolean = false,
        isRequestWalletToken: Boolean = false,
        loadingAction: ((isLoading: Boolean) -> Unit)? = null,
        failAction: () -> Unit = {},
        action: () -> Unit = {}
    ) {
        if (isGuest) {
            action()
        } else {
            // This test comes before isLogin, so a user matching either flag reaches the
            // agreements check whatever the login state.
            if (shouldHandleIsbankUserForFragment(shouldCheckNewMissingAgreements)) {
                handleIsbankUserFlowForFragment(loadingAction, action)
            } else if (PzLoginManager.isLogin) {
                handleLoggedInUserFlowForFragment(
                    loginScreenType,
                    shouldCheckNewMissingAgreements,
                    isRequestWalletToken,
                    loadingAction,
                    action
                )
            } else {
                handleNotLoggedInFlowForFragment(loginScreenType, action, failAction)
            }
        }
    }

    /**
     * True only when either user flag is set, the caller asked for agreement checking and the app
     * type is MM.
     */
    private fun shouldHandleIsbankUserForFragment(shouldCheckNewMissingAgreements: Boolean): Boolean {
        return (PzLoginManager.isIsbankUserGuest || PzLoginManager.isIsbankUser) &&
                shouldCheckNewMissingAgreements &&
                PazaramaContainer.appType == PazaramaAppType.MM
    }

    /**
     * successAction runs only on a successful check. A failed check ends here without any fail
     * callback.
     */
    private fun handleIsbankUserFlowForFragment(
        loadingAction: ((Boolean) -> Unit)?,
        successAction: () -> Unit
    ) {
        checkIsbankUserMissingAgreements(
            loadingAction = loadingAction,
            action = { isSuccess ->
                if (isSuccess) {
                    successAction()
                }
            }
        )
    }

    /**
     * Branches are tried in order and the first match wins. Agreement checking takes priority over
     * the wallet-token request.
     */
    private fun handleLoggedInUserFlowForFragment(
        loginScreenType: LoginScreenType,
        shouldCheckNewMissingAgreements: Boolean,
        isRequestWalletToken: Boolean,
        loadingAction: ((Boolean) -> Unit)?,
        successAction: () -> Unit
    ) {
        when {
            // On MM, checkIsbankUserMissingAgreements itself chooses between the MM list and the
            // general list from the user flags.
            shouldCheckNewMissingAgreements && PazaramaContainer.appType == PazaramaAppType.MM -> {
                checkIsbankUserMissingAgreements(
                    loadingAction = loadingAction,
                    action = { isSuccess ->
                        if (isSuccess) {
                            successAction()
                        }
                    }
                )
            }

            shouldCheckNewMissingAgreements && PazaramaContainer.appType == PazaramaAppType.PAZARAMA -> {
                checkNewMissingAgreements(
                    loadingAction = loadingAction,
                    action = { isSuccess ->
                        if (isSuccess) {
                            successAction()
                        }
                    }
                )
            }

            // On the PAZARAMA type, a wallet token request reopens login even for a logged-in user
            // and stores the action and hands it to the login screen instead of running it.
            isRequestWalletToken && PazaramaContainer.appType == PazaramaAppType.PAZARAMA -> {
                // Stored before opening login, so checkLoginResult can clear it after the login
                // event or the next resume.
                setLoginAction(successAction)
                authNavigation.openLogin(loginScreenType, successAction, {})
            }

            else -> {
                // A logged-in user with nothing to check, or on a type without a matching rule,
                // runs the action at once.
                successAction()
            }
        }
    }

    /**
     * If the video player is in picture-in-picture, its activity is finished and removed from
     * recents before login opens; otherwise the stored PiP deeplink is cleared. The success action
     * is stored for checkLoginResult and also passed to the login screen together with failAction.
     */
    private fun handleNotLoggedInFlowForFragment(
        loginScreenType: LoginScreenType,
        successAction: () -> Unit,
        failAction: () -> Unit
    ) {
        if (PzDataManager.isVideoPlayerRunning && PzDataManager.isInPipMode) {
            socialNavigation.getWeakReferenceSocialActivity()?.finishAndRemoveTask()
        } else {
            PzDataManager.pipDeeplinkUri = null
        }
        setLoginAction(successAction)
        authNavigation.openLogin(loginScreenType, successAction, failAction)
    }

    /**
     * Users matching either flag get the MM list and MM approval, and all others get the general
     * list. The MM fetch does not report loading, but its approval step does.
     */
    private fun checkIsbankUserMissingAgreements(
        loadingAction: ((isLoading: Boolean) -> Unit)? = null,
        action: (isSuccess: Boolean) -> Unit
    ) {
        if (PzLoginManager.isIsbankUser || PzLoginManager.isIsbankUserGuest) fetchIsbankMissingAgreementsForFragment(
            loadingAction,
            action
        )
            else checkUserMissingAgreements(loadingAction, action)
    }

    private fun checkUserMissingAgreements(
        loadingAction: ((isLoading: Boolean) -> Unit)? = null,
        action: (isSuccess: Boolean) -> Unit
    ) {
        // Unlike the MM fetch, this one reports loading on every emitted response.
        fetchUserMissingAgreementsForFragment(loadingAction, action)
    }

    /**
     * Read from PzDataManager on every access, so it follows the latest remote text config. The
     * JvmName leaves getAppTextKeys free for the function below.
     */
    @get:JvmName(name = "appTextKeysValue")
    val appTextKeys: PzRemoteTextKeysConfig
        get() = PzDataManager.pazaramaAppTextKeys

    fun getAppTextKeys(): PzRemoteTextKeysConfig = appTextKeys

    /**
     * Requires attachment to a PzBaseActivity; the cast throws when the host is another type or
     * the fragment is detached.
     */
    val customActivity: PzBaseActivity
        get() = activity as PzBaseActivity

    /**
     * Does a blocking DNS lookup, so it has to be called off the main thread. A host that cannot
     * be resolved yields false.
     */
    fun checkInternetConnection(): Boolean {
        return try {
            !InetAddress.getByName("www.google.com").equals("")
        } catch (e: UnknownHostException) {
            false
        }
    }

    /**
     * Hidden fragments report nothing. With both screenName and verticalType set, the tag manager
     * tracks the screen with the optional category data. An empty screenName then stops before the
     * analytics manager, and a null one makes that manager get the class's simple name. Example:
     * screenName "" with a verticalType reaches the tag manager only. Nothing goes to the
     * analytics manager while the activity is missing or finishing.
     */
    fun setScreenView(categoryData: PZGTMCategoryHierarchyResponse? = null) {
        if (isHidden) return

        if (screenName != null && verticalType != null) {
            GoogleFirebaseTagManager.getInstance().trackScreen(
                screenName!!,
                verticalType!!,
                categoryData
            )
        }
        if (screenName == "") {
            return
        }
        activity?.let { activitySafe ->
            if (!activitySafe.isFinishing) {
                if (screenName != null) {
                    screenName?.let {
                        TelnenixAnalyticsManager.get().sendScreenView(activity, it)
                    }
                } else {
                    TelnenixAnalyticsManager.get().sendScreenView(
                        activity,
                        javaClass.simpleName
                    )
                }
            }
        }
    }

    /**
     * Does nothing when loginAction and loginActionPrevious are the same reference, including both
     * null. With a pending action, a logged-in user and agreement checking on MM or PAZARAMA, the
     * action is marked as previous and the matching check runs once resumed; the action is cleared
     * whatever the result. In every other case the action is cleared at once. With the defaults
     * used by onCreate and onResume, the agreement branches are skipped and the action is cleared.
     */
    private fun checkLoginResult(
        shouldCheckNewMissingAgreements: Boolean = false,
        shouldCheckIsbankUserMissingAgreements: Boolean = false,
        loadingAction: ((isLoading: Boolean) -> Unit)? = null
    ) {
        if (loginActionPrevious != loginAction) {
            loginAction?.let {
                if (loginActionPrevious != loginAction &&
                    shouldCheckNewMissingAgreements &&
                    PazaramaContainer.appType == PazaramaAppType.MM &&
                    PzLoginManager.isLogin
                ) {
                    // Marked before the deferred check starts, so a resume or login event arriving
                    // meanwhile finds the two equal and does not start a second check.
                    loginActionPrevious = loginAction
                    lifecycleScope.launchWhenResumed {
                        checkIsbankUserMissingAgreements(
                            loadingAction = loadingAction,
                            action = {
                                setLoginAction(null)
                            }
                        )
                    }
                } else if (loginAction.let { loginAction ->
                        loginAction != null && loginActionPrevious != loginAction
                    } &&
                    shouldCheckNewMissingAgreements &&
                    PazaramaContainer.appType == PazaramaAppType.PAZARAMA &&
                    PzLoginManager.isLogin
                ) {
                    loginActionPrevious = loginAction
                    lifecycleScope.launchWhenResumed {
                        checkNewMissingAgreements(
                            loadingAction = loadingAction,
                            action = {
                                setLoginAction(null)
                            }
                        )
                    }
                } else if (PzLoginManager.isLogin) {
                    setLoginAction(null)
                } else if (loginActionPrevious != loginAction) {
                    setLoginAction(null)
                }
            }
        }
    }

    /**
     * Reports true when the list is empty, has no required item, or the user is not logged in. A
     * logged-in user with a required item gets the agreement screen, and acceptance then sends the
     * approval, which reports its own result. A failed fetch or leaving without accepting reports
     * false. Example: two optional agreements report true with no screen shown.
     */
    private fun checkNewMissingAgreements(
        loadingAction: ((isLoading: Boolean) -> Unit)? = null,
        action: (isSuccess: Boolean) -> Unit
    ) {
        fun checkingNewMissingAgreementsStatusFailure() {
            action.invoke(false)
        }

        fun checkingNewMissingAgreementsStatusSuccess() {
            action.invoke(true)
        }

        // Observes on viewLifecycleOwner, which throws when the fragment has no view, so these
        // checks must run between onCreateView and onDestroyView.
        fun approveNewMissingAgreements(acceptedAgreementKeyList: List<String>) {
            viewModelMissingAgreement.approveNewMissingAgreements(acceptedAgreementKeyList)
                .observeEvent(viewLifecycleOwner) { response ->
                    loadingAction?.invoke(response is Resource.Loading)
                    when (response) {
                        is Resource.Loading -> Unit
                        is Resource.Success -> {
                            checkingNewMissingAgreementsStatusSuccess()
                        }

                        is Resource.Error -> {
                            checkingNewMissingAgreementsStatusFailure()
                        }
                    }
                }
        }
        viewModelMissingAgreement.checkNewMissingAgreements(
            { agreementList ->
                if (!agreementList.isNotEmpty() || agreementList.none { it.isRequired.orFalse() }) {
                    checkingNewMissingAgreementsStatusSuccess()
                } else if (PzLoginManager.isLogin) {
                    // The trailing lambda reports failure only if the accept lambda has not run
                    // first. After acceptance, the approval result decides instead.
                    var isAccepted = false
                    authNavigation.updateAgreementList(
                        this,
                        agreementList,
                        { acceptedAgreementKeys ->
                            isAccepted = true
                            approveNewMissingAgreements(acceptedAgreementKeys)
                        }
                    ) {
                        if (!isAccepted) checkingNewMissingAgreementsStatusFailure()
                    }
                } else checkingNewMissingAgreementsStatusSuccess()
            },
            { errorMsg -> checkingNewMissingAgreementsStatusFailure() }
        )
    }

    /**
     * Observes with the view's lifecycle, so the fragment must have a view. No loading state is
     * reported during this fetch.
     */
    private fun fetchIsbankMissingAgreementsForFragment(
        loadingAction: ((Boolean) -> Unit)?,
        action: (Boolean) -> Unit
    ) {
        viewModelMissingAgreement.getMissingAgreementListMM().observeEvent(viewLifecycleOwner) { response ->
            handleMissingAgreementsResponseForFragment(response, loadingAction, action)
        }
    }

    private fun fetchUserMissingAgreementsForFragment(
        loadingAction: ((Boolean) -> Unit)?,
        action: (Boolean) -> Unit
    ) {
        viewModelMissingAgreement.getMissingAgreementList().observeEvent(viewLifecycleOwner) { response ->
            loadingAction?.invoke(response is Resource.Loading)
            handleMissingAgreementsResponseForFragment(response, loadingAction, action)
        }
    }

    /**
     * Loading is ignored here. Success either opens the agreement screen or reports true, and an
     * error reports false.
     */
    private fun handleMissingAgreementsResponseForFragment(
        response: Resource<List<PzAgreement>>,
        loadingAction: ((Boolean) -> Unit)?,
        action: (Boolean) -> Unit
    ) {
        when (response) {
            is Resource.Loading -> Unit
            is Resource.Success -> {
                if (shouldShowAgreementDialogForFragment(response.data))
                    showAgreementDialogForFragment(response.data, loadingAction, action)
                else action.invoke(true)
            }

            is Resource.Error -> {
                action.invoke(false)
            }
        }
    }

    /**
     * The screen is needed only for a non-empty list with at least one required item and a
     * logged-in user; otherwise the check passes.
     */
    private fun shouldShowAgreementDialogForFragment(agreementList: List<PzAgreement>): Boolean {
        return agreementList.isNotEmpty() &&
                agreementList.any { it.isRequired.orFalse() } &&
                PzLoginManager.isLogin
    }

    /**
     * isAccepted keeps the trailing lambda from reporting false after the user accepted, so the
     * approval response alone reports the outcome.
     */
    private fun showAgreementDialogForFragment(
        agreementList: List<PzAgreement>,
        loadingAction: ((Boolean) -> Unit)?,
        action: (Boolean) -> Unit
    ) {
        var isAccepted = false
        authNavigation.updateAgreementList(
            this,
            agreementList,
            { acceptedAgreementKeys ->
                isAccepted = true
                approveMissingAgreementsForFragment(acceptedAgreementKeys, loadingAction, action)
            }
        ) {
            if (!isAccepted) {
                action.invoke(false)
            }
        }
    }

    /**
     * Sends the accepted keys to the MM approval call and maps its result to true or false,
     * reporting loading on every response.
     */
    private fun approveMissingAgreementsForFragment(
        selectedAttributeIds: List<String>,
        loadingAction: ((Boolean) -> Unit)?,
        action: (Boolean) -> Unit
    ) {
        viewModelMissingAgreement.approveMissingAgreementListMM(selectedAttributeIds)
            .observeEvent(viewLifecycleOwner) { response ->
                loadingAction?.invoke(response is Resource.Loading)
                when (response) {
                    is Resource.Error -> action.invoke(false)
                    is Resource.Loading -> Unit
                    is Resource.Success -> action.invoke(true)
                }
            }
    }

    /**
     * Resolved from Koin on first use by the agreement methods above.
     */
    private val viewModelMissingAgreement: MissingAgreementsViewModel by inject()

    /**
     * Maps a product to the add-to-cart analytics model with quantity fixed at 1. Position becomes
     * 1-based: position 0 is sent as 1, and a null position stays null. The category comes from
     * categoryInfo's id, else categoryId. The listing name falls back to the fragment title, and a
     * null title becomes the text null.
     */
    fun createAddToCardModel(
        product: ProductModel,
        itemVariant: String? = null,
        itemListId: String? = null,
        listingId: String? = null,
        itemListName: String? = null
    ): GTMModel {
        val pricingDetails = product.getProductPricingDetails()

        return GTMModel(
            position = product.position?.plus(1),
            itemName = product.displayName,
            listingId = listingId,
            salePrice = pricingDetails.salePrice,
            supplierId = product.productSellerId,
            supplier = product.sellerId,
            listPrice = pricingDetails.listPrice,
            originPrice = pricingDetails.campaignPrice,
            stockQty = product.stockCount,
            googleBusinessCategory = product.categoryInfo?.id ?: product.categoryId,
            supplierName = product.sellerName,
            brand = product.brandDto?.name,
            secondaryDiscount = pricingDetails.discount,
            itemVariant = itemVariant,
            groupCode = product.groupCode,
            listingName = itemListName ?: title.toString(),
            listingId2 = itemListId,
            benefit = pricingDetails.itemPlusDiscount,
            quantity = 1,
            productId = product.id,
            totalPrice = pricingDetails.value,
            regularTotalPrice = pricingDetails.regularValue
        )
    }

    companion object {
        const val EXT1 = "EXT1"
    }
}

/**
 * Classes whose instances start with shouldHideTab true. The set is private to this file and
 * matched by exact class.
 */
private val fragmentsNeedToHideTab = mutableSetOf<Class<PzBaseFragment>>()

/**
 * Requires the host to be a PzBaseActivity, or the cast throws. The callback given to
 * KeyboardEventListener hides the tab view and does nothing when the handler is null.
 */
fun Fragment.hideTabKeyboard(tabViewVisibility: PzTabViewVisibilityHandler?) {
    KeyboardEventListener((activity as PzBaseActivity)) {
        tabViewVisibility?.hideTabView()
    }
}

/**
 * Opens the system details page for this app, addressed by a package URI built from the context's
 * package name.
 */
fun Fragment.navigateToAppSettings() {
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        data = uri
        startActivity(this)
    }
}

/**
 * ACTION_DIAL only opens the dialer with the number filled in; it places no call. Numbers that
 * fail isNotEmpty start nothing.
 */
fun Fragment.navigateToDial(phoneNumber: String?) {
    if (phoneNumber.isNotEmpty()) {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)))
    }
}

/**
 * Inside PzBaseFragment and its subclasses, the member with the same signature takes precedence,
 * so this extension serves other fragments.
 */
fun Fragment.showNotification(notificationType: NotificationType, message: String) {
    NotificationViewBuilder.create(requireActivity())
        .setText(message)
        .setDuration(2000L)
        .setNotificationType(notificationType).show()
}

/**
 * Attaches the notification to the given dialog so it appears above it; a null dialog shows
 * nothing.
 */
fun showNotificationAboveDialog(notificationType: NotificationType, message: String, dialog: Dialog?) {
    dialog?.let {
        NotificationViewBuilder.create(it)
            .setText(message)
            .setDuration(2000L)
            .setNotificationType(notificationType)
            .show()
    }
}

/**
 * Same as the overload above, plus a callback when the notification hides.
 */
fun showNotificationAboveDialog(notificationType: NotificationType, message: String, dialog: Dialog?, onHideListener: () -> Unit) {
    dialog?.let {
        NotificationViewBuilder.create(it)
            .setText(message)
            .setDuration(2000L)
            .setNotificationType(notificationType).setOnHideListener { onHideListener.invoke() }
            .show()
    }
}

/**
 * Wraps the text share in a chooser with no title, so the user picks the target app each time.
 */
fun Fragment.shareUrl(url: String) {
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, url)
        type = "text/plain"
    }
    val shareIntent = Intent.createChooser(sendIntent, null)
    startActivity(shareIntent)
}

/**
 * Themes the dialog with ThemeManager's current theme. Unlike the PzBaseFragment member, it runs
 * onCancel immediately on the tap, not deferred to resume. Inside PzBaseFragment the member
 * overload is chosen.
 */
fun Fragment.showAlert(title: String = "", message: String, buttonText: String = PzDataManager.pazaramaAppTextKeys.run { getLocaleText("OK", str(R.string.pz_btn_ok)) }, onCancel: (() -> Unit)? = null) {
    val context = ContextThemeWrapper(this.context, ThemeManager.getTheme())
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
    // Resolves the title resource and delegates to the String overload.
    val titleString = this.getString(title)
    showAlert(titleString, message, buttonText, onCancel)
}

/**
 * The fragment must be at least STARTED, and the activity overload then checks its own lifecycle.
 * A detached fragment shows nothing.
 */
fun Fragment.showDialogFragment(dialogFragment: DialogFragment, tag: String?) {
    if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED).not()) {
        return
    }
    activity?.showDialogFragment(dialogFragment, tag)
}

/**
 * Uses the dialog's own TAG as the fragment manager tag.
 */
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

/**
 * isCancelable is set on the dialog before it is shown, so it applies from the first frame.
 */
fun Fragment.showDialogFragment(dialogFragment: RoundedBottomSheetDialogFragment, isCancelable: Boolean) {
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED).not()) {
        return
    }
    dialogFragment.apply {
        this.isCancelable = isCancelable
        this@showDialogFragment.activity?.showDialogFragment(this, dialogFragment.TAG)
    }
}

/**
 * Only needs the fragment to be CREATED, and the three-argument activity overload adds the dialog
 * with commitAllowingStateLoss.
 */
fun Fragment.showDialogFragment(dialogFragment: RoundedBottomSheetDialogFragment, isCancelable: Boolean, currentStateAtLeastCreated: Boolean) {
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED).not()) {
        return
    }
    dialogFragment.apply {
        this.isCancelable = isCancelable
        this@showDialogFragment.activity?.showDialogFragment(this, dialogFragment.TAG, true)
    }
}

/**
 * show throws after the activity has saved its state, so anything below STARTED is skipped.
 */
fun FragmentActivity.showDialogFragment(dialogFragment: DialogFragment, tag: String?) {
    if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED).not()) {
        return
    }
    dialogFragment.show(supportFragmentManager, tag)
}

/**
 * commitAllowingStateLoss permits adding after the state is saved. The transaction can then be
 * lost if the activity is recreated.
 */
fun FragmentActivity.showDialogFragment(dialogFragment: DialogFragment, tag: String?, currentStateAtLeastCreated: Boolean) {
    if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED).not()) {
        return
    }
    supportFragmentManager.beginTransaction().add(dialogFragment, tag).commitAllowingStateLoss()
}

/**
 * Cancelable by default, and the dialog's TAG is used as the fragment manager tag.
 */
fun FragmentActivity.showDialogFragment(dialogFragment: RoundedBottomSheetDialogFragment, isCancelable: Boolean = true) {
    if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED).not()) {
        return
    }
    dialogFragment.apply {
        this.isCancelable = isCancelable
        show(supportFragmentManager, this.TAG)
    }
}

/**
 * Only a non-null url with a PzBaseActivity context is navigated; anything else is ignored
 * silently.
 */
fun Fragment.navigateDeeplink(url: String?) {
    url?.let {
        (this.context as? PzBaseActivity)?.navigateDeeplink(Uri.parse(url))
    }
}
