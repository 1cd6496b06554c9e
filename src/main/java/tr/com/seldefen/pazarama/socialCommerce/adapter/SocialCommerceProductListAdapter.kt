/*
 * Lists products under a social video. Each row shows an image, an optional discount message and a
 * price whose colour depends on whether a predicted discount applies. setItems copies the list
 * into ListAdapter's differ, and onBindViewHolder fills rows through bind. Taps on a row or on its
 * add-to-basket button go to the optional listener with the item and its position.
 */
package tr.com.seldefen.pazarama.socialCommerce.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.sharedPlatform.adapter.product.ProductItemListener
import tr.com.seldefen.pazarama.socialCommerce.databinding.PzSocialVideoProductListItemBinding
import tr.com.seldefen.pazarama.utils.DiffCallback

/**
 * With a null listener, rows still render but both taps do nothing.
 */
class SocialCommerceProductListAdapter(val listener: ProductItemListener? = null) :
    ListAdapter<ProductModel, SocialCommerceProductListAdapter.ProductViewHolder>(
        diffCallback
    ) {

    inner class ProductViewHolder(private val binding: PzSocialVideoProductListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSingleClickListener {
                // A NO_POSITION holder is being removed or is not yet laid out, so the tap is
                // ignored rather than reading an invalid index.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener?.onItemClick(getItem(bindingAdapterPosition), bindingAdapterPosition)
                }
            }
            // The button has its own click listener, so a tap on it calls onAddBasketClick and not
            // the row's onItemClick.
            binding.btnAddBasket.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener?.onAddBasketClick(getItem(bindingAdapterPosition), bindingAdapterPosition)
                }
            }
        }

        fun bind(item: ProductModel) {
            // Missing discount info or a missing flag counts as no discount.
            val isDiscountAvailable = item.predictDiscountInfo?.predictDiscount.orFalse()
            with(binding) {
                productImage.loadUrl(item.imageUrl?.firstOrNull())
                // Falls back to empty text so a recycled row does not keep a previous product's
                // message.
                priceText.text = item.predictDiscountInfo?.predictBasketMessage ?: ""
                // The predicted discount price wins over salePrice when present: a predicted 89.90
                // with a sale price of 99.90 shows 89.90.
                priceValue.setPrice(
                    item.predictDiscountInfo?.predictDiscountPrice ?: item.salePrice
                )
                // This colour and the one passed to setPriceFloatColor below are chosen the same
                // way: blue for a discount, black otherwise.
                priceValue.setPriceColor(
                    color(
                        if (isDiscountAvailable) {
                            R.color.pzBlue500
                        } else {
                            R.color.pz_black
                        }
                    )
                )
                priceValue.setPriceFloatColor(
                    color(
                        if (isDiscountAvailable) {
                            R.color.pzBlue500
                        } else {
                            R.color.pz_black
                        }
                    )
                )
            }
        }
    }

    fun setItems(itemList: List<ProductModel>?) {
        // toMutableList gives the differ its own copy; null empties the list.
        submitList(itemList?.toMutableList())
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            PzSocialVideoProductListItemBinding.inflate(layoutInflater, parent, false)
        return ProductViewHolder(binding)
    }

    companion object {
        /**
         * Both checks compare with ==, so a product whose fields change is treated as a different
         * item, not an updated one.
         */
        private val diffCallback = DiffCallback<ProductModel>(
            areItemsTheSame = { oldItem, newItem -> oldItem == newItem },
            areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
        )
    }

}
