/*
 * Shows a coupon's detail entries in a RecyclerView, where each entry is either an HTML string or
 * a ProductUrls item. setItems stores a link flag and submits the mixed list, and every row uses
 * one view holder type. Strings are rendered as HTML and products as their display name; when the
 * flag is set, product rows are tinted and show the dot, and taps pass the row's item to
 * onUrlClick.
 */
package tr.com.seldefen.pazarama.coupons.ui.couponDetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.coupons.databinding.PzCouponsDetailItemBinding
import tr.com.seldefen.pazarama.extensions.fromHtml
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.textColor
import tr.com.seldefen.pazarama.network.request.ProductUrls
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DiffCallback

class CouponDetailAdapter(private var onUrlClick: (Any) -> Unit) :
    ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    private var productList = listOf<ProductUrls>()
    private var isLink = false

    companion object {
        /**
         * Both the identity check and the content check use ==, so a row counts as unchanged only
         * when its item equals the old one.
         */
        private val diffCallback = DiffCallback<Any>(
            { oldItem, newItem -> oldItem == newItem },
            { oldItem, newItem -> oldItem == newItem }
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as? DescriptionCodesItemViewHolder)?.bind(item)
    }

    fun setItems(itemList: List<Any>, isLink: Boolean) {
        productList = itemList.filterIsInstance<ProductUrls>()
        // The flag is shared by every row and is read again at bind time and at tap time.
        this@CouponDetailAdapter.isLink = isLink
        submitList(itemList)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DescriptionCodesItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = PzCouponsDetailItemBinding.inflate(layoutInflater, parent, false)
        return DescriptionCodesItemViewHolder(binding)
    }

    inner class DescriptionCodesItemViewHolder(
        private val binding: PzCouponsDetailItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnSingleClickListener {
                // NO_POSITION is skipped so getItem is never called for a row that is being
                // removed or not yet laid out.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION && isLink)
                    onUrlClick(getItem(bindingAdapterPosition))
            }
        }

        fun bind(item: Any) = with(binding) {
            // Items that are neither String nor ProductUrls bind nothing.
            when (item) {
                is String -> couponText.text = item.fromHtml()
                is ProductUrls -> {
                    couponText.text =
                        "<u>${item.displayName}<u>".fromHtml()
                    if (isLink) {
                        couponText.textColor(R.color.pzBlue500)
                        dot.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
