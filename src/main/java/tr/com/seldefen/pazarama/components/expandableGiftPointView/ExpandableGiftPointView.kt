/*
 * Shows gift point entries in a RecyclerView. The binding is inflated and attached in the
 * constructor. Each setPointList call stores the list and pushes it into one lazily created
 * adapter that is reused across calls.
 */
package tr.com.seldefen.pazarama.components.expandableGiftPointView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import kotlin.LazyThreadSafetyMode
import tr.com.seldefen.pazarama.components.databinding.PzComponentExpandableGiftPointViewBinding
import tr.com.seldefen.pazarama.network.response.GiftPointListItem

class ExpandableGiftPointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding: PzComponentExpandableGiftPointViewBinding =
        PzComponentExpandableGiftPointViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var pointList: List<GiftPointListItem>? = null

    /**
     * No locking is needed because the view is created and used on the main thread, so the adapter
     * is built once on first bind.
     */
    private val pointListAdapter: PzGiftPointListAdapter by lazy(LazyThreadSafetyMode.NONE) { PzGiftPointListAdapter() }

    fun setPointList(pointList: List<GiftPointListItem>?) {
        this.pointList = pointList
        bindAdapter()
    }

    private fun bindAdapter() {
        with(binding.giftPointListRecyclerView) {
            adapter = pointListAdapter
            // ListAdapter ignores a list it already holds by reference, so passing the same
            // instance again does not refresh rows.
            pointListAdapter.submitList(pointList)
        }
    }
}
