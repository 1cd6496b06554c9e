/*
 * Shows point items in a RecyclerView through ListAdapter, which diffs each submitted list against
 * the previous one using diffCallback. Every row uses one view holder type that writes the name, a
 * joined amount string and an image loaded from the item's URL.
 */
package tr.com.seldefen.pazarama.components.expandablePointView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.components.databinding.PzComponentPaymentPointListItemBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.network.response.PointListItem
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DiffCallback

class PzPointListAdapter : ListAdapter<PointListItem, RecyclerView.ViewHolder>(
    diffCallback
) {
    companion object {
        /**
         * Items are matched by full equality, and their contents are then compared only by name
         * and amount.
         */
        private val diffCallback = DiffCallback<PointListItem>(
            areItemsTheSame = { oldItem, newItem ->
                oldItem == newItem
            },
            areContentsTheSame = { oldItem, newItem ->
                oldItem.pointName == newItem.pointName &&
                        oldItem.pointAmount == newItem.pointAmount
            },
        )
    }

    fun setItems(itemList: List<PointListItem>?) {
        // Copies the list because ListAdapter ignores a resubmitted list that is the same
        // instance; null clears the list.
        submitList(itemList?.toList())
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): PzPointListAdapterViewHolder =
        PzPointListAdapterViewHolder(
            PzComponentPaymentPointListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        val viewHolder = holder as PzPointListAdapterViewHolder
        val item = getItem(position)
        viewHolder.bind(item)
    }

    inner class PzPointListAdapterViewHolder(
        private val binding: PzComponentPaymentPointListItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PointListItem) {
            binding.pointName.text = item.pointName
            // Joins the three amount parts, e.g. "12" + "," + "50" gives "12,50"; a null amount
            // leaves the text empty.
            binding.pointAmount.text =
                item.pointAmount?.let { it.wholePartString + it.decimalSeparator + it.fractionPartString }
            binding.pointIcon.loadUrl(imageUrl = item.pointImageUrl, error = R.drawable.pz_home_broken_image)
        }
    }
}
