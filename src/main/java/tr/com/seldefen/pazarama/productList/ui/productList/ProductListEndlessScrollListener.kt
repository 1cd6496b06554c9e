/*
 * Asks the fragment's view model for the next product page when the endless-scroll base class
 * calls onLoadMore, sending an empty string if categoryId is null.
 */
package tr.com.seldefen.pazarama.productList.ui.productList

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.utils.EndlessRecyclerViewScrollListener

internal class ProductListEndlessScrollListener(private val fragment: ProductListFragment, layoutManager: RecyclerView.LayoutManager?): EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager)
{
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)
    {
        // With 20 items loaded and totalCount 57 a page is requested; at 57 of 57 nothing is
        // requested.
        if (totalItemsCount < fragment.viewModel.totalCount)
            fragment.viewModel.getProductListForPaging(fragment.categoryId ?: "", fragment.velocity)
    }

}
