/*
 * Shows the child categories of one category, plus a separate list of banners for it. A tap on a
 * leaf category opens the product list; a tap on any other category loads that category and pushes
 * a new instance of this fragment. The category and image flag travel in the arguments bundle
 * built by newInstance. onViewCreated sets the texts, listeners and adapters, starts the observers
 * and lifecycle cleanup, then requests banners for the category id. Scroll positions of both lists
 * are kept in the view model between view instances, and a page view is logged on each resume.
 */
package tr.com.seldefen.pazarama.category.ui.subCategory

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.pazarama.category.R
import tr.com.seldefen.pazarama.category.databinding.PzFragmentCategoryListBinding
import tr.com.seldefen.pazarama.category.ui.categoryList.CategoryListViewModel
import tr.com.seldefen.pazarama.contracts.FeatureBannerContract
import tr.com.seldefen.pazarama.contracts.FeatureFavoritesNavigation
import tr.com.seldefen.pazarama.contracts.FeatureProductListNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSearchNavigation
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.spaceToUnderline
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.BannerLocationType
import tr.com.seldefen.pazarama.network.response.PzCategoryResponse
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.PagingOutputResource
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Bundle key written by newInstance and read back by the category delegate; both sides must use
 * the same key.
 */
private const val KEY_CATEGORY_LIST = "CATEGORY_LIST"
private const val SHOW_ITEM_IMAGE = "SHOW_ITEM_IMAGE"

class SubCategoryListFragment : PzBaseFragment(R.layout.pz_fragment_category_list) {
    /**
     * The view model is built with the category-ads banner location. It does the category lookup,
     * loads banners and stores the layout manager states.
     */
    private val viewModel: CategoryListViewModel by inject {
        parametersOf(BannerLocationType.CATEGORY_ADS)
    }

    private val productListNavigation: FeatureProductListNavigation by inject()
    private val searchNavigation: FeatureSearchNavigation by inject()
    private val bannerContract: FeatureBannerContract by inject()
    private var isDeeplink: Boolean = false

    /**
     * orFalse treats a null leaf flag as false, so such items drill down instead of opening
     * products. The product list gets a fresh response that carries only the id and name.
     */
    private fun adapterClickListeners(result: PzCategoryResponse) {
        if (result.leaf.orFalse())
            productListNavigation.launch(
                from = this,
                category = PzCategoryResponse(
                    id = result.id,
                    name = result.name
                ),
                null
            )
        else
            navigateToSubCategory(result.id)
    }

    /**
     * The label joins a fixed prefix, a pipe and the category name passed through
     * spaceToUnderline.
     */
    private fun categoryPageViewed() = TelnenixAnalyticsManager.getInstance()
        .sendPageView(
            activity = activity,
            categoryName = "subCategoryStep1List|${category.name.spaceToUnderline()}"
        )

    private val binding: PzFragmentCategoryListBinding by viewBinding(PzFragmentCategoryListBinding::bind)

    /**
     * Held apart from binding so the view lifecycle observer can detach its adapter and drop the
     * reference when the view is destroyed.
     */
    private var bannerRecyclerView: RecyclerView? = null

    private var categoryRecyclerView: RecyclerView? = null

    /**
     * Requires arguments made by newInstance with a non-null category. Otherwise the cast throws
     * on first access. NONE skips locking because it is only read on the main thread.
     */
    private val category: PzCategoryResponse
            by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(KEY_CATEGORY_LIST) as PzCategoryResponse }

    /**
     * Same precondition as category: a missing flag makes the cast to Boolean throw.
     */
    private val showImages: Boolean
            by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(SHOW_ITEM_IMAGE) as Boolean }

    /**
     * Fragment-scoped, so the same adapter instance is reattached each time the view is recreated.
     */
    private val concatRootAdapter: ConcatAdapter by lazy {
        ConcatAdapter(
            subCategoryListAdapter
        )
    }

    /**
     * Starts empty; bannerContract adds banner adapters into it when a non-empty banner page
     * arrives.
     */
    private val concatBannerRootAdapter: ConcatAdapter by lazy {
        ConcatAdapter()
    }

    private val subCategoryListAdapter: SubCategoryListAdapter by lazy {
        SubCategoryListAdapter { result: PzCategoryResponse ->
            adapterClickListeners(result)
        }
    }

    private fun initRecyclerView() {
        binding.categoryRecyclerView.adapter = concatRootAdapter
        binding.categoryRecyclerView.layoutManager = LinearLayoutManager(context)
        categoryRecyclerView = binding.categoryRecyclerView

        // Items are set again from the arguments on every view creation, with showImages deciding
        // whether images are shown.
        subCategoryListAdapter.setItems(category.subCategories, showImages)

        //category banner recyclerview
        binding.bannerCategoryRecyclerView.adapter = concatBannerRootAdapter
        binding.bannerCategoryRecyclerView.layoutManager = LinearLayoutManager(context)
        bannerRecyclerView = binding.bannerCategoryRecyclerView
    }

    /**
     * Bound to the view lifecycle, not the fragment's. onStop saves scroll state before the view
     * goes away, and onDestroy detaches the fragment-scoped adapters so they stop referencing the
     * dead RecyclerViews.
     */
    private fun lifecycleCleanup() {
        // RecyclerView lifecycle cleanup
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                categoryRecyclerView?.adapter = null
                bannerRecyclerView?.adapter = null
                categoryRecyclerView = null
                bannerRecyclerView = null
            }

            override fun onStop(owner: LifecycleOwner) {
                // The saved Parcelables go to the view model; the observers in setupObservers feed
                // them back to the layout managers of the next view.
                viewModel.saveLayoutManagerState(categoryRecyclerView?.layoutManager?.onSaveInstanceState())
                viewModel.saveLayoutManagerBannerState(bannerRecyclerView?.layoutManager?.onSaveInstanceState())
            }
        })
    }

    /**
     * A null id ignores the tap. Each tap starts a new lookup with its own observer. Only a
     * Success result navigates, and child screens always hide item images.
     */
    private fun navigateToSubCategory(categoryId: String?) {
        categoryId ?: return
        val result = viewModel.getCategoryById(categoryId)
        result.observeEvent(viewLifecycleOwner) {
            if (it is Resource.Success) {
                navigationListener.navigate(
                    newInstance(
                        category = it.data?.data as PzCategoryResponse,
                        showItemImage = false,
                    )
                )
            }
        }
    }

    private fun setClickListeners() {
        // Opens the product list for the current category even when it has subcategories.
        binding.linearLayoutSeeAll.setOnSingleClickListener {
            productListNavigation.launch(
                from = this,
                category = PzCategoryResponse(
                    id = category.id,
                    name = category.name
                ),
                null
            )
        }

        binding.pzSearchOnlineShopping.searchLayout.setOnSingleClickListener {
            searchNavigation.start(
                fragment = this,
                hint = appTextKeys.SEARCH_BRAND_PRODUCT_SERVICE.getLocaleText(
                    tr.com.seldefen.pazarama.resources.R.string.pz_search_title.str()
                )
            )
        }

        binding.pzToolbarOnlineShopping.pzBackButton.setOnSingleClickListener {
            navigationListener.onBackPressed()
        }

        binding.pzToolbarOnlineShopping.likeIcon.setOnSingleClickListener {
            // Favorites open only through loginIfNeeded; the navigation is injected inside the
            // action, so it is resolved only when that action runs.
            loginIfNeeded(action = {
                val navigation: FeatureFavoritesNavigation by inject()
                navigation.launch(
                    from = requireActivity(),
                )
            })
        }
    }

    private fun setupObservers() {
        // The banner list is visible only after a Success event and is hidden again on Loading or
        // Error.
        viewModel.bannerViewModel().bannerListEvent.observeEvent(viewLifecycleOwner) { event ->
            this.binding.bannerCategoryRecyclerView.isVisible =
                event is PagingOutputResource.Success
            when (event) {
                is PagingOutputResource.Loading -> {

                }
                is PagingOutputResource.Success -> {
                    // A null or empty banner page leaves the banner adapter unchanged. Otherwise
                    // the view model's large-banner list is copied into a new ArrayList for the
                    // contract.
                    event.data?.takeIf { it.isNotEmpty() }?.let {
                        bannerContract.createBannerAdapters(
                            from = this,
                            concatRootAdapter = concatBannerRootAdapter,
                            bannerResponse = ArrayList(viewModel.getLargeBannerList(it)),
                            false
                        )
                    }
                }
                is PagingOutputResource.Error -> {}
            }
        }
        //category recyclerView's restore scroll state
        viewModel.layoutManagerState.observe(viewLifecycleOwner) { parcelable ->
            binding.categoryRecyclerView.layoutManager?.onRestoreInstanceState(parcelable)
        }
        //category banner recyclerView's restore scroll state
        viewModel.layoutManagerBannerState.observe(viewLifecycleOwner) { parcelable ->
            binding.bannerCategoryRecyclerView.layoutManager?.onRestoreInstanceState(parcelable)
        }
    }

    private fun setupUI() {
        binding.pzToolbarOnlineShopping.toolbarTitle.setText(category.name)
        binding.seeAll.setText(
            appTextKeys.SEE_ALL_PRODUCTS,
            R.string.pz_tumunu_gor.str()
        )
    }

    /**
     * Runs on every resume, so coming back from a child screen logs the page view again.
     */
    override fun onResume() {
        super.onResume()
        categoryPageViewed()
    }

    /**
     * initRecyclerView runs before setupObservers so the layout managers exist when a stored
     * scroll state is delivered. The banner request comes last, after its observer is registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setClickListeners()
        initRecyclerView()
        setupObservers()
        lifecycleCleanup()
        // Always sent as a first request, keyed by the shown category's id.
        viewModel.bannerViewModel().getBannerList(
            isFirstRequest = true,
            actionId = category.id
        )
    }

    companion object {
        /**
         * Defaults show item images. Drill-down navigation passes false for showItemImage.
         */
        fun newInstance(
            category: PzCategoryResponse?,
            showItemImage: Boolean = true,
            isDeeplink: Boolean = false
        ) =
            SubCategoryListFragment().apply {
                // Stored in arguments so the category and image flag survive the system recreating
                // the fragment.
                arguments = bundleOf(
                    KEY_CATEGORY_LIST to category,
                    SHOW_ITEM_IMAGE to showItemImage
                )
                this.isDeeplink = isDeeplink
            }
    }
}
