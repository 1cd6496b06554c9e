/*
 * Displays pairs of day and working hours, with each row showing the first string as the day name
 * and the second as its hours. setItems hands the list to ListAdapter, which diffs it against the
 * current list and then binds the rows that changed. A null list clears all rows.
 */
package tr.com.seldefen.pazarama.basket.ui.deliveryselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.basket.databinding.PzBasketFragmentShopDetailDaysItemBinding

class ShopDetailDaysListAdapter : ListAdapter<Pair<String, String>, ShopDetailDaysListAdapter.ShopDetailDaysListViewHolder>(DIFF_CALLBACK) {

    fun setItems(list: List<Pair<String, String>>?) {
        submitList(list)
    }

    override fun onBindViewHolder(holder: ShopDetailDaysListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopDetailDaysListViewHolder {
        val binding = PzBasketFragmentShopDetailDaysItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ShopDetailDaysListViewHolder(binding)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Pair<String, String>>() {
            override fun areItemsTheSame(
                oldItem: Pair<String, String>,
                newItem: Pair<String, String>
            ): Boolean {
                // A row is identified by its day name only. If a day's hours change, that row is
                // updated in place rather than removed and inserted, because areContentsTheSame
                // then compares both strings.
                return oldItem.first == newItem.first
            }

            override fun areContentsTheSame(
                oldItem: Pair<String, String>,
                newItem: Pair<String, String>
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class ShopDetailDaysListViewHolder(private val binding: PzBasketFragmentShopDetailDaysItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(day: Pair<String, String>) {
            binding.dayName.text = day.first
            binding.dayWorkingHour.text = day.second
        }
    }
}
