package tr.com.seldefen.pazarama.category.ui.categoryList

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.pazarama.category.R
import tr.com.seldefen.pazarama.category.databinding.PzCategoryListFragmentBinding
import tr.com.seldefen.pazarama.category.ui.categoryList.adapter.CategoryListExpandableAdapter
import tr.com.seldefen.pazarama.category.ui.categoryList.adapter.CategoryVirtualCampaignListAdapter
import tr.com.seldefen.pazarama.category.ui.subCategory.SubCategoryListFragment
import tr.com.seldefen.pazarama.contracts.FeatureProductListNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSearchNavigation
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.BannerLocationType
import tr.com.seldefen.pazarama.network.response.PzCategoryResponse
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

private const val KEY_CATEGORY_TAB = "CATEGORY_TAB"

/**
 * The categories tab: the virtual campaigns row above the expandable category groups. A leaf
 * opens its product list, any other category its sub-category list. Opened from the tab bar
 * (categoryTab, no back button) or from a deeplink.
 */
class CategoryListFragment : PzBaseFragment(R.layout.pz_category_list_fragment) {

    private val binding: PzCategoryListFragmentBinding by viewBinding(PzCategoryListFragmentBinding::bind)

    private val viewModel: CategoryListViewModel by inject {
        parametersOf(BannerLocationType.CATEGORY_ADS)
    }

    private val productListNavigation: FeatureProductListNavigation by inject()
    private val searchNavigation: FeatureSearchNavigation by inject()

    private var isDeeplink: Boolean = false

    private val categoryTab: Boolean
        get() = arguments?.getBoolean(KEY_CATEGORY_TAB).orFalse()

    private val virtualCampaignAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CategoryVirtualCampaignListAdapter { onCategoryClick(it) }
    }

    private val categoryAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CategoryListExpandableAdapter(
            onRowClick = { onCategoryClick(it) },
            scrollToPosition = { binding.categoryRecyclerView.smoothScrollToPosition(it) }
        )
    }

    private fun onCategoryClick(category: PzCategoryResponse) {
        if (category.leaf.orFalse()) {
            productListNavigation.launch(
                from = requireActivity(),
                category = PzCategoryResponse(id = category.id, name = category.name)
            )
        } else {
            navigationListener.navigate(SubCategoryListFragment.newInstance(category = category))
        }
    }

    private fun initView() = with(binding) {
        pzToolbarOnlineShopping.pzBackButton.isVisible = !categoryTab
        pzToolbarOnlineShopping.pzBackButton.setOnSingleClickListener { navigationListener.onBackPressed() }
        pzSearchOnlineShopping.searchLayout.setOnSingleClickListener {
            searchNavigation.start(fragment = this@CategoryListFragment)
        }
        categoryRecyclerView.layoutManager = LinearLayoutManager(context)
        categoryRecyclerView.adapter = ConcatAdapter(virtualCampaignAdapter, categoryAdapter)
    }

    private fun getCategories() {
        viewModel.getCategoryList().observeEvent(viewLifecycleOwner) { resource ->
            binding.skeletonView.isVisible = resource is Resource.Loading
            when (resource) {
                is Resource.Success -> resource.data?.let {
                    virtualCampaignAdapter.setItems(it.virtualCategories)
                    categoryAdapter.setItems(it.categories.toMutableList(), it.hasMainCategory)
                }

                is Resource.Error -> showAlert(message = resource.message, onCancel = null)
                Resource.Loading -> Unit
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        getCategories()
    }

    companion object {
        fun newInstance(categoryTab: Boolean, isDeeplink: Boolean = false) =
            CategoryListFragment().apply {
                arguments = bundleOf(KEY_CATEGORY_TAB to categoryTab)
                this.isDeeplink = isDeeplink
            }
    }
}
