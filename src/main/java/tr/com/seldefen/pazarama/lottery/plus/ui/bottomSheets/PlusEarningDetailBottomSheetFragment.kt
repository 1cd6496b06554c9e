/*
 * Shows a bottom sheet with earnings for one quota type, fetched from `PlusEarningViewModel`. When
 * the view is created, it reads the arguments, fills the static texts, expands the sheet, requests
 * page 1 for the first tab type and observes the view model's result events. The first success
 * builds the screen: a ViewPager2 with one tab per `tabList` entry, or a plain recycler list when
 * there are no tabs. After the first tab selection sets `changeTab`, each success only rebuilds
 * the pager adapter. The view model's `getQuotaTypeEarningData` is the shared state that the
 * handlers, tab setup and both adapters read, and any error dismisses the sheet.
 */
package tr.com.seldefen.pazarama.lottery.plus.ui.bottomSheets

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.valranix.appconnect.sdk.AppConnectInternal
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.resizeText
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.lottery.R
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusEarningBottomSheetBinding
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusEarningDetailTabItemBinding
import tr.com.seldefen.pazarama.lottery.plus.EarningDetailInterface
import tr.com.seldefen.pazarama.lottery.plus.adapters.PlusEarningDetailAdapter
import tr.com.seldefen.pazarama.lottery.plus.adapters.PlusEarningDetailViewPagerAdapter
import tr.com.seldefen.pazarama.lottery.plus.viewModel.PlusEarningViewModel
import tr.com.seldefen.pazarama.network.response.Details
import tr.com.seldefen.pazarama.network.response.QuotaEarningTypeResponse
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class PlusEarningDetailBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_plus_earning_bottom_sheet) {
    private val binding by viewBinding(PzPlusEarningBottomSheetBinding::bind)

    /**
     * Holds the latest successful response in `getQuotaTypeEarningData`, which `handleQuotaType`
     * writes before any UI code reads it.
     */
    private val viewModel : PlusEarningViewModel by inject()


    /**
     * Created on first use in `setupRecyclerView`, after the view exists, so `requireContext()`
     * has a context.
     */
    private val earningDetailAdapter: PlusEarningDetailAdapter by lazy {
        PlusEarningDetailAdapter(requireContext())
    }
    /**
     * Created on first access in `setupViewPagerAndTabs`, so it captures the response stored at
     * that moment; later responses get a fresh adapter from `updateViewPager` instead.
     */
    private val detailViewPagerAdapter: PlusEarningDetailViewPagerAdapter by lazy {
        PlusEarningDetailViewPagerAdapter(
            childFragmentManager,
            lifecycle,
            viewModel.getQuotaTypeEarningData,
            earningType,
            tabDetailData
        )
    }

    private lateinit var tabBinding: PzPlusEarningDetailTabItemBinding
    private var tabType: Int? = null
    /**
     * Index of the last selected tab: `getTypePage` uses it to pick the `tabTypes` entry, and the
     * posted block in `setupTabMediator` checks it.
     */
    private var position: Int = 0
    /**
     * Stays false until a tab is selected; it decides whether a success builds the whole UI
     * (`setupUI`) or only swaps the pager adapter.
     */
    private var changeTab: Boolean = false

    companion object {
        private const val TAB_DATA_BS = "tab_data_bottom_sheet"
        private const val EARNING_TYPE = "earning_type"

        fun newInstance(
            earningType: Int?,
            tabDetailData: Details?,
            earningDetailInterface: EarningDetailInterface
        ): PlusEarningDetailBottomSheetFragment {
            val fragment =
                PlusEarningDetailBottomSheetFragment()
            fragment.arguments = bundleOf(
                TAB_DATA_BS to tabDetailData,
                EARNING_TYPE to earningType
            )
            // The callback cannot go into a Bundle, so it and the two values are handed over as
            // fields; the two values are read back from the bundle when the view is created.
            fragment.tabDetailData = tabDetailData
            fragment.earningType = earningType
            fragment.earningDetailInterface = earningDetailInterface
            return fragment
        }
    }

    private var tabDetailData: Details? = null
    private var earningType: Int? = null

    private var earningDetailInterface: EarningDetailInterface? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Overwrites the fields from the bundle, so the two values survive recreation; a missing
        // or wrongly typed entry becomes null through `as?`. After recreation
        // `earningDetailInterface` stays null, so the all-detail click only dismisses.
        arguments?.let {
            tabDetailData = it.get(TAB_DATA_BS) as? Details
            earningType = it.get(EARNING_TYPE) as? Int
        }
        setFirebaseString()
        behaviorBottomSheet()
        init()
        observe()
        clickListener()
    }

    private fun behaviorBottomSheet() {
        // The fragment's root sits inside the sheet container, so its parent is the view that
        // carries the `BottomSheetBehavior`.
        val bottomSheetBehavior = BottomSheetBehavior.from(view?.parent as View)
        with(bottomSheetBehavior) {
            state = BottomSheetBehavior.STATE_EXPANDED
            // With collapsing skipped, dragging down goes straight to hidden instead of stopping
            // at the peek height.
            skipCollapsed = true
        }
    }

    private fun clickListener() {
        binding.infoBottomSheetClose.setOnSingleClickListener {
            dismiss()
        }
        binding.allDetail.setOnSingleClickListener {
            // The callback runs before `dismiss()`, while the fragment is still attached.
            earningDetailInterface?.onItemDetailClicked()
            dismiss()
        }
    }

    private fun getTypePage() {//changetab
        // Set before the request so that its response goes to `updateViewPager` rather than
        // rebuilding the whole UI.
        changeTab = true
        val quotaType = tabDetailData?.quotaType
        // For example, selecting tab 2 sends `tabTypes[2].tabType` with the same `quotaType`,
        // asking for page 1 with 5 items.
        val tabType = tabDetailData?.tabTypes?.get(position)?.tabType

        viewModel.getQuotaTypeEarningsInfo(
            earningType = earningType,
            quotaType = quotaType,
            tabType = tabType,
            pageIndex = 1,
            pageSize = 5
        )

    }

    private fun handleQuotaType(state: Resource<QuotaEarningTypeResponse>) {
        when (state) {
            is Resource.Success -> {
                // The recent-gains block is shown only when the response has at least one detail.
                binding.limitEarningRl.visibility =
                    if (!state.data.details.isNullOrEmpty()) View.VISIBLE else View.GONE
                // Stored first because `setupUI`, `updateViewPager` and both adapters read it from
                // the view model.
                viewModel.getQuotaTypeEarningData = state.data
                if (!changeTab) {
                    setupUI()
                } else {
                    updateViewPager()
                }
            }
            is Resource.Error -> {
                // Any error closes the sheet; other states such as loading are ignored.
                dismiss()
            }
            else -> {

            }
        }
    }

    private fun highlightTab(tab: TabLayout.Tab) {
        tab.customView?.let {
            (AppConnectInternal.findViewById(it, R.id.titleTab) as TextView?)?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ResourcesR.color.pzColorPrimary
                )
            )
        }
    }

    /**
     * The first request always uses the tab type at index 0; with no `tabDetailData`, both
     * `quotaType` and `tabType` are sent as null.
     */
    private fun init() {
        val quotaType = tabDetailData?.quotaType
        val tabType = tabDetailData?.tabTypes?.get(0)?.tabType
        viewModel.getQuotaTypeEarningsInfo(
            earningType = earningType,
            quotaType = quotaType,
            tabType = tabType,
            pageIndex = 1,
            pageSize = 5
        )
    }

    private fun observe() {
        // Bound to the view lifecycle, so no events reach the handlers after the view is
        // destroyed.
        viewModel.getQuotaTypeEarnings.observeEvent(viewLifecycleOwner) { state ->
            handleQuotaType(state)
        }
    }

    /**
     * Only the texts are set here; the subtitle's visibility is decided later from the response's
     * `subTitle`, but its text stays the localized one.
     */
    private fun setFirebaseString() {
        binding.allDetail.text = "ALL".getStringFromLocale(
            null,
            ResourcesR.string::class.java,
            "pz_demand_type_all",
            null)
        binding.limitEarning.text = "RECENT_GAINS".getStringFromLocale(
            null,
            ResourcesR.string::class.java,
            "pz_lottery_plus_last_earning",
            null)
        binding.earningBsSubTitle.text = "HAS_PLUS_POINTS".getStringFromLocale(
            null,
            ResourcesR.string::class.java,
            "pz_lottery_plus_subtitle_earning",
            null)
        binding.noEarningsSubtitle.text = "NO_EARNINGS_YET".getStringFromLocale(
            null,
            ResourcesR.string::class.java,
            "pz_lottery_plus_earning_not",
            null)
        binding.noEarningsText.text = "PLUS_EARNING_START_SHOPPING_NOW".getStringFromLocale(
            null,
            ResourcesR.string::class.java,
            "pz_lottery_plus_earning_empty_info",
            null)
    }

    /**
     * Used only when the response has no tabs.
     */
    private fun setupRecyclerView() {
        binding.earningRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.earningRecyclerView.adapter = earningDetailAdapter

        viewModel.getQuotaTypeEarningData?.let {
            earningDetailAdapter.setItems(it.details)
        }

        val details = viewModel.getQuotaTypeEarningData?.details
        binding.apply {
            if (!details.isNullOrEmpty()) {
                earningsLayout.visibility = View.VISIBLE
                noEarningsLayout.visibility = View.GONE
            } else {
                earningsLayout.visibility = View.GONE
                // The empty-state layout appears only if the tab layout is not visible; with tabs
                // showing and no details, both layouts stay hidden.
                noEarningsLayout.visibility =
                    if (earningTab.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
    }

    inner class TabSelectedListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            highlightTab(tab)
            // Stored before `getTypePage` reads it to choose the tab type.
            position = tab.position
            getTypePage()
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            unHighlightTab(tab)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            // Reselecting runs the full selection path, so the same tab is highlighted and
            // requested again.
            onTabSelected(tab)
        }
    }

    private fun setupTab(tab: TabLayout.Tab, position: Int) {
        // Each tab gets its own inflated layout; the field keeps only the most recent one.
        tabBinding = PzPlusEarningDetailTabItemBinding.inflate(layoutInflater)
        tabBinding.priceTab.visibility = View.GONE

        // The title comes from `tabList` at the same index the mediator passes in.
        tabBinding.titleTab.text =
            viewModel.getQuotaTypeEarningData?.tabList?.get(position)?.title
        tabBinding.titleTab.resizeText(13f)
        tab.setCustomView(tabBinding.root)
    }

    private fun setupTabLayout() {
        binding.earningTab.visibility = View.VISIBLE
        updateViewPager()
    }

    private fun setupTabMediator() {
        // The configure block runs once per pager page; a page with no matching `tabList` entry
        // gets a tab without a custom view.
        TabLayoutMediator(
            binding.earningTab,
            binding.earningViewPager
        ) { tab, position ->
            viewModel.getQuotaTypeEarningData?.tabList?.getOrNull(position)?.let {
                tabType = it.tabType
                setupTab(tab, position)
            }
        }.attach()

        // Runs after the current layout pass. If no tab has been chosen yet, tab 0 is already
        // selected by the mediator, so `select()` reports a reselect to the listener added below.
        // That listener then highlights tab 0 and requests its data with `changeTab` set.
        binding.earningTab.post {
            if (position == 0) {
                binding.earningTab.getTabAt(0)?.select()
                binding.earningViewPager.setCurrentItem(0, false)
            }
        }

        // Added after `attach()`, so the tabs the mediator creates do not fire selection callbacks
        // during setup.
        binding.earningTab.addOnTabSelectedListener(TabSelectedListener())

    }

    /**
     * Runs only for the first successful response.
     */
    private fun setupUI() {

        binding.earningBsTitle.text = viewModel.getQuotaTypeEarningData?.title
        binding.earningBs.visibility = View.VISIBLE
        val subTitle = viewModel.getQuotaTypeEarningData?.subTitle
        binding.earningBsSubTitle.visibility =
            if (subTitle.isNullOrBlank()) View.GONE else View.VISIBLE

        val tabList = viewModel.getQuotaTypeEarningData?.tabList
        if (!tabList.isNullOrEmpty()) {
            binding.earningTab.visibility = View.VISIBLE
            setupViewPagerAndTabs()
        } else {
            setupRecyclerView()
        }
    }

    private fun setupViewPagerAndTabs() {
        setupTabLayout()
        binding.earningViewPager.adapter = detailViewPagerAdapter
        // Swiping is disabled, so pages change only through the tabs and their requests; disabling
        // save stops the pager from restoring its own page.
        binding.earningViewPager.isUserInputEnabled = false
        binding.earningViewPager.isSaveEnabled = false
        // Attached last because `TabLayoutMediator.attach()` needs the pager to already have an
        // adapter.
        setupTabMediator()
    }

    private fun unHighlightTab(tab: TabLayout.Tab) {
        tab.customView?.let {
            (AppConnectInternal.findViewById(it, R.id.titleTab) as TextView?)?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ResourcesR.color.pz_gray
                )
            )
        }
        tab.customView?.let {
            (AppConnectInternal.findViewById(it, R.id.priceTab) as TextView?)?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ResourcesR.color.pz_gray
                )
            )
        }
    }

    private fun updateViewPager() {
        // Read before replacing the adapter, because a new adapter resets the pager to page 0.
        val currentTabPosition = binding.earningTab.selectedTabPosition
        // A new adapter is built from the latest response. If the response or its `details` is
        // null, the adapter becomes null and the pager shows nothing.
        binding.earningViewPager.adapter =
            viewModel.getQuotaTypeEarningData?.let {
                it.details?.let {
                    PlusEarningDetailViewPagerAdapter(
                        childFragmentManager,
                        lifecycle,
                        viewModel.getQuotaTypeEarningData,
                        earningType,
                        tabDetailData
                    )
                }
            }
        // Restores the page without animation; for example, with tab 2 selected, the fresh adapter
        // is shown at page 2.
        binding.earningViewPager.setCurrentItem(currentTabPosition, false)
        val subTitle = viewModel.getQuotaTypeEarningData?.subTitle
        binding.earningBsSubTitle.visibility =
            if (subTitle.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
