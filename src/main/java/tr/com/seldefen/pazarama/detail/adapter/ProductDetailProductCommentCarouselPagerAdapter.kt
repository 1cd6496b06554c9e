/*
 * Feeds a ViewPager2 with one page per comment photo. Each page is a
 * ProductCommentCarouselPlaceHolderFragment built from its position and photo, so the list passed
 * in fixes the page count.
 */
package tr.com.seldefen.pazarama.detail.adapter

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import tr.com.seldefen.pazarama.detail.ProductCommentCarouselPlaceHolderFragment
import tr.com.seldefen.pazarama.network.request.ProductCommentPhoto

class ProductDetailProductCommentCarouselPagerAdapter(
    fa: FragmentActivity,
    private val adapterObject: List<ProductCommentPhoto>,
) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = adapterObject.size

    override fun createFragment(position: Int): ProductCommentCarouselPlaceHolderFragment {
        return ProductCommentCarouselPlaceHolderFragment.newInstance(position,
            adapterObject[position])
    }
}
