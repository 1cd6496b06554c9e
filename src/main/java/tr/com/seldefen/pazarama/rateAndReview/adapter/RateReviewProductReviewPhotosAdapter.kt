/*
 * Lists comment photos and add-photo slots for a review being written. Each position's view type
 * depends on whether its photo has a non-blank uri or url: filled slots show the picture with a
 * delete icon, and empty ones show an add-photo tile. Clicks report the adapter position to the
 * delete or add callbacks, and the list itself is never changed here.
 */
package tr.com.seldefen.pazarama.rateAndReview.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.ProductCommentPhoto
import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewItemAddPhotoBinding
import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewItemViewPhotoBinding
import tr.com.seldefen.pazarama.resources.R

class RateReviewProductReviewPhotosAdapter(
    private val photoList: List<ProductCommentPhoto>,
    private val onDeletePhotoClick: (Int) -> Unit,
    private val onAddPhotoClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = photoList.size

    override fun getItemViewType(position: Int): Int {
        val photo = photoList[position]
        // uri is tried before url: with uri "" and url set, the elvis takes the non-null "", which
        // is blank, so the slot becomes an add-photo tile.
        return VIEW_TYPE_PREVIEW.takeIf { (photo?.uri ?: photo?.url).isNotNullOrBlank() }
            ?: VIEW_TYPE_ADD_PHOTO
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_ADD_PHOTO -> {
                val item = photoList[position]
                item ?: return
                (holder as RateReviewEmptyProductPhotoViewHolder).bind()
            }
            VIEW_TYPE_PREVIEW -> {
                val item = photoList[position]
                item ?: return
                (holder as RateReviewPreviewProductPhotoViewHolder).bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than preview gets the add-photo holder.
        return when (viewType) {
            VIEW_TYPE_PREVIEW -> RateReviewPreviewProductPhotoViewHolder(PzRateAndReviewItemViewPhotoBinding.inflate(inflater))
            else -> RateReviewEmptyProductPhotoViewHolder(
                PzRateAndReviewItemAddPhotoBinding.inflate(inflater)
            )
        }
    }

    inner class RateReviewEmptyProductPhotoViewHolder(
        val binding: PzRateAndReviewItemAddPhotoBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The position is passed unchecked, so the callback may receive
            // RecyclerView.NO_POSITION.
            binding.root.setOnSingleClickListener { onAddPhotoClick.invoke(bindingAdapterPosition) }
        }

        fun bind() {
            binding.run {
                tvAddPhoto.setText(
                    "ADD_PHOTO",
                    str(R.string.pz_add_photo)
                )
            }
        }
    }

    inner class RateReviewPreviewProductPhotoViewHolder(
        val binding: PzRateAndReviewItemViewPhotoBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.pzRateAndReviewDeletePhotoIcon.setOnSingleClickListener {
                onDeletePhotoClick.invoke(bindingAdapterPosition)
            }
            // Tapping an existing photo also goes to onAddPhotoClick with its position, so that
            // callback must handle filled slots too.
            binding.pzRateAndReviewPreviewPhoto.setOnSingleClickListener {
                onAddPhotoClick.invoke(bindingAdapterPosition)
            }
        }

        fun bind(item: ProductCommentPhoto) {
            binding.run {
                // url wins over uri here, the reverse of getItemViewType's order: when both are
                // set, the type was chosen from uri but the url image is loaded.
                if (item.url.isNotNullOrBlank()) {
                    pzRateAndReviewPreviewPhoto.loadUrl(item.url)
                } else if (item.uri.isNotNullOrBlank()) {
                    pzRateAndReviewPreviewPhoto.setImageURI(item.uri?.let { Uri.parse(it) })
                }
            }
        }
    }

    companion object {
        /**
         * The two values only need to differ: getItemViewType returns them and onCreateViewHolder
         * switches on them.
         */
        private const val VIEW_TYPE_ADD_PHOTO = 0
        private const val VIEW_TYPE_PREVIEW = 1
    }
}
