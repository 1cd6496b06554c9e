package tr.com.seldefen.pazarama.banner.adapters

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import tr.com.seldefen.analytics.dataroid.GtmListener
import tr.com.seldefen.pazarama.network.response.PzBanner

/**
 * One banner of a banner page as a single row of the page's ConcatAdapter. The banner is set
 * through bannerItem when the adapter is added; nested lists share viewPool and keep their scroll
 * state in childLayoutManager between binds.
 */
abstract class BaseBannerAdapter<T : ViewBinding>(
    val index: Int,
    onItemClick: ((Int, PzBanner) -> Unit)? = null,
    homeHeaderSeeAllClick: HomeHeaderSeeAllHandler? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), GtmListener {

    // The binding of the most recently created holder; each onCreateViewHolder replaces it.
    var _binding: T? = null

    // Null (not a failure) until the first holder is created, so callers can test it first.
    @Suppress("UNCHECKED_CAST")
    val binding: T
        get() = _binding as T

    var bannerItem: PzBanner? = null

    override val banner: PzBanner
        get() = bannerItem ?: PzBanner()

    val viewPool = RecyclerView.RecycledViewPool()

    var childLayoutManager: RecyclerView.LayoutManager? = null

    val bannerItemClick: (Int, PzBanner) -> Unit = { position, banner ->
        onItemClick?.invoke(position, banner)
    }

    val homeHeaderSeeAll: (PzBanner) -> Unit = { banner ->
        homeHeaderSeeAllClick?.onSeeAllClick(banner)
    }

    val shouldSeeAllShow: (PzBanner) -> Boolean? = { banner ->
        homeHeaderSeeAllClick?.shouldShowSeeAll(banner)
    }

    override fun getItemCount() = 1

    override fun getLayoutManager() = childLayoutManager as? LinearLayoutManager
}
