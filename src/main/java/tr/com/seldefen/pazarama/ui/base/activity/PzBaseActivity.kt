/*
 * Base activity that the app's screens extend. It hides the soft keyboard when a tap is released
 * away from the focused EditText, using the press position stored on ACTION_DOWN to tell taps from
 * horizontal swipes. Fragment navigation goes to a TabFragment found in the currentFragmentId
 * container when there is one, and otherwise to this activity's own fragment manager. A request
 * made before the activity reaches STARTED is parked in the temp fields and replayed from
 * onResume. onCreate wires a loading-flow collector, a theme observer, a local broadcast receiver
 * and three event-bus observers, and loginIfNeeded gates actions behind login and agreement
 * checks.
 */
package tr.com.seldefen.pazarama.ui.base.activity

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import com.google.firebase.perf.metrics.Trace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.eventCollector.EventCollectorViewModel
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.components.NotificationView
import tr.com.seldefen.pazarama.constants.LoginScreenType
import tr.com.seldefen.pazarama.container.PazaramaAppType
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeatureAuthNavigation
import tr.com.seldefen.pazarama.contracts.FeaturePIVNavigation
import tr.com.seldefen.pazarama.contracts.FeaturePazaramaNavigation
import tr.com.seldefen.pazarama.contracts.FeatureProductDetailRouteContract
import tr.com.seldefen.pazarama.contracts.FeatureSocialCommerceNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.deeplinkmanager.handleNewIntentInPip
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.extensions.StatusBarType
import tr.com.seldefen.pazarama.extensions.applyStatusBarPadding
import tr.com.seldefen.pazarama.extensions.hideKeyboard
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.isPictureInPictureSupported
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.listeners.NavigationListener
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.network.response.PzAgreement
import tr.com.seldefen.pazarama.notificationalertview.NotificationViewBuilder
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.ThemeManager
import tr.com.seldefen.pazarama.ui.base.dialogfragment.LoadingDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.TabFragment
import tr.com.seldefen.pazarama.ui.missingagreements.MissingAgreementsViewModel
import tr.com.seldefen.pazarama.utils.LoadingHandler
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.SocialCommerceFragmentEvent
import tr.com.seldefen.pazarama.utils.SocialCommerceFragmentEventBus
import tr.com.seldefen.pazarama.utils.logI
import tr.com.seldefen.pazarama.utils.observeEvent
import kotlin.math.abs

/**
 * The layout id goes to the AppCompatActivity constructor, which inflates it during
 * super.onCreate, so subclasses do not call setContentView themselves. Implementing
 * NavigationListener lets fragments call navigate, navigateBack, navigateHome and navigateTab on
 * their host.
 */
abstract class PzBaseActivity(
    @LayoutRes layoutId: Int,
) : AppCompatActivity(layoutId),
    NavigationListener {
    /**
     * Id of the container that holds the current fragment. Every lookup in this class uses it: the
     * TabFragment check, the previous fragment in open, back handling and the fallback tag in
     * getCurrentFragmentTag. Subclasses must set it before navigating.
     */
    @IdRes
    var currentFragmentId: Int = 0
    /**
     * Koin resolves this on first use. It opens the login screen and shows the agreement list UI
     * in the loginIfNeeded flows.
     */
    private val authNavigation: FeatureAuthNavigation by inject()

    /**
     * Besides launching the social commerce screen, it is used to compare this activity's runtime
     * class with the social commerce activity class in the PiP observers.
     */
    val socialNavigation: FeatureSocialCommerceNavigation by inject()
    /**
     * Used only to get the home activity class when deciding which activity handles product detail
     * events.
     */
    private val homeNavigation: FeaturePazaramaNavigation by inject()
    /**
     * Raw screen X of the last ACTION_DOWN. ACTION_UP compares against it to treat a horizontal
     * move of more than 5 px as a scroll.
     */
    private var downX = 0
    private var isFirstResumed = true
    /**
     * Firebase Performance trace started in onCreate for the Pazarama container and stopped in
     * onResume. Because it is nulled on the first stop, it covers creation up to the first resume.
     */
    private var screenTrace: Trace? = null
    /**
     * The one loading dialog this activity shows. showProgressDialog will not create a second one
     * while this one is added, and dismissProgressDialog clears it.
     */
    private var loadingDialog: LoadingDialogFragment? = null
    private val productDetailRouteContract: FeatureProductDetailRouteContract by inject()
    /**
     * Removed in onPause so a notification does not stay on screen over the next activity.
     */
    private var notificationView: NotificationView? = null
    /**
     * Source of the missing-agreement lists and approval calls that the loginIfNeeded flows
     * observe.
     */
    private val viewModelMissingAgreement: MissingAgreementsViewModel by inject()
    private var progressDialog: Dialog? = null // Dialog referansını ekleyin
    /**
     * Activity-scoped view model. Its periodic timer starts on resume, and its data is flushed on
     * stop when the app process is no longer in the foreground.
     */
    internal val eventCollectorViewModel: EventCollectorViewModel by viewModel()

    /**
     * Lets onDestroy unregister only what onCreate registered, and only once.
     */
    private var isBroadcastReceiverRegistered = false

    /**
     * Forwards every received intent to handleBroadcast, so subclasses can override the handling.
     * It is registered through LocalBroadcastManager for one action only.
     */
    private val broadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                handleBroadcast(intent)
            }
        }

    companion object {
        /**
         * The setter is private, so only onCreate, onResume and onDestroy of this class change it.
         */
        var instance: PzBaseActivity? = null
            private set

        /**
         * Shrinks each side of a view's visible rect before hit testing. For example, a field
         * visible at x 0..400 and y 100..200 becomes 25..375 by 125..175, so a release at y 110
         * counts as outside it.
         */
        private const val TOUCH_REDUCE_PX = 25
    }

    /**
     * Together with the next three fields, this holds one pending navigation. A second request
     * made before STARTED overwrites the first.
     */
    private var tempFragment: Fragment? = null
    private var tempTag: String? = null
    private var tempFragmentIsAdd = false
    /**
     * Set when a navigation is parked, and reset in the onResume coroutine after the replay.
     */
    private var checkNavigate = false

    /**
     * dispatchTouchEvent is overridden in [PzBaseActivity] to catch touch events. By catching the original touch event, it checks if touch event is on edittext after catching original touch event, touch's x and y inside a rect. If touch event happens outside of edittext, [hideKeyboard] function runs.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Every path ends in exactly one call to super, so the keyboard logic never consumes a
        // touch. The early return on ACTION_UP changes nothing about delivery.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> handleActionDown(event)
            MotionEvent.ACTION_UP -> if (handleActionUp(event)) return super.dispatchTouchEvent(event)
        }
        return super.dispatchTouchEvent(event)
    }

    private fun handleActionDown(event: MotionEvent) {
        // Raw coordinates are screen-based, so the later comparison is not affected by the
        // position of the view under the finger.
        downX = event.rawX.toInt()
    }

    private fun handleActionUp(event: MotionEvent): Boolean {
        // When focus is null or on a view that is not an EditText, any release hides the keyboard.
        val v = currentFocus
        return if (v is EditText) {
            handleEditTextFocusAndKeyboard(event, v)
        } else {
            hideKeyboard()
            false
        }
    }

    private fun handleEditTextFocusAndKeyboard(
        event: MotionEvent,
        editText: EditText,
    ): Boolean {
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()
        // For example, a press at x 100 and a release at x 107 differ by 7, so the field keeps its
        // focus and keyboard. Only horizontal distance is compared.
        if (abs(downX - x) > 5) return true // Ignore event if user is scrolling.
        // Focus is cleared whenever the release falls outside the shrunk rect of the focused
        // field. The keyboard is kept if the release lands on another EditText, which then takes
        // focus itself.
        if (shouldHideKeyboardForEditText(editText, x, y)) {
            editText.clearFocus()
            if (!isAnotherEditTextTouched(editText, x, y)) {
                editText.hideKeyboard()
            }
        }
        return false
    }

    private fun shouldHideKeyboardForEditText(
        editText: EditText,
        x: Int,
        y: Int,
    ): Boolean {
        return !isViewTouched(editText, x, y, TOUCH_REDUCE_PX)
    }

    private fun isAnotherEditTextTouched(
        currentEditText: EditText,
        x: Int,
        y: Int,
    ): Boolean {
        // The focused field is among the root's touchables, but it has already failed the same
        // inset test, so only another EditText can match here.
        return currentEditText.rootView.touchables.any { view ->
            view is EditText && isViewTouched(view, x, y, TOUCH_REDUCE_PX)
        }
    }

    private fun isViewTouched(
        view: View,
        x: Int,
        y: Int,
        touchReducePx: Int,
    ): Boolean {
        // After the inset, a rect narrower or shorter than 50 px inverts, and Rect.contains then
        // returns false for every point. Such a small field never counts as touched.
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        rect.inset(touchReducePx, touchReducePx)
        return rect.contains(x, y)
    }

    /**
     * Navigates to the given [fragment]. If the current fragment is a [TabFragment], navigation is delegated to it.
     * If not, [fragment] will be opened in the [currentFragmentId] container of the [supportFragmentManager].
     *
     * @param fragment Fragment which will be opened.
     * @param tag Tag of fragment which will be opened.
     * @param isAdding Determines whether [fragment] will be replace or be added.
     */
    override fun navigate(
        fragment: Fragment,
        tag: String?,
        addToBackStack: Boolean,
    ) {
        // The addToBackStack argument is passed to open as isAdding, so true adds the fragment
        // over the container and false replaces it. open adds a back stack entry in both cases.
        val currentFragment = getCurrentTabFragment()
        if (currentFragment != null) {
            currentFragment.navigate(fragment, tag, addToBackStack)
            return
        }
        // Only this call reaches open, so containerId always equals currentFragmentId inside it.
        open(addToBackStack, currentFragmentId, fragment, tag)
    }

    /**
     * Opens [fragment] after dropping this activity's back stack when [clearBackStack] is set, so
     * back does not return into the flow the fragment ends.
     */
    fun navigate(fragment: Fragment, clearBackStack: Boolean) {
        // Popping with a null name and INCLUSIVE empties the activity's back stack. The pop is
        // queued before the commit made by navigate, so it runs first. When a TabFragment handles
        // the navigation, only the activity stack is cleared.
        if (clearBackStack) {
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        // Passing false makes open replace the container's fragment instead of adding over it.
        navigate(fragment, null, false)
    }

    private fun open(
        isAdding: Boolean = false,
        @IdRes containerId: Int,
        fragment: Fragment,
        tag: String? = null,
    ) {
        // Below STARTED, saved state may already exist, and commit would throw. The request is
        // stored instead, and onResume replays it through navigate.
        if (!this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            tempFragment = fragment
            tempTag = tag
            tempFragmentIsAdd = isAdding
            checkNavigate = true
        } else {
            // A request made while the activity is finishing or destroyed is dropped without being
            // stored.
            if (!isFinishing &&
                !isDestroyed
            ) { // Check if activity is not finishing and not destroyed
                val transaction = supportFragmentManager.beginTransaction()
                // Reordering allowed lets the manager optimise the operations of this transaction
                // as one unit.
                transaction.setReorderingAllowed(true)

                val preFragment = supportFragmentManager.findFragmentById(currentFragmentId)
                // Animations are set only when a previous fragment with a view exists. The first
                // fragment in the container appears without them.
                if (preFragment != null && preFragment.isAdded && preFragment.view != null) {
                    // Set custom animations to slide the previous fragment to the left
                    transaction.setCustomAnimations(
                        R.anim.pz_fragment_slide_right_enter,
                        R.anim.pz_fragment_slide_left_exit,
                        R.anim.pz_fragment_slide_left_enter,
                        R.anim.pz_fragment_slide_right_exit,
                    )
                    // Detach the previous fragment
                    transaction.detach(preFragment)
                }

                when {
                    isAdding -> transaction.add(containerId, fragment, tag)
                    else -> transaction.replace(containerId, fragment, tag)
                }

                // getCurrentFragmentTag reads the primary navigation fragment to decide whether a
                // PiP screen is on top.
                transaction.setPrimaryNavigationFragment(fragment)
                // The entry is named with the tag, so navigateBack(tag) can later pop to it. A
                // null tag gives an unnamed entry.
                transaction.addToBackStack(tag)
                transaction.commit()
            }
        }
    }

    /**
     * Navigates back to the fragment with the given [tag].
     *
     * @param tag Tag of fragment which will be navigated back.
     */
    override fun navigateBack(tag: String) {
        // This request is not parked. Below STARTED, or while finishing, it is simply ignored.
        val currentFragment = getCurrentTabFragment()
        if (currentFragment != null) {
            currentFragment.navigateBack(tag)
            return
        }
        if (!this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        if (isFinishing) {
            return
        }
        val supportFragmentManager = supportFragmentManager
        if (supportFragmentManager.backStackEntryCount > 0) {
            // Flag 0 pops the entries above the most recent entry named tag and keeps that entry.
            // If no entry has that name, nothing is popped.
            supportFragmentManager.popBackStack(tag, 0)
        }
    }

    /**
     * Navigates to the home screen of your [PzBaseActivity] by popping the back stack to its first entry.
     */
    override fun navigateHome() {
        val currentFragment = getCurrentTabFragment()

        if (currentFragment != null) {
            currentFragment.navigateHome()
            return
        }

        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        if (isFinishing) {
            return
        }
        val supportFragmentManager = supportFragmentManager
        if (supportFragmentManager.backStackEntryCount > 0) {
            // Popping the first entry inclusively empties the whole stack. For example, entries A,
            // B, C are all popped, leaving what the container held before A.
            supportFragmentManager.popBackStack(
                supportFragmentManager.getBackStackEntryAt(0).id,
                FragmentManager.POP_BACK_STACK_INCLUSIVE,
            )
        }
    }

    private fun getCurrentTabFragment(): TabFragment? {
        // The safe cast gives null when there is no fragment in the container or it is not a
        // TabFragment.
        return supportFragmentManager.findFragmentById(currentFragmentId) as? TabFragment
    }

    /**
     * Lifecycle override for [AppCompatActivity.onBackPressed]. At first [PzBaseFragment.onBackPressed] called for getting backpress in actual Fragment.
     * If the fragment does not handle it, the back stack is popped or the activity is finished.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val supportFragmentManager = supportFragmentManager
        // Cleared on every back press, even when the fragment then consumes the event.
        PzDataManager.seenItems.clear()
        val currentFragment = supportFragmentManager.findFragmentById(currentFragmentId)

        // The current fragment gets the first chance, and a true result stops all further
        // handling.
        if (currentFragment is PzBaseFragment && currentFragment.onBackPressed()) {
            return
        }

        if (supportFragmentManager.backStackEntryCount > 0) {
            // super is not called, so back handling runs only through this code. The immediate pop
            // runs synchronously before returning.
            supportFragmentManager.popBackStackImmediate()
        } else {
            finish()
        }
    }

    /**
     * Override for [AppCompatActivity.onCreate].
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so the layout inflated from the constructor's
        // layout id uses it.
        setTheme(ThemeManager.theme)
        super.onCreate(savedInstanceState)
        if (PazaramaContainer.isPazarama()) {
            // The trace is named after the runtime subclass, so each screen gets its own trace.
            screenTrace = Firebase.performance
                .newTrace(this@PzBaseActivity::class.java.simpleName)
                .also { it.start() }
        }
        isFirstResumed = true
        applyStatusBarPadding()
        // repeatOnLifecycle cancels collection on stop and restarts it on start. collectLatest
        // cancels a pending delay when a new value arrives, so loading true followed by false
        // within 400 ms never shows the dialog.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                LoadingHandler.isLoading.collectLatest { isLoading ->
                    val isPipTag = getCurrentFragmentTag().contains("pip", ignoreCase = true)
                    val isPipMode = PzDataManager.isInPipMode
                    // Both conditions are needed. A PiP tag outside PiP mode still shows loading.
                    if (isPipMode && isPipTag) {
                        dismissProgressDialog()
                        return@collectLatest // Pip durumunda loading'i gösterme
                    }
                    if (!isLoading) {
                        // Dismissal waits 200 ms, and a new true value arriving within that time
                        // cancels it.
                        delay(200L)
                        dismissProgressDialog()
                    } else {
                        delay(400L)
                        showProgressDialog()
                    }
                }
            }
        }
        // The observer applies the current theme and then recreates the activity, which runs
        // onCreate again with setTheme before inflation.
        this.lifecycle.addObserver(
            ThemeManager.ThemeManagerObserver {
                setTheme(ThemeManager.theme)
                recreate()
            },
        ) // TODO: Need refactor.

        // BroadcastManager kaydı
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, IntentFilter("PIV_POAS_PAYMENT_CONTINUE_BOTTOM_SHEET_ACTION"))
        // Set right after registering, so onDestroy unregisters exactly once.
        isBroadcastReceiverRegistered = true
        // instance points at the most recently created or resumed activity, until that activity is
        // destroyed.
        instance = this

        // The observers are attached once per onCreate. A recreated activity attaches a new set.
        observeData()
    }

    private fun observeData() {
        // Each observer below waits in launchWhenResumed until RESUMED. It then observes with this
        // activity as owner, so delivery follows the activity's lifecycle.
        observePipFlow()
        observePipClose()
        observeProductDetailEventFlow()
    }

    private fun observePipClose() {
        lifecycleScope.launchWhenResumed {
            SocialCommerceFragmentEventBus.pipClose.observe(this@PzBaseActivity) {
                // Devices without PiP ignore the close signal entirely.
                if (!this@PzBaseActivity.isPictureInPictureSupported()) return@observe
                if (it == true) {
                    // Only the social commerce activity, matched by class, closes its task. It
                    // then resets PiP mode and sets the bus value back to false, and the other
                    // observers ignore that false.
                    if (this@PzBaseActivity::class.java == socialNavigation.getSocialCommerceActivityInstance()) {
                        finishAndRemoveTask()
                        PzDataManager.isInPipMode = false
                        SocialCommerceFragmentEventBus.pipClose.value = false
                    }
                }
            }
        }
    }

    private fun observePipFlow() {
        lifecycleScope.launchWhenResumed {
            SocialCommerceFragmentEventBus.pipFlow.observe(this@PzBaseActivity) {
                if (!this@PzBaseActivity.isPictureInPictureSupported()) return@observe
                // All four conditions must hold. The social commerce activity never relaunches
                // itself.
                if (PzDataManager.isInPipMode &&
                    it == true &&
                    PzDataManager.isVideoPlayerRunning &&
                    this@PzBaseActivity::class.java != socialNavigation.getSocialCommerceActivityInstance()
                ) {
                    socialNavigation.launch(this@PzBaseActivity)
                }
            }
        }
    }

    private fun observeProductDetailEventFlow() {
        lifecycleScope.launchWhenResumed {
            SocialCommerceFragmentEventBus.productDetailEventFlow.observe(this@PzBaseActivity) {
                // Which activity handles the event depends on PiP support. With PiP, only the home
                // activity handles it, unless it is also the social one. Without PiP, only the
                // social commerce activity handles it. For example, on a device without PiP, the
                // home activity gets null and falls to the else branch.
                val isSocialCommerce = this@PzBaseActivity::class.java == socialNavigation.getSocialCommerceActivityInstance()
                val isHome = this@PzBaseActivity::class.java == homeNavigation.getPazaramaHomeActivityClass()
                val productDetailEventFlow =
                    it.takeIf {
                        (this@PzBaseActivity.isPictureInPictureSupported() && !isSocialCommerce && isHome) ||
                            (!this@PzBaseActivity.isPictureInPictureSupported() && isSocialCommerce)
                    }

                when (productDetailEventFlow) {
                    is SocialCommerceFragmentEvent.NavigateToProductDetail -> {
                        // Missing seller or product ids are passed as empty strings.
                        productDetailRouteContract.launchFromSocialVideoActivity(
                            this@PzBaseActivity,
                            productDetailEventFlow.sellerId.orEmpty(),
                            productDetailEventFlow.productId.orEmpty(),
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The intent is nullable, so a null intent or an unknown action does nothing. Subclasses may
     * override this method.
     */
    open fun handleBroadcast(intent: Intent?) {
        when (intent?.action) {
            "PIV_POAS_PAYMENT_CONTINUE_BOTTOM_SHEET_ACTION" -> {
                // The bottom sheet is shown only while the shared flag is set. Its callback builds
                // a deeplink whose scheme depends on the app type.
                if (PzDataManager.shouldShowPIVBottomSheet) {
                    // The navigation contract is resolved from Koin each time a matching broadcast
                    // arrives.
                    inject<FeaturePIVNavigation>().value.launchPIVTransactionCancellationWarningBottomSheet(this) {
                        val uri =
                            if (PazaramaContainer.appType == PazaramaAppType.PAZARAMA) {
                                Uri.parse("shopapp://aractaode/fuelstation/direct_pay")
                            } else {
                                Uri.parse("cardapp://aractaode/fuelstation/direct_pay")
                            }
                        navigateDeeplink(uri)
                    }
                }
            }
        }
    }

    /**
     * Lifecycle override for AppCompatActivity.onDestroy.
     */
    override fun onDestroy() {
        // The receiver is unregistered before super.onDestroy, which matches its registration in
        // onCreate.
        if (isBroadcastReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
            isBroadcastReceiverRegistered = false
        }
        super.onDestroy()
        // The identity check matters because a newer activity may already have replaced instance
        // in its onCreate or onResume. Only the activity still referenced clears it and the tag
        // manager's activity.
        if (instance === this) {
            instance = null
            GoogleFirebaseTagManager.getInstance().clearActivity()
        }
    }

    /**
     * Lifecycle override for AppCompatActivity.onPause.
     */
    override fun onPause() {
        // These run before super.onPause, while the activity is still resumed.
        notificationView?.remove()
        TelnenixAnalyticsManager.getInstance().onActivityPaused()
        GoogleFirebaseTagManager.getInstance().sendDefaultParams()
        super.onPause()
    }

    /**
     * Lifecycle override for [AppCompatActivity.onResume].
     */
    override fun onResume() {
        super.onResume()
        // The block runs once the activity is resumed and replays the parked request through
        // navigate, so a TabFragment may still take it. The temp fields keep their values;
        // resetting checkNavigate is what stops a repeat.
        lifecycleScope.launchWhenResumed {
            if (checkNavigate) {
                tempFragment?.let {
                    navigate(it, tempTag, tempFragmentIsAdd)
                }
            }
            checkNavigate = false

            // This is launched in a standalone Main scope rather than lifecycleScope, so it is not
            // cancelled when the activity's lifecycle ends.
            CoroutineScope(Dispatchers.Main).launch { eventCollectorViewModel.startPeriodicTimer() }
        }
        isFirstResumed = false
        // Set on every resume, so instance follows the activity in front.
        instance = this
        if (PazaramaContainer.isPazarama()) {
            // Only the first resume finds a trace to stop; later calls see null.
            screenTrace?.stop()
            screenTrace = null
        }
        GoogleFirebaseTagManager.getInstance().setActivity(this)
    }

    /**
     * This does nothing here. As an override it stays open, so subclasses with tabs can implement
     * it.
     */
    override fun navigateTab(
        tab: PazaramaTab,
        target: PazaramaTabTargetScreen,
        reset: Boolean,
    ) {
    }

    /**
     * Accepts [StatusBarType.LIGHT] as default value.
     */
    open fun statusBarType(): StatusBarType = StatusBarType.LIGHT

    /**
     * If you require to show popup alerts use this function.
     */
    fun showNotification(
        notificationType: NotificationType,
        message: String,
    ) {
        // Each call builds a new notification that stays for 2000 ms.
        NotificationViewBuilder
            .create(this)
            .setText(message)
            .setDuration(2000L)
            .setNotificationType(
                notificationType,
            ).show()
    }

    /**
     * Kullanıcının giriş yapıp yapmadığını kontrol eder. Kullanıcı
     * giriş yapmadıysa, login ekranı açılacaktır. Eğer kullanıcı giriş yaptıysa, login ekranı açılmadan ilgili işlem
     * devam edecektir.
     *
     * @param loginScreenType Login ekranının tipini belirler.
     * @param shouldCheckNewMissingAgreements Yeni eklenen sözleşmeleri kontrol eder.
     * @param loadingAction Sözleşmeler yüklenirken çağrılır.
     * @param action Bu fonksiyon bir lambda fonksiyonudur. Kullanıcı giriş yaptıktan sonra veya giriş ekranı açılmadan önce çağrılır.
     */
    fun loginIfNeeded(
        loginScreenType: LoginScreenType = LoginScreenType.Default,
        shouldCheckNewMissingAgreements: Boolean = false,
        loadingAction: ((Boolean) -> Unit)? = null,
        action: () -> Unit,
    ) {
        // The first branch needs the MM app type, the check flag, and either of the two
        // PzLoginManager user flags, and it runs even when isLogin is false. Otherwise a logged-in
        // user goes through the agreement checks and anyone else sees the login screen. For
        // example, a logged-in user of the PAZARAMA app type with the check flag set reaches
        // checkNewMissingAgreements.
        if ((
                PzLoginManager.isIsbankUserGuest ||
                    PzLoginManager.isIsbankUser
            ) &&
            shouldCheckNewMissingAgreements &&
            PazaramaContainer.appType == PazaramaAppType.MM
        ) {
            handleIsbankUserFlow(loadingAction, action)
        } else if (PzLoginManager.isLogin) {
            handleLoggedInUserFlow(shouldCheckNewMissingAgreements, loadingAction, action)
        } else {
            handleNotLoggedInFlow(loginScreenType, action)
        }
    }

    private fun handleIsbankUserFlow(
        onLoading: ((Boolean) -> Unit)? = null,
        action: () -> Unit,
    ) {
        checkIsbankUserMissingAgreements(onLoading) {
            if (it) {
                // action runs only when the check reports true. A false result drops it silently.
                action()
            }
        }
    }

    private fun handleLoggedInUserFlow(
        shouldCheckNewMissingAgreements: Boolean,
        onLoading: ((Boolean) -> Unit)? = null,
        action: () -> Unit,
    ) {
        // For MM, checkIsbankUserMissingAgreements picks the MM list or the general list from the
        // same two user flags.
        if (shouldCheckNewMissingAgreements &&
            PazaramaContainer.appType == PazaramaAppType.MM
        ) {
            checkIsbankUserMissingAgreements(onLoading) {
                if (it) {
                    action()
                }
            }
        } else if (shouldCheckNewMissingAgreements &&
            PazaramaContainer.appType == PazaramaAppType.PAZARAMA
        ) {
            checkNewMissingAgreements(onLoading) {
                if (it) {
                    action()
                }
            }
        } else {
            // Any other app type, or a call without the check flag, runs the action at once.
            action()
        }
    }

    private fun handleNotLoggedInFlow(
        loginScreenType: LoginScreenType,
        action: () -> Unit,
    ) {
        // While a video plays in PiP, the social activity's task is closed before the login screen
        // opens. Otherwise any pending PiP deeplink is cleared. Whether action then runs depends
        // on authNavigation.
        if (PzDataManager.isVideoPlayerRunning &&
            PzDataManager.isInPipMode
        ) {
            socialNavigation.getWeakReferenceSocialActivity()?.finishAndRemoveTask()
        } else {
            PzDataManager.pipDeeplinkUri = null
        }

        this@PzBaseActivity.authNavigation.openLogin(
            loginScreenType = loginScreenType,
            action = action,
        )
    }

    private fun checkIsbankUserMissingAgreements(
        onLoading: ((Boolean) -> Unit)? = null,
        action: (Boolean) -> Unit,
    ) {
        // Either flag selects the MM list. Users with neither flag get the general
        // missing-agreement list.
        if (PzLoginManager.isIsbankUser || PzLoginManager.isIsbankUserGuest) {
            fetchIsbankMissingAgreements(onLoading, action)
        } else {
            checkUserMissingAgreements(onLoading, action)
        }
    }

    private fun fetchIsbankMissingAgreements(
        onLoading: ((Boolean) -> Unit)?,
        action: (Boolean) -> Unit,
    ) {
        // Each call attaches a new observer owned by this activity. Unlike the general fetch, this
        // one never reports Loading to onLoading; it only forwards onLoading to the approval step.
        viewModelMissingAgreement.getMissingAgreementListMM().observeEvent(this@PzBaseActivity) { status ->
            handleIsbankMissingAgreementsResponse(status, onLoading, action)
        }
    }

    private fun handleIsbankMissingAgreementsResponse(
        status: Resource<List<PzAgreement>>,
        onLoading: ((Boolean) -> Unit)?,
        action: (Boolean) -> Unit,
    ) {
        // Loading and other statuses are ignored, so action is invoked once, on Success or on
        // Error.
        when (status) {
            is Resource.Success -> {
                if (shouldShowAgreementDialog(status.data)) {
                    showAgreementDialog(status.data, onLoading, action)
                } else {
                    action.invoke(true)
                }
            }
            is Resource.Error -> action.invoke(false)
            else -> Unit
        }
    }

    private fun checkUserMissingAgreements(
        onLoading: ((Boolean) -> Unit)? = null,
        action: (Boolean) -> Unit,
    ) {
        fetchUserMissingAgreements(onLoading, action)
    }

    private fun fetchUserMissingAgreements(
        onLoading: ((Boolean) -> Unit)?,
        action: (Boolean) -> Unit,
    ) {
        viewModelMissingAgreement.getMissingAgreementList().observeEvent(this) {
            // onLoading receives true on Loading and false on every other status, including
            // Success and Error.
            onLoading?.invoke(it is Resource.Loading)
            handleUserMissingAgreementsResponse(it, onLoading, action)
        }
    }

    private fun handleUserMissingAgreementsResponse(
        status: Resource<List<PzAgreement>>,
        onLoading: ((Boolean) -> Unit)?,
        action: (Boolean) -> Unit,
    ) {
        when (status) {
            is Resource.Success -> {
                if (shouldShowAgreementDialog(status.data)) {
                    showAgreementDialog(status.data, onLoading, action)
                } else {
                    action.invoke(true)
                }
            }
            is Resource.Error -> action.invoke(false)
            else -> Unit
        }
    }

    private fun checkNewMissingAgreements(
        onLoading: ((Boolean) -> Unit)? = null,
        action: (Boolean) -> Unit,
    ) {
        // The same rule as shouldShowAgreementDialog applies, but checked inline on the list
        // delivered by this callback.
        viewModelMissingAgreement.checkNewMissingAgreements(
            onSuccess = { agreementList ->
                if (agreementList.isNotEmpty() &&
                    agreementList.any { it.isRequired.orFalse() } &&
                    PzLoginManager.isLogin
                ) {
                    // Once the user approves, isAnyHandler turns true, so a later onError from the
                    // agreement UI cannot report false after approval has started.
                    var isAnyHandler = false
                    authNavigation.updateAgreementList(
                        activity = this@PzBaseActivity,
                        agreementList = agreementList,
                        onSuccessAction = {
                            isAnyHandler = true
                            approveNewMissingAgreements(it, onLoading, action)
                        },
                        onError = {
                            if (!isAnyHandler) {
                                action.invoke(false)
                            }
                        },
                    )
                } else {
                    action.invoke(true)
                }
            },
            onError = {
                action.invoke(
                    false,
                )
            },
        )
    }

    private fun approveNewMissingAgreements(
        selectedIds: List<String>,
        onLoading: ((Boolean) -> Unit)?,
        action: (Boolean) -> Unit,
    ) {
        // The approval result decides the outcome. Success reports true, Error reports false, and
        // Loading only toggles onLoading.
        viewModelMissingAgreement.approveNewMissingAgreements(selectedIds).observeEvent(this) {
            onLoading?.invoke(it is Resource.Loading)
            when (it) {
                is Resource.Success -> {
                    action.invoke(true)
                }
                is Resource.Error -> {
                    action.invoke(false)
                }
                else -> Unit
            }
        }
    }

    /**
     * A list needs at least one item with isRequired true, and the user must be logged in. A null
     * isRequired counts as false, so a list of two items with null and false flags gives false.
     */
    private fun shouldShowAgreementDialog(agreementList: List<PzAgreement>): Boolean =
        agreementList.isNotEmpty() &&
            agreementList.any { it.isRequired.orFalse() } && PzLoginManager.isLogin

    private fun showAgreementDialog(
        agreementList: List<PzAgreement>,
        onLoading: ((Boolean) -> Unit)?,
        action: (Boolean) -> Unit,
    ) {
        // Once approval starts, the guard stops the agreement UI's onError from also reporting
        // false.
        var isAnyHandler = false
        authNavigation.updateAgreementList(
            activity = this,
            agreementList = agreementList,
            onSuccessAction = {
                isAnyHandler = true
                approveMissingAgreements(it, onLoading, action)
            },
            onError = {
                if (!isAnyHandler) {
                    action.invoke(false)
                }
            },
        )
    }

    private fun approveMissingAgreements(
        selectedIds: List<String>,
        onLoading: ((Boolean) -> Unit)?,
        action: (Boolean) -> Unit,
    ) {
        // Both fetch paths reach this same approval call with the ids selected in the agreement
        // UI.
        viewModelMissingAgreement.approveMissingAgreementListMM(selectedIds).observeEvent(this) {
            onLoading?.invoke(it is Resource.Loading)
            when (it) {
                is Resource.Success -> {
                    action.invoke(true)
                }
                is Resource.Error -> {
                    action.invoke(false)
                }
                else -> Unit
            }
        }
    }

    /**
     * Shows [dialogFragment] with [tag], dismissing an already shown dialog with the same tag first.
     */
    fun AppCompatActivity.showDialogFragment(
        dialogFragment: DialogFragment,
        tag: String?,
    ) {
        // Inside this extension, lifecycleScope and supportFragmentManager belong to the receiver
        // activity. The dialog is shown only after that activity is resumed.
        lifecycleScope.launchWhenResumed {
            runOnUiThread {
                // A null or blank tag skips the lookup, so nothing is dismissed and the new dialog
                // is shown alongside any existing ones.
                if (tag.isNotNullOrBlank()) {
                    val existingFragment = supportFragmentManager.findFragmentByTag(tag)
                    if (existingFragment != null) {
                        logI("$tag dialog dismissed!")
                        (existingFragment as? DialogFragment)?.dismissAllowingStateLoss()
                    }
                }
                dialogFragment.show(supportFragmentManager, tag)
            }
        }
    }

    /**
     * This function should be invoked if you need to show a loading progressbar to user.
     */
    fun showProgressDialog(cancelable: Boolean = false) {
        // A dialog that is already added is kept. Otherwise a new instance replaces the reference,
        // even if an older one is not yet added.
        if (loadingDialog?.isAdded == true) return
        loadingDialog = LoadingDialogFragment.newInstance(cancelable)
        loadingDialog?.show(supportFragmentManager, "LoadingDialog")
    }

    /**
     * This function should be invoked if you need to dismiss progress bar.
     */
    fun dismissProgressDialog() {
        loadingDialog?.let {
            // A reference that is not added is left in place, and the next showProgressDialog
            // replaces it.
            if (it.isAdded) {
                it.dismissAllowingStateLoss()
                loadingDialog = null // DialogFragment referansını temizle
            }
        }
    }

    private fun getCurrentFragmentTag(): String {
        // The tag comes first from the child primary navigation fragment of the primary navigation
        // fragment, then from the container fragment's tag, and otherwise is empty.
        val navigationHost = supportFragmentManager.primaryNavigationFragment
        return navigationHost?.childFragmentManager?.primaryNavigationFragment?.tag
            ?: supportFragmentManager.findFragmentById(currentFragmentId)?.tag ?: ""
    }

    override fun onStop() {
        // Events are flushed before super.onStop, and the loading dialog is dismissed after it.
        sendEventsImmediatelyOnPause()
        super.onStop()
        dismissProgressDialog()
    }

    private fun sendEventsImmediatelyOnPause() {
        // runningAppProcesses may be null, in which case nothing is flushed. Data is flushed once
        // for each entry of this package whose importance is not foreground.
        val activityManager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = activityManager.runningAppProcesses

        runningAppProcesses?.let {
            for (processInfo in runningAppProcesses) {
                if (processInfo.processName == application.packageName &&
                    processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                ) {
                    eventCollectorViewModel.flushPanData()
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // PiP-related handling of the new intent runs after the framework has delivered it.
        handleNewIntentInPip()
    }
}
