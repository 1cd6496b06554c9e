/*
 * Shows a list of SocialVideoResponse as RecyclerView rows under the VIDEO GTM type, and answers
 * the GtmListener queries for video and product slices of the banner. Subclasses supply view
 * creation and binding. The adapter also keeps the RecyclerView's layout manager, captured on
 * attach or set directly.
 */
package tr.com.seldefen.pazarama.banner.adapters

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.analytics.dataroid.GtmListener
import tr.com.seldefen.analytics.dataroid.GtmType
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerProduct
import tr.com.seldefen.pazarama.network.response.SocialVideoResponse
import tr.com.seldefen.pazarama.utils.DiffCallback

abstract class BaseBannerSocialVideoAdapter<T, U> :
    ListAdapter<SocialVideoResponse, RecyclerView.ViewHolder>(diffCallback), GtmListener {

    internal companion object {
        private val diffCallback =
            DiffCallback<SocialVideoResponse>(areItemsTheSame = { old, new -> old == new },
                areContentsTheSame = { old, new -> old == new })
    }

    private var layoutManager: RecyclerView.LayoutManager? = null

    fun currentLayoutManager() = layoutManager

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        layoutManager = recyclerView.layoutManager
        super.onAttachedToRecyclerView(recyclerView)
    }

    /**
     * This returns the inclusive range fromIndex to toIndex. With five videos, toIndex 4 gives
     * subList(fromIndex, 5), while toIndex 5 gives null. Missing videos count as size 0, so every
     * call then gives null.
     */
    override fun getVideoItems(fromIndex: Int, toIndex: Int) =
        if (toIndex >= banner.videos?.size ?: 0) null else banner.videos?.subList(
            fromIndex,
            toIndex + 1
        )

    /**
     * A new PzBanner on every read, so each banner read in getVideoItems gets a separate
     * instance.
     */
    override val banner get() = PzBanner()

    /**
     * This is always an empty list, so this adapter reports no banner products.
     */
    override fun getBannerProducts(fromIndex: Int, toIndex: Int): List<PzBannerProduct>? = emptyList()

    override fun type() = GtmType.VIDEO

    override fun getLayoutManager() = when (layoutManager) {
        is LinearLayoutManager -> layoutManager as LinearLayoutManager
        else -> null
    }


    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager?) {
        this.layoutManager = layoutManager
    }

}
