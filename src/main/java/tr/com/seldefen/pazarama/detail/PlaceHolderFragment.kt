/*
 * Shows one product image. newInstance stores a section number and a ProductDetailImage in the
 * fragment arguments. onViewCreated then passes that image's URL into the binding's imageUrl
 * variable, and the layout displays it from there. The fragment reports StatusBarType.NONE to its
 * base fragment.
 */
package tr.com.seldefen.pazarama.detail

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailFragmentProductDetailCarouselBinding
import tr.com.seldefen.pazarama.extensions.StatusBarType
import tr.com.seldefen.pazarama.extensions.catchError
import tr.com.seldefen.pazarama.network.response.ProductDetailImage
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * A placeholder fragment showing a single product image.
 */
class PlaceHolderFragment : PzBaseFragment(R.layout.pz_product_detail_fragment_product_detail_carousel) {

    private val binding by viewBinding(PzProductDetailFragmentProductDetailCarouselBinding::bind)

    /**
     * The hard cast throws ClassCastException if the image argument is missing or has another
     * type. This means the fragment must be built through newInstance, or the first read in
     * bindModel fails.
     */
    private val url by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(IMAGE_URL) as ProductDetailImage }
    private val sectionNumber by lazy(LazyThreadSafetyMode.NONE) { catchError(null, arguments?.get(SECTION_NUMBER)) as Int }

    private fun bindModel() {
        // This is the first access to url, so the lazy delegate reads the arguments here, once the
        // view exists.
        binding.imageUrl = url.imageUrl
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindModel()
    }

    companion object {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        const val SECTION_NUMBER = "section_number"

        const val IMAGE_URL = "image_url"

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        fun newInstance(sectionNumber: Int, imageUrl: ProductDetailImage): PlaceHolderFragment {
            return PlaceHolderFragment().apply {
                // bundleOf stores the ProductDetailImage as a Parcelable or Serializable value,
                // and it throws IllegalArgumentException if the type is neither.
                arguments = bundleOf(
                    SECTION_NUMBER to sectionNumber,
                    IMAGE_URL to imageUrl
                )
            }
        }
    }

    override fun statusBarType(): StatusBarType = StatusBarType.NONE

}
