/*
 * Shows one PzBanner as a list of large banner rows, each with a header and its own inner
 * RecyclerView of items. onCreateViewHolder inflates a row and stores its binding.
 * onBindViewHolder fetches the item for the position, and bind fills the header and gives the
 * inner list a fresh item adapter. Rows share viewPool and pass scroll state along through
 * childLayoutManager, and badge timing is delegated to BadgeTimeRemovableHandler.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerBannerListBinding
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem

class HomeBannerLargeListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    index: Int,
    onItemClick: (Int, PzBanner) -> Unit,
    homeHeaderSeeAllClick: HomeHeaderSeeAllHandler? = null,
    private val doSoundOnListener: (BaseBannerItemListAdapter<*>) -> Unit
) : BaseBannerAdapter<PzBannerBannerListBinding>(
    index, onItemClick, homeHeaderSeeAllClick
), BadgeTimeRemovable by BadgeTimeRemovableHandler() {

    /**
     * Gives the inner list of the most recently inflated row, or null before any row exists.
     */
    override fun getInnerRecyclerView(): RecyclerView? =
         if (binding.isNotNull()) binding.recyclerView else null

    /**
     * A null list or an out-of-range position yields an empty PzBannerItem instead of throwing.
     */
    private fun getItem(position: Int): PzBannerItem = banner.items
        ?.getOrNull(position)
        ?: PzBannerItem()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates every holder here.
        val holderCasted = holder as HomeLargeBannerViewHolder
        holderCasted.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeLargeBannerViewHolder {
        // Each new row overwrites _binding, so the shared binding tracks only the latest row.
        _binding = PzBannerBannerListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HomeLargeBannerViewHolder(binding)
    }

    inner class HomeLargeBannerViewHolder(
        val binding: PzBannerBannerListBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            with(binding.recyclerView) {
                setRecycledViewPool(viewPool)
                // Copies the scroll state of the layout manager last recorded by bind. This runs
                // before this holder's own bind, so a new row starts where the previous one was.
                layoutManager?.onRestoreInstanceState(childLayoutManager?.onSaveInstanceState())
            }
        }

        fun bind(item: PzBannerItem): Unit = with(binding) {
            // Records this row's layout manager for the next holder's init.
            childLayoutManager = recyclerView.layoutManager

            with(homeBannerTitle) {
                // The title appears only on the row whose item equals the banner's first item.
                // With three distinct items, only position 0 shows it.
                title.text = if (
                    banner.visibleTitle && banner.items?.firstOrNull() == item
                ) banner.title else null

                title.isVisible = (
                        banner.visibleTitle && banner.items?.firstOrNull() == item
                        )

                layoutSeeAll.isVisible =
                    this@HomeBannerLargeListAdapter.shouldSeeAllShow.invoke(banner).orFalse()

                // The header hides entirely when neither the title nor "see all" is shown.
                root.isVisible = title.isVisible || layoutSeeAll.isVisible

                layoutSeeAll.setOnSingleClickListener {
                    this@HomeBannerLargeListAdapter.homeHeaderSeeAll.invoke(banner)
                }
            }

            with(recyclerView) {
                // When items is null, the inner list keeps whatever adapter it had before.
                banner.items?.also { items ->
                    adapter = HomeBannerLargeListItemAdapter(
                        lifecycleOwner = this@HomeBannerLargeListAdapter.lifecycleOwner,
                        pzBanner = banner,
                        onItemClick = bannerItemClick,
                        doSoundOnListener = doSoundOnListener
                    ).apply { submitList(items) }
                }
            }
        }
    }
}
