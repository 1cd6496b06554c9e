/*
 * Runs the pay-in-vehicle screen, a bottom navigation bar whose tabs each own a container view
 * holding a TabFragment. onCreate inflates the menu for the current app type, installs the
 * selection listeners, reads the intent extras and then selects the start or restored tab through
 * updateTab. updateTab works inside lifecycleScope: on a tab's first visit it adds a TabFragment
 * to that tab's container and launches the tab's content, then setCurrentTabPos hides the previous
 * tab and shows the new one. tabItemIds and tabLayoutIds are matched by index, so a menu id's
 * position picks its container. navigateTab and reselection wait on the Job from updateTab before
 * navigating inside the tab.
 */
package tr.com.seldefen.pazarama.payinvehicle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomnavigation.BottomNavigationView

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

import kotlin.LazyThreadSafetyMode

import tr.com.seldefen.pazarama.container.PazaramaAppType
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeaturePazaramaNavigation
import tr.com.seldefen.pazarama.datamanager.LoginStatus
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.deeplinkmanager.navigateTarget
import tr.com.seldefen.pazarama.extensions.BottomType
import tr.com.seldefen.pazarama.extensions.StatusBarType
import tr.com.seldefen.pazarama.extensions.disableTooltips
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.setIcon
import tr.com.seldefen.pazarama.extensions.setTabTextColors
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.payinvehicle.common.CompanyTypeEnum
import tr.com.seldefen.pazarama.payinvehicle.ui.home.PIVHomeFragment
import tr.com.seldefen.pazarama.payinvehicle.ui.pasttransactions.PIVPastTransactionsFragment
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.base.fragment.TabFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.observeEvent

/**
 * Implements PzTabViewVisibilityHandler so child screens can hide or show the bottom bar.
 */
class PzPIVActivity :
    PzBaseActivity(R.layout.pz_piv_activity),
    PzTabViewVisibilityHandler {

    /**
     * Bottom navigation view
     */
    lateinit var bottomNavigationView: BottomNavigationView

    /**
     * Current tab position
     */
    private var currentTabPos: Int? = null

    /**
     * Jobs relates to loading
     */
    private var launchTabJob: Job? = null
    /**
     * Last job started by updateTab; it is handed back when the requested tab is already selected,
     * so callers attach to the same work instead of starting it again.
     */
    private var updateTabJob: Job? = null

    /**
     * Read from the intent extras in handleIntent and passed to PIVHomeFragment when the home tab
     * is first built; each stays null only when the intent itself is null.
     */
    private var isDirectPayForPoas: Boolean? = null
    private var showPoasWarning: Boolean? = null

    /**
     * Ids of tabs which need login
     */
    private val tabIdsNeedLogin: List<Int> by lazy(LazyThreadSafetyMode.NONE) {
        listOf()
    }

    /**
     * Default tabs ids
     */
    private val tabLayoutIds: List<Int> by lazy(LazyThreadSafetyMode.NONE) {
        // Container view ids by tab position; entry i must belong to the same tab as entry i of
        // tabItemIds, or the wrong container is shown.
        listOf(
            R.id.pivHome,
            R.id.pastSpending,
            R.id.pazarama
        )
    }

    /**
     * Default tabs ids
     */
    private val tabItemIds: List<Int> by lazy(LazyThreadSafetyMode.NONE) {
        // Menu item ids by tab position; indexOf on this list gives the index used for
        // tabLayoutIds.
        listOf(
            R.id.tabHome,
            R.id.tabPastSpending,
            R.id.tabPazarama
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.pz_piv_activity)
        bottomNavigationView = findViewById(R.id.bottomNavigation)
        // Setting the tint list to null makes the menu icons show their own colors instead of a
        // tint.
        bottomNavigationView.itemIconTintList = null
        // The menu must exist before the listeners are set and before updateTab, which reads
        // selectedItemId and recolors these items.
        inflateBottomNavigationMenu()
        initBottomNavigation()
        // Also stores the deep link company type in PzDataManager before any tab content is
        // created.
        handleIntent(intent)

        // A fresh start opens home; a restored state reuses the saved menu id, with home as the
        // default.
        if (savedInstanceState == null) {
            updateTab(R.id.tabHome)
        } else {
            val selectedTabId: Int =
                savedInstanceState.getInt("SELECTED_TAB_ID", R.id.tabHome)
            updateTab(selectedTabId)
        }
        PzLoginManager.loginState.observeEvent(this
        ) { status: LoginStatus ->
            when (status) {
                LoginStatus.NONE -> {
                    // A logged-out user on a login-only tab is sent to the tab root and moved to
                    // the first tab; setting selectedItemId runs the selection listener, which
                    // calls updateTab.
                    if (bottomNavigationView.selectedItemId in tabIdsNeedLogin) {
                        navigateHome()
                        bottomNavigationView.selectedItemId = tabItemIds.first()
                        return@observeEvent
                    }
                }

                LoginStatus.ACTIVE -> {
                    if (PzLoginManager.isIsbankUser) {
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Maps the EXT_TARGET screen to a pivDeeplinkType, for example PayInVehiclePoas gives the
     * PETROL_OFISI id, and returns the same intent or null; other targets leave pivDeeplinkType
     * unchanged.
     */
    private fun handleIntent(intent: Intent?): Intent? {
        isDirectPayForPoas = intent?.getBooleanExtra("KEY_IS_DIRECT_PAY_FOR_POAS", false)
        showPoasWarning = intent?.getBooleanExtra("KEY_SHOW_POAS_WARNING", false)

        return intent?.apply {
            val extTarget = getParcelableExtra<Parcelable>(EXT_TARGET)
            if (extTarget is PazaramaTabTargetScreen) {
                when (extTarget) {
                    PazaramaTabTargetScreen.PayInVehiclePoas -> {
                        PzDataManager.pivDeeplinkType = CompanyTypeEnum.PETROL_OFISI.id
                    }

                    PazaramaTabTargetScreen.PayInVehicleAddVehicle -> {
                        PzDataManager.pivDeeplinkType = CompanyTypeEnum.ADD_VEHICLE.id
                    }

                    else -> Unit
                }
            }
            // Removing the extra means a later pass over the same Intent object finds no target
            // and sets nothing again.
            removeExtra(EXT_TARGET)
        }
    }

    /**
     * Sets Bottom Navigation Menu
     */
    private fun inflateBottomNavigationMenu() {
        // PAZARAMA builds use one menu; every other app type uses the MM menu.
        val menu = if (PazaramaContainer.appType ==
            PazaramaAppType.PAZARAMA
        ) {
            R.menu.pz_piv_bottom_navigation
        } else {
            R.menu.pz_piv_mm_bottom_navigation
        }
        bottomNavigationView.inflateMenu(menu)
    }

    /**
     * Initializes Bottom Navigation
     */
    private fun initBottomNavigation() = bottomNavigationView.run {

        // Returning false keeps the old selection while login runs; the callback then sets
        // selectedItemId, which comes back here after login.
        setOnItemSelectedListener { item ->
            if (item.itemId in tabIdsNeedLogin && !PzLoginManager.isLogin) {
                loginIfNeeded { bottomNavigationView.selectedItemId = item.itemId }
                false
            } else {
                updateTab(item.itemId)
                true
            }
        }

        // On reselect, updateTab gives back the stored job because the id is already selected;
        // once it ends, the fragment in the current container is sent to its root.
        setOnItemReselectedListener { item ->
            updateTab(item.itemId).invokeOnCompletion {
                val currentFragment =
                    supportFragmentManager.findFragmentById(currentFragmentId)
                (currentFragment as? TabFragment)?.navigateHome()
            }
        }

        disableTooltips()
    }

    /**
     * Stores the new position; a null or unchanged position stops here, otherwise one transaction
     * hides the old fragment and shows the new one. Example: moving from 0 to 1 hides the fragment
     * in pivHome, shows the one in pastSpending, makes pastSpending visible and sets pivHome to
     * GONE.
     */
    private fun setCurrentTabPos(value: Int?) {
        val oldCurrentTabPos = currentTabPos
        currentTabPos = value
        if (value == null || oldCurrentTabPos == value) {
            return
        }
        supportFragmentManager.beginTransaction().run {
            val currentTab =
                if (oldCurrentTabPos == null) {
                    null
                } else {
                    val tabId = tabLayoutIds[oldCurrentTabPos]
                    supportFragmentManager.findFragmentById(tabId)?.let { hide(it) }
                    findViewById<View>(tabId)
                }
            val newTabId = tabLayoutIds[value]
            supportFragmentManager.findFragmentById(newTabId)?.let { show(it) }
            val newTab = findViewById<View>(newTabId)
            // commit only schedules the transaction, so the container visibility changes below
            // take effect before the fragments are hidden or shown.
            commit()
            newTab.visibility = View.VISIBLE
            currentTab?.visibility = View.GONE
        }
    }

    /**
     * Returns the stored job when the id is already selected and a job exists; otherwise it starts
     * a new coroutine and stores it.
     */
    private fun updateTab(itemId: Int): Job {
        val currentJob = updateTabJob
        return if (bottomNavigationView.selectedItemId == itemId && currentJob != null) {
            currentJob
        } else {
            lifecycleScope.launch {
                val isTab = itemId in tabItemIds
                // An id outside tabItemIds falls back to position 0. Example: itemId 0 gives
                // tabPos 0 and the pivHome container; if that container is still empty, a
                // TabFragment is added and the else branch below finishes the activity.
                val tabPos = if (isTab) tabItemIds.indexOf(itemId) else 0
                currentFragmentId = tabLayoutIds[tabPos]
                val fragment = supportFragmentManager.findFragmentById(currentFragmentId)
                // Only a tab's first visit creates content; later visits reuse the fragment and
                // keep its screens.
                if (fragment == null) {
                    val tabFragment = TabFragment()
                    supportFragmentManager.beginTransaction().run {
                        setReorderingAllowed(true)
                        add(currentFragmentId, tabFragment)
                        commit()
                    }
                    when (itemId) {
                        // These flags come from handleIntent, which onCreate calls before the
                        // first updateTab is started.
                        R.id.tabHome -> launchTabJob = tabFragment.launch(PIVHomeFragment.newInstance(isDirectPayForPoas, showPoasWarning))
                        R.id.tabPastSpending -> launchTabJob = tabFragment.launch(
                            PIVPastTransactionsFragment.newInstance()
                        )
                        // The TabFragment added above gets no content here; the injected
                        // navigation opens the Pazarama feature instead.
                        R.id.tabPazarama -> {
                            val pazaramaNavigation: FeaturePazaramaNavigation by inject()
                            pazaramaNavigation.launch(this@PzPIVActivity, true)
                        }
                        else -> finish()
                    }
                }

                // Only a fragment that was already in the container refreshes the status bar; a
                // newly added one is skipped.
                if (fragment is TabFragment) {
                    fragment.updateStatusBar()
                }
                setCurrentTabPos(tabPos)
                // Icons and text colors follow the requested item and the app type, including
                // items that fell back to position 0.
                bottomNavigationView.setIcon(
                    when (PazaramaContainer.appType) {
                        PazaramaAppType.PAZARAMA -> BottomType.PAY_IN_VEHICLE
                        else -> BottomType.PAY_IN_VEHICLE_MM
                    },
                    itemId,
                    R.id.tabHome,
                    R.id.tabPastSpending,
                    R.id.tabPazarama
                )
                bottomNavigationView.setTabTextColors(
                    itemId,
                    PazaramaContainer.appType == PazaramaAppType.MM
                )
            }.also { updateTabJob = it }
        }
    }

    // PzTabViewVisibilityHandler
    override fun hideTabView() {
        // A zero duration hides the bar at once.
        bottomNavigationView.hide(0L)
    }

    // PzTabViewVisibilityHandler
    override fun showTabView() {
        // Showing is animated with the platform short animation time.
        val shortAnimationDuration = resources.
            getInteger(android.R.integer.config_shortAnimTime).toLong()
        bottomNavigationView.show(shortAnimationDuration)
    }

    override fun statusBarType(): StatusBarType =
        StatusBarType.LIGHT

    override fun navigateTab(
        tab: PazaramaTab,
        target: PazaramaTabTargetScreen,
        reset: Boolean
    ) {
        // Tabs other than the two pay-in-vehicle ones map to 0, which updateTab treats as position
        // 0.
        val tabSelected: Int = when (tab) {
            PazaramaTab.PIVHOME -> R.id.tabHome
            PazaramaTab.PIVPAST -> R.id.tabPastSpending
            else -> 0
        }


        // Changing the selection runs the item listener, which starts updateTab for that tab, so
        // the call below usually gets back that same job.
        if (bottomNavigationView.selectedItemId != tabSelected) {
            bottomNavigationView.selectedItemId = tabSelected
        }

        // The target is opened only when the job ends normally; a cancelled or failed job skips
        // it.
        updateTab(tabSelected).invokeOnCompletion { error ->
            if (error != null) return@invokeOnCompletion else
                navigateTarget(target)
        }
    }

    companion object {

        private const val EXT_TARGET = "EXT_TARGET"

        /**
         * Creates intent
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            targetScreenType: PazaramaTabTargetScreen? = null,
            isDirectPayForPoas: Boolean? = null,
            showPoasWarning: Boolean? = null
        ): Intent =
            Intent(context, PzPIVActivity::class.java).run {
                // With CLEAR_TOP, a running instance of this activity in the task has the
                // activities above it closed.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                // Each extra is added only when given; handleIntent reads a missing Boolean extra
                // as false.
                if (targetScreenType != null) {
                    putExtra(EXT_TARGET, targetScreenType)
                }
                if (isDirectPayForPoas != null) {
                    putExtra("KEY_IS_DIRECT_PAY_FOR_POAS", isDirectPayForPoas)
                }

                if (showPoasWarning != null) {
                    putExtra("KEY_SHOW_POAS_WARNING", showPoasWarning)
                }
                this
            }
    }
}
