/*
 * Shows a list of PzBannerItem as RecyclerView rows and leaves view creation and bind to
 * subclasses. It also keeps the RecyclerView's layout manager for GtmListener code. The manager is
 * captured on attach or replaced through setLayoutManager, and getLayoutManager hands it out only
 * as a LinearLayoutManager.
 */
package tr.com.seldefen.pazarama.banner.adapters

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.analytics.dataroid.GtmListener
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.utils.DiffCallback

abstract class BaseBannerItemListAdapter<VH : RecyclerView.ViewHolder> :
    ListAdapter<PzBannerItem, VH>(diffCallback), GtmListener {

    internal companion object {
        /**
         * Both checks use full equality, so an item whose fields change is diffed as a removal
         * plus an insertion rather than an in-place change.
         */
        private val diffCallback =
            DiffCallback<PzBannerItem>(areItemsTheSame = { old, new -> old == new },
                areContentsTheSame = { old, new -> old == new })
    }

    abstract fun bind(holder: VH, item: PzBannerItem)

    private var layoutManager: RecyclerView.LayoutManager? = null

    fun currentLayoutManager() = layoutManager

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // This is read at attach time, so a layout manager set on the RecyclerView afterwards
        // stays unseen until setLayoutManager is called.
        layoutManager = recyclerView.layoutManager
        super.onAttachedToRecyclerView(recyclerView)
    }

    fun isVideoPlayingAt(position: Int) =
        getItem(position).videoBanner?.isVideoPlaying.orFalse()

    fun pauseOtherPlayingVideos(currentPosition: Int) {
        currentList.forEachIndexed { index, item ->
            if (index == currentPosition) {
                if (item.videoBanner?.isVideoPlaying.orFalse()) {
                    item.videoBanner?.isVideoPlaying = false
                    notifyItemChanged(index)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        bind(holder, getItem(position))
    }

    override fun getLayoutManager() = when (layoutManager) {
        is LinearLayoutManager -> layoutManager as LinearLayoutManager
        else -> null
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager?) {
        this.layoutManager = layoutManager
    }

}
