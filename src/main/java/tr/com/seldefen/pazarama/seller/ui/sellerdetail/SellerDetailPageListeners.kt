package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import androidx.core.widget.NestedScrollView

/**
 * Callbacks the seller detail screen hands to its pages (main page, all products, seller info).
 */

/** A page's scroll view moved; showSeeAll asks the screen to offer "see all products". */
fun interface NestedScrollListener {
    fun onScrolled(
        scrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
        showSeeAll: Boolean
    )
}

/** "See all products" was tapped on the main page. */
fun interface SeeAllProductClicked {
    fun onClicked()
}

/** The product page's share url changed; isFiltering tells whether filters are applied. */
fun interface ShareUrlListener {
    fun onShareUrlReceived(shareUrl: String, isFiltering: Boolean)
}

/** A page asks the screen to expand (start) or collapse (end) the seller header. */
interface AppBarChange {
    fun onStart()
    fun onEnd()
}
