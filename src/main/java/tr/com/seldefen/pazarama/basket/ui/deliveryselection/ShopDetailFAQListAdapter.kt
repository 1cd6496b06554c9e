/*
 * Lists delivery FAQ entries whose answers can be opened and closed row by row. Each row shows the
 * title text as the question and the description as the answer. Tapping the expand icon flips the
 * holder's isExpanded flag, swaps the arrow icon and shows or hides the answer. The flag belongs
 * to the view holder rather than to the item, so onViewRecycled resets it and a reused holder
 * starts collapsed.
 */
package tr.com.seldefen.pazarama.basket.ui.deliveryselection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.basket.R
import tr.com.seldefen.pazarama.basket.databinding.PzBasketFragmentShopDetailFaqBinding
import tr.com.seldefen.pazarama.network.response.StoreDeliveryDetailTexts

class ShopDetailFAQListAdapter : ListAdapter<StoreDeliveryDetailTexts, ShopDetailFAQListAdapter.ShopDetailFAQListViewHolder>(DIFF_CALLBACK) {

    fun setItems(list: List<StoreDeliveryDetailTexts>?) {
        submitList(list)
    }

    override fun onBindViewHolder(holder: ShopDetailFAQListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopDetailFAQListViewHolder {
        val binding = PzBasketFragmentShopDetailFaqBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ShopDetailFAQListViewHolder(binding)
    }

    override fun onViewRecycled(holder: ShopDetailFAQListViewHolder) {
        super.onViewRecycled(holder)
        holder.onViewRecycled()
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<StoreDeliveryDetailTexts>() {
            override fun areItemsTheSame(
                oldItem: StoreDeliveryDetailTexts,
                newItem: StoreDeliveryDetailTexts
            ): Boolean {
                // Entries are identified by their title objects compared with equals, so two
                // entries that both have a null title match each other.
                return oldItem.title == newItem.title
            }

            override fun areContentsTheSame(
                oldItem: StoreDeliveryDetailTexts,
                newItem: StoreDeliveryDetailTexts
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class ShopDetailFAQListViewHolder(private val binding: PzBasketFragmentShopDetailFaqBinding) : RecyclerView.ViewHolder(binding.root) {

        private var isExpanded = false

        /**
         * bind leaves the icon and the answer's visibility as they are, and only onViewRecycled
         * puts them back to collapsed.
         */
        fun bind(faq: StoreDeliveryDetailTexts) {
            binding.tvQuestion.text = faq.title?.text
            binding.tvAnswer.text = faq.description

            // Setting the listener again on each bind replaces the previous one, so taps never
            // stack handlers. Example: tapping a collapsed row shows the up arrow, sets isExpanded
            // to true and makes the answer VISIBLE, and a second tap reverses all three.
            binding.ivExpand.setOnClickListener {
                if (isExpanded)
                    binding.ivExpand.setImageResource(R.drawable.pz_basket_shop_detail_arrow_down)
                else
                    binding.ivExpand.setImageResource(R.drawable.pz_basket_shop_detail_arrow_up)
                isExpanded = !isExpanded
                binding.tvAnswer.visibility = if (isExpanded) View.VISIBLE else View.GONE
            }
        }

        // Collapse the answer so a reused row starts closed
        fun onViewRecycled() {
            binding.ivExpand.setImageResource(R.drawable.pz_basket_shop_detail_arrow_down)
            isExpanded = false
            // isExpanded was just set to false, so this line always hides the answer with GONE.
            binding.tvAnswer.visibility = if (isExpanded) View.VISIBLE else View.GONE
        }
    }
}
