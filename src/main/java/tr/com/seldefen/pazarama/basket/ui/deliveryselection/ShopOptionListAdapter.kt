/*
 * Shows one row per store delivery option with a radio button, keeping a single choice in
 * selectedIndex. setItems keeps the list and submits it. A new holder derives the index from
 * selectedCompanyId. Each bind falls back to row 0 and reports the selected item through
 * onRowClick. A radio tap moves the index and rebinds every row, and the detail icon passes its
 * own row's item to onDetailClick.
 */
package tr.com.seldefen.pazarama.basket.ui.deliveryselection

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.basket.databinding.PzBasketFragmentCompanyDeliveryItemBinding
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.network.response.BasketProductDeliveryOptionsDetail

internal class ShopOptionListAdapter(
    private val onRowClick: (BasketProductDeliveryOptionsDetail) -> Unit,
    private val onDetailClick: (BasketProductDeliveryOptionsDetail) -> Unit
) : ListAdapter<BasketProductDeliveryOptionsDetail, ShopOptionListAdapter.ShopOptionListViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BasketProductDeliveryOptionsDetail>() {
            // Rows count as the same item when companyId matches, so each store is its own row.
            override fun areItemsTheSame(
                oldItem: BasketProductDeliveryOptionsDetail,
                newItem: BasketProductDeliveryOptionsDetail
            ): Boolean = oldItem.companyId == newItem.companyId

            // Compared with equals, so a row for the same companyId whose data changed is rebound
            // in place rather than removed and inserted.
            override fun areContentsTheSame(
                oldItem: BasketProductDeliveryOptionsDetail,
                newItem: BasketProductDeliveryOptionsDetail
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * Read only by the holder's init lookup; it stays unassigned until setItems receives a
     * non-null list.
     */
    private lateinit var list: List<BasketProductDeliveryOptionsDetail>
    /**
     * Set from outside; used only to seed selectedIndex while it is still -1.
     */
    var selectedCompanyId: String? = null
    /**
     * Adapter position of the checked row; -1 means nothing is chosen yet.
     */
    var selectedIndex = -1

    @SuppressLint("NotifyDataSetChanged")
    inner class ShopOptionListViewHolder(
        private val binding: PzBasketFragmentCompanyDeliveryItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.shopRadioButton.setOnClickListener {
                // NO_POSITION occurs while the row is being removed or is not yet laid out, so the
                // tap is ignored then.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    selectedIndex = bindingAdapterPosition
                    onRowClick(getItem(bindingAdapterPosition))
                    notifyDataSetChanged() // Rebind all rows so only one radio button stays checked
                }
            }
            // Runs for a new holder while nothing is chosen, deriving the index from companyId. It
            // yields -1 when no store matches.
            if (selectedIndex == -1) selectedCompanyId?.let { companyId ->
                val item = list.find { it.companyId == companyId }
                selectedIndex = item?.let { list.indexOf(it) } ?: -1
            }
        }

        fun bind(shopDetail: BasketProductDeliveryOptionsDetail) = with(binding) {
            shopTitle.text = shopDetail.companyName
            tvShopAddress.showTextOrGone(shopDetail.fullAddress)

            // With nothing chosen the first row wins, for example right after setItems resets the
            // index.
            if (selectedIndex == -1) selectedIndex = 0
            shopRadioButton.isChecked = selectedIndex == bindingAdapterPosition
            // Reports the selected item rather than this row's item, so onRowClick fires once for
            // every bound row.
            onRowClick(getItem(selectedIndex))

            ivShopDetail.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onDetailClick(getItem(bindingAdapterPosition))
                }
            }
        }
    }

    fun setItems(list: List<BasketProductDeliveryOptionsDetail>?) {
        // A null list keeps the previous list for the companyId lookup, while submitList(null)
        // clears the rows.
        list?.let { this.list = it }
        submitList(list)
        // Reset so that the next new holder or bind picks the selection again.
        selectedIndex = -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopOptionListViewHolder {
        val binding = PzBasketFragmentCompanyDeliveryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ShopOptionListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShopOptionListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
