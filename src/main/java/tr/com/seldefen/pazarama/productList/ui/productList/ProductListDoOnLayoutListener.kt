/*
 * Waits for the first layout change of the view it is registered on, then attaches the fragment's
 * pagination listener to the RecyclerView and unregisters itself.
 */
package tr.com.seldefen.pazarama.productList.ui.productList

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.utils.EndlessRecyclerViewScrollListener

internal class ProductListDoOnLayoutListener(private val rv: RecyclerView, private val fragment: ProductListFragment) : View.OnLayoutChangeListener
{
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int)
    {
        // Removing itself first keeps later layout passes from adding the scroll listener again.
        v.removeOnLayoutChangeListener(this)
        rv.addOnScrollListener(fragment.paginationListener as EndlessRecyclerViewScrollListener)
    }
}
