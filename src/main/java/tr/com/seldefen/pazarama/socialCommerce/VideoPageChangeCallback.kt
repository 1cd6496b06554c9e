/*
 * Drives the video pager. When scrolling settles on the last page and there is more than one page,
 * it asks the view model for more videos. When a page is selected, it updates the adapter
 * position, blocks user scrolling, and requests the like status and a view count. It also rebuilds
 * the category ids from the page's products, attaches the product scroll listener, and syncs the
 * overlays, the like count and the share URL.
 */
package tr.com.seldefen.pazarama.socialCommerce

import androidx.viewpager2.widget.ViewPager2
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.ui.socialCommerceVideo.SocialCommerceFragment

class VideoPageChangeCallback(private val fragment: SocialCommerceFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)

        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            // Example: with 5 items, settling on index 4 loads more; a list of one item never
            // does.
            if (fragment.binding.videoViewPager.currentItem
                == fragment.playerAdapter.itemCount - 1 && fragment.playerAdapter.itemCount > 1
            ) {
                fragment.viewModel.loadVideos()
            }
        }
    }

    override fun onPageSelected(position: Int) {
        fragment.playerAdapter.currentPosition = position
        super.onPageSelected(position)
        fragment.blockUserScroll()

        // Cleared first, so the ids hold only the newly selected page's products.
        fragment.viewModel.categoryIds.clear()
        fragment.viewModel.getVideoLikeStatus(videoBannerId = fragment.playerAdapter.currentList.getOrNull(position)?.videoBannerId, position = position)
        fragment.viewModel.increaseViewCount(videoBannerId = fragment.playerAdapter.currentList.getOrNull(position)?.videoBannerId)
        fragment.playerAdapter.apply {
            currentPosition = position
            addProductListOnScrollListener(fragment.videoListener)
            // The filter is used only for its side effect of adding each product's category id,
            // with null stored as an empty string; its result is discarded.
            productListAdapterCurrentList?.filter { productModel ->
                fragment.viewModel.categoryIds.add(productModel?.categoryId.orEmpty()) }
            hideOrShowOverlaysForCurrentPlayer(PzDataManager.isInPipMode)
            fragment.likeCount = currentVideoLikeCount
            PzDataManager.socialShareUrl = currentShareUrl
        }
    }
}
