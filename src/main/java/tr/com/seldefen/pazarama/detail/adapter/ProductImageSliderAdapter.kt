/*
 * Shows product images in a horizontal list, with each row rendered through a data-bound layout
 * that receives the image URL and a content description built from the stored product name.
 * Callers pass a list and a name through setItems, and ListAdapter diffs the new list against the
 * old one by image URL. Row taps are mapped to an index and passed to the optional callback.
 */
package tr.com.seldefen.pazarama.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.detail.R
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailItemProductDetailImageBinding
import tr.com.seldefen.pazarama.network.response.ProductDetailImage

internal class ProductImageSliderAdapter(
    private val onClickCallback: ((Int) -> Unit)?,
) : ListAdapter<ProductDetailImage, RecyclerView.ViewHolder>(REPO_COMPARATOR) {
    /**
     * Read only when a row is bound, so a new name reaches rows bound after setItems runs, while
     * rows already on screen keep their earlier description until they are rebound.
     */
    private var productName: String? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)
        // onCreateViewHolder only returns ProductDetailViewHolder, so this check does not skip any
        // row created by this adapter.
        if (holder is ProductDetailViewHolder)
            holder.bind(detail = data)
    }

    /**
     * Stores the name before submitting so that rows bound from the new list already use it;
     * passing a null list clears the adapter.
     */
    fun setItems(itemList: List<ProductDetailImage>?, productName: String?) {
        this.productName = productName
        submitList(itemList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ProductDetailViewHolder {
        val binding: PzProductDetailItemProductDetailImageBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.pz_product_detail_item_product_detail_image,
                parent,
                false
            )
        return ProductDetailViewHolder(binding)
    }

    companion object {
        private val REPO_COMPARATOR = object : DiffUtil.ItemCallback<ProductDetailImage>() {
            // Rows with the same image URL count as one item, so the diff matches two rows that
            // share a URL even if their other fields differ.
            override fun areItemsTheSame(
                oldItem: ProductDetailImage,
                newItem: ProductDetailImage
            ) = oldItem.imageUrl == newItem.imageUrl

            // Once items match by URL, the row is only rebound when the objects are no longer
            // equal.
            override fun areContentsTheSame(
                oldItem: ProductDetailImage,
                newItem: ProductDetailImage
            ) = oldItem == newItem
        }
    }

    inner class ProductDetailViewHolder(
        private val binding: PzProductDetailItemProductDetailImageBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Taps that arrive while the row has no adapter position are ignored. The first
                // row reports itemCount - 3, the last row reports 0, and every other row reports
                // its position minus one; with 5 items, positions 0, 2 and 4 report 2, 1 and 0.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                    onClickCallback?.invoke(
                        when (bindingAdapterPosition) {
                            0 -> itemCount - 3
                            itemCount - 1 -> 0
                            else -> bindingAdapterPosition - 1
                        }
                    )
            }
        }

        fun bind(detail: ProductDetailImage) {
            binding.imageUrl = detail.imageUrl
            // Joins the product name and the localized image label with a space.
            binding.sliderProductImage.contentDescription =
                "$productName ${binding.root.context.getString(tr.com.seldefen.pazarama.resources.R.string.pz_cd_product_image)}"
        }
    }
}
