/*
 * Reports each seller row to the fragment once, as the row scrolls into view. onScrolled takes the
 * first visible position. calculateLastVisiblePosition cuts the range at the first row that is not
 * more than half visible. trackVisibleItems then passes each row in range to the fragment, unless
 * PzDataManager.seenItems already marks its key.
 */
package tr.com.seldefen.pazarama.detail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.safeSubList
import tr.com.seldefen.pazarama.model.OtherSellersUIModel

class GtmScrollListener(
    private val data: List<OtherSellersUIModel>,
    private val fragment: ProductDetailFragment
): RecyclerView.OnScrollListener() {

    private fun calculateLastVisiblePosition(
        lm: LinearLayoutManager,
        firstVisibleItem: Int
    ): Int {
        val end = lm.findLastVisibleItemPosition()
        for (i in firstVisibleItem..end) {
            val view = lm.findViewByPosition(i)
            val vp = fragment.bannerContract.verticalVisiblePercentage(view)
            val hv = fragment.bannerContract.horizontalVisiblePercentage(view)
            // Stop at the first item that is not more than half visible
            if (vp <= 50.0 || hv <= 50.0) {
                // Example: first=2 and row 4 fails, so the result is 3. If row 2 fails, the result
                // is 1, which is below first, so nothing is tracked.
                return (i - 1).coerceAtLeast(firstVisibleItem - 1)
            }
        }
        return end
    }

    private fun trackVisibleItems(data: List<OtherSellersUIModel>?, first: Int, last: Int) {
        if (last < 0)
            return
        if (first <= last) {
            val visibleItems = data?.safeSubList(first, last + 1)
            visibleItems?.forEach { item ->
                val key = "${item.sellerId}${item.productSellerId}"
                if (PzDataManager.seenItems[key] != true) {
                    fragment.getGTMDataForOtherSellers(item)
                    PzDataManager.seenItems[key] = true
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val lm = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = lm.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = calculateLastVisiblePosition(
            lm,
            firstVisibleItemPosition
        )
        // Errors from slicing or from the fragment callback are only printed, so scrolling is not
        // interrupted.
        try {
            trackVisibleItems(
                data,
                firstVisibleItemPosition, lastVisibleItemPosition
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
