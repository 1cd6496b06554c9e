/*
 * Shows a list of photo URIs as RecyclerView rows, loading each URI into the row's image and
 * passing the tapped row's URI to the callback given to the constructor. The list is filled
 * through ListAdapter's submitList, and the diff compares plain URI equality.
 */
package tr.com.seldefen.pazarama.barcodeQrScan.ui

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.barcodeQrScan.databinding.PzBarcodeGalleryPhotoItemBinding
import tr.com.seldefen.pazarama.extensions.loadUri
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.utils.DiffCallback

/**
 * These classes handle the display of gallery photos to the user and allow selection.
 ** */
private typealias PhotoClick = (Uri) -> Unit

class GalleryPhotosAdapter(private val onPhotoClick: PhotoClick) :
    ListAdapter<Uri, GalleryPhotosAdapter.PhotoViewHolder>(diffCallback) {

    companion object {
        /**
         * The same URI equality decides both identity and content, so a URI that stays in the list
         * keeps its row and is not bound again.
         */
        private val diffCallback = DiffCallback<Uri>(
            areItemsTheSame = { oldItem, newItem -> oldItem == newItem },
            areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PzBarcodeGalleryPhotoItemBinding.inflate(inflater, parent, false)
        return PhotoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class PhotoViewHolder(private val binding: PzBarcodeGalleryPhotoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is attached once per holder and reads the position only when tapped, so
            // it still finds the right URI after the holder is recycled or moved.
            itemView.setOnSingleClickListener {
                // While a row is being removed or the list is being recomputed, the position is
                // NO_POSITION and the tap is ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val photoUri = getItem(bindingAdapterPosition)
                    onPhotoClick(photoUri)
                }
            }
        }

        fun bind(photoUri: Uri) {
            binding.photo.loadUri(photoUri)
        }

    }

}
