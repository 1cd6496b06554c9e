/*
 * Hosts the app's bottom-navigation shell. Each menu item maps by list position to a container
 * view that holds one lazily created TabFragment, and only the selected container is attached and
 * visible. Tab changes come from the bottom bar listener, from navigateTab and from the shared
 * view model's selected index, and all of them end in updateTab. updateTab caches its coroutine
 * job in updateTabJob, so repeat requests for the same tab reuse it and callers can chain
 * navigation with invokeOnCompletion. The activity's intent is handled on create, on new intent
 * and on every resume, so each handler consumes the data, target extra or redirect extras it acts
 * on. Login state, home notification events and basket counts are observed to show sheets and
 * badges and to send the user's notification preference.
 */
package tr.com.seldefen.pazarama.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.emoji.bundled.BundledEmojiCompatConfig
import androidx.emoji.text.EmojiCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustDeeplink
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.pazarama.account.ui.MyAccountFragment
import tr.com.seldefen.pazarama.auth.presentation.ui.BirthdayMessageBottomSheetFragment
import tr.com.seldefen.pazarama.auth.presentation.ui.register.RegisterSuccessfullyBottomSheetDialogFragment
import tr.com.seldefen.pazarama.auth.presentation.ui.usermerge.ConfirmationSuccessfullyBottomSheetDialogFragment
import tr.com.seldefen.pazarama.auth.presentation.ui.usermerge.UserMergeSuccessfullyBottomSheetDialogFragment
import tr.com.seldefen.pazarama.basket.ui.BasketDataHolder
import tr.com.seldefen.pazarama.basket.ui.BasketFragment
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.container.PazaramaAppType
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeatureCategoryNavigationContract
import tr.com.seldefen.pazarama.contracts.FeatureHomeNavigation
import tr.com.seldefen.pazarama.contracts.FeatureOnlineShoppingNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.datamanager.BirthdayMessageStatus
import tr.com.seldefen.pazarama.datamanager.HomeNotificationEvent
import tr.com.seldefen.pazarama.datamanager.LoginStatus
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkConstants
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.deeplinkmanager.navigateTarget as navigateDeeplinkTarget
import tr.com.seldefen.pazarama.extensions.BottomType
import tr.com.seldefen.pazarama.extensions.disableTooltips
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.isNull
import tr.com.seldefen.pazarama.extensions.setIcon
import tr.com.seldefen.pazarama.extensions.setTabTextColors
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.favorites.ui.MyFavoritesFragment
import tr.com.seldefen.pazarama.home.HomeFragment
import tr.com.seldefen.pazarama.home.HomeSharedViewModel
import tr.com.seldefen.pazarama.home.MMHomePageFragment
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.network.request.NotificationPreferenceRequest
import tr.com.seldefen.pazarama.network.request.NotificationPreferenceRequestModel
import tr.com.seldefen.pazarama.network.response.PushNotificationType
import tr.com.seldefen.pazarama.publishers.BasketItemCountPublisherContract
import tr.com.seldefen.pazarama.publishers.PlusInfoPublisherContract
import tr.com.seldefen.pazarama.receivers.PushNotificationReceiver
import tr.com.seldefen.pazarama.repository.NotificationPreferencesRepository
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.TabFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzNewIntentHandler
import tr.com.seldefen.pazarama.ui.base.listeners.PzNewIntentObserver
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabLastNavigation
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.useCase.CustomerInfoUseCaseContract
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.KeyboardEventListener
import tr.com.seldefen.pazarama.utils.observeEvent

/**
 * Implements the tab-visibility, new-intent and last-navigation callbacks. The layout must contain
 * bottomNavigation and the five containers listed in tabLayoutIds.
 */
class PazaramaHomeActivity : PzBaseActivity(tr.com.seldefen.pazarama.R.layout.pz_home_activity),
    PzTabViewVisibilityHandler, PzNewIntentHandler, PzTabLastNavigation {

    private val homeSharedViewModel: HomeSharedViewModel by viewModel()
    private val homeContract: FeatureHomeNavigation by inject()
    private val categoryNavigation: FeatureCategoryNavigationContract by inject()
    private val plusInfoPublisher: PlusInfoPublisherContract by inject()
    private val notificationPreferencesRepository: NotificationPreferencesRepository by inject()
    /**
     * Created on first use in initReceiver, registered there and unregistered in onDestroy.
     */
    private val pushNotificationReceiver: PushNotificationReceiver by lazy(LazyThreadSafetyMode.NONE) { PushNotificationReceiver() }

    /**
     * Nothing in this class writes this flag. While it is false, each onResume runs the two
     * module-listener checks.
     */
    @JvmField
    var pausedOnResume: Boolean = false

    /**
     * Container view ids. A tab's index into this list is the same index used in tabItemIds and
     * stored in currentTabPos.
     */
    private val tabLayoutIds by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            tr.com.seldefen.pazarama.R.id.fragmentTabHome,
            tr.com.seldefen.pazarama.R.id.fragmentTabCategories,
            tr.com.seldefen.pazarama.R.id.fragmentTabFavorites,
            tr.com.seldefen.pazarama.R.id.fragmentTabBasket,
            tr.com.seldefen.pazarama.R.id.fragmentTabProfile
        )
    }

    /**
     * Menu item ids in bar order. The position of an id here picks the container at the same
     * position in tabLayoutIds, e.g. tabBasket at index 2 uses the third container. Only the
     * second entry depends on app type.
     */
    internal val tabItemIds by lazy(LazyThreadSafetyMode.NONE) {

        if (PazaramaContainer.appType == PazaramaAppType.PAZARAMA) {
            listOf(
                R.id.tabHome,
                R.id.tabCategories,
                R.id.tabBasket,
                R.id.tabFavorites,
                R.id.tabProfile
            )
        } else {
            listOf(
                R.id.tabHome,
                R.id.tabCampaignsMM,
                R.id.tabBasket,
                R.id.tabFavorites,
                R.id.tabProfile
            )
        }
    }
    /**
     * Tabs that require login. handleNewTabSelection uses this to block the selection, and
     * handleLoginNone uses it to leave the tab on logout.
     */
    private val tabIdsNeedLogin: List<Int> by lazy(LazyThreadSafetyMode.NONE) { listOf(R.id.tabFavorites) }

    internal lateinit var bottomNavigationView: BottomNavigationView

    private var newIntentObserver: PzNewIntentObserver? = null

    /**
     * Guards onDestroy, since unregisterReceiver throws IllegalArgumentException for a receiver
     * that is not registered.
     */
    private var isPushNotificationReceiverRegistered: Boolean = false
    private var userMergedSuccessfully: Boolean = false
    private var userMergedTitle: String = ""
    private var userMergedDescription: String = ""
    /**
     * Null until the first tab is shown, so the first setCurrentTabPos has no old container to
     * detach.
     */
    private var currentTabPos: Int? = null
    /**
     * Job of the most recent root launch in a newly created TabFragment, which navigateTarget
     * waits on. It is only replaced when a container is created, so later targets chain on an
     * already finished job.
     */
    private var launchTabJob: Job? = null
    /**
     * Item id last requested from updateTab, set synchronously before its coroutine runs. The
     * listener compares against it to tell a reselect from a new selection.
     */
    private var previousItemId: Int? = null
    /**
     * Snapshot of previousItemId taken at the start of updateTab, i.e. the tab the user came from.
     * It is given to BasketFragment and BasketDataHolder.
     */
    private var tempPreviousItemId: Int? = null
    /**
     * Last job started by updateTab. Repeat calls with the same item id return it instead of
     * launching again.
     */
    private var updateTabJob: Job? = null

    internal val getCustomerInfoUseCase: CustomerInfoUseCaseContract by inject()
    private val basketItemCountPublisher: BasketItemCountPublisherContract by inject()

    override fun hideTabView() {
        // Hides with zero duration, whereas showTabView animates over the platform's short
        // animation time.
        bottomNavigationView.hide(0L)
    }

    override fun addOnNewIntentObserver(newIntentObserver: PzNewIntentObserver?) {
        // Only one observer is kept: a later call replaces it, and null clears it. handleIntent
        // forwards NFC intents to it.
        this.newIntentObserver = newIntentObserver
    }

    override fun pzTabLastNavigation(lastTab: Int?) {
        // A null tab means there is nothing to restore, so nothing happens.
        lastTab?.let { updateTab(it) }
    }

    override fun showTabView() {
        bottomNavigationView.show(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
    }

    /**
     * Maps the enum to a menu id, switches to that tab and opens target once the tab is ready.
     * reset asks navigateTarget to call navigateHome first.
     */
    override fun navigateTab(tab: PazaramaTab, target: PazaramaTabTargetScreen, reset: Boolean) {
        val tabId: Int = when (tab) {
            PazaramaTab.HOME -> R.id.tabHome
            PazaramaTab.CATEGORIES -> R.id.tabCategories
            PazaramaTab.FAVORITES -> R.id.tabFavorites
            PazaramaTab.BASKET -> R.id.tabBasket
            PazaramaTab.PROFILE -> R.id.tabProfile
            else -> 0
        }
        // Inbox path: the tab does not change. The target chains on the last launch job, and the
        // flag is cleared so the next call switches tabs normally.
        if (PzDataManager.isComeFromInbox()) {
            navigateTarget(target, reset)
            PzDataManager.setComeFromInbox(false)
        } else {
            // Setting selectedItemId fires the item-selected listener, which already calls
            // updateTab for this id. The guard avoids re-firing it when the tab is already
            // selected.
            if (bottomNavigationView.selectedItemId != tabId) {
                bottomNavigationView.selectedItemId = tabId
            }
            // previousItemId now equals tabId, so this returns the existing job instead of
            // launching again, and a cancelled job (non-null cause) skips navigation. Example:
            // from home, navigateTab(PROFILE, Orders, true) selects tabProfile, the listener
            // starts its job, and when that finishes navigateTarget opens Orders.
            updateTab(tabId).invokeOnCompletion {
                if (it == null) {
                    navigateTarget(target, reset)
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a logged-in user's current activity intent is flagged with KEY_DEEP_LINK and passed
        // to the module listener. Neither the result code nor the returned data is read here.
        if (requestCode == 1002) {
            if (PazaramaContainer.moduleListener.isLogin) {
                intent.putExtra("KEY_DEEP_LINK", true)
                PazaramaContainer.moduleListener.handleIntent(intent)
            }
        }

        // Reads targetUrl from the returned data. Null or blank values are ignored, and any other
        // value is parsed and routed through navigateDeeplink, whatever the result code.
        if (requestCode == 9997) {
            val targetUrl = data?.getStringExtra("targetUrl")

            if (targetUrl.isNotNullOrBlank()) {
                val uri = Uri.parse(targetUrl)
                navigateDeeplink(uri)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: updateTab's coroutine and observeData both use the lateinit
        // bottomNavigationView, which is assigned here.
        initBottomNavigation()

        // The walkthrough is launched only for the PAZARAMA app type and only while
        // isDisplayShowed is false.
        if (!PzDataManager.isDisplayShowed() &&
            PazaramaContainer.appType == PazaramaAppType.PAZARAMA) {
            homeContract.launchWalktrough(this)
        }

        // Restores the saved tab id, falling back to tabHome when the key is missing. The elvis
        // branch runs only when there is no saved state, because updateTab always returns a Job.
        savedInstanceState
            ?.getInt(SELECTED_TAB_ID, R.id.tabHome)
            ?.let(::updateTab)
        ?: updateTab(R.id.tabHome)

        Adjust.processDeeplink(AdjustDeeplink(intent?.data), applicationContext)

        // getIntentExtra and checkBirthdayMessage send home notification events. observeData
        // starts the collector that turns them into sheets.
        getIntentExtra()
        initReceiver()
        observeData()
        initEmoji()
        initKeyboardListener()
        getCustomerInfo()
        checkBirthdayMessage()
    }

    override fun onDestroy() {
        if (isPushNotificationReceiverRegistered) {
            unregisterReceiver(pushNotificationReceiver)
            isPushNotificationReceiverRegistered = false
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Handles the delivered intent, not getIntent(), which onResume keeps handling.
        // getIntentExtra also reads the merge extras from this new intent.
        handleIntent(intent)
        getIntentExtra(intent)
    }

    override fun onResume() {
        super.onResume()
        // Both module checks are skipped while pausedOnResume is true.
        if (!pausedOnResume) {
            PazaramaContainer.moduleListener.checkForPoasProcess(this)
            PazaramaContainer.moduleListener.checkForGoRequest(this)
        }
        // The activity's intent is processed on every resume. The handlers clear its data and
        // target extra, so a later resume does not repeat the navigation.
        handleIntent(intent)
        // For logged-in users the notification state is compared and possibly sent on every
        // resume; see setUserNotificationPermission.
        if (PzLoginManager.isLogin()) {
            setUserNotificationPermission()
        }
        plusInfoPublisher.checkPlusSubscriptionRequest(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The bar is read only once the lifecycle is at least CREATED. onCreate reads the saved id
        // back.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            val selectedTab = bottomNavigationView.selectedItemId
            outState.putInt(SELECTED_TAB_ID, selectedTab)
        }
        super.onSaveInstanceState(outState)
    }

    private fun checkBirthdayMessage() {
        // Needs all three: a logged-in user, the last changed icon alias equal to the birthday
        // splash alias, and a stored status of SHOWING. The event goes through
        // homeNotificationFlow to showNotificationByHomeNotificationEvent.
        if (PzLoginManager.isLogin() && PzDataManager.getActivityAliasBylastChangedIconId() == "tr.com.seldefen.pazarama.splash.ui.SplashActivityBirthday" && PzDataManager.getBirthdayMessageStatus() == BirthdayMessageStatus.SHOWING) {
            lifecycleScope.launch {
                PzLoginManager.sendHomeNotification(HomeNotificationEvent.BIRTHDAY)
            }
        }
    }

    private fun controlBottomNavigationView() {
        when (PazaramaContainer.appType) {
            // MM inflates its own menu and every other app type inflates the home menu. updateTab
            // looks tabs up by position in tabItemIds.
            PazaramaAppType.MM -> bottomNavigationView.inflateMenu(R.menu.pz_bottom_navigation_mm)
            else -> bottomNavigationView.inflateMenu(R.menu.pz_bottom_navigation_home)
        }
    }

    private fun getCurrentTab(): PazaramaTab {
        // Reverse of navigateTab's mapping. Any other id, tabCampaignsMM included, is reported as
        // HOME.
        return when (bottomNavigationView.selectedItemId) {
            R.id.tabCategories -> PazaramaTab.CATEGORIES
            R.id.tabFavorites -> PazaramaTab.FAVORITES
            R.id.tabBasket -> PazaramaTab.BASKET
            R.id.tabProfile -> PazaramaTab.PROFILE
            else -> PazaramaTab.HOME
        }
    }

    private fun getCustomerInfo() {
        // Logged in: the use case runs inside repeatOnLifecycle(CREATED), which starts the block
        // when CREATED is reached and cancels it on destroy. Otherwise cached customer info feeds
        // Firebase user properties, with the user id sent only for non-guests.
        if (PzLoginManager.isLogin()) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    getCustomerInfoUseCase.getCustomerInfo()
                }
            }
        } else {
            PzDataManager.getCustomerInfo()?.let { customerInfo ->
                GoogleFirebaseTagManager.getInstance().setCustomUserProperties(
                    if (!PzLoginManager.isGuest()) customerInfo.userId else null,
                    "age" to customerInfo.age,
                    "buyer" to customerInfo.buyer,
                    "predicted_gender" to customerInfo.predictedGender,
                    "gender" to customerInfo.gender
                )
            }
        }
    }

    private fun getIntentExtra(intent: Intent = getIntent()) {
        // Each call overwrites all three fields, so missing extras yield false and empty strings.
        // The USER_MERGED sheet reads its title and description from these fields.
        userMergedSuccessfully = intent.getBooleanExtra("userMergedSuccessfully", false)
        userMergedTitle = intent.getStringExtra("userMergedTitle").orEmpty()
        userMergedDescription = intent.getStringExtra("userMergedDescription").orEmpty()
        if (userMergedSuccessfully) {
            lifecycleScope.launch {
                PzLoginManager.sendHomeNotification(HomeNotificationEvent.USER_MERGED)
            }
        }
    }

    private fun handleAppLinkData(intent: Intent) {
        // Data is cleared before navigating, so when the same intent is handled again on resume it
        // does not navigate twice. homepageFlag is set before the deep link runs.
        val uriData = intent.data
        intent.data = null

        uriData?.let {
            GoogleFirebaseTagManager.getInstance().homepageFlag.set(true)
            navigateDeeplink(uriData)
        }
    }

    private fun handleBottomNavigationItemSelection(item: MenuItem): Boolean {
        // A null or different previousItemId is a new selection, and the same id is a reselect.
        // The returned boolean decides whether the bar marks the item selected.
        return if (previousItemId == null || previousItemId != item.itemId) {
            handleNewTabSelection(item)
        } else {
            handleSameTabSelection(item)
        }
    }

    private fun handleIntent(intent: Intent?): Intent? {
        return when {
            // NFC intents go only to the registered observer and skip all other handling. The same
            // intent instance is returned in every branch.
            this.isNfcIntent(intent) -> {
                this.newIntentObserver?.onNewIntent(intent)
                intent
            }

            intent != null -> {
                // Order matters: handleIntentExtras inspects intent.data before handleAppLinkData
                // clears it.
                this.handleIntentExtras(intent)
                handleTabTargetScreen(intent)
                handleAppLinkData(intent)
                intent
            }

            else -> intent
        }
    }

    private fun handleIntentExtras(intent: Intent) {
        // Redirect extras are scanned only when the intent has no data. Any intent whose data host
        // is not in pazaramaHosts is also passed to the module listener.
        val host = intent.data?.host

        if (intent.data.isNull() && intent.extras.isNotNull()) {
            processExtrasForRedirection(intent)
        }
        if (!DeeplinkConstants.pazaramaHosts.contains(host)) {
            PazaramaContainer.moduleListener.handleIntent(intent)
        }
    }

    private fun handleLoginActive() {
        // Sends a preference only while a user choice is pending (the flag is non-null).
        // setUserNotificationPermission consumes and clears it.
        if (PzLoginManager.isLogin() && PzDataManager.isDeviceNotificationPermissionGrantedByUser() != null) {
            setUserNotificationPermission()
        }
    }

    private fun handleLoginNone() {
        // On logout, if the selected tab needs login, navigateHome is called and the first tab is
        // selected. That selection runs the listener and therefore updateTab.
        val tabIdsNeedLogin = this.tabIdsNeedLogin
        if (tabIdsNeedLogin.contains(bottomNavigationView.selectedItemId)) {
            navigateHome()
            bottomNavigationView.selectedItemId = tabItemIds.first()
        }
    }

    private fun handleLoginState(loginStatus: LoginStatus) {
        // Re-reads merge extras from the activity intent on every login-state event before
        // branching. States other than NONE and ACTIVE are ignored.
        getIntentExtra()
        when (loginStatus) {
            LoginStatus.NONE -> handleLoginNone()
            LoginStatus.ACTIVE -> {
                handleLoginActive()
            }
            else -> {}
        }
    }

    private fun handleNewTabSelection(item: MenuItem): Boolean {
        // Publishes a single-tap event, then returns false for a blocked tab so the bar keeps its
        // old selection. The MM campaigns item opens the campaigns page, other items switch
        // containers, and the item title is logged first.
        setDoubleClickEvent(false)
        if (shouldBlockNavigationForLogin(item.itemId)) {
            return false
        }
        PazaramaContainer.moduleListener.appConnectMMLog(item.title.toString(), "")

        if (item.itemId == R.id.tabCampaignsMM) {
            openMMCampaigns()
        } else {
            updateTab(item.itemId)
        }
        return true
    }

    private fun handleOnlineShopping(target: PazaramaTabTargetScreen) {
        if (PazaramaContainer.appType == PazaramaAppType.MM) {
            // The Koin delegate is resolved at first use, here. MM launches the feature screen
            // without touching the bar, and other app types open the categories tab with reset.
            val onlineShoppingNavigation by inject<FeatureOnlineShoppingNavigation>()
            onlineShoppingNavigation.launch()
        } else {
            navigateTab(PazaramaTab.CATEGORIES, target, true)
        }
    }

    private fun handleSameTabSelection(item: MenuItem): Boolean {
        // Publishes a double-tap event. updateTab returns the existing job, and invokeOnCompletion
        // runs at once if it has already finished, so the visible TabFragment's navigateHome runs
        // without delay in that case.
        setDoubleClickEvent(true)

        if (item.itemId == R.id.tabCampaignsMM) {
            openMMCampaigns()
        }

        updateTab(item.itemId).invokeOnCompletion {
            (supportFragmentManager.findFragmentById(currentFragmentId) as? TabFragment)?.navigateHome()
        }

        return true
    }

    private fun handleTabTargetScreen(intent: Intent) {
        (intent.getParcelableExtra(EXT_TARGET) as? PazaramaTabTargetScreen)?.also { target ->
            when {
                // None opens the home tab with reset.
                target == PazaramaTabTargetScreen.None -> navigateTab(
                    PazaramaTab.HOME, target, true
                )
                // Orders, Profile, Demands and Refunds all open the profile tab with reset.
                target == PazaramaTabTargetScreen.Orders || target == PazaramaTabTargetScreen.Profile || target == PazaramaTabTargetScreen.Demands || target == PazaramaTabTargetScreen.Refunds -> navigateTab(PazaramaTab.PROFILE, target, true)
                target == PazaramaTabTargetScreen.OnlineShopping -> {
                    handleOnlineShopping(target)
                }
                // UserMergeCode stays on the current tab and keeps its stack.
                target == PazaramaTabTargetScreen.UserMergeCode -> navigateTab(getCurrentTab(), target, false)
                // Opens the target directly, without a tab switch.
                target == PazaramaTabTargetScreen.SupperDraw -> navigateDeeplinkTarget(target)
                // Same-day cargo products open in categories without reset, while subcategories
                // below reset the stack first.
                target is PazaramaTabTargetScreen.StoreSameDayCargoProducts -> navigateTab(PazaramaTab.CATEGORIES, target, false)
                target is PazaramaTabTargetScreen.StoreSubCategories -> navigateTab(
                    PazaramaTab.CATEGORIES, target, true,
                )
                // Like SupperDraw, opened without a tab switch.
                target is PazaramaTabTargetScreen.ProductListSuperMarket -> navigateDeeplinkTarget(target)
                target == PazaramaTabTargetScreen.PetHomePage -> {
                    navigateTab(PazaramaTab.HOME, target, true)
                }
            }
        }
        // Removed whether or not a branch matched, so each intent's target is acted on at most
        // once.
        intent.removeExtra(EXT_TARGET)
    }

    private fun initBottomNavigation() {
        bottomNavigationView = findViewById(tr.com.seldefen.pazarama.R.id.bottomNavigation)
        // A null tint list shows the icons' own colours, which setIconsBottomNavigation changes
        // per selected item.
        bottomNavigationView.itemIconTintList = null
        controlBottomNavigationView()
        // The handler's boolean decides whether the tapped item becomes selected.
        bottomNavigationView.setOnItemSelectedListener {
            handleBottomNavigationItemSelection(it)
        }

        bottomNavigationView.disableTooltips()
    }

    private fun initEmoji() {
        val config = BundledEmojiCompatConfig(this)
        // With replace-all, EmojiCompat replaces every emoji it can render, not only those the
        // system font lacks. The init callback is empty.
        config.setReplaceAll(true)
            .registerInitCallback(object : EmojiCompat.InitCallback() {})
        EmojiCompat.init(config)
    }

    private fun initKeyboardListener() {
        KeyboardEventListener(this) { isShowing ->
            val fragmentTab: Fragment? =
                supportFragmentManager.findFragmentById(currentFragmentId)

            if (fragmentTab is TabFragment) {
                val currentFragment: PzBaseFragment? = fragmentTab.currentFragment
                if(currentFragment?.shouldHideTab == true) {
                    return@KeyboardEventListener
                }
            }
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun initReceiver() {
        // API 33 and later require an export flag for runtime receivers, and RECEIVER_NOT_EXPORTED
        // limits delivery to this app. Older versions use the two-argument overload, hence the
        // lint suppression. The filter's action is the Intent.EXTRA_RESULT_RECEIVER string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(pushNotificationReceiver, IntentFilter(Intent.EXTRA_RESULT_RECEIVER), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(
                pushNotificationReceiver,
                IntentFilter(Intent.EXTRA_RESULT_RECEIVER)
            )
        }
        isPushNotificationReceiverRegistered = true
    }

    private fun isNfcIntent(intent: Intent?): Boolean {
        // True for the tech-discovered or tag-discovered NFC actions. A null intent gives false.
        return "android.nfc.action.TECH_DISCOVERED" == intent?.action || "android.nfc.action.TAG_DISCOVERED" == intent?.action
    }

    private fun launchGeneratedUrlWebView(value: String?) {
        // The landing URL is the value with GENERATED_URL_RETURN_TR appended, e.g. a value ending
        // in "?id=5" becomes "...?id=5&ReturnUrl=?language=tr".
        val sharedPlatform by inject<FeatureSharedPlatformContract>()
        sharedPlatform.launchWebView(
            from = this,
            landingPageUrl = Uri.parse(value + GENERATED_URL_RETURN_TR),
        )
    }

    private fun navigateTarget(target: PazaramaTabTargetScreen, reset: Boolean) {
        // Nothing is registered while launchTabJob is null. After a successful completion, reset
        // calls navigateHome unless the user came from the inbox, and then the target is opened.
        launchTabJob?.invokeOnCompletion {
            if (it == null) {
                if (reset && !PzDataManager.isComeFromInbox()) {
                    navigateHome()
                }
                navigateDeeplinkTarget(target)
            }
        }
    }

    private fun observeData() {
        // flowWithLifecycle collects only while the activity is at least STARTED and restarts
        // collection on each return.
        lifecycleScope.launch {
            PzLoginManager.homeNotificationFlow
                .flowWithLifecycle(lifecycle)
                .collect { homeNotificationEvent ->
                    showNotificationByHomeNotificationEvent(homeNotificationEvent)
                }
        }

        PzLoginManager.loginState
            .observeEvent(this) { loginStatus: LoginStatus ->
                handleLoginState(loginStatus)
            }

        // tabItemIds[2] is tabBasket for both app types. The badge is created on first emission,
        // hidden for null or zero, and otherwise coloured and showing the count.
        basketItemCountPublisher.itemCount.observe(this) {
            val basketBadge = bottomNavigationView.getOrCreateBadge(tabItemIds[2])

            if (it != null && it != 0) {
                basketBadge.backgroundColor = ContextCompat.getColor(this, R.color.pzCirclePink)
                basketBadge.badgeTextColor = ContextCompat.getColor(this, R.color.pz_pink)
                basketBadge.isVisible = true
                basketBadge.number = it
            } else {
                basketBadge.isVisible = false
            }
        }

        // Each emitted index selects the item at that position. Setting selectedItemId runs the
        // listener, so it takes the same login check and updateTab path as a tap.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                homeSharedViewModel.selectedTabIndex.collect { index ->
                    bottomNavigationView.selectedItemId = tabItemIds[index]
                }
            }
        }

    }

    private fun openMMCampaigns() {
        // Opens the module page, then shows the home container. If home is already the last
        // requested tab, updateTab reuses its job.
        PazaramaContainer.moduleListener.handlePage(
            targetPageId = 139
        )
        updateTab(R.id.tabHome)
    }

    private fun processExtrasForRedirection(intent: Intent) {
        intent.extras?.run {
            keySet()?.forEach { key ->
                // Re-read from the intent: extras are replaced once a redirect is handled
                val value = intent.extras?.getString(key)
                // Keys are lowercased before matching, so "redirectUrl" and "REDIRECTURL" both hit
                // the lower-case constants. Both actions empty the extras afterwards.
                when (key.lowercase()) {
                    in listOf(REDIRECT_URL_LOWER_CASE, REDIRECT_URL_CAMEL_CASE) -> {
                        val targetValue = value?.let { Uri.parse(it) }
                        navigateDeeplink(targetValue)
                        intent.replaceExtras(Bundle())
                    }

                    in listOf(GENERATED_URL_LOWER_CASE, GENERATED_URL_CAMEL_CASE) -> {
                        launchGeneratedUrlWebView(value)
                        intent.replaceExtras(Bundle())
                    }
                }
            }
        }
    }

    private fun setCurrentTabPos(value: Int?) {
        // The old position is captured before the update. A null or unchanged value returns early,
        // e.g. reselecting position 2 touches no fragments.
        val oldPos = currentTabPos
        currentTabPos = value
        if (value == null || oldPos == value) return

        val transaction = supportFragmentManager.beginTransaction()
        // Example going from 0 to 3: the fragment in container 0 is detached and the one in
        // container 3 attached in one transaction. On the first call oldPos is null, so only the
        // attach happens.
        val oldView = oldPos?.let { position ->
            val oldLayoutId = tabLayoutIds[position]
            supportFragmentManager.findFragmentById(oldLayoutId)?.let(transaction::detach)
            findViewById<View>(oldLayoutId)
        }
        val newLayoutId = tabLayoutIds[value]
        supportFragmentManager.findFragmentById(newLayoutId)?.let(transaction::attach)
        val newView = findViewById<View>(newLayoutId)
        // Executed synchronously, and allowed after state saving, so the transaction is done
        // before the visibility swap below.
        transaction.commitNowAllowingStateLoss()
        newView!!.visibility = View.VISIBLE
        oldView?.visibility = View.GONE
    }

    private fun setDoubleClickEvent(isDoubleClick: Boolean) {
        // Both shared view model streams receive the same tap flag.
        homeSharedViewModel.mutableDoubleClickEvent.value = Event(isDoubleClick, true)
        homeSharedViewModel.homeClickEvent.value = Event(isDoubleClick, true)
    }

    private fun setIconsBottomNavigation(itemId: Int) {
        // Icon set and text colours depend on app type. Any other app type leaves the bar
        // unchanged.
        if (PazaramaContainer.appType == PazaramaAppType.PAZARAMA) {
            bottomNavigationView.setIcon(
                bottomType = BottomType.SUPER_APP,
                itemId = itemId,
                R.id.tabHome,
                R.id.tabCategories,
                R.id.tabBasket,
                R.id.tabFavorites,
                R.id.tabProfile,
            )
            bottomNavigationView.setTabTextColors(
                itemId,
                isMaximumMobile = false
            )
        } else if (PazaramaContainer.appType == PazaramaAppType.MM) {
            bottomNavigationView.setIcon(
                bottomType = BottomType.MAXIMUM_MOBILE,
                itemId = itemId,
                R.id.tabHome,
                R.id.tabCategories,
                R.id.tabBasket,
                R.id.tabFavorites,
                R.id.tabProfile,
            )
            bottomNavigationView.setTabTextColors(
                itemId,
                isMaximumMobile = true
            )
        }
    }

    private fun setUserNotificationPermission() {
        val notificationManager = NotificationManagerCompat.from(applicationContext)
        // The system-level switch for this app, compared below with stored values.
        val notificationStatus = notificationManager.areNotificationsEnabled()

        val list = arrayListOf<NotificationPreferenceRequestModel>()

        // A pending user choice wins and is cleared, so it is sent once. Otherwise a mismatch or a
        // disabled system switch gives false: saved false with system on gives false, and saved
        // true with system off gives false. Saved true with system on gives null, and nothing is
        // sent.
        val calculatedNotificationStatus =
            when {
                PzDataManager.isDeviceNotificationPermissionGrantedByUser() != null -> {
                    val grantedByUser = PzDataManager.isDeviceNotificationPermissionGrantedByUser()
                    PzDataManager.setDeviceNotificationPermissionGrantedByUser(null)
                    grantedByUser
                }

                !PzDataManager.getLastSavedNotificationPermissionByUser() && notificationStatus -> {
                    PzDataManager.getLastSavedNotificationPermissionByUser()
                }

                PzDataManager.getLastSavedNotificationPermissionByUser() && !notificationStatus -> {
                    notificationStatus
                }

                !notificationStatus -> notificationStatus

                else -> null
            }

        calculatedNotificationStatus?.let {
            list.add(
                NotificationPreferenceRequestModel(
                    pushNotificationType = PushNotificationType.PAZARAMA_IN_APP_MARKETING,
                    enabled = it
                )
            )

            // One in-app marketing preference is sent in a coroutine that waits until at least
            // CREATED.
            lifecycleScope.launchWhenCreated {
                notificationPreferencesRepository.updateNotificationPreference(
                    NotificationPreferenceRequest(list)
                )
            }
            // The analytics SDK is told only when it is activated.
            if (TelnenixAnalyticsManager.getInstance().isSdkActivated()) {
                TelnenixAnalyticsManager.getInstance().handleNotificationStatusChange(it)
            }
        }
    }

    private fun shouldBlockNavigationForLogin(itemId: Int): Boolean {
        // For a logged-out user on a login-only tab, loginIfNeeded receives an action that
        // re-selects the item, which re-enters the listener. Returning true makes the listener
        // return false.
        if (tabIdsNeedLogin.contains(itemId)
            && !PzLoginManager.isLogin()
        ) {
            loginIfNeeded(
                action = {
                    bottomNavigationView.selectedItemId = itemId
                },
            )
            return true
        }
        return false
    }

    internal fun showNotificationByHomeNotificationEvent(authenticationEvent: HomeNotificationEvent) {
        // Each event shows at most one sheet or message. LOGGED_IN is skipped when getWheelWin
        // returns true, and dismissing its sheet asks the view model to check unreviewed products.
        when (authenticationEvent) {
            HomeNotificationEvent.LOGGED_IN -> {
                if (PzDataManager.getWheelWin() != true) {
                    ConfirmationSuccessfullyBottomSheetDialogFragment.newInstance().apply {
                        this@PazaramaHomeActivity.showDialogFragment(this, "RegisterSuccessfullyBottomSheetDialogFragment")
                        dismissListener {
                            homeSharedViewModel.checkUnReviewedProductList()
                        }
                    }
                }
            }
            HomeNotificationEvent.REGISTERED -> {
                RegisterSuccessfullyBottomSheetDialogFragment.newInstance().apply {
                    this@PazaramaHomeActivity.showDialogFragment(this, "RegisterSuccessfullyBottomSheetDialogFragment")
                }
            }
            HomeNotificationEvent.USER_MERGED -> {
                UserMergeSuccessfullyBottomSheetDialogFragment.newInstance(
                    userMergedTitle,
                    userMergedDescription
                ).apply {
                    this@PazaramaHomeActivity.showDialogFragment(this, "UserMergeSuccessfullyBottomSheetDialogFragment")
                }
            }
            HomeNotificationEvent.LOGGED_OUT -> {
                // The logged-out message is resolved through getStringFromLocale with the
                // pz_account_settings_info_logout key.
                PzDataManager.getPazaramaAppTextKeys()
                showNotification(
                    notificationType = NotificationType.SUCCESS,
                    message = "LOGGED_OUT".getStringFromLocale(
                        null,
                        R.string::class.java,
                        "pz_account_settings_info_logout",
                        null
                    )
                )
            }
            HomeNotificationEvent.BIRTHDAY -> {
                BirthdayMessageBottomSheetFragment.newInstance().apply {
                    this@PazaramaHomeActivity.showDialogFragment(this, null)
                }
            }
        }
    }

    private fun triggerBasket(itemId: Int, currentFragment: Fragment?) {
        // Acts only when the basket is selected and its container already holds a TabFragment. On
        // the first basket visit fragment is null, so nothing is notified, and the new
        // BasketFragment gets navId instead.
        if (itemId == R.id.tabBasket && currentFragment is TabFragment) {
            currentFragment.childFragmentManager.fragments
                .mapNotNull { fragment -> fragment as? BasketFragment }
                .firstOrNull()
                ?.onTabSelected()
        }
    }

    private fun updateTab(itemId: Int): Job {
        // Captured before updateTabJob may be replaced, so the reuse branch can return it.
        val latestJob = updateTabJob // last updateTabJob
        tempPreviousItemId = previousItemId

        // Reuse happens only when the same id is requested and a job exists. Example: previous
        // tabHome, request tabBasket: tempPreviousItemId becomes tabHome, a new job starts,
        // previousItemId becomes tabBasket at once, and BasketDataHolder gets tabHome.
        return if (previousItemId == null || previousItemId != itemId || latestJob == null) {
            // The body waits until the activity is at least STARTED. itemId must be in tabItemIds,
            // because indexOf returns -1 otherwise and the layout lookup throws.
            updateTabJob = lifecycleScope.launchWhenStarted {
                val index = tabItemIds.indexOf(itemId)
                currentFragmentId = tabLayoutIds[index]
                val fragment = supportFragmentManager.findFragmentById(currentFragmentId)
                triggerBasket(itemId, fragment)
                // First visit to this container: a TabFragment is added and its root chosen by
                // item id. An unmatched id gets a plain Fragment, and the launch job becomes
                // launchTabJob.
                if (fragment == null) {
                    val tabFragment = TabFragment()
                    supportFragmentManager.commit {
                        setReorderingAllowed(true)
                        add(currentFragmentId, tabFragment)
                    }
                    val rootFragment: Fragment? = when (itemId) {
                        R.id.tabHome -> if (PazaramaContainer.appType == PazaramaAppType.MM) {
                            MMHomePageFragment.newInstance()
                        } else {
                            HomeFragment.newInstance()
                        }
                        R.id.tabCategories -> categoryNavigation.launch(true)
                        R.id.tabFavorites -> MyFavoritesFragment.newInstance(true)
                        R.id.tabBasket -> BasketFragment.newInstance(navId = tempPreviousItemId)
                        R.id.tabProfile -> MyAccountFragment.newInstance()
                        else -> null
                    }
                    launchTabJob = tabFragment.launch(rootFragment ?: Fragment())
                }
                // Only a TabFragment that already existed before this call updates the status bar
                // here.
                if (fragment is TabFragment) {
                    fragment.updateStatusBar()
                }
                // The container swap and icon update happen after any creation above.
                setCurrentTabPos(index)
                setIconsBottomNavigation(itemId)
            }
            previousItemId = itemId
            // The previous tab id is stored whenever one exists, even when the basket is not the
            // destination.
            tempPreviousItemId?.let { tabId ->
                BasketDataHolder.setNavId(tabId)
            }
            // Just assigned above, so it is non-null.
            updateTabJob!!
        } else {
            latestJob
        }
    }

    companion object {
        /**
         * Intent extra holding a Parcelable PazaramaTabTargetScreen, read and removed in
         * handleTabTargetScreen.
         */
        const val EXT_TARGET = "EXT_TARGET"
        /**
         * Bundle key for the selected menu id, written in onSaveInstanceState and read in
         * onCreate.
         */
        const val SELECTED_TAB_ID = "SELECTED_TAB_ID"
        /**
         * Appended as-is to generated URLs in launchGeneratedUrlWebView.
         */
        const val GENERATED_URL_RETURN_TR = "&ReturnUrl=?language=tr"
        /**
         * Only the lower-case constants can match, since keys are lowercased before comparison.
         */
        const val GENERATED_URL_LOWER_CASE = "generatedurl"
        const val REDIRECT_URL_LOWER_CASE = "redirecturl"
        const val GENERATED_URL_CAMEL_CASE = "generatedUrl"
        const val REDIRECT_URL_CAMEL_CASE = "redirectUrl"
    }
}
