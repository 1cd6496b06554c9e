package tr.com.seldefen.pazarama.search

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureProductListNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSellerNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.response.PzProductFilterValueModel
import tr.com.seldefen.pazarama.search.data.SearchResult
import tr.com.seldefen.pazarama.search.data.SearchResultType
import tr.com.seldefen.pazarama.search.databinding.PzSearchFragmentBinding
import tr.com.seldefen.pazarama.search.list.SearchListAdapter
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * The shop's search screen: typing lists suggestions (or the search history for short queries),
 * entering the text or tapping a row opens the matching product list, seller or link.
 */
class SearchFragment : PzBaseFragment(R.layout.pz_search_fragment) {

    private val binding by viewBinding(PzSearchFragmentBinding::bind)

    private val viewModel: SearchViewModel by inject()
    private val productListNavigation: FeatureProductListNavigation by inject()
    private val sellerNavigation: FeatureSellerNavigation by inject()

    private val additionalFilters by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelableArrayList<PzProductFilterValueModel>(ADDITIONAL_FILTERS)
    }
    private val searchPlaceHolder by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(SEARCH_PLACE_HOLDER) }

    private val listAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SearchListAdapter(
            onItemClick = { viewModel.onItemClick(it) },
            onClearHistory = { viewModel.onClearButtonClick(it) },
            onRemoveHistoryItem = { viewModel.onRemoveButtonClick(it) },
            onNavigateHome = { navigationListener.navigateHome() },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            searchPlaceHolder?.let { fragmentSearchInput.hint = it }
            fragmentSearchInput.doAfterTextChanged { viewModel.onQueryChanged(it?.toString().orEmpty()) }
            fragmentSearchInput.setOnEditorActionListener { textView, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.onQueryEntered(textView.text?.toString().orEmpty())
                    true
                } else {
                    false
                }
            }
            searchClearIcon.setOnSingleClickListener { fragmentSearchInput.setText("") }
            pzBackButton.setOnSingleClickListener { navigationListener.onBackPressed() }
            fragmentSearchList.adapter = listAdapter
        }

        viewModel.listItems.observe(viewLifecycleOwner) { listAdapter.submitList(it) }
        viewModel.showLoading.observe(viewLifecycleOwner) { binding.progress.isVisible = it }
        viewModel.showInputClear.observe(viewLifecycleOwner) { binding.searchClearIcon.isVisible = it }
        viewModel.searchResult.observeEvent(viewLifecycleOwner) { openResult(it) }
        // An empty query shows the search history at once.
        viewModel.onQueryChanged(binding.fragmentSearchInput.text?.toString().orEmpty(), notifyCursor = false)
    }

    private fun openResult(result: SearchResult) {
        when (result.type) {
            SearchResultType.SELLER ->
                sellerNavigation.start(this, result.sellerId, result.sellerName, null, true)

            SearchResultType.DEEPLINK, SearchResultType.MAXIMUM -> {
                val url = result.deeplinkData?.url
                if (url.isNullOrBlank()) openProductList(result) else customActivity.navigateDeeplink(Uri.parse(url))
            }

            else -> openProductList(result)
        }
    }

    private fun openProductList(result: SearchResult) {
        val request = result.filter ?: PzProductListRequestModel(result.query)
        additionalFilters?.let { filters ->
            request.filterModel = (request.filterModel ?: mutableListOf()).apply { addAll(filters) }
        }
        productListNavigation.launch(
            from = requireActivity(),
            title = result.query,
            productListReq = request,
            url = result.seoUrl,
            fromSearch = true,
        )
    }

    companion object {
        private const val ADDITIONAL_FILTERS = "additional_filters"
        private const val IS_SELLER_SEARCH = "is_seller_search"
        private const val SEARCH_PLACE_HOLDER = "search_place_holder"

        fun newInstance(
            additionalFilters: List<PzProductFilterValueModel>?,
            isSellerSearch: Boolean,
            searchPlaceHolder: String?
        ) = SearchFragment().apply {
            arguments = bundleOf(
                ADDITIONAL_FILTERS to additionalFilters?.let { ArrayList(it) },
                IS_SELLER_SEARCH to isSellerSearch,
                SEARCH_PLACE_HOLDER to searchPlaceHolder,
            )
        }
    }
}
