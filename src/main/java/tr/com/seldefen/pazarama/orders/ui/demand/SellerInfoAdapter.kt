/*
 * Shows key and value pairs, one row per pair, with the key and value written into two text views.
 * The caller supplies the list through ListAdapter.submitList. The diff callback compares whole
 * items to decide identity and compares only keys to decide contents.
 */
package tr.com.seldefen.pazarama.orders.ui.demand

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.network.response.OrderKeyValue
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersItemSellerInfoKeyValueBinding

class SellerInfoAdapter : ListAdapter<OrderKeyValue, SellerInfoAdapter.SellerInfoViewHolder>(
    DIFF_CALLBACK
) {
    override fun onBindViewHolder(holder: SellerInfoViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SellerInfoViewHolder {
        val binding = PzOrdersItemSellerInfoKeyValueBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SellerInfoViewHolder(binding)
    }

    inner class SellerInfoViewHolder(
        private val binding: PzOrdersItemSellerInfoKeyValueBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OrderKeyValue) {
            binding.apply {
                tvKey.text = item.key
                tvValue.text = item.value
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<OrderKeyValue> =
            object : DiffUtil.ItemCallback<OrderKeyValue>() {
                override fun areItemsTheSame(
                    oldItem: OrderKeyValue,
                    newItem: OrderKeyValue
                ): Boolean {
                    // Identity uses OrderKeyValue's equals, so whether an entry with a changed
                    // value counts as a new row depends on that equality.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: OrderKeyValue,
                    newItem: OrderKeyValue
                ): Boolean {
                    // Contents are compared by key only, and this check runs only for pairs
                    // already judged to be the same item.
                    return oldItem.key == newItem.key
                }
            }
    }
}
