/*
 * Maps load-more callbacks onto the fragment's view models: a non-blank search query with search
 * results still outstanding loads the next search page, otherwise regular product pages load while
 * fewer than totalCount items are shown.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.utils.EndlessRecyclerViewScrollListener

/**
 * The layout manager must be a LinearLayoutManager, or construction throws ClassCastException.
 */
class PaginationScrollListener(
    private val fragment: SellerDetailProductListFragment,
    layoutManager: RecyclerView.LayoutManager,
) : EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        when {
            fragment.sellerSearchViewModel.searchQuery.value.isNotNullOrBlank() && totalItemsCount < fragment.viewModel.totalSellerSearchProductCount -> {
                fragment.viewModel.getProductListForSellerSearch(
                    fragment.sellerSearchViewModel.searchQuery.value,
                    fragment.velocity,
                    false,
                )
            }

            // Also reached when a query is set but its results are exhausted: with 40 items
            // loaded, a search total of 40 and a totalCount of 100, regular paging is requested.
            totalItemsCount < fragment.viewModel.totalCount -> {
                fragment.viewModel.getProductListForPaging(fragment.velocity)
            }
        }
    }
}
