/*
 * Shows a full-screen bottom sheet gallery of product images, with a ViewPager2 of large slides, a
 * horizontal thumbnail list and an index text such as "3/5". newInstance packs the image list,
 * start position and optional title into the arguments, and the lazy properties read them back on
 * first use. onViewCreated builds the whole carousel once. After that, page swipes and thumbnail
 * taps both end in setPosition, and the pager callback also keeps the thumbnail highlight in step.
 */
package tr.com.seldefen.pazarama.detail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import tr.com.seldefen.pazarama.detail.adapter.ImageListAdapter
import tr.com.seldefen.pazarama.detail.adapter.ProductSlidePagerAdapter
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailImageDialogBinding
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.network.response.ProductDetailImage
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class ProductImageDialog : RoundedBottomSheetDialogFragment(R.layout.pz_product_detail_image_dialog) {
    /**
     * Stays 0 until initializeCarousel assigns it, so an index text built before that would read
     * "n/0".
     */
    private var listSize: Int = 0
    private val binding by viewBinding(PzProductDetailImageDialogBinding::bind)
    /**
     * A missing argument or one of another type gives null rather than throwing, and onViewCreated
     * turns a null list into an empty carousel.
     */
    private val imageList: List<ProductDetailImage>? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(IMAGE_LIST) as? List<ProductDetailImage> }
    private val position: Int? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(POSITION) as? Int }
    private val title: String? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(TITLE) as? String }
    override val isFullScreen: Boolean = true

    private val recycleViewImgeAdapter: ImageListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // A tap updates the text and moves the pager without animation. The pager's onPageSelected
        // then runs as well, which calls setPosition again and moves the thumbnail highlight.
        ImageListAdapter { index, _ ->

            setPosition(index)
            binding.viewPager.setCurrentItem(index)
        }
    }

    /**
     * Turns the zero-based index into a one-based count, so index 2 of 5 images gives "3/5".
     */
    private fun getImageCountText(safePosition: Int) = "${safePosition + 1}/$listSize"

    private fun initRecyclerView() {
        binding.pzRecycleViewImageView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = recycleViewImgeAdapter
        }
    }

    private fun initializeCarousel(adapterObject: List<ProductDetailImage>) {
        binding.packageTitle.showTextOrGone(title)

        // Must be set before the setPosition call below, because getImageCountText reads it.
        listSize = adapterObject.size
        binding.viewPager.apply {
            offscreenPageLimit = 1
            adapter = ProductSlidePagerAdapter(this@ProductImageDialog, adapterObject)
            // The start position is not clamped here. Jumping without animation makes the dialog
            // open straight on the chosen image.
            setCurrentItem(position?:0, /* smoothScroll */ false)
        }
        // Dots are attached only for two or more images, and the tab row is hidden otherwise.
        if (adapterObject.size > 1) {
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
        }
        initRecyclerView()
        recycleViewImgeAdapter.setItems(adapterObject)
        recycleViewImgeAdapter.changePosition(position?:0)
        setPosition(position?:0)
        binding.tabLayout.isVisible = adapterObject.size > 1

        // Keep the index text and the thumbnail list in sync with the pager
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setPosition(position)
                recycleViewImgeAdapter.changePosition(position)
            }
        })
    }

    private fun listener() {
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
    }

    private fun setPosition(textPosition: Int = 0) {
        binding.materialTextViewIndex.text = getImageCountText(textPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With an empty list the pager has no pages, and setPosition(0) still writes "1/0".
        initializeCarousel(imageList ?: emptyList())
        listener()
    }

    companion object {
        const val IMAGE_LIST = "image_list"
        const val POSITION = "position"
        const val TITLE = "title"

        /**
         * The values stored under these keys are the ones the lazy properties read back. A null
         * title hides the title view through showTextOrGone.
         */
        fun newInstance(imageList: List<ProductDetailImage>, position:Int, title: String? = null) = ProductImageDialog().apply {
            arguments = bundleOf(
                IMAGE_LIST to imageList,
                POSITION to position,
                TITLE to title
            )
        }
    }
}
