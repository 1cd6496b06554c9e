/*
 * Builds a screen that shows quota earnings as tabs over a view pager. onViewCreated logs the
 * screen, asks the view model for data, sets up the toolbar and observes the result. On success,
 * setupViewPagerAndTabs stores the list, sends a TabInfo to the view model, fills the adapter and
 * attaches the tabs. The `position` field holds the selected tab index and is shared by the tab
 * listener, both adapter builders, the TabInfo lookup and onResume.
 */
package tr.com.seldefen.pazarama.lottery.plus.ui.earnings

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import org.koin.android.ext.android.inject

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.resizeText
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.lottery.R
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusEarningTabItemBinding
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusMyEarningTabFragmentBinding
import tr.com.seldefen.pazarama.lottery.plus.adapters.PlusEarningViewPagerAdapter
import tr.com.seldefen.pazarama.lottery.plus.viewModel.PlusEarningViewModel
import tr.com.seldefen.pazarama.network.response.QuotaEarningResponse
import tr.com.seldefen.pazarama.network.response.TabInfo
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResR

class EarningsTabFragment : PzBaseFragment(R.layout.pz_plus_my_earning_tab_fragment) {

    private val binding: PzPlusMyEarningTabFragmentBinding by viewBinding(
        PzPlusMyEarningTabFragmentBinding::bind
    )

    /**
     * Null when the host activity does not implement the handler, in which case onResume skips
     * hiding the tab view.
     */
    private val bottomNavHandler by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    private val viewModel: PlusEarningViewModel by inject()

    /**
     * Built once, with whatever `position` holds on first access, then reused by later successful
     * loads, which refresh it through updateData.
     */
    private val earningAdapter: PlusEarningViewPagerAdapter by lazy {
        PlusEarningViewPagerAdapter(childFragmentManager, lifecycle, viewModel.getQuotaEarningData, position)
    }

    /**
     * Set on the first reselection and never cleared, so only that first reselection runs the
     * selection path.
     */
    private var isTabReselected: Boolean = false
    private var position: Int = 0

    /**
     * Read by setupTab, so it must be assigned before the mediator is attached.
     */
    private var quotaEarnings: List<QuotaEarningResponse> = emptyList()

    private fun createAdapter(): PlusEarningViewPagerAdapter {
        return PlusEarningViewPagerAdapter(childFragmentManager, lifecycle, viewModel.getQuotaEarningData, position)
    }

    private fun gtmEvent() {
        GoogleFirebaseTagManager.getInstance().trackScreenWithDefaults("pazaramaplus_benefits", AnalyticsVerticalType.MarketPlace)
    }

    private fun handleQuotaEarning(resource: Resource<List<QuotaEarningResponse>>) {
        // Loading and error resources change nothing; only Success builds the tabs.
        if (resource !is Resource.Error && resource is Resource.Success) {
            setupViewPagerAndTabs(resource.data)
        }
    }


    private fun init() {
        viewModel.getQuotaEarningsInfo()
    }

    private fun listener() {
        viewModel.getQuotaEarnings.observeEvent(viewLifecycleOwner) { resource ->
            handleQuotaEarning(resource)
        }
    }

    /**
     * An index outside quotaEarnings gives null texts instead of throwing.
     */
    private fun setupTab(tab: TabLayout.Tab, position: Int) {
        val binding: PzPlusEarningTabItemBinding =
            PzPlusEarningTabItemBinding.inflate(
                layoutInflater
            )
        val response = quotaEarnings.getOrNull(position)
        binding.titleTab.text = response?.webTitle
        binding.priceTab.text = response?.value?.valueString
        binding.priceTab.resizeText(14f)
        binding.titleTab.resizeText(13f)
        tab.customView = binding.root
    }

    private fun setupToolbar() {
        binding.appbar.toolbarTitle.text = getStringFromLocale(
            PzDataManager.pazaramaAppTextKeys.MY_PLUS_EARNINGS, null,
            ResR.string::class.java, "pz_lottery_plus_earning", null
        )
        // The back icon hands navigation to navigationListener.
        binding.appbar.icBack.setOnSingleClickListener { navigationListener.onBackPressed() }
    }

    /**
     * The tab index also picks from the first response's details: with position 1, details[1] of
     * earningData[0] is used. An empty list or short details yields a TabInfo of nulls.
     */
    private fun setupViewPagerAndTabs(earningData: List<QuotaEarningResponse>) {
        val response = earningData.firstOrNull()
        val tabInfo = response?.details?.getOrNull(position)
        val info = TabInfo(
            tabInfo?.imageUrl, tabInfo?.title, tabInfo?.labelInfo,
            tabInfo?.sumOfUsedAmount
        )
        viewModel.updateTabInfo(info)
        quotaEarnings = earningData
        val adapter = earningAdapter
        adapter.updateData(earningData)
        with(binding.eargingViewPager) {
            this.adapter = adapter
            // Swiping is off, so pages change only through tab taps. Saved state is off, so the
            // `position` field alone decides the page.
            isUserInputEnabled = false
            isSaveEnabled = false
        }

        TabLayoutMediator(binding.earningTab, binding.eargingViewPager) { tab: TabLayout.Tab, position: Int ->
            setupTab(tab, position)
        }.attach()
        val viewBinding = binding
        // Posted so the last selected tab is selected after the mediator has created the tabs. The
        // listener below is added before this runs.
        viewBinding.earningTab.post {
            viewBinding.earningTab.getTabAt(position)?.select()
            viewBinding.eargingViewPager.setCurrentItem(position, false)
        }
        // On first load, the posted select targets tab 0, which is already selected. That reaches
        // onTabReselected, which styles the tab and rebuilds the adapter once.
        binding.earningTab.addOnTabSelectedListener(TabSelectedListener())
    }


    private fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        // Tabs without a custom view are left unstyled.
        tab.customView?.let { view ->
            val titleColor = if (isSelected) ResR.color.pz_black else ResR.color.pz_gray
            val priceColor = if (isSelected) ResR.color.pzColorPrimary else ResR.color.pz_gray
            view.findViewById<TextView>(R.id.titleTab)
                ?.setTextColor(ContextCompat.getColor(requireContext(), titleColor))
            view.findViewById<TextView>(R.id.priceTab)
                ?.setTextColor(ContextCompat.getColor(requireContext(), priceColor))
        }
    }

    /**
     * Gives the pager a new adapter carrying the current position rather than updating
     * earningAdapter.
     */
    private fun updateViewPager() {
        binding.eargingViewPager.adapter = createAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Before data arrives there are no tabs, so getTabAt returns null and only setCurrentItem
        // runs.
        binding.earningTab.getTabAt(position)?.select()
        binding.eargingViewPager.setCurrentItem(position, false)
        bottomNavHandler?.hideTabView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gtmEvent()
        // The data request is made before the observer is registered in listener().
        init()
        setupToolbar()
        listener()
    }

    companion object {
        fun newInstance(): EarningsTabFragment {
            return EarningsTabFragment()
        }
    }

    /**
     * An inner class so that selection can write the fragment's `position`.
     */
    inner class TabSelectedListener : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {
            // The guard lets only the first reselection act. Later taps on the current tab are
            // ignored.
            if (!isTabReselected) {
                isTabReselected = true
                onTabSelected(tab)
            }
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            updateTabStyle(tab, true)
            // Stored before updateViewPager, because createAdapter reads it.
            position = tab.position
            updateViewPager()
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            updateTabStyle(tab, false)
        }
    }

}
