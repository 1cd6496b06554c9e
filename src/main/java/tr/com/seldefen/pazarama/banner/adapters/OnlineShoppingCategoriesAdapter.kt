/*
 * Renders one banner as a home section with two horizontal lists: a large one with the banner's
 * first two items and a small one with its last six. The holder's init configures both inner lists
 * once, and bind() gives each a fresh item adapter on every bind. Clicks from either list report
 * the item's index in the banner's full item list, and the header follows the banner's
 * visibleTitle flag.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerOnlineShoppingCategoriesBinding
import tr.com.seldefen.pazarama.components.decorations.HorizontalSpaceItemDecoration
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.network.response.PzBanner

public class OnlineShoppingCategoriesAdapter(
    index: Int,
    val onItemClick: (itemIndex: Int, pzBanner: PzBanner) -> Unit,
    val homeHeaderSeeAllClick: HomeHeaderSeeAllHandler? = null
) :
    BaseBannerAdapter<PzBannerOnlineShoppingCategoriesBinding>(index, onItemClick) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns this holder type.
        holder as HomeEcoSystemMajorViewHolder
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            PzBannerOnlineShoppingCategoriesBinding.inflate(layoutInflater, parent, false)
        return HomeEcoSystemMajorViewHolder(binding)
    }

    inner class HomeEcoSystemMajorViewHolder(val binding: PzBannerOnlineShoppingCategoriesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            //TODO Find better solution now it is hardcoded
            binding.recyclerView.apply {
                addItemDecoration(HorizontalSpaceItemDecoration(6.getDp(), false))
                setRecycledViewPool(viewPool)
                // Restores state saved from childLayoutManager into this list's layout manager, so
                // each inner list starts from that saved state rather than from its default.
                layoutManager?.onRestoreInstanceState(childLayoutManager?.onSaveInstanceState())
            }
            binding.recyclerViewBig.apply {
                addItemDecoration(HorizontalSpaceItemDecoration(6.getDp(), false))
                setRecycledViewPool(viewPool)
                layoutManager?.onRestoreInstanceState(childLayoutManager?.onSaveInstanceState())
            }
        }

        fun bind() {
            try {
                // The small list shows the last six items, so a click at position p there is item
                // p + smallOffset in the full list. For example, with 10 items the offset is 4 and
                // a click at 2 reports 6; with 4 items the offset is 0 and all four are shown.
                val smallOffset = ((banner?.items?.size ?: 0) - 6).coerceAtLeast(0)
                binding.recyclerView.adapter = OnlineShoppingCategoriesItemAdapter(
                    onItemClick = { itemIndex, pzBanner ->
                        bannerItemClick(itemIndex + smallOffset, pzBanner)
                    },
                    banner
                ).apply {
                    submitList(banner?.items?.takeLast(6))
                }
                // The big list shows the first two items, so its positions already match the full
                // list and the click handler is passed on unchanged.
                binding.recyclerViewBig.adapter = OnlineShoppingCategoriesItemAdapter(
                    onItemClick = bannerItemClick,
                    banner
                ).apply {
                    submitList(banner?.items?.take(2))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // See-all shows only when shouldSeeAllShow returns true, with null read as false; a
            // hidden title hides both the title and the see-all link.
            if (banner.visibleTitle == true) {
                binding.homeBannerTitle.title.text = banner.title
                binding.homeBannerTitle.linearLayoutSeeAll.visibility =
                    if (shouldSeeAllShow(banner).orFalse()) View.VISIBLE else View.GONE

                binding.homeBannerTitle.linearLayoutSeeAll.setOnClickListener {
                    homeHeaderSeeAll(banner)
                }
            } else {
                binding.homeBannerTitle.linearLayoutSeeAll.visibility = View.GONE
                binding.homeBannerTitle.title.visibility = View.GONE
            }
        }
    }
}
