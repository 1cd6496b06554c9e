/*
 * Shows a product's detail images as a selectable thumbnail strip in a RecyclerView, loading each
 * image with Glide. The adapter and its inner view holders share one selectedIndex, and bind uses
 * it to pick the row that gets the magenta border; all other rows get the gray one. The selection
 * changes either on a row tap, which also reports the position and image to onRowClick, or through
 * changePosition called by the owner. Both paths rebind rows so that bind reads the new index.
 */
package tr.com.seldefen.pazarama.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailItemImageBinding
import tr.com.seldefen.pazarama.network.response.ProductDetailImage
import tr.com.seldefen.pazarama.resources.R

class ImageListAdapter (
    private val onRowClick: (Int, ProductDetailImage) -> Unit
) : ListAdapter<ProductDetailImage, ImageListAdapter.RateReviewProductListViewHolder>(
    DIFF_CALLBACK
) {
    /**
     * Position of the highlighted row; -1 means no row is highlighted, since no adapter position
     * equals it.
     */
    var selectedIndex = -1
    /**
     * Rebinds only the old and new rows: moving from 1 to 3 turns row 1 gray and row 3 magenta,
     * and no other row is touched.
     */
    fun changePosition(pos:Int) {
        val oldPos = selectedIndex
        selectedIndex = pos
        notifyItemChanged(oldPos)
        notifyItemChanged(pos)
    }
    /**
     * ListAdapter diffs the new list against the current one before updating rows; a null list
     * clears the adapter.
     */
    fun setItems(list:List<ProductDetailImage>?) {
        submitList(list)
    }
    override fun onBindViewHolder(holder: RateReviewProductListViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RateReviewProductListViewHolder {
        val binding = PzProductDetailItemImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RateReviewProductListViewHolder(binding)
    }

    inner class RateReviewProductListViewHolder(
        private val binding: PzProductDetailItemImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init{
            // The position check skips taps on a holder with no adapter position; every row is
            // rebound so the previously selected one loses its border.
            binding.tabLayoutItem.setOnClickListener{
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    selectedIndex = bindingAdapterPosition
                    onRowClick(bindingAdapterPosition,getItem(bindingAdapterPosition))
                    notifyDataSetChanged()
                }
            }
            if (bindingAdapterPosition != RecyclerView.NO_POSITION && bindingAdapterPosition<itemCount) {
                selectedIndex = bindingAdapterPosition
                notifyDataSetChanged()
            }
        }
        /**
         * The border depends on selectedIndex at bind time, so a change to it shows only once the
         * row is rebound.
         */
        fun bind(result: ProductDetailImage) {
            Glide.with(binding.root.context).load(result.imageUrl)
                .transform(CenterInside(),RoundedCorners(10))
                .into(binding.imageViewItem)

            if(selectedIndex==bindingAdapterPosition){
                binding.tabLayoutItem.setBackgroundResource(R.drawable.pz_button_background_border_meganta)
            }else{
                binding.tabLayoutItem.setBackgroundResource(R.drawable.pz_button_background_border_gray_scale)
            }

            // Spoken as "<1-based position>. <image label>"
            binding.imageViewItem.contentDescription = "${bindingAdapterPosition + 1}. " +
                binding.root.context.getString(R.string.pz_cd_product_image)
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProductDetailImage>() {
            override fun areItemsTheSame(
                oldItem: ProductDetailImage,
                newItem: ProductDetailImage
            ): Boolean {
                // Rows count as the same item when their image URLs match, so two images with the
                // same URL are treated as one item when diffing.
                return oldItem.imageUrl== newItem.imageUrl
            }

            override fun areContentsTheSame(
                oldItem: ProductDetailImage,
                newItem: ProductDetailImage
            ): Boolean {
                // Uses ProductDetailImage's equals to decide whether a matched row needs
                // rebinding.
                return oldItem== newItem
            }
        }
    }
}
