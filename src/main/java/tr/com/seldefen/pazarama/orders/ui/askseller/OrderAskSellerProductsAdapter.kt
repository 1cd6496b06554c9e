package tr.com.seldefen.pazarama.orders.ui.askseller

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.OrderProductNew
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersItemAskSellerRadioBtnProductBinding

/**
 * The products of one seller's part of an order, one of which the user picks to ask the seller
 * about. Only one row is checked at a time.
 */
internal class OrderAskSellerProductsAdapter(
    private val onItemClick: (OrderProductNew) -> Unit
) : ListAdapter<OrderProductNew, OrderAskSellerProductsAdapter.ItemViewHolder>(DIFF_CALLBACK) {

    private var selectedPosition = RecyclerView.NO_POSITION

    fun setItems(list: List<OrderProductNew>?) {
        selectedPosition = RecyclerView.NO_POSITION
        submitList(list?.toList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(
        PzOrdersItemAskSellerRadioBtnProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position), position == selectedPosition)
    }

    inner class ItemViewHolder(private val binding: PzOrdersItemAskSellerRadioBtnProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bind(product: OrderProductNew, isSelected: Boolean) = with(binding) {
            productName.text = product.product?.name
            productImage.loadUrl(product.product?.imageUrl)
            productCount.text = product.quantity?.toString().orEmpty()
            sellerName.isVisible = false
            demandStatus.isVisible = false
            radioBtn.isChecked = isSelected
            val select = {
                selectedPosition = bindingAdapterPosition
                notifyDataSetChanged()
                onItemClick(product)
            }
            radioBtn.setOnSingleClickListener { select() }
            root.setOnSingleClickListener { select() }
        }
    }

    private companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OrderProductNew>() {
            override fun areItemsTheSame(oldItem: OrderProductNew, newItem: OrderProductNew) =
                oldItem.orderItemId == newItem.orderItemId

            override fun areContentsTheSame(oldItem: OrderProductNew, newItem: OrderProductNew) =
                oldItem == newItem
        }
    }
}
