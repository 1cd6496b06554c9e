/*
 * Shows one comment photo as a page of a carousel. newInstance puts the section number and the
 * photo into the arguments bundle. When the view is created, the inflated layout is bound and the
 * photo's url is pushed into the binding. The photo is read from the arguments only when bindModel
 * first needs it.
 */
package tr.com.seldefen.pazarama.detail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailProductCommentPhotoCarouselBinding
import tr.com.seldefen.pazarama.extensions.StatusBarType
import tr.com.seldefen.pazarama.extensions.catchError
import tr.com.seldefen.pazarama.network.request.ProductCommentPhoto
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment

class ProductCommentCarouselPlaceHolderFragment :
    PzBaseFragment(R.layout.pz_product_detail_product_comment_photo_carousel) {
    /**
     * Resolved once on first access, from the arguments entry under IMAGE_PHOTO, and cast to
     * ProductCommentPhoto.
     */
    private val photo: ProductCommentPhoto      by lazy(LazyThreadSafetyMode.NONE) { catchError(null, arguments?.get(IMAGE_PHOTO)) as ProductCommentPhoto }

    private var binding: PzProductDetailProductCommentPhotoCarouselBinding? = null

    private fun bindModel() {
        // A null url is bound as an empty string.
        binding?.url = photo.url.orEmpty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view the base class already inflated from the layout. This must run before
        // bindModel, or the safe call there leaves the url unset.
        binding = DataBindingUtil.bind(view)

        bindModel()
    }

    companion object {
        const val SECTION_NUMBER = "section_number"
        const val IMAGE_PHOTO = "image_photo"

        fun newInstance(sectionNumber: Int, imageUrl: ProductCommentPhoto): ProductCommentCarouselPlaceHolderFragment {
            return ProductCommentCarouselPlaceHolderFragment().apply {
                   arguments = bundleOf(
                   SECTION_NUMBER to sectionNumber,
                   IMAGE_PHOTO to imageUrl
            )}
        }
    }

    override fun statusBarType(): StatusBarType {
        return StatusBarType.NONE
    }

}
