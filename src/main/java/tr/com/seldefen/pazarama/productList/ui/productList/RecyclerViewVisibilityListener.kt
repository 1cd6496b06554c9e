/*
 * Waits for a global layout in which the grid shows a position inside the adapter's item range. It
 * then fires the banner GTM scroll listener once with zero deltas and detaches itself. It also
 * clears the fragment's stored listener and tree observer references.
 */
package tr.com.seldefen.pazarama.productList.ui.productList

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class RecyclerViewVisibilityListener(
    private val rv: RecyclerView,
    private val adapterItemCount: Int,
    private val fragment: ProductListFragment
) : ViewTreeObserver.OnGlobalLayoutListener
{
    override fun onGlobalLayout()
    {
        // Non-grid layout managers make this pass do nothing, and the listener stays registered.
        val layoutManager = rv.layoutManager as? GridLayoutManager ?: return

        var firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        // Triggers the banner scroll tracking once a visible position maps to an adapter item
        while (firstVisibleItemPosition <= lastVisibleItemPosition) {

            // Positions outside 0 until adapterItemCount are skipped; e.g. first -1 and last -1,
            // as when nothing is visible, returns at once, and adapterItemCount 0 never triggers.
            if (!(firstVisibleItemPosition in 0 until adapterItemCount)) {
                if (firstVisibleItemPosition == lastVisibleItemPosition)
                    return

                firstVisibleItemPosition += 1
                continue
            }

            fragment.bannerContract.gtmScrollListener(fragment, rv).onScrolled(rv, 0, 0)
            fragment.isScrollListenerTriggered = true


            rv.viewTreeObserver.removeOnGlobalLayoutListener(this)
            fragment.visibilityLayoutListener = null
            fragment.visibilityTreeObserver = null

            break
        }
    }
}
