/*
 * Lists the products in a delivery, with each row showing the image, name, variant text and
 * quantity. Callers pass a list to setItems, which hands it to ListAdapter. The diff treats two
 * items as the same product when both the image URL and the name match, and it rebinds a row when
 * any field differs.
 */
package tr.com.seldefen.pazarama.checkout.components.deliveryProducts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentDeliveryProductItemBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.toQuantityString
import tr.com.seldefen.pazarama.utils.DiffCallback

internal class DeliveryProductsAdapter :
    ListAdapter<DeliveryProductItem, DeliveryProductsAdapter.DeliveryProductViewHolder>(
        diffCallback
    ) {
    fun setItems(productList: List<DeliveryProductItem>?) {
        // The list is diffed in the background and applied afterwards. Passing null empties the
        // adapter.
        submitList(productList)
    }

    override fun onBindViewHolder(holder: DeliveryProductViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DeliveryProductViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: PzPaymentDeliveryProductItemBinding =
            PzPaymentDeliveryProductItemBinding.inflate(inflater, parent, false)
        return DeliveryProductViewHolder(binding)
    }

    companion object {
        private val diffCallback = DiffCallback<DeliveryProductItem>(
            areItemsTheSame = { old, new ->
                old.productImageUrl == new.productImageUrl && old.productName == new.productName
            },
            areContentsTheSame = { old, new -> old == new }
        )
    }

    class DeliveryProductViewHolder(private val binding: PzPaymentDeliveryProductItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DeliveryProductItem) {
            binding.ivProduct.loadUrl(item.productImageUrl)
            binding.tvProductName.text = item.productName
            binding.tvVariantOption.text = item.variantOptionDisplay
            binding.tvQuantity.text = item.quantity.toQuantityString()
            // Because quantity is a Double, 1.0 hides the count, while 1.5 and 2.0 show it. The
            // text is set in every case, so only visibility changes.
            binding.tvQuantity.isVisible = item.quantity > 1
        }
    }
}
