package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import tr.com.seldefen.pazarama.network.response.PzProductFilterValueModel
import tr.com.seldefen.pazarama.seller.model.SellerDetailInfoUiModel

/**
 * The seller detail pages. A VIP seller has its own main page (banners) before all products and
 * the seller info; any other seller has the products page and the seller info.
 */
class SellerViewPagerAdapter(
    fragment: Fragment,
    private val sellerId: String?,
    private val url: String?,
    private val infoUIModel: SellerDetailInfoUiModel?,
    private val scrollListener: NestedScrollListener,
    private val seeAllProductClicked: SeeAllProductClicked,
    private val shareUrlListener: ShareUrlListener,
    private val appBarChange: AppBarChange,
    private val hideTab: Boolean
) : FragmentStateAdapter(fragment) {

    private val isVip = infoUIModel?.isVip == true
    private val pages = mutableMapOf<Int, Fragment>()

    init {
        // The filter page opens beside the seller page, so its FILTER_CHANGED answer comes on the
        // seller page's own manager; it is handed on to the pages' manager, where the products page
        // listens.
        fragment.parentFragmentManager.setFragmentResultListener(
            SellerDetailProductListFragment.FILTER_CHANGED, fragment
        ) { key, bundle -> fragment.childFragmentManager.setFragmentResult(key, bundle) }
    }

    override fun getItemCount(): Int = if (isVip) 3 else 2

    override fun createFragment(position: Int): Fragment {
        val page = when {
            isVip && position == 0 -> SellerProductDetailBannerListFragment.newInstance(
                sellerId, url, scrollListener, seeAllProductClicked, appBarChange, hideTab
            )

            position == itemCount - 1 -> SellerDetailInfoFragment.newInstance(infoUIModel, scrollListener)

            else -> SellerDetailProductListFragment.newInstance(
                sellerId, url, scrollListener, shareUrlListener, hideTab, appBarChange
            )
        }
        pages[position] = page
        return page
    }

    /**
     * Gives the products page at [position] the filters chosen before a search, so its search
     * starts from them; a page that is not a products page is left as it is.
     */
    fun getInitialSellerFilter(position: Int, selectedFilterItems: MutableList<PzProductFilterValueModel>) {
        (pages[position] as? SellerDetailProductListFragment)?.setInitialSellerFilter(selectedFilterItems)
    }
}
