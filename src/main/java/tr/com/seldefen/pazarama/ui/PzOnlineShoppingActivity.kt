/*
 * Hosts the shopping tabs in a bottom navigation bar, with one container view and one lazily
 * created TabFragment per tab. Item ids, positions and container ids are tied together by index in
 * the tab lists. Selecting an item runs updateTab, which creates the tab's TabFragment on first
 * use and launches the tab's screen into it. It then detaches the previous tab's fragment and
 * hides its container through setCurrentTabPos. previousItemId records the selected tab across
 * calls and is saved in instance state, and navigateTab waits on launchTabJob before opening a
 * deeplink target.
 */
package tr.com.seldefen.pazarama.ui

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.R
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.basket.ui.BasketDataHolder
import tr.com.seldefen.pazarama.basket.ui.BasketFragment
import tr.com.seldefen.pazarama.account.ui.MyAccountFragment
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeatureCategoryNavigationContract
import tr.com.seldefen.pazarama.contracts.FeaturePazaramaNavigation
import tr.com.seldefen.pazarama.databinding.PzOnlineShoppingActivityBinding
import tr.com.seldefen.pazarama.datamanager.LoginStatus
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.deeplinkmanager.navigateTarget as navigateDeeplinkTarget
import tr.com.seldefen.pazarama.extensions.BottomType
import tr.com.seldefen.pazarama.extensions.disableTooltips
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.extensions.setIcon
import tr.com.seldefen.pazarama.extensions.setTabTextColors
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.favorites.ui.MyFavoritesFragment
import tr.com.seldefen.pazarama.home.HomeFragment
import tr.com.seldefen.pazarama.home.HomeSharedViewModel
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.publishers.BasketItemCountPublisherContract
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.base.fragment.TabFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabLastNavigation
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.observeEvent

/**
 * Activity that hosts the online shopping bottom navigation tabs
 * (home, categories, basket, favorites and profile), each inside a [TabFragment].
 */
class PzOnlineShoppingActivity : PzBaseActivity(R.layout.pz_online_shopping_activity),
        PzTabViewVisibilityHandler, PzTabLastNavigation {

    /**
     * Assigned in onCreate before initUI runs; every other method reads it, so none may run
     * earlier.
     */
    private lateinit var binding: PzOnlineShoppingActivityBinding

    /**
     * The tab last passed to updateTab, or null before the first call; it is what
     * onSaveInstanceState stores.
     */
    private var previousItemId: Int? = null

    /**
     * Snapshot of previousItemId taken at the start of updateTab, before it is overwritten, so the
     * basket tab and BasketDataHolder receive the tab the user came from.
     */
    private var tempPreviousItemId: Int? = null

    private val homeSharedViewModel by viewModel<HomeSharedViewModel>()

    private val categoryNavigation by inject<FeatureCategoryNavigationContract>()

    private val basketItemCountPublisher by inject<BasketItemCountPublisherContract>()

    /**
     * Job returned by TabFragment.launch for the most recently created tab; it is set only when a
     * tab's fragment is first created.
     */
    private var launchTabJob: Job? = null

    /**
     * Position in tabItemIds/tabLayoutIds of the visible tab, compared in setCurrentTabPos to skip
     * redundant swaps.
     */
    private var currentTabPos: Int? = null

    /**
     * Coroutine started by the last relaunching updateTab call; it is returned as-is when the same
     * tab is requested again.
     */
    private var updateTabJob: Job? = null

    /**
     * Tabs whose selection is refused until the user logs in; also checked on logout to leave the
     * tab.
     */
    private val tabIdsNeedLogin by lazy {
        listOf(ResourcesR.id.tabFavorites)
    }
    /**
     * Bottom navigation item ids in tab order; index i pairs with tabLayoutIds[i], so both lists
     * must keep the same order and length.
     */
    private val tabItemIds by lazy {
        listOf(R.id.tabHome,
                R.id.tabCategories,
                R.id.tabBasket,
                R.id.tabFavorites,
                R.id.tabProfile)
    }

    private val tabLayoutIds by lazy {
        listOf(R.id.home,
                R.id.categories,
                R.id.basket,
                R.id.favorites,
                R.id.profile)
    }

    companion object {
        private const val SELECTED_TAB_ID = "SELECTED_TAB_ID"

        /**
         * Starts the activity without an "itemId" extra, so initUI opens position 1, the
         * categories tab.
         */
        fun newIntent(context: Context): Intent = Intent(context, PzOnlineShoppingActivity::class.java)
    }

    /**
     * Runs before the listeners are set in onCreate, so setting selectedItemId here does not reach
     * the selection listener and updateTab is called directly. An "itemId" extra below the list
     * size is a position: with no extra, 1 maps to tabItemIds[1], R.id.tabCategories. Larger
     * values are passed on as item ids.
     */
    private fun initUI(savedInstanceState: Bundle?) {
        setBottomNavigationViewTextColorForMM()

        binding.bottomNavigation.itemIconTintList = null

        binding.bottomNavigation.disableTooltips()

        if (savedInstanceState == null) {
            var initialNavId = intent.getIntExtra("itemId", 1)

            if(initialNavId < tabItemIds.size) {
                binding.bottomNavigation.selectedItemId = tabItemIds[initialNavId]

                initialNavId = tabItemIds[initialNavId]
            }

            updateTab(initialNavId)
        } else {
            // After recreation the saved previousItemId is restored, falling back to the
            // categories tab if none was saved.
            updateTab(savedInstanceState.getInt(SELECTED_TAB_ID, R.id.tabCategories))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PzOnlineShoppingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initUI(savedInstanceState)

        setClickListeners()
        setObservers()
    }

    /**
     * previousItemId is written only when non-null, so a state saved before any tab was shown
     * restores to the categories default.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        previousItemId?.let { outState.putInt(SELECTED_TAB_ID, it) }
    }

    /**
     * If launchTabJob is null nothing is opened. If the job already finished, invokeOnCompletion
     * calls the handler at once. A cancelled or failed launch gives a non-null cause and the
     * target is dropped.
     */
    private fun navigateTarget(target: PazaramaTabTargetScreen, reset: Boolean) {
        launchTabJob?.invokeOnCompletion { cause ->
            if (cause == null) {
                if (reset) navigateHome()
                navigateDeeplinkTarget(target)
            }
        }
    }

    /**
     * Applied only for the isMaximumMobile container: unchecked items use pzColorTextThird and the
     * checked item uses pzColorPrimary.
     */
    private fun setBottomNavigationViewTextColorForMM() {
        if (PazaramaContainer.isMaximumMobile()) {
            val colorStates = ColorStateList(
                    arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)),
                    intArrayOf(
                        ContextCompat.getColor(applicationContext, ResourcesR.color.pzColorTextThird),
                        ContextCompat.getColor(applicationContext, ResourcesR.color.pzColorPrimary)
                ))
            binding.bottomNavigation.itemTextColor = colorStates
        }
    }

    private fun setClickListeners() {

        binding.bottomNavigation.apply {
            // Returning true consumes the tap, so tapping Home launches FeaturePazaramaNavigation
            // rather than going through the selection listener below.
            menu.findItem(R.id.tabHome).setOnMenuItemClickListener {
                inject<FeaturePazaramaNavigation>().value.launch(this@PzOnlineShoppingActivity, true)
                return@setOnMenuItemClickListener true
            }
            setOnItemSelectedListener { item ->
                if (previousItemId==null || previousItemId != item.itemId) {
                    // Returning false rejects the selection so the bar stays on the current item;
                    // the login callback re-selects the item, which re-enters this listener once
                    // logged in.
                    if (tabIdsNeedLogin.contains(item.itemId) && !PzLoginManager.isLogin()) {
                        loginIfNeeded {
                            binding.bottomNavigation.selectedItemId = item.itemId
                        }
                        return@setOnItemSelectedListener false
                    }

                    updateTab(item.itemId)
                } else {
                    // Reselecting the current tab publishes a double-click event; updateTab then
                    // returns the existing job instead of relaunching.
                    homeSharedViewModel.mutableDoubleClickEvent.value = Event(true)
                    // On a repeated tap, the tab is popped back to its root.
                    updateTab(item.itemId)
                    (supportFragmentManager.findFragmentById(
                        currentFragmentId
                    ) as? TabFragment)?.navigateHome()
                }
                true
            }
        }
    }


    /**
     * A null value only clears the field and a repeated position changes nothing. Otherwise, going
     * from 0 to 2 detaches the fragment in R.id.home, attaches the one in R.id.basket, commits,
     * then shows the basket container and hides the home container.
     */
    private fun setCurrentTabPos(value: Int?) {
        val prevTabPos = currentTabPos
        this.currentTabPos = value
        if (value != null && prevTabPos != value) {
            val transaction = supportFragmentManager.beginTransaction()
            val prevTab = prevTabPos?.let {
                val layoutId = tabLayoutIds[it]
                val fragment = supportFragmentManager.findFragmentById(layoutId)
                if (fragment != null) {
                    transaction.detach(fragment)
                }
                findViewById<View>(layoutId)
            }

            val layoutId = tabLayoutIds[value]
            val fragment = supportFragmentManager.findFragmentById(layoutId)
            if (fragment != null) {
                transaction.attach(fragment)
            }
            val newTab = findViewById<View>(layoutId)

            // commit is asynchronous, so the visibility change below happens before the
            // detach/attach is executed.
            transaction.commit()

            newTab!!.visibility = View.VISIBLE
            prevTab?.visibility = View.GONE
        }
    }

    /**
     * The Pazarama container uses the ONLINE_SHOPPING icon set and any other uses
     * MM_ONLINE_SHOPPING; the basket slot is passed as null.
     */
    private fun setIconsBottomNavigation(itemId: Int) {
        binding.bottomNavigation.setIcon(
            if(PazaramaContainer.isPazarama()) BottomType.ONLINE_SHOPPING else  BottomType.MM_ONLINE_SHOPPING
            , itemId, ResourcesR.id.tabHome, ResourcesR.id.tabCategories, null, ResourcesR.id.tabFavorites, ResourcesR.id.tabProfile)
        binding.bottomNavigation.setTabTextColors(itemId, PazaramaContainer.isMaximumMobile())
    }

    private fun setObservers() {
        // Logging out while a login-only tab is selected sends the user to the first tab, home.
        PzLoginManager.loginState.observeEvent(this) {
            if (it == LoginStatus.NONE) {
                if (tabIdsNeedLogin.contains(binding.bottomNavigation.selectedItemId)) {
                    navigateHome()
                    binding.bottomNavigation.selectedItemId = tabItemIds.first()
                }
            }
        }

        // The badge is created on the first emission; null or zero hides it, any other count is
        // shown.
        basketItemCountPublisher.itemCount.observe(this) {
            val basketBadge = binding.bottomNavigation.getOrCreateBadge(ResourcesR.id.tabBasket)

            if (it != null && it != 0) {
                basketBadge.backgroundColor = ContextCompat.getColor(this, ResourcesR.color.pzCirclePink)

                basketBadge.badgeTextColor = ContextCompat.getColor(this, ResourcesR.color.pz_pink)

                basketBadge.isVisible = true

                basketBadge.number = it
            } else {
                basketBadge.isVisible = false
            }
        }
    }

    /**
     * A new coroutine is started only when the tab differs from previousItemId or no job exists
     * yet; reselecting the same tab returns the existing job. The caller gets that job, and
     * previousItemId and BasketDataHolder are updated before it is returned.
     */
    private fun updateTab(itemId: Int): Job {
        val launchJob = updateTabJob
        this.tempPreviousItemId = this.previousItemId
        return if (previousItemId == null || previousItemId != itemId || launchJob == null) {
            lifecycleScope.launch {
                // The block reruns each time the activity returns to STARTED; on reruns the
                // fragment already exists, so only the status bar, position and icons are
                // refreshed.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    val currentTab = tabItemIds.indexOf(itemId)
                    currentFragmentId = tabLayoutIds[currentTab]
                    val activeFragment = supportFragmentManager.findFragmentById(currentFragmentId)
                    if (activeFragment == null) {
                        val fragment = TabFragment()
                        supportFragmentManager.beginTransaction().apply {
                            setReorderingAllowed(true)
                            add(currentFragmentId, fragment)
                            // commitNow adds the TabFragment synchronously, so it is already added
                            // when launch is called on it below.
                            commitNow()
                        }

                        // An unknown id, or a null result from categoryNavigation, falls back to
                        // an empty Fragment.
                        val tabActualFragment = when (itemId) {
                            ResourcesR.id.tabHome -> HomeFragment.newInstance()
                            ResourcesR.id.tabCategories -> categoryNavigation.launch(true)
                            ResourcesR.id.tabFavorites -> MyFavoritesFragment.newInstance(true)
                            ResourcesR.id.tabBasket -> BasketFragment.newInstance(previousItemId = tempPreviousItemId)
                            ResourcesR.id.tabProfile -> MyAccountFragment.newInstance()
                            else -> null
                        } ?: Fragment()
                        launchTabJob = fragment.launch(tabActualFragment)
                    }
                    (activeFragment as? TabFragment)?.updateStatusBar()
                    setCurrentTabPos(currentTab)
                    setIconsBottomNavigation(itemId)
                }
            }.also {
                updateTabJob = it
            }.also {
                previousItemId = itemId
            }.also {
                //Singleton
                tempPreviousItemId?.let { previousId -> BasketDataHolder.setNavId(previousId) }
            }
        } else launchJob
    }

    /**
     * Hides the bar with 0 where showTabView passes the platform short animation time.
     */
    override fun hideTabView() {
            with(binding.bottomNavigation) {
                hide(0)
            }
    }

    override fun showTabView() {
            with(binding.bottomNavigation) {
                val duration = resources.getInteger(android.R.integer.config_shortAnimTime)
                show(duration.toLong())
            }
    }

    /**
     * Any other tab value maps to 0. Setting selectedItemId triggers the selection listener, so
     * the explicit updateTab call usually just returns the job that listener already started.
     */
    override fun navigateTab(tab: PazaramaTab, target: PazaramaTabTargetScreen, reset: Boolean) {
        val tabId = when (tab) {
            PazaramaTab.HOME -> R.id.tabHome
            PazaramaTab.FAVORITES -> R.id.tabFavorites
            PazaramaTab.PROFILE -> R.id.tabProfile
            PazaramaTab.BASKET -> R.id.tabBasket
            else -> 0
        }
        if (binding.bottomNavigation.selectedItemId != tabId) {
            binding.bottomNavigation.selectedItemId = tabId
        }
        // The target is opened once the tab's content launch finishes without error.
        updateTab(tabId)
        navigateTarget(target, reset)
    }


    /**
     * Only request code 9997 is handled; a non-empty "targetUrl" extra is parsed and routed
     * through navigateDeeplink.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 9997){
            data?.getStringExtra("targetUrl")?.let {
                if(!it.isEmpty()) {
                    val targetUrl = Uri.parse(it)
                    navigateDeeplink(targetUrl)
                }
            }
        }
    }

    /**
     * A null tab is ignored; otherwise the tab content is switched with updateTab without changing
     * the bar's selected item.
     */
    override fun pzTabLastNavigation(lastTab: Int?) {
        lastTab?.let { updateTab(it) }
    }
}
