/*
 * Shows a banner's videos as a horizontal row under an optional title row and reports the section
 * with the VIDEO type. The holder's init shares the adapter's view pool, adds 12dp of left spacing
 * and restores scroll state from the adapter's childLayoutManager. bind records the current layout
 * manager there and attaches a new HomeSocialCommerceItemAdapter with banner.videos. Only after
 * that does bind decide whether the title and see-all are visible.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.analytics.dataroid.GtmType
import tr.com.seldefen.pazarama.banner.databinding.PzBannerProductListHorizontalBinding
import tr.com.seldefen.pazarama.components.decorations.HorizontalSpaceItemDecoration
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNotNullOrEmpty
import tr.com.seldefen.pazarama.network.response.PzBanner

internal class HomeSocialBannerAdapter(
    index: Int,
    private val onItemClick: (Int, PzBanner) -> Unit,
    homeHeaderSeeAllClick: HomeHeaderSeeAllHandler? = null,
) : BaseBannerAdapter<PzBannerProductListHorizontalBinding>(
    index,
    onItemClick,
    homeHeaderSeeAllClick
) {
    /**
     * Returns null until onCreateViewHolder has inflated a binding.
     */
    override fun getInnerRecyclerView(): RecyclerView? =
         if (binding.isNotNull()) binding.recyclerView else null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Stored so that getInnerRecyclerView can reach this holder's inner list.
        _binding = PzBannerProductListHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeSocialBannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeSocialBannerViewHolder).bind()
    }

    override fun type(): GtmType {
        return GtmType.VIDEO
    }

    inner class HomeSocialBannerViewHolder(val binding: PzBannerProductListHorizontalBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.recyclerView.apply {
                this.setRecycledViewPool(this@HomeSocialBannerAdapter.viewPool)
                this.addItemDecoration(HorizontalSpaceItemDecoration(spaceLeft = 12.getDp()))
                // Carries over scroll state from the layout manager recorded by an earlier bind,
                // if there is one.
                this.layoutManager?.onRestoreInstanceState(childLayoutManager?.onSaveInstanceState())
            }
        }

        fun bind() {
            binding.apply {
                // Recorded so that a holder created later can restore this list's state.
                this@HomeSocialBannerAdapter.childLayoutManager = this.recyclerView.layoutManager

                // Item clicks are forwarded with the clicked position and the whole banner.
                this.recyclerView.adapter = HomeSocialCommerceItemAdapter(onItemClick, banner).apply {
                    this.submitList(banner.videos)
                }

                // The title is filled only when the banner asks for it and has at least one video.
                // Otherwise both the title and see-all are hidden.
                if (banner.visibleTitle && banner.videos.isNotNullOrEmpty()) {
                    this.homeBannerTitle.title.text = banner.title
                    // See-all appears when any one of three conditions holds: a nonzero
                    // childLocation, a seeAllItem, or the metadata's showAllButton value reading
                    // as true.
                    this.homeBannerTitle.layoutSeeAll.visibility =
                        if (banner.childLocation != 0 || banner.seeAllItem != null || banner.bannerLocationMetaDataModel?.showAllButton.toBoolean())
                            View.VISIBLE else View.GONE
                } else {
                    this.homeBannerTitle.layoutSeeAll.visibility = View.GONE
                    this.homeBannerTitle.title.visibility = View.GONE
                }

                // The listener is attached in both branches, but a view set to GONE receives no
                // clicks.
                this.homeBannerTitle.layoutSeeAll.setOnClickListener {
                    homeHeaderSeeAll.invoke(banner)
                }
            }
        }
    }
}
