/*
 * Shows a read-only row of review photos that are already attached, each loaded from its URL.
 * Tapping a photo opens a carousel dialog over the hosting activity, starting at that photo's
 * position within the same list.
 */
package tr.com.seldefen.pazarama.rateAndReview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.request.ProductCommentPhoto
import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewItemViewPhotoBinding
import tr.com.seldefen.pazarama.rateAndReview.ui.components.RateProductDialogCarouselPhotoView
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment

internal class ProductPreviewPhotosAdapter(
    private val urlList: List<ProductCommentPhoto>
) : RecyclerView.Adapter<ProductPreviewPhotosAdapter.ProductPreviewPhotosViewHolder>() {

    override fun getItemCount(): Int = urlList.size

    override fun onBindViewHolder(holder: ProductPreviewPhotosViewHolder, position: Int) {
        holder.binding.apply {
            pzRateAndReviewPreviewPhoto.loadUrl(urlList[position].url)
            // The delete icon is hidden and the stroke is set to zero, so previews cannot be
            // removed and have no border.
            pzRateAndReviewDeletePhotoIcon.isGone = true
            pzRateAndReviewPreviewPhoto.setStrokeWidth(getDp(0).toFloat())
            // Assumes the item view's context is a FragmentActivity, and the cast throws
            // otherwise. The whole urlList is passed so the carousel can page to neighbouring
            // photos.
            pzRateAndReviewPreviewPhoto.setOnSingleClickListener {
                (holder.itemView.context as FragmentActivity).showDialogFragment(
                    RateProductDialogCarouselPhotoView.newInstance(urlList, position),
                    "RateProductDialogCarouselPhotoView"
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductPreviewPhotosViewHolder =
        ProductPreviewPhotosViewHolder(
            PzRateAndReviewItemViewPhotoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Only holds the binding; all view setup happens in onBindViewHolder.
     */
    inner class ProductPreviewPhotosViewHolder(val binding: PzRateAndReviewItemViewPhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
