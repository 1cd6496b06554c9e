/*
 * Supplies ViewPager2 carousel pages, one PlaceHolderFragment per comment photo, built from the
 * page position and its photo.
 */
package tr.com.seldefen.pazarama.rateAndReview.adapter

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import tr.com.seldefen.pazarama.network.request.ProductCommentPhoto
import tr.com.seldefen.pazarama.rateAndReview.ui.components.PlaceHolderFragment

class RateReviewProductCommentCarouselPagerAdapter(fa: FragmentActivity, private val adapterObject: List<ProductCommentPhoto>) :
    FragmentStateAdapter(fa) {
    /**
     * The page count follows the photo list given at construction.
     */
    override fun getItemCount(): Int = adapterObject.size
    override fun createFragment(position: Int): PlaceHolderFragment {
        return PlaceHolderFragment.newInstance(position, adapterObject[position])
    }
}
