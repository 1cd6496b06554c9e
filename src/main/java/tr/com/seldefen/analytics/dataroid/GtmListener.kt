/*
 * Lets analytics code query a list-like view: implementers must supply a LinearLayoutManager, and
 * every other member has a default (null, no-op, ITEM or a fresh PzBanner), so each implementer
 * overrides only the item slices and inner views it holds.
 */
package tr.com.seldefen.analytics.dataroid

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import tr.com.seldefen.pazarama.network.request.Opportunity
import tr.com.seldefen.pazarama.network.response.PetCategoryItemType
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.network.response.PzBannerProduct
import tr.com.seldefen.pazarama.network.response.SocialVideoResponse

interface GtmListener {
    fun getLayoutManager(): LinearLayoutManager?

    fun type(): GtmType {
        return GtmType.ITEM
    }

    /**
     * toIndex is -1 when a caller omits it; how -1 is read is left to the overriding
     * implementation.
     */
    fun getBannerItems(fromIndex: Int, toIndex: Int = -1): List<PzBannerItem>? {
        return null
    }

    fun getInnerRecyclerView(): RecyclerView? {
        return null
    }

    fun getInnerPagerView(): ViewPager2? {
        return null
    }

    /**
     * The default body ignores the callback, so registering it here has no effect unless
     * overridden.
     */
    fun addPagerViewCallBack(onPageChangeCallback: ViewPager2.OnPageChangeCallback) {
    }

    val banner: PzBanner
        get() = PzBanner()

    fun getVideoItems(fromIndex: Int, toIndex: Int): List<SocialVideoResponse>? {
        return null
    }

    fun getOpportunities(
        fromIndex: Int,
        toIndex: Int = -1
    ): List<Opportunity>? {
        return null
    }

    fun getPetCategories(
        fromIndex: Int,
        toIndex: Int = -1
    ): List<PetCategoryItemType>? {
        return null
    }

    fun getBannerProducts(fromIndex: Int, toIndex: Int = -1): List<PzBannerProduct>? {
        return null
    }
}
