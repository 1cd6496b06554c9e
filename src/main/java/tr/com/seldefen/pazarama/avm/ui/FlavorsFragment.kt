/*
 * Shows a list of seller sectors and banners for a shopping-mall section, or jumps straight to a
 * banner's "see all" target when the SEO URL carries the marker substring. Arguments from
 * newInstance are read lazily and passed to the injected view model. onViewCreated sets the title
 * and toolbar, attaches the RecyclerView, wires the search bar and then observes banner events.
 * Each successful event either redirects (setting seoUrlRun) or fills the sector adapter through
 * the shared ConcatAdapter. seoUrlRun is a field, so it outlives the view and can trigger a back
 * press when the view is rebuilt.
 */
package tr.com.seldefen.pazarama.avm.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.avm.R
import tr.com.seldefen.pazarama.avm.databinding.PzAvmFlavorsFragmentBinding
import tr.com.seldefen.pazarama.avm.extensions.toBannerItem
import tr.com.seldefen.pazarama.avm.ui.adapter.SellerSectorsAdapter
import tr.com.seldefen.pazarama.contracts.FeatureBannerContract
import tr.com.seldefen.pazarama.contracts.FeatureSearchNavigation
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerActionType
import tr.com.seldefen.pazarama.network.response.PzCategoryResponse
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.viewBinding

class FlavorsFragment : PzBaseFragment(R.layout.pz_avm_flavors_fragment) {

    companion object {
        private const val KEY_CHILD_LOCATION = "child_location"
        private const val KEY_TITLE = "title"
        private const val KEY_SEO_URL = "seo_url"
        private const val KEY_FROM_SEE_ALL = "from_see_all"

        /**
         * Packs the values into arguments under the companion keys; the lazy properties below read
         * them back with unchecked casts.
         */
        fun newInstance(
            childLocation: Int? = 0,
            title: String? = "",
            seoUrl: String? = "",
            fromSeeAll: Boolean = false
        ) =
            FlavorsFragment().apply {
                arguments = bundleOf(KEY_CHILD_LOCATION to childLocation, KEY_TITLE to title, KEY_SEO_URL to seoUrl, KEY_FROM_SEE_ALL to fromSeeAll)
            }
    }

    /**
     * Set once a redirect has been made; setupUI checks it so that coming back to this fragment
     * goes straight back again.
     */
    private var seoUrlRun = false
    private val childLocation: Int by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(KEY_CHILD_LOCATION) as Int }
    private val titleValue: String by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(KEY_TITLE) as String }
    private val seoUrl: String by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(KEY_SEO_URL) as String }
    private val fromSeeAll: Boolean by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(KEY_FROM_SEE_ALL) as Boolean }
    /**
     * Koin's inject is lazy, so childLocation and seoUrl are read from arguments only when the
     * view model is first used in setupObservers.
     */
    private val viewModel by inject<FlavorsViewModel> { parametersOf(childLocation, seoUrl) }
    private val bannerContract by inject<FeatureBannerContract>()
    private val binding by viewBinding(PzAvmFlavorsFragmentBinding::bind)

    /**
     * A single ConcatAdapter wraps the sector adapter and is also handed to the banner contract
     * with the large banners.
     */
    private val concatRootAdapter by lazy { ConcatAdapter(sellerSectorAdapter) }

    private val sellerSectorAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SellerSectorsAdapter { adapterClickListeners(it) }.apply {
            // The RecyclerView holds back restoring its scroll position until this adapter has
            // items.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
    }

    /**
     * Maps the tapped category's id to a banner action type and navigates with an empty PzBanner
     * and the item converted to a banner item.
     */
    private fun adapterClickListeners(item: PzCategoryResponse) {
        bannerContract.navigateWithActionType(
            this,
            PzBanner(),
            PzBannerActionType.fromValue(item.id),
            item.toBannerItem(),
            true
        )
    }

    private fun handleBannerSuccess(data: List<PzBanner>) {
        val firstBanner = data.firstOrNull()
        // Redirect branch: the page only exists to forward to the first banner's see-all item, and
        // nothing is put in the list.
        if (seoUrl.isNotEmpty() && seoUrl.contains("magaza?tumunugor")) {
            // Title falls back in order: banner title, then parent title, then the argument title.
            // For example, null title with parent "Food" gives "Food", and both null gives "" and
            // then titleValue.
            var title = firstBanner?.title ?: firstBanner?.parentTitle ?: ""
            setTitle(title.ifEmpty { titleValue })
            seoUrlRun = true
            firstBanner?.seeAllItem?.let {
                bannerContract.navigateWithActionType(
                    this,
                    firstBanner,
                    it.actionType,
                    it,
                    true
                )
            }
        } else {
            // Here title is the inherited property, not the local one above, so an existing title
            // is kept.
            if (title.isNullOrEmpty()) {
                setTitle(firstBanner?.parentTitle ?: "")
            }
            bannerContract.createBannerAdapters(this, concatRootAdapter, ArrayList(
                viewModel.getLargeBanners(data)
            ), false)
            // The toolbar is shown only when at least one non-large banner or category is present.
            binding.searchBar.toolbar.visibility =
                if (viewModel.getNonLargeBannersWithCategories(data).isNotEmpty()) View.VISIBLE else View.GONE
            sellerSectorAdapter.setItems(viewModel.getNonLargeBannersWithCategories(data))
        }
        // Runs after either branch, so a page view is tracked on every successful banner event.
        TelnenixAnalyticsManager.getInstance().trackPageView(activity, "flavors")
    }

    private fun initRecyclerView() {
        binding.categoryRecyclerView.apply {
            this.adapter = concatRootAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun setClickListeners() {
        binding.searchBar.searchLayout.setOnSingleClickListener {
            inject<FeatureSearchNavigation>().value.start(
                this,
                hint = getString(R.string.pz_avm_search_seller)
            )
        }
    }

    private fun setScreenView() {
        // Checks run in order and the first match wins. A tatil URL beats the Wallet vertical,
        // which beats fromSeeAll.
        var screenName = if (seoUrl.contains("pazarama-tatil")) {
            "pztatilbanners"
        } else if (GoogleFirebaseTagManager.getInstance().verticalType == AnalyticsVerticalType.Wallet) {
            "wallet_firsatlar"
        } else if (fromSeeAll) {
            "hp_allfirsatlar"
        } else {
            "promotiondetail"
        }
        // Called from onResume, so the screen is tracked again each time the fragment returns to
        // the foreground.
        GoogleFirebaseTagManager.getInstance().trackScreenWithDefaults(
            screenName,
            AnalyticsVerticalType.MarketPlace
        )
    }

    private fun setupObservers() {
        viewModel.bannerViewModel().homeBannerEvent.observeEvent(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> handleBannerSuccess(resource.data ?: emptyList())
                is Resource.Error -> binding.ordersStateView.showError(resource.message)
                else -> Unit
            }
        }
    }

    private fun setupUI() {
        setTitle(titleValue)
        initToolbar(binding.appbar.toolbar)
        // Runs before the observers are attached. It only fires on a rebuilt view after an earlier
        // redirect, and pops this screen instead of showing it again.
        if (seoUrl.isNotEmpty() && seoUrlRun) {
            navigationListener.onBackPressed()
        }
    }

    override fun getNavigationIcon(): Int {
        return tr.com.seldefen.pazarama.resources.R.drawable.pz_ic_arrow_left_gray
    }

    override fun onResume() {
        super.onResume()
        setScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        initRecyclerView()
        setClickListeners()
        setupObservers()
    }
}
