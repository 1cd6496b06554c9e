/*
 * Full-screen dialog that shows comment photos in a swipeable pager, opened at a chosen photo.
 * newInstance stores the photo list and the starting index in the fragment arguments. When the
 * view is created, those arguments are read back lazily, a pager adapter is built for the hosting
 * activity, the pager jumps to the start index, and tab indicators are attached when there are
 * several photos. The close icon dismisses the dialog.
 */
package tr.com.seldefen.pazarama.detail.adapter

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.LazyThreadSafetyMode.NONE
import tr.com.seldefen.pazarama.detail.R
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailCommentPhotosDialogBinding
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.request.ProductCommentPhoto
import tr.com.seldefen.pazarama.ui.base.dialogfragment.BaseDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

internal class ProductDetailCommentCarouselPhotoView : BaseDialogFragment(R.layout.pz_product_detail_comment_photos_dialog) {

    override var isFullScreen: Boolean = true

    private val binding by viewBinding(PzProductDetailCommentPhotosDialogBinding::bind)

    private val imageList: List<ProductCommentPhoto>? by lazy(NONE) {
        // A missing key or a value of another type yields null, in which case no carousel is
        // built.
        arguments?.get(IMAGE_LIST) as? List<ProductCommentPhoto>
    }

    /**
     * If this value is missing or is not an Int, the pager starts at the first photo.
     */
    private val position: Int? by lazy(NONE) { arguments?.get(POSITION) as? Int }

    private fun initializeCarousel(adapterObject: List<ProductCommentPhoto>) {
        val viewPager = binding.viewPager

        // The adapter is set only while the fragment is attached to an activity.
        activity?.let {
            viewPager.adapter = ProductDetailProductCommentCarouselPagerAdapter(it, adapterObject)
        }

        // Passing false jumps straight to the page with no scroll animation.
        viewPager.setCurrentItem(position ?: 0, false)

        // Tabs only serve as page indicators when there is more than one photo
        if (adapterObject.size > 1) {
            // The empty configuration lambda leaves each tab without text, so the tabs act only as
            // page dots. With one photo, no tabs are attached.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a photo list the pager stays empty, but the close icon still works.
        imageList?.let(::initializeCarousel)

        binding.closeIcon.setOnSingleClickListener { dismiss() }
    }

    companion object {
        const val TAG = "product_comment_dialog"
        const val IMAGE_LIST = "image_list"
        const val POSITION = "position"

        fun newInstance(imageList: List<ProductCommentPhoto>, position: Int) =
            ProductDetailCommentCarouselPhotoView().apply {
                // Both values go into arguments so that they are available to the recreated
                // fragment.
                arguments = bundleOf(
                    IMAGE_LIST to imageList,
                    POSITION to position,
                )
            }
    }
}
