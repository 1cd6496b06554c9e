/*
 * Shows applicable campaign texts, one string per row in the infoUnlimited view, fed through
 * setItems.
 */
package tr.com.seldefen.pazarama.basket.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.basket.databinding.PzBasketUnlimitedItemBinding

class BasketAppliableCompaignsAdapter :
    ListAdapter<String, BasketAppliableCompaignsAdapter.AppliableCompaignsViewHolder>(DIFF) {
    /**
     * A null list clears the adapter; notifyDataSetChanged then makes every visible row rebind
     * from the adapter's current list.
     */
    internal fun setItems(appliableCampaigns: List<String>?) {
        submitList(appliableCampaigns)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AppliableCompaignsViewHolder {
        return AppliableCompaignsViewHolder(
            PzBasketUnlimitedItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: AppliableCompaignsViewHolder,
        position: Int
    ) = holder.bind(getItem(position))

    inner class AppliableCompaignsViewHolder(private val binding: PzBasketUnlimitedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The text is overwritten on each bind, so a recycled row never keeps the previous
        // campaign's text.
        fun bind(item: String?) {
            binding.infoUnlimited.text = item
        }
    }

    companion object {
        /**
         * Strings match by value, so two equal campaign texts count as the same item, and the
         * content check is that same comparison.
         */
        private val DIFF = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(
                oldItem: String,
                newItem: String
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: String,
                newItem: String
            ) = oldItem == newItem
        }
    }
}
