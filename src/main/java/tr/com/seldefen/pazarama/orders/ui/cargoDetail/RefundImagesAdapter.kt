/*
 * Binds one image per URL string into RecyclerView items. setItems hands the list to ListAdapter
 * for diffing. It copies the list into imageList only once that list is committed, and
 * onBindViewHolder reads imageList rather than getItem.
 */
package tr.com.seldefen.pazarama.orders.ui.cargoDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersItemImageRefundDetailsViewPagerBinding

class RefundImagesAdapter : ListAdapter<String, RefundImagesAdapter.ImageViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            // Strings are compared by value for both identity and contents. A repeated URL
            // therefore counts as the same item and never reports a content change.
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }

    private var imageList = listOf<String>()

    fun setItems(list: List<String>) {
        // The commit callback runs after the new list is applied, so imageList is replaced in step
        // with the adapter's item count.
        submitList(list) { imageList = list }
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Indexing imageList by position relies on it matching the committed list. For example,
        // with three committed URLs, positions 0 to 2 read the same three entries.
        holder.bind(imageList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = PzOrdersItemImageRefundDetailsViewPagerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ImageViewHolder(binding)
    }

    inner class ImageViewHolder(
        private val binding: PzOrdersItemImageRefundDetailsViewPagerBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(image: String) {
            binding.ivImage.loadUrl(image)
        }
    }
}
