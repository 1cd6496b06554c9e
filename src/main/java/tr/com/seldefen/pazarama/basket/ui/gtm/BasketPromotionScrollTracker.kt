/*
 * Reports promotion items the first time each product id is seen on a horizontal scroll. A scroll
 * listener turns each horizontal scroll into a visible position range, slices the caller's current
 * item list by that range, and keeps only items whose productId is not yet in viewedProductIds.
 * Each non-empty batch goes to the suspend callback in a coroutine on the owner's lifecycleScope,
 * once the owner is at least STARTED. clearTrackedProducts empties the shared id set so every
 * product can be reported again.
 */
package tr.com.seldefen.pazarama.basket.ui.gtm

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.network.response.BasketPromotionItems

class BasketPromotionScrollTracker {

    /**
     * Product ids already picked for a batch, shared by every listener this instance sets up and
     * emptied only by clearTrackedProducts.
     */
    private val viewedProductIds = mutableSetOf<String>()

    fun clearTrackedProducts() {
        viewedProductIds.clear()
    }

    fun setupScrollListener(
        recyclerView: RecyclerView,
        lifecycleOwner: LifecycleOwner,
        getCurrentItems: () -> List<BasketPromotionItems>,
        onVisibleItemsChanged: suspend (List<BasketPromotionItems>) -> Unit
    ) {
        // Each call adds one more listener, and getCurrentItems is called on every scroll, so
        // slicing uses the list as it is at that moment.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // Only horizontal movement counts: calls with dx == 0, such as a purely vertical
                // scroll or the zero-offset call RecyclerView makes after a layout, are ignored.
                if (shouldSkipScrollProcessing(dx)) return

                val layoutManager = rv.layoutManager as? LinearLayoutManager ?: return
                val visibleRange = getVisibleItemRange(layoutManager) ?: return

                processVisibleItems(
                    visibleRange,
                    getCurrentItems,
                    lifecycleOwner,
                    onVisibleItemsChanged
                )
            }
        })
    }

    private fun shouldSkipScrollProcessing(dx: Int): Boolean = dx == 0

    private fun getVisibleItemRange(layoutManager: LinearLayoutManager): IntRange? {
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()

        if (firstVisible == RecyclerView.NO_POSITION || lastVisible == RecyclerView.NO_POSITION) {
            return null
        }

        return firstVisible..lastVisible
    }

    private fun processVisibleItems(
        visibleRange: IntRange,
        getCurrentItems: () -> List<BasketPromotionItems>,
        lifecycleOwner: LifecycleOwner,
        onVisibleItemsChanged: suspend (List<BasketPromotionItems>) -> Unit
    ) {
        // Failures in the item supplier or in slicing are logged rather than thrown out of
        // onScrolled; the callback itself runs later in its own coroutine, outside this try.
        try {
            val currentItems = getCurrentItems()
            if (currentItems.isEmpty()) return

            val newlyVisibleItems = extractNewlyVisibleItems(visibleRange, currentItems)
            if (newlyVisibleItems.isNotEmpty()) {
                notifyVisibleItemsChanged(lifecycleOwner, newlyVisibleItems, onVisibleItemsChanged)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error processing visible products", e)
        }
    }

    private fun extractNewlyVisibleItems(
        visibleRange: IntRange,
        productList: List<BasketPromotionItems>
    ): List<BasketPromotionItems> {
        val newlyVisibleItems = mutableListOf<BasketPromotionItems>()
        val startIndex = visibleRange.first
        // Clamps the exclusive end to the list size: range 3..7 on a 6-item list gives endIndex 6,
        // so subList covers positions 3 to 5, and a start of 6 or more yields nothing.
        val endIndex = (visibleRange.last + 1).coerceAtMost(productList.size)

        if (startIndex < endIndex && endIndex <= productList.size) {
            for (item in productList.subList(startIndex, endIndex)) {
                if (isNewlyViewed(item)) {
                    newlyVisibleItems.add(item)
                }
            }
        }

        return newlyVisibleItems
    }

    /**
     * Checks and records in one step, because Set.add returns true only for an id not yet in the
     * set, and items with a null productId are never reported. The id is recorded here, before the
     * batch is delivered.
     */
    private fun isNewlyViewed(item: BasketPromotionItems): Boolean =
        item.productId?.let {
            viewedProductIds.add(it)
        } ?: false

    private fun notifyVisibleItemsChanged(
        lifecycleOwner: LifecycleOwner,
        items: List<BasketPromotionItems>,
        onVisibleItemsChanged: suspend (List<BasketPromotionItems>) -> Unit
    ) {
        lifecycleOwner.lifecycleScope.launch {
            // The batch is delivered at most once, while the owner is STARTED. The coroutine
            // ends once the block has run, rather than waiting for the lifecycle to be destroyed.
            var delivered = false
            // Suspends until the owner reaches STARTED; the launch is cancelled if the owner is
            // destroyed first.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                if (!delivered) {
                    delivered = true
                    onVisibleItemsChanged(items)
                }
                this@launch.cancel()
            }
        }
    }

    companion object {
        private const val TAG = "BasketPromotionScrollTracker"
    }
}
