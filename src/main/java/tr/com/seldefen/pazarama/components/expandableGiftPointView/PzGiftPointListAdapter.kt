/*
 * Renders gift point rows. onCreateViewHolder inflates one row binding, and onBindViewHolder binds
 * the item at each position. The companion diff callback lets ListAdapter work out changes between
 * submitted lists. Rows are reused, so bind must set the colours for both the disabled and the
 * enabled case.
 */
package tr.com.seldefen.pazarama.components.expandableGiftPointView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.components.databinding.PzComponentPaymentItemGiftPointBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setColor
import tr.com.seldefen.pazarama.network.response.GiftPointListItem
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DiffCallback

class PzGiftPointListAdapter :
    ListAdapter<GiftPointListItem, RecyclerView.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PzGiftPointViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val bindingGiftPoint =
            PzComponentPaymentItemGiftPointBinding.inflate(inflater, parent, false)
        return PzGiftPointViewHolder(bindingGiftPoint)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PzGiftPointViewHolder).bind(getItem(position))
    }

    fun setItems(itemList: List<GiftPointListItem>?) {
        // Copying gives ListAdapter a new instance, so it diffs even when the caller mutated and
        // resent the same list. Null clears the rows.
        submitList(itemList?.toList())
    }

    inner class PzGiftPointViewHolder(private val binding: PzComponentPaymentItemGiftPointBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured at creation, before any bind greys the text, so enabled rows can get the
         * layout's own colours back.
         */
        private val defaultNameColors = binding.pointName.textColors
        private val defaultAmountColors = binding.pointAmount.textColors

        fun bind(item: GiftPointListItem) {
            if (item.isDisable) {
                binding.pointName.setColor(R.color.pzColorPlaceHolder)
                binding.pointAmount.setColor(R.color.pzColorPlaceHolder)
            } else {
                binding.pointName.setTextColor(defaultNameColors)
                binding.pointAmount.setTextColor(defaultAmountColors)
            }
            binding.pointName.text = item.pointName
            binding.pointAmount.text =
                item.pointAmount?.let { "${it.wholePartString}${it.decimalSeparator}${it.fractionPartString}" }.orEmpty()
            binding.pointIcon.loadUrl(
                imageUrl = item.pointImageUrl,
                error = R.drawable.pz_home_broken_image
            )
        }
    }

    companion object {
        /**
         * Identity uses the item's equals, so a changed item counts as one removed and one
         * inserted. Contents then compare only name and amount.
         */
        private val diffCallback = DiffCallback<GiftPointListItem>(
            areItemsTheSame = { oldItem, newItem ->
                oldItem == newItem
            },
            areContentsTheSame = { oldItem, newItem ->
                oldItem.pointName == newItem.pointName && oldItem.pointAmount == newItem.pointAmount
            }
        )
    }
}
