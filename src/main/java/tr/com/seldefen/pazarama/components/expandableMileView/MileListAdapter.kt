/*
 * Shows point entries as rows with name, formatted amount and icon. onCreateViewHolder builds a
 * single holder type, onBindViewHolder casts to it and binds the item, and the companion diff
 * callback lets ListAdapter update only the rows that changed.
 */
package tr.com.seldefen.pazarama.components.expandableMileView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.components.databinding.PzComponentPaymentPointListItemBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.network.response.PointListItem
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DiffCallback

class MileListAdapter : ListAdapter<PointListItem, RecyclerView.ViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        val holderItem = holder as PzPointListAdapterViewHolder
        holderItem.bind(getItem(position))
    }

    fun setItems(itemList: List<PointListItem>?) {
        // Submits a new list built from the caller's, so later changes to the caller's list don't
        // alter what the adapter holds.
        submitList(itemList?.toMutableList())
    }

    /**
     * The second parameter is the view type despite its name; with only one type it is not read.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): PzPointListAdapterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PzComponentPaymentPointListItemBinding.inflate(inflater, parent, false)
        return PzPointListAdapterViewHolder(binding)
    }

    inner class PzPointListAdapterViewHolder(private val binding: PzComponentPaymentPointListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PointListItem) {
            binding.apply {
                pointName.text = item.pointName
                // Joins the parts with the amount's own separator, so 12, a comma and 50 give
                // 12,50; a null amount leaves the text empty.
                pointAmount.text = item.pointAmount?.let { "${it.wholePartString}${it.decimalSeparator}${it.fractionPartString}" }.orEmpty()
                pointIcon.loadUrl(item.pointImageUrl, placeHolder = R.drawable.pz_home_broken_image)
            }
        }


    }

    companion object {
        /**
         * Items match by ==, so whether an edited item is rebound in place or replaced depends on
         * PointListItem's equals; contents compare only name and amount, so a change in the image
         * URL alone doesn't count as changed content.
         */
        private val diffCallback = DiffCallback<PointListItem>(
            areItemsTheSame = { old, new -> old == new },
            areContentsTheSame = { old, new ->
                old.pointName == new.pointName &&
                        old.pointAmount == new.pointAmount
            }
        )
    }


}
