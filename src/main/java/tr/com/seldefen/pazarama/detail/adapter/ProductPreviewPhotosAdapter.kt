/*
 * Displays a fixed list of review photos and loads each URL into its image view. Tapping a photo
 * passes the whole list and the tapped index to the caller, so the caller can open a viewer at
 * that photo. The list is set at construction and this adapter never changes it.
 */
package tr.com.seldefen.pazarama.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailItemCommentPhotoBinding
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.request.ProductCommentPhoto

internal class ProductPreviewPhotosAdapter(
    private val urlList: List<ProductCommentPhoto>,
    private val photoClickListener: (List<ProductCommentPhoto>, Int) -> Unit
) : RecyclerView.Adapter<ProductPreviewPhotosAdapter.ProductPreviewPhotosViewHolder>() {
    override fun getItemCount() = urlList.size
    override fun onBindViewHolder(holder: ProductPreviewPhotosViewHolder, position: Int) {
        with(holder.binding) {
            pzRateAndReviewPreviewPhoto.loadUrl(urlList[position].url)
            // Sets the stroke on every bind, so each row gets the same width whatever a recycled
            // view held before.
            pzRateAndReviewPreviewPhoto.strokeWidth = getDp(0).toFloat()
            // The position is captured at bind time and the listener is replaced on each bind, so
            // the reported index matches the photo shown.
            pzRateAndReviewPreviewPhoto.setOnSingleClickListener {
                photoClickListener.invoke(urlList, position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ProductPreviewPhotosViewHolder(
        binding = PzProductDetailItemCommentPhotoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    class ProductPreviewPhotosViewHolder(val binding: PzProductDetailItemCommentPhotoBinding) :
        RecyclerView.ViewHolder(binding.root)
}
