/*
 * Shows the earnings detail for one quota type: a header built from the passed tab info, then
 * either a tab bar with a pager or a single list, depending on whether the response carries tabs.
 * The fragment requests the first page of ten for the first tab type when its view is created, and
 * the observed response either builds the layout or, after a tab change, only rebuilds the pager.
 * The changeTab and position fields carry this state between the tab listener and the response
 * handler. The fetched response is kept in the view model, so toolbar, pager and tabs all read
 * from there.
 */
package tr.com.seldefen.pazarama.lottery.plus.ui.earnings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.isGreaterThan
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.resizeText
import tr.com.seldefen.pazarama.lottery.R
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusEarningDetailFragmentBinding
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusEarningDetailTabItemBinding
import tr.com.seldefen.pazarama.lottery.plus.adapters.PlusEarningDetailAdapter
import tr.com.seldefen.pazarama.lottery.plus.adapters.PlusEarningDetailViewPagerAdapter
import tr.com.seldefen.pazarama.lottery.plus.viewModel.PlusEarningViewModel
import tr.com.seldefen.pazarama.network.response.Details
import tr.com.seldefen.pazarama.network.response.QuotaEarningTypeResponse
import tr.com.seldefen.pazarama.network.response.TabInfo
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class PlusEarningDetailTabFragment :
    PzBaseFragment(R.layout.pz_plus_earning_detail_fragment) {

    private val binding by viewBinding(PzPlusEarningDetailFragmentBinding::bind)
    /**
     * Resolved once, on first access, from the host activity; it stays null if the activity does
     * not implement the handler.
     */
    private val bottomNavHandler: PzTabViewVisibilityHandler? by lazy(LazyThreadSafetyMode.NONE) { activity as? PzTabViewVisibilityHandler }
    private var tabType: Int?=null
    private lateinit var tabBinding: PzPlusEarningDetailTabItemBinding
    private val viewModel by inject<PlusEarningViewModel>()
    /**
     * False until a tab is selected; it tells handleQuotaType whether to build the whole layout or
     * only rebuild the pager.
     */
    private var changeTab=false
    /**
     * Index of the last selected tab, used to pick the tab type for the next request.
     */
    private var position: Int = 0
    private var hasMoreData=false

    private var tabDetailData: Details? = null
    private var earningType: Int? = null
    private var tabInfo: TabInfo? = null


    /**
     * Created on first access, which needs an attached context, so it is touched only from view
     * setup.
     */
    private val earningDetailAdapter by lazy { PlusEarningDetailAdapter(requireContext()) }


    companion object {


        private const val ARG_TAB_DATA = "tab_data"
        private const val EARNING_TYPE = "earning_type"
        private const val TAB_INFO = "tab_info"


        fun newInstance(
            detailItem: Details?,
            earningType: Int?,
            tabInfo: TabInfo?
        ): PlusEarningDetailTabFragment {
            val fragment = PlusEarningDetailTabFragment()

            fragment.arguments = bundleOf(
                ARG_TAB_DATA to detailItem,
                EARNING_TYPE to earningType,
                TAB_INFO to tabInfo
            )
            // Also set directly; onViewCreated reads the same values again from the arguments
            // bundle, so what the view uses comes from the bundle.
            fragment.tabDetailData=detailItem
            fragment.earningType=earningType
            fragment.tabInfo=tabInfo

            return fragment
        }
    }




    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the tab view is hidden again after returning from another
        // screen.
        bottomNavHandler?.hideTabView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            tabDetailData = it.get(ARG_TAB_DATA) as? Details
            earningType = it.get(EARNING_TYPE) as? Int
            tabInfo = it.get(TAB_INFO) as? TabInfo
        }
        // Resets the flag so a recreated view builds the full layout from the first response.
        changeTab = false
        setFirebaseString()
        init()
        observe()
        clickListener()
    }

    private fun setFirebaseString() {
        binding.earningDetailTab.all.text = getStringFromLocale(PzDataManager.getPazaramaAppTextKeys().ALL, null, ResourcesR.string::class.java, "pz_demand_type_all", null)
    }

    private fun init() {
        // Always asks for page 1 with size 10, using the first entry of tabTypes; with no tab
        // types the tab type is sent as null.
        viewModel.getQuotaTypeEarningsInfo(
            earningType,
            tabDetailData?.quotaType,
            tabDetailData?.tabTypes?.get(0)?.tabType,
            1,
            10
        )
    }

    private fun clickListener() {
        binding.appbar.icBack.setOnClickListener {
            navigationListener.onBackPressed()
        }
    }

    private fun gtmEvent() {
        GoogleFirebaseTagManager.getInstance()
            .trackScreenWithDefaults(tabDetailData?.gtmScreenName.toString(), AnalyticsVerticalType.MarketPlace)

    }


    private fun getTypePage() {
        // Set before the request so the response is routed to updateViewPager instead of setupUI.
        changeTab = true
        viewModel.getQuotaTypeEarningsInfo(
            earningType,
            tabDetailData?.quotaType,
            tabDetailData?.tabTypes?.get(position)?.tabType,
            1,
            10
        )
    }


    private fun observe() {
        viewModel.getQuotaTypeEarnings.observeEvent( viewLifecycleOwner){
            handleQuotaType(it)
        }
    }

    private fun handleQuotaType(res: Resource<QuotaEarningTypeResponse>) {

        when (res) {
            is Resource.Success -> {
                viewModel.getQuotaTypeEarningData = res.data
                // isGreaterThan compares pageCount with pageIndex; the result goes only to the
                // pager adapter built in setupViewPagerAndTabs.
                hasMoreData=res.data.pageCount isGreaterThan res.data.pageIndex
                setupToolbar()
                // Loading, error and any other non-success states fall through to the empty branch
                // and leave the screen unchanged.
                if (changeTab == false) setupUI() else updateViewPager()
            }

            else -> {}
        }
    }

    private fun setupToolbar() {
        binding.appbar.toolbarTitle.text = viewModel.getQuotaTypeEarningData?.title
    }

    private fun setupUI() {
        val binding = binding
        setupUITop()


        // A null or empty tabList means the response is shown as one flat list without tabs.
        if (!viewModel.getQuotaTypeEarningData?.tabList.isNullOrEmpty()) {
            binding.earningTabDetail.visibility = View.VISIBLE
            setupViewPagerAndTabs()

        } else {
            binding.line.visibility = View.GONE
            setupRecyclerView()


        }


    }

    private fun setupUITop() {
        binding.earningDetailInfo.earningLine.visibility = View.GONE
        binding.earningDetailInfo.earningImage.loadUrl(tabInfo?.imageUrl)
        binding.earningDetailInfo.earningText.text = tabInfo?.title
        // A non-empty label replaces the price; otherwise only the price text is set and its
        // visibility is left as the layout defines it.
        if (tabInfo?.labelInfo?.isNullOrEmpty() == false) {
            binding.earningDetailInfo.earningDigital.visibility = View.VISIBLE
            binding.earningDetailInfo.earningPrice.visibility = View.GONE
            binding.earningDetailInfo.earningDigitalText.text = tabInfo?.labelInfo
        } else {
            binding.earningDetailInfo.earningPrice.text = tabInfo?.amount?.valueString

        }

    }

    private fun setupViewPagerAndTabs() {
        val binding = binding
        setupTabLayout()
        // This replaces the adapter just built by setupTabLayout through updateViewPager, so the
        // pager ends up with the one that also receives hasMoreData.
        binding.eargingDetailViewPager.adapter = PlusEarningDetailViewPagerAdapter(
            childFragmentManager,
            lifecycle,
            viewModel.getQuotaTypeEarningData,
            earningType,
            tabDetailData,
            hasMoreData
        )
        // Swiping is off, so pages change only through tab selection, which is what triggers a new
        // request.
        binding.eargingDetailViewPager.isUserInputEnabled = false
        binding.eargingDetailViewPager.isSaveEnabled=false


        setupTabMediator()
    }

    private fun setupTabLayout() {
        binding.earningTabDetail.visibility = View.VISIBLE
        updateViewPager()
    }

    private fun updateViewPager() {
        // Read before the adapter is swapped so the pager can be put back on the same tab; with no
        // selected tab TabLayout reports -1.
        val selectedTabPosition = binding.earningTabDetail.selectedTabPosition
        // Becomes null when no response has been stored, leaving the pager empty.
        binding.eargingDetailViewPager.adapter =
            viewModel.getQuotaTypeEarningData?.let {
                PlusEarningDetailViewPagerAdapter(
                    childFragmentManager,
                    lifecycle,
                    it,
                    earningType,
                    tabDetailData
                )
            }
        binding.eargingDetailViewPager.setCurrentItem(selectedTabPosition, false)
    }

    private fun setupTabMediator() {
        TabLayoutMediator(
            binding.earningTabDetail,
            binding.eargingDetailViewPager
        ) { tab, position ->
            viewModel.getQuotaTypeEarningData?.let { response ->
                response.tabList?.getOrNull(position)?.let { tabDetailData ->
                    tabType = tabDetailData.tabType
                    setupTab(tab, position)
                }
            }
        }.attach()

        // Posted so it runs after the mediator has created the tabs; the listener below is
        // registered first, so this select goes through it, and on an already selected tab it
        // arrives as a reselect, which fetches nothing while position is 0.
        binding.earningTabDetail.post {

            if (position == 0) {
                binding.earningTabDetail.getTabAt(0)?.select()
                binding.eargingDetailViewPager.setCurrentItem(0, false)
            }
        }

        binding.earningTabDetail.addOnTabSelectedListener(TabSelectedListener())
    }

    private fun setupTab(tab: TabLayout.Tab, position: Int) {
        // A new binding is inflated per tab; the field holds only the last one, while highlighting
        // looks views up through each tab's customView.
        tabBinding = PzPlusEarningDetailTabItemBinding.inflate(layoutInflater)
        tabBinding.priceTab.visibility = View.GONE
        tabBinding.titleTab.text =
            viewModel.getQuotaTypeEarningData?.tabList?.get(position)?.title

        tabBinding.priceTab.resizeText(14f)
        tabBinding.titleTab.resizeText(13f)

        tab.customView = tabBinding.root
    }



    private fun setupRecyclerView() {
        with(binding.earningDetailTab.earningRcyclerView) {
            // Screen tracking is sent only for the list without tabs.
            gtmEvent()
            layoutManager = LinearLayoutManager(context)
            adapter = earningDetailAdapter
            // Nothing is shown when no response has been stored.
            viewModel.getQuotaTypeEarningData?.let { earningDetailAdapter.setItems(it.details) }

        }
    }


    inner class TabSelectedListener : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab) {
            highlightTab(tab)
            position = tab.position
            getTypePage()


        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            unHighlightTab(tab)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            // Refetches only when the stored position differs from the tab, so tapping the current
            // tab does not reload it.
            if (position != tab.position) {
                onTabSelected(tab)
            }
        }
    }

    private fun highlightTab(tab: TabLayout.Tab) {
        tab.customView?.findViewById<TextView>(R.id.titleTab)
            ?.setTextColor(ContextCompat.getColor(requireContext(), ResourcesR.color.pzColorPrimary))
    }

    private fun unHighlightTab(tab: TabLayout.Tab) {
        tab.customView?.findViewById<TextView>(R.id.titleTab)
            ?.setTextColor(ContextCompat.getColor(requireContext(), ResourcesR.color.pz_gray))
        tab.customView?.findViewById<TextView>(R.id.priceTab)
            ?.setTextColor(ContextCompat.getColor(requireContext(), ResourcesR.color.pz_gray))
    }


}
