/*
 * Shows delivery options as rows that each hold a company name and a radio button, with at most
 * one row marked as chosen. Lists arrive through setItems, which passes them to ListAdapter's
 * diffing. A tap on a radio stores the tapped position in selectedIndex, passes the position and
 * its item to onRowClick, then redraws every row. During that redraw, bind checks only the row
 * whose position equals selectedIndex.
 */
package tr.com.seldefen.pazarama.basket.ui.deliveryselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.basket.databinding.PzBasketItemDeliveryInfoCheckboxBinding
import tr.com.seldefen.pazarama.network.response.BasketProductDeliveryOptionsDetail

class OptionDetailsListAdapter(
    private val onRowClick: (Int, BasketProductDeliveryOptionsDetail) -> Unit,
) : ListAdapter<BasketProductDeliveryOptionsDetail, OptionDetailsListAdapter.OptionDetailsListViewHolder>(
    DIFF_CALLBACK
) {
    /**
     * Position of the chosen row, or -1 when nothing is chosen, so that no position matches and
     * every radio shows unchecked. It stores a position, not an item key, so after a new list is
     * submitted it refers to whatever item now sits at that position.
     */
    var selectedIndex: Int = -1

    fun setItems(list: List<BasketProductDeliveryOptionsDetail>?) {
        submitList(list)
    }

    override fun onBindViewHolder(holder: OptionDetailsListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionDetailsListViewHolder {
        val binding = PzBasketItemDeliveryInfoCheckboxBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OptionDetailsListViewHolder(binding)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BasketProductDeliveryOptionsDetail>() {
            override fun areItemsTheSame(
                oldItem: BasketProductDeliveryOptionsDetail,
                newItem: BasketProductDeliveryOptionsDetail
            ): Boolean {
                // Rows are matched by cityId alone, so the diff treats two options with the same
                // cityId as one item.
                return oldItem.cityId == newItem.cityId
            }

            override fun areContentsTheSame(
                oldItem: BasketProductDeliveryOptionsDetail,
                newItem: BasketProductDeliveryOptionsDetail
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class OptionDetailsListViewHolder(private val binding: PzBasketItemDeliveryInfoCheckboxBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.deliveryInfoRadio.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    selectedIndex = bindingAdapterPosition
                    onRowClick(bindingAdapterPosition, getItem(bindingAdapterPosition))
                    // Rebind all rows so only the selected radio stays checked
                    notifyDataSetChanged()
                }
            }
        }

        fun bind(
            result: BasketProductDeliveryOptionsDetail
        ) {
            binding.deliveryCompanyName.text = result.companyName
            binding.deliveryInfoRadio.isChecked = selectedIndex == bindingAdapterPosition
        }
    }
}
