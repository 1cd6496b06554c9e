/*
 * Shows one review photo as a carousel page. newInstance packs a section number and a
 * ProductCommentPhoto into the arguments bundle. Once the view exists, onViewCreated binds the
 * layout and passes the photo's URL to the data-binding variable. The photo is read from the
 * arguments lazily, on first use in bindModel.
 */
package tr.com.seldefen.pazarama.rateAndReview.ui.components

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import kotlin.LazyThreadSafetyMode
import tr.com.seldefen.pazarama.extensions.StatusBarType
import tr.com.seldefen.pazarama.extensions.catchError
import tr.com.seldefen.pazarama.network.request.ProductCommentPhoto
import tr.com.seldefen.pazarama.rateAndReview.R
import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewProductCommentPhotoCarouselBinding
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment

class PlaceHolderFragment :
    PzBaseFragment(R.layout.pz_rate_and_review_product_comment_photo_carousel) {

    /**
     * Nullable because it is set only in onViewCreated; the safe call in bindModel skips the
     * assignment while it is still null.
     */
    private var binding: PzRateAndReviewProductCommentPhotoCarouselBinding? = null

    private val photo by lazy(LazyThreadSafetyMode.NONE) {
        // The unchecked as-cast throws if the resulting value is null or not a
        // ProductCommentPhoto, so the arguments must come from newInstance.
        catchError(null, arguments?.get(IMAGE_PHOTO)) as ProductCommentPhoto
    }


    private fun bindModel() {
        // A null url becomes an empty string, so the binding never receives null.
        binding?.url = photo.url.orEmpty()
    }


    override fun statusBarType(): StatusBarType = StatusBarType.NONE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)
        bindModel()
    }

    companion object {
        const val SECTION_NUMBER = "section_number"
        const val IMAGE_PHOTO = "image_photo"

        fun newInstance(sectionNumber: Int, imageUrl: ProductCommentPhoto): PlaceHolderFragment {
            return PlaceHolderFragment().apply {
                arguments = bundleOf(
                    SECTION_NUMBER to sectionNumber,
                    IMAGE_PHOTO to imageUrl
                )
            }
        }
    }
}
