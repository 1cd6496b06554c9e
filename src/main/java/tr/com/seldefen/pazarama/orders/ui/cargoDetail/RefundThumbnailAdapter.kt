/*
 * Shows a row of thumbnails from image URL strings and marks one as selected by its card stroke
 * color. A click passes the thumbnail's URL to onThumbnailClick, and the owner reports the chosen
 * index back through updateSelectedPosition. That call redraws every item, so the old and new
 * selections both restyle.
 */
package tr.com.seldefen.pazarama.orders.ui.cargoDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersItemRefundImagesThumbnailBinding
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.PzContextManager

/**
 * onThumbnailClick receives the URL, not the position. Any mapping back to an index is up to the
 * caller.
 */
class RefundThumbnailAdapter(val onThumbnailClick: (String) -> Unit) :
    ListAdapter<String, RefundThumbnailAdapter.ThumbnailViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return newItem == oldItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return newItem == oldItem
            }
        }
    }

    /**
     * Starts at 0, so the first thumbnail is highlighted before any selection is reported.
     */
    private var selectedPosition = 0

    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
        // Rebinds every item rather than only the two positions whose highlight changed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ThumbnailViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailViewHolder {
        val binding = PzOrdersItemRefundImagesThumbnailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ThumbnailViewHolder(binding)
    }

    inner class ThumbnailViewHolder(private val binding: PzOrdersItemRefundImagesThumbnailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.ivThumbnail.loadUrl(item)
            // The listener is set again on each bind, so a recycled view reports the URL it
            // currently shows.
            binding.root.setOnSingleClickListener { onThumbnailClick(item) }
            // bindingAdapterPosition decides the highlight. With selectedPosition 2, only the
            // third thumbnail gets pzColorPrimary and all others get pz_grayscale. Both branches
            // set a color, so a recycled view drops a stale highlight.
            if (selectedPosition == bindingAdapterPosition) {
                binding.cvThumbnail.setStrokeColor(PzContextManager.getColor(R.color.pzColorPrimary))
            } else {
                binding.cvThumbnail.setStrokeColor(PzContextManager.getColor(R.color.pz_grayscale))
            }
        }
    }
}
