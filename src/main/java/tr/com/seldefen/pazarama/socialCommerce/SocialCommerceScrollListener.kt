/*
 * Reports products in a video's product list to analytics as they come into view. On each scroll
 * it takes the visible range and cuts it at the first item that is no more than half visible. It
 * then sends the remaining products not yet recorded in PzDataManager.seenItems. The seen key
 * joins the product id and seller id, so each pairing is reported only once across scrolls. Any
 * exception is printed and swallowed, so scrolling goes on.
 */
package tr.com.seldefen.pazarama.socialCommerce

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.safeSubList
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.ui.socialCommerceVideo.SocialCommerceFragment

class SocialCommerceScrollListener(private val fragment: SocialCommerceFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The cast throws if the list uses another layout manager; the catch below does not cover
        // it, because it sits outside the try.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        val firstVisibleProductPosition = layoutManager.findFirstVisibleItemPosition()
        var lastVisibleProductPosition = layoutManager.findLastVisibleItemPosition()

        val productModels = mutableListOf<ProductModel?>()

        try {
            if (firstVisibleProductPosition <= lastVisibleProductPosition) {
                for (index in firstVisibleProductPosition..lastVisibleProductPosition) {
                    // Cut the range at the first product that is not more than half visible
                    if (fragment.bannerContract.verticalVisiblePercentage(layoutManager.findViewByPosition(index)) <= 50.0) {
                        // Example: visible 3..6 with item 5 at 40% gives a range of 3..4. If the
                        // first item is the one under half visible, the range becomes empty and
                        // the method returns before sending anything.
                        lastVisibleProductPosition = index - 1
                        if (lastVisibleProductPosition >= 0 && firstVisibleProductPosition <= lastVisibleProductPosition) {
                            break
                        }
                        return
                    }
                }
            }

            // The end of safeSubList is exclusive, hence the +1 that keeps the last item.
            fragment.playerAdapter.productListAdapterCurrentList?.safeSubList(
                firstVisibleProductPosition, lastVisibleProductPosition + 1,
            )?.forEach { productModel ->
                if (PzDataManager.seenItems[productModel?.id + productModel?.productSellerId] != true) {
                    productModel?.let(productModels::add)
                    // The item is marked seen as it is collected, so later scrolls over it skip
                    // it.
                    PzDataManager.seenItems[productModel?.id + productModel?.productSellerId] = true
                }
            }

            fragment.gtmViewModel.sendProductViewed(
                list = productModels, categoryHierarchy = "SocialEcom - Videos", category = fragment.playerAdapter.currentVideoTitle.orEmpty(),
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
