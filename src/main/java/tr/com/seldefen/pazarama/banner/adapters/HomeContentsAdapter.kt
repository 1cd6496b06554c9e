/*
 * Shows a contents banner as a header, with an optional title and a "see all" link, above a list
 * of its items spaced horizontally. The view holder decorates its inner RecyclerView and attaches
 * the shared pool once, at creation. bind then fills the header, wires the see-all click to
 * homeHeaderSeeAll, records the inner layout manager in childLayoutManager and attaches a new
 * HomeContentsItemAdapter over banner.items. childLayoutManager links the two steps: a holder
 * created later restores its layout from the manager recorded by the most recent bind.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerItemHomeContentsBinding
import tr.com.seldefen.pazarama.components.decorations.HorizontalSpaceItemDecoration
import tr.com.seldefen.pazarama.extensions.dp
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.network.response.PzBanner

class HomeContentsAdapter(
    index: Int,
    onItemClick: (Int, PzBanner) -> Unit,
    homeHeaderSeeAllClick: HomeHeaderSeeAllHandler? = null,
) : BaseBannerAdapter<PzBannerItemHomeContentsBinding>(
    index,
    onItemClick,
    homeHeaderSeeAllClick,
) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeContentsViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PzBannerItemHomeContentsBinding.inflate(inflater, parent, false)

        return HomeContentsViewHolder(binding)
    }

    inner class HomeContentsViewHolder(val binding: PzBannerItemHomeContentsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            with(binding.recyclerView) {
                // The decoration is added once here and not in bind, because each
                // addItemDecoration call stacks another decoration and the spacing would grow with
                // every rebind.
                addItemDecoration(HorizontalSpaceItemDecoration(10.dp))
                setRecycledViewPool(viewPool)
                layoutManager?.onRestoreInstanceState(childLayoutManager?.onSaveInstanceState())
            }
        }

        fun bind(): RecyclerView {
            with(binding) {
                homeBannerTitle.title.text = if (banner.visibleTitle) banner.title else null
                homeBannerTitle.title.isVisible = banner.visibleTitle
                // A null result from shouldSeeAllShow hides the link.
                homeBannerTitle.layoutSeeAll.isVisible = shouldSeeAllShow(banner).orFalse()
                // The header is hidden only when neither the title nor "see all" is shown
                homeBannerTitle.root.isVisible = homeBannerTitle.title.isVisible ||
                    homeBannerTitle.layoutSeeAll.isVisible
                // The listener is reset on each bind so the click passes the banner currently
                // shown.
                homeBannerTitle.layoutSeeAll.setOnClickListener { homeHeaderSeeAll(banner) }
                with(recyclerView) {
                    childLayoutManager = layoutManager
                    adapter = HomeContentsItemAdapter(banner, bannerItemClick).apply {
                        submitList(banner.items)
                    }
                }
            }

            return binding.recyclerView
        }
    }
}
