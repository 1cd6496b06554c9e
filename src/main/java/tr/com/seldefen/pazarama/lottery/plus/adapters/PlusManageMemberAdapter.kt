/*
 * Lists cancellation information rows, each showing an HTML description and an HTML price.
 * setItems orders the incoming items by their numeric index before submitting them, and DiffUtil
 * matches rows by full equality.
 */
package tr.com.seldefen.pazarama.lottery.plus.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.fromHtmlWithColor
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusCanceledItemBinding
import tr.com.seldefen.pazarama.network.response.CancellationInformationQueryResponseItem

class PlusManageMemberAdapter() :
    ListAdapter<CancellationInformationQueryResponseItem, PlusManageMemberAdapter.PlusManageMemberViewHolder>(
        DIFF_CALL
    ) {

    fun setItems(memberInfoItem: List<CancellationInformationQueryResponseItem>?) {
        // Indexes are compared as numbers, not as text: items with index "10", a missing index and
        // "2" end up in the order missing, "2", "10", because nulls sort first and ties keep their
        // input order. A null list clears the adapter.
        submitList(memberInfoItem?.sortedBy { it.index?.toIntOrNull() }?.toList())
    }

    companion object {
        /**
         * Any field change makes a row a different item, so DiffUtil removes and reinserts it
         * instead of rebinding it in place.
         */
        private val DIFF_CALL =
            object : DiffUtil.ItemCallback<CancellationInformationQueryResponseItem>() {
                override fun areItemsTheSame(
                    oldItem: CancellationInformationQueryResponseItem,
                    newItem: CancellationInformationQueryResponseItem
                ) = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: CancellationInformationQueryResponseItem,
                    newItem: CancellationInformationQueryResponseItem
                ) = oldItem == newItem
            }
    }

    override fun onBindViewHolder(holder: PlusManageMemberViewHolder, position: Int) {
        getItem(position).let { item -> holder.bind(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlusManageMemberViewHolder {
        return PlusManageMemberViewHolder(
            PzPlusCanceledItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class PlusManageMemberViewHolder(
        private val binding: PzPlusCanceledItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(plusManageMemberData: CancellationInformationQueryResponseItem) = with(binding) {

            // Both fields are parsed as HTML, so tags in the response text become styling.
            this.cancellationText.text = plusManageMemberData.description.fromHtmlWithColor()
            this.cancellationPrice.text = plusManageMemberData.price.fromHtmlWithColor()

        }
    }
}
