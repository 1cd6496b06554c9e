/*
 * Builds the Plus member home screen from a banner list and a welcome header that shows earnings.
 * onViewCreated logs a screen view and binds the RecyclerView to a shared ConcatAdapter. It then
 * asks the view model for the banner list and welcome data, sets click handlers and localized
 * labels, and observes both event streams. When the banners arrive, the shared adapter goes to the
 * banner contract. When the welcome data arrives, the earnings are filled in and the header is
 * revealed; a welcome error shows a notification instead. Each time the screen resumes, it hides
 * the host activity's tab bar.
 */
package tr.com.seldefen.pazarama.lottery.plus.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.components.ItemLoadingAdapter
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.components.decorations.VerticalSpaceItemDecoration
import tr.com.seldefen.pazarama.contracts.FeatureBannerContract
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.resizeText
import tr.com.seldefen.pazarama.lottery.R
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusHomeFragmentBinding
import tr.com.seldefen.pazarama.lottery.plus.ui.earnings.EarningsTabFragment
import tr.com.seldefen.pazarama.lottery.plus.viewModel.PlusHomeViewModel
import tr.com.seldefen.pazarama.network.response.HomePagingResponse
import tr.com.seldefen.pazarama.network.response.PlusWelcomeResponse
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class PlusHomeFragment : PzBaseFragment(R.layout.pz_plus_home_fragment) {

    companion object {
        fun newInstance(): PlusHomeFragment {
            return PlusHomeFragment()
        }
    }

    /**
     * This is null when the host activity does not implement PzTabViewVisibilityHandler, so
     * onResume then skips hiding the tab bar.
     */
    private val bottomNavHandler: PzTabViewVisibilityHandler? by lazy(mode = LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    private val binding by viewBinding(PzPlusHomeFragmentBinding::bind)

    private val plusHomeViewModel: PlusHomeViewModel by inject()

    private val loadingAdapter: ItemLoadingAdapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        ItemLoadingAdapter()
    }

    /**
     * This starts with only the loading adapter. The same instance is set on the RecyclerView and
     * later passed to the banner contract, so banner adapters must go through it and never replace
     * it.
     */
    private val concatRootAdapter: ConcatAdapter by lazy {
        ConcatAdapter(
            loadingAdapter
        )
    }

    private val bannerContract: FeatureBannerContract by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Steps are ordered so the list has its adapter before observeViewModel hands that adapter
        // to the banner contract.
        gtmEvent()

        initList()
        setupListeners()
        setupUI()
        observeViewModel()
    }

    private fun gtmEvent() {
        val tagManager = GoogleFirebaseTagManager.getInstance()
        val trackScreen = "pazaramaplus_plususerpage"
        tagManager.trackScreenWithDefaults(trackScreen, AnalyticsVerticalType.MarketPlace)
    }

    /**
     * Only Error and Success are handled, so any other state leaves the header as it is;
     * plusHomeCl stays hidden until the first success.
     */
    private fun handleWelcomeInfo(resource: Resource<PlusWelcomeResponse>) {
        if (resource is Resource.Error) {
            showNotification(resource.message)
        } else if (resource is Resource.Success) {
            updateWelcomeEarning(resource.data)
        }
    }

    private fun initList() {
        binding.apply {
            // The banner request is started before the adapter is set; its result is only read
            // later through plusBannerListEvent in observeViewModel.
            plusHomeViewModel.getPlusBannerList()

            rvPlusHomeBanners.adapter = concatRootAdapter
            rvPlusHomeBanners.layoutManager = LinearLayoutManager(rvPlusHomeBanners.context)
            // A spacing of getDp(0) means the items are laid out with no extra vertical gap.
            rvPlusHomeBanners.addItemDecoration(VerticalSpaceItemDecoration(getDp(0)))
        }
        // This function issues the welcome request; its result comes through the getPlusWelcome
        // property that observeViewModel observes.
        plusHomeViewModel.getPlusWelcome()
    }

    private fun navigateToEarningsTab() {
        navigationListener.navigate(EarningsTabFragment.newInstance())
    }

    private fun navigateToManagePlus() {
        navigationListener.navigate(PlusManageFragment.newInstance())
    }

    private fun observeViewModel() {
        plusHomeViewModel.plusBannerListEvent.observeEvent(viewLifecycleOwner) {
            if (it is Resource.Success) {
                // The data must be a HomePagingResponse whose getBannerList is an ArrayList of
                // PzBanner, otherwise these casts throw. Error and loading results are ignored
                // here.
                val bannerList = (it.data as HomePagingResponse).getBannerList as ArrayList<PzBanner>
                // The fragment and the shared concat adapter are passed in, so the adapters the
                // contract builds belong to the list already bound in initList.
                bannerContract.createBannerAdapters(
                    this, concatRootAdapter, bannerList, true, null, false, isPlus = true
                )
            }
        }

        plusHomeViewModel.getPlusWelcome.observeEvent(viewLifecycleOwner) {
            handleWelcomeInfo(it)
        }
    }

    private fun setupListeners() {
        binding.apply {

            earningCl.setOnClickListener {
                // The analytics content name is the same localized earnings label shown on screen,
                // tagged with the user page screen name before navigating.
                plusHomeViewModel.sendSelectContentEvent(
                    PzDataManager.pazaramaAppTextKeys.YOUR_EARNINGS.getStringFromLocale(
                        null, ResourcesR.string::class.java, "pz_lottery_earnings", null
                    ),
                    "pazaramaplus_plususerpage"
                )
                navigateToEarningsTab()
            }

            appbar.icBack.setOnClickListener {
                navigationListener.onBackPressed()
            }

            managePlusLl.setOnClickListener {
                // The content name is read from managePlus, so it depends on setupUI having set
                // that text first.
                plusHomeViewModel.sendSelectContentEvent(
                    binding.managePlus.text.toString(),
                    "pazaramaplus_management"
                )

                navigateToManagePlus()
            }
        }
    }

    private fun setupUI() {
        binding.apply {

            // Each label is resolved from an app text key, with the name of a matching string
            // resource passed along.
            appbar.toolbarTitle.text = PzDataManager.pazaramaAppTextKeys.PAZARAMA_PLUS.getStringFromLocale(
                null, ResourcesR.string::class.java, "pz_pazarama_plus", null
            )
            managePlus.text = PzDataManager.pazaramaAppTextKeys.MANAGE_PLUS.getStringFromLocale(
                null, ResourcesR.string::class.java, "pz_lottery_plus_manage_title", null
            )
            pzPlusEarningTitle.text = PzDataManager.pazaramaAppTextKeys.ALL.getStringFromLocale(
                null, ResourcesR.string::class.java, "pz_demand_type_all", null
            )
            tvDiscoverPlus.text = PzDataManager.pazaramaAppTextKeys.DISCOVER_PAZARAMA_PLUS.getStringFromLocale(
                null, ResourcesR.string::class.java, "pz_discover_pazarama_plus", null
            )
            tvWithEarnings.text = PzDataManager.pazaramaAppTextKeys.WITH_EARNINGS.getStringFromLocale(
                null, ResourcesR.string::class.java, "pz_lottery_plus_with_earning", null
            )
            pzPlusEarningTitleMount.text = PzDataManager.pazaramaAppTextKeys.THIS_MONTH.getStringFromLocale(
                null, ResourcesR.string::class.java, "pz_this_mount", null
            )
            // The handshake emoji from resources is appended after a space.
            tvWelcomePlus.text =
                "${
                    PzDataManager.pazaramaAppTextKeys.WELCOME_TO_PLUS.getStringFromLocale(
                        null, ResourcesR.string::class.java, "pz_plus_welcome", null
                    )
                } ${getString(ResourcesR.string.pz_shaking_hand_emoji)}"
        }
    }

    private fun showNotification(errorMessage: String) {
        showNotification(NotificationType.ERROR, errorMessage)
    }

    private fun updateWelcomeEarning(welcomeData: PlusWelcomeResponse) {
        binding.apply {
            // Only an explicit true shows the banner; null or false hides it.
            welcomeBanner.isVisible = welcomeData.isLastThirtyDays == true
            // The text size is applied before the text is assigned. A missing currentPeriod gives
            // null text, and the TextView shows that as empty.
            pzPlusEarningPriceMount.apply {
                resizeText(13f)
            }.text = welcomeData.currentPeriod?.valueString
            pzPlusEarningPrice.apply {
                resizeText(13f)
            }.text = welcomeData.allTime?.valueString
            // The greeting joins the localized hello, the logged-in user's first name and the
            // emoji, separated by spaces.
            plusNameUser.text =
                "${
                    PzDataManager.pazaramaAppTextKeys.HELLO.getStringFromLocale(
                        null, ResourcesR.string::class.java, "pz_hello", null
                    )
                } ${PzLoginManager.getFirstName()} ${
                    getString(
                        ResourcesR.string.pz_shaking_hand_emoji
                    )
                }"
            // This is the only place the header is made visible, so it appears only after a
            // successful welcome response.
            plusHomeCl.isVisible = true
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the earnings or manage screens, so
        // the tab bar stays hidden here.
        bottomNavHandler?.hideTabView()
    }
}
