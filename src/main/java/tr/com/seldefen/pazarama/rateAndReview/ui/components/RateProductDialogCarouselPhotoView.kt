/*
 * A full-screen dialog that shows a review's photos in a swipeable pager with a close icon.
 * newInstance puts the photo list and the starting index into the arguments bundle. onViewCreated
 * reads them back through lazy properties, builds the pager adapter and jumps to the chosen photo.
 * A tab indicator is attached only when there are at least two photos.
 */
package tr.com.seldefen.pazarama.rateAndReview.ui.components

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayoutMediator
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.request.ProductCommentPhoto
import tr.com.seldefen.pazarama.rateAndReview.R
import tr.com.seldefen.pazarama.rateAndReview.adapter.RateReviewProductCommentCarouselPagerAdapter
import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewCommentPhotosDialogBinding
import tr.com.seldefen.pazarama.ui.base.dialogfragment.BaseDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

internal class RateProductDialogCarouselPhotoView :
    BaseDialogFragment(R.layout.pz_rate_and_review_comment_photos_dialog) {

    private val binding by viewBinding(PzRateAndReviewCommentPhotosDialogBinding::bind)
    /**
     * Lazy without locking, so it must only be read on the main thread. A missing key or a value
     * of another type gives null, and then no carousel is built.
     */
    private val imageList by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(IMAGE_LIST) as? List<ProductCommentPhoto>
    }

    /**
     * Null when the key is missing, and initializeCarousel then starts at index 0.
     */
    private val position by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(POSITION) as? Int
    }

    override var isFullScreen: Boolean = true




    companion object {
        /**
         * A fixed tag string that callers can use when showing this dialog.
         */
        const val TAG: String = "RateProductDialogCarouselPhotoView"
        const val IMAGE_LIST: String = "image_list"
        const val POSITION: String = "position"
        fun newInstance(
            imageList: List<ProductCommentPhoto>,
            position: Int
        ): RateProductDialogCarouselPhotoView {
            return RateProductDialogCarouselPhotoView().apply {
                arguments = bundleOf(
                    IMAGE_LIST to imageList,
                    POSITION to position
                )
            }
        }
    }

    private fun initializeCarousel(
        fragmentActivity: FragmentActivity,
        adapterObject: List<ProductCommentPhoto>
    ) {
        binding.viewPager.apply {
            // The activity is the adapter's fragment host, and the photo list is its data.
            adapter = RateReviewProductCommentCarouselPagerAdapter(
                fa = fragmentActivity,
                adapterObject
            )
            // The false argument turns off the smooth scroll, so the dialog opens straight on the
            // chosen photo. For example, position 2 shows the third photo with no swipe animation.
            setCurrentItem(position ?: 0, false)
        }
        // With one photo there is no indicator. The empty mediator callback leaves the tabs
        // without text, so they only mark the current page.
        if (adapterObject.size > 1) {
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
        }

    }

    private fun listener() {
        binding.closeIcon.setOnSingleClickListener {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there is no photo list, the pager stays empty and only the close icon works.
        imageList?.let { initializeCarousel(requireActivity(), it) }
        listener()
    }

}
