/*
 * Shows a sector's shop and banner list: newInstance stores a child location, title and seo URL as
 * arguments, and the injected view model is built from the location and URL. On view creation the
 * fragment sets the title and toolbar, attaches a ConcatAdapter rooted on the shop list adapter,
 * then observes banner events. On success it may swap the title for the first banner's parent
 * title, lets the banner contract add large-banner adapters to the same ConcatAdapter, and feeds
 * the remaining banners to the shop list before logging a "shops" page view.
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
import tr.com.seldefen.pazarama.avm.R
import tr.com.seldefen.pazarama.avm.databinding.PzAvmFragmentSellerSectorsBinding
import tr.com.seldefen.pazarama.avm.extensions.toBannerItem
import tr.com.seldefen.pazarama.avm.ui.adapter.ShopListAdapter
import tr.com.seldefen.pazarama.components.decorations.VerticalSpaceItemDecoration
import tr.com.seldefen.pazarama.contracts.FeatureBannerContract
import tr.com.seldefen.pazarama.extensions.dp
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerActionType
import tr.com.seldefen.pazarama.network.response.PzCategoryResponse
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

internal class ShopsFragment : PzBaseFragment(R.layout.pz_avm_fragment_seller_sectors) {

    /**
     * Read lazily on first use. The `as Int` cast needs a non-null value under the key, so a null
     * stored by newInstance makes the cast throw.
     */
    private val childLocation: Int by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(KEY_CHILD_LOCATION) as Int
    }

    private val titleValue: String by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(KEY_TITLE) as String
    }

    private val seoUrl: String by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(KEY_SEO_URL) as String
    }

    /**
     * The parameter block reads childLocation and seoUrl, so the first access to viewModel needs
     * the arguments already set.
     */
    private val viewModel: FlavorsViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        parametersOf(childLocation, seoUrl)
    }

    private val bannerContract: FeatureBannerContract by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val binding by viewBinding(PzAvmFragmentSellerSectorsBinding::bind)

    /**
     * The clicked category's id is mapped to the action type. The category itself is converted
     * into the banner item passed with an empty PzBanner.
     */
    private fun adapterClickListeners(pzCategory: PzCategoryResponse) {
        bannerContract.navigateWithActionType(this, PzBanner(),
            PzBannerActionType.fromValue(pzCategory.id), pzCategory.toBannerItem(), true)
    }

    private fun initRecyclerView() {
        binding.categoryRecyclerView.apply {
            adapter = concatRootAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(VerticalSpaceItemDecoration(16.dp))
        }
    }

    private fun setupObservers() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Loading and
        // null events do nothing.
        viewModel.bannerViewModel().homeBannerEvent.observeEvent(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> handleBannerSuccess(resource.data ?: emptyList())
                is Resource.Error -> binding.ordersStateView.showError(resource.message)
                Resource.Loading, null -> {}
            }
        }
    }

    private fun handleBannerSuccess(pzBanners: List<PzBanner>) {
        // Without a valid seo URL, the title set in setupUI from the arguments stays.
        if (viewModel.hasValidSeoUrl()) {
            val title =
                pzBanners.firstOrNull()?.parentTitle ?: getLocaleText(appTextKeys.POPULAR_STORES,
                        str(R.string.pz_shops_title))
            setTitle(title)
        }

        // Large banners go into concatRootAdapter through the contract, while all other banners
        // are flattened into shopListAdapter below. Both end up in one RecyclerView.
        bannerContract.createBannerAdapters(
            this, concatRootAdapter, ArrayList(viewModel.getLargeBanners(
                pzBanners
            ).map { it }), false, true
        )
        shopListAdapter.setItems(viewModel.getNonLargeBannersAsFlatList(pzBanners))
        TelnenixAnalyticsManager.getInstance().trackPageView(
            activity,
            "shops"
        )
    }

    /**
     * Lazy, so it can refer to shopListAdapter, which is declared below. It is first built in
     * initRecyclerView.
     */
    private val concatRootAdapter by lazy {
        ConcatAdapter(
            shopListAdapter
        )
    }

    private val shopListAdapter by lazy {
        ShopListAdapter(::adapterClickListeners).apply {
            // Scroll state is not restored while the list is empty, so it waits until banner data
            // fills the adapter.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
    }

    private fun setupUI() {
        setTitle(titleValue)
        initToolbar(binding.appbar.toolbar)
    }

    override fun getNavigationIcon(): Int {
        return tr.com.seldefen.pazarama.resources.R.drawable.pz_ic_arrow_left_gray
    }

    /**
     * setupUI runs before the observers, so a banner-derived title later overrides the argument
     * title.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        initRecyclerView()
        setupObservers()
    }

    companion object {
        private const val KEY_CHILD_LOCATION = "child_location"
        private const val KEY_TITLE = "title"
        private const val KEY_SEO_URL = "seo_url"
        /**
         * The defaults are 0 and empty strings. An explicit null is still stored and then rejected
         * by the lazy casts.
         */
        fun newInstance(
            childLocation: Int? = 0, title: String? = "",
            seoUrl: String? = ""
        ): ShopsFragment {
            return ShopsFragment().apply {
                arguments = bundleOf(
                    KEY_CHILD_LOCATION to childLocation,
                    KEY_TITLE to title,
                    KEY_SEO_URL to seoUrl,
                )
            }
        }
    }
}
