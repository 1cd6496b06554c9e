package tr.com.seldefen.pazarama.orders.ui.demand

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUri
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.request.DocumentObject
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersItemMakeRefundAddImageBinding

/**
 * Both lambdas get the row's adapter position, and the add lambda also gets that row's
 * DocumentObject.
 */
class MakeRefundImagesAdapter(
    private val onDeletePhotoClick: (Int) -> Unit,
    private val onAddPhotoClick: (DocumentObject, Int) -> Unit
) : ListAdapter<DocumentObject, MakeRefundImagesAdapter.DocumentObjectViewHolder>(DIFF_CALLBACK) {

    /**
     * Click listeners are set once per holder in init, not on each bind, and read the current
     * position at tap time so recycled rows report the right item.
     */
    inner class DocumentObjectViewHolder(private val binding: PzOrdersItemMakeRefundAddImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.llEmptyImage.setOnSingleClickListener {
                // bindingAdapterPosition is NO_POSITION while a row is being removed or is not yet
                // laid out, and getItem would fail on it, so such add taps are dropped.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onAddPhotoClick(getItem(position), position)
                }
            }

            binding.deleteImage.setOnSingleClickListener {
                onDeletePhotoClick(bindingAdapterPosition)
            }
        }

        /**
         * Keeps the preview frame and the empty add area in opposite states, so each row shows
         * exactly one of them.
         */
        private fun imageVisibility(binding: PzOrdersItemMakeRefundAddImageBinding, isImageVisible: Boolean) {
            if (isImageVisible) {
                binding.framePreviewAndDeleteImage.isVisible = true
                binding.llEmptyImage.isVisible = false
            } else {
                binding.framePreviewAndDeleteImage.isVisible = false
                binding.llEmptyImage.isVisible = true
            }
        }

        fun bind(documentObject: DocumentObject) {
            // Forces the row visible whatever state a recycled holder's root was left in.
            binding.root.isVisible = true

            // A slot counts as filled only by its bytes; the uri is used just to draw the preview.
            if (documentObject.bytes.isNotNullOrBlank()) {
                imageVisibility(binding, true)
                binding.previewImage.loadUri(documentObject.uri)
            } else {
                imageVisibility(binding, false)
            }
        }
    }

    override fun onBindViewHolder(holder: DocumentObjectViewHolder, position: Int) {
        val documentObject = getItem(position)
        holder.bind(documentObject)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentObjectViewHolder {
        return DocumentObjectViewHolder(
            PzOrdersItemMakeRefundAddImageBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    companion object {
        /**
         * Rows are matched by full equality of DocumentObject, and their contents are then
         * compared by bytes alone.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DocumentObject>() {
            override fun areItemsTheSame(oldItem: DocumentObject, newItem: DocumentObject): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: DocumentObject, newItem: DocumentObject): Boolean {
                return oldItem.bytes == newItem.bytes
            }
        }
    }
}
