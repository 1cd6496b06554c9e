/*
 * Defers hooking up endless scrolling: on a layout change it unregisters itself from the view and
 * registers the fragment's paginationListener on the recycler view.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.utils.EndlessRecyclerViewScrollListener

class PaginationLayoutListener(
    private val recyclerView: RecyclerView,
    private val fragment: SellerDetailProductListFragment,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing first means later layout passes cannot add the scroll listener twice; the cast
        // below throws if paginationListener is not an EndlessRecyclerViewScrollListener.
        view.removeOnLayoutChangeListener(this)

        // Pagination is attached once, after the first layout pass.
        recyclerView.addOnScrollListener(fragment.paginationListener as EndlessRecyclerViewScrollListener)
    }
}
