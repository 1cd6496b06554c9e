/*
 * Renders one banner as a single row made of a header and a horizontally scrolling, snapping inner
 * list of its items. onCreateViewHolder inflates the carousel layout and caches its binding in the
 * inherited _binding, which getInnerRecyclerView then exposes. The holder's init block sets up the
 * inner list's layout, spacing, height and item adapter once. bind() only refreshes the title and
 * see-all header from the banner.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import tr.com.seldefen.pazarama.banner.databinding.PzBannerHomeCarouselBinding
import tr.com.seldefen.pazarama.components.decorations.ItemSpaceDecoration
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.utils.screenSize

class HomeGridMinorScrollableAdapter(
    index: Int,
    onItemClick: (index: Int, banner: PzBanner) -> Unit,
    homeHeaderSeeAllClick: HomeHeaderSeeAllHandler? = null
) : BaseBannerAdapter<PzBannerHomeCarouselBinding>(index, onItemClick, homeHeaderSeeAllClick) {
    
    /**
     * The row height is a quarter of a 17:9 box across the screen width minus 32dp. For example,
     * with a width of 1080px and a 32.getDp() of 96, the result is (1080 - 96) * 9 / 17 / 4 ≈ 130.
     */
    private val viewHeight = (screenSize().widthPixels - 32.getDp()) * 9f / 17f / 4

    override fun getBannerItems(fromIndex: Int, toIndex: Int): List<PzBannerItem>? {
        // toIndex is inclusive, so subList takes toIndex + 1. With 5 items, the range 1..3 returns
        // items 1 to 3, while a toIndex of 5 or more returns null.
        return if (toIndex >= (banner.items?.size ?: 0)) null else banner.items?.subList(fromIndex, toIndex + 1)
    }

    override fun getInnerRecyclerView(): RecyclerView? {
        return if (binding.isNotNull()) binding?.carouselRecyclerview else null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeGridMinorScrollableViewHolder).bind()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each new holder replaces the cached binding, so getInnerRecyclerView returns the list of
        // the most recently created row.
        _binding = PzBannerHomeCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeGridMinorScrollableViewHolder(binding)
    }

    inner class HomeGridMinorScrollableViewHolder(val binding: PzBannerHomeCarouselBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.carouselRecyclerview.apply {
                this.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // The spacing decoration gets the item count at the time the holder is created.
                addItemDecoration(ItemSpaceDecoration(
                    space = 16.getDp(),
                    itemTotalSize = banner.items?.size ?: 0
                ))
                val params: ViewGroup.LayoutParams = this.layoutParams
                params.height = viewHeight.toInt()
                this.layoutParams = params
                // The inner adapter receives the banner's items once, here, and bind() does not
                // reload them.
                adapter = HomeGridMinorScrollableItemAdapter(bannerItemClick, banner).apply {
                    setItems(banner.items)
                }

            }
            // Makes scrolling settle so that the item nearest the centre snaps into place.
            LinearSnapHelper().apply {
                attachToRecyclerView(binding.carouselRecyclerview)
            }
        }

        fun bind() {
            binding.homeBannerTitle.title.text = if (banner.visibleTitle) banner.title else null
            binding.homeBannerTitle.title.visibility = if(banner.visibleTitle) View.VISIBLE else View.GONE
            binding.homeBannerTitle.layoutSeeAll.visibility = if (shouldSeeAllShow(banner).orFalse()) View.VISIBLE else View.GONE
            // The header container is hidden only when both the title and the see-all link are
            // gone.
            binding.homeBannerTitle.root.visibility = if(binding.homeBannerTitle.title.visibility == View.VISIBLE
                || binding.homeBannerTitle.layoutSeeAll.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            binding.homeBannerTitle.layoutSeeAll.setOnClickListener {
                homeHeaderSeeAll(banner)
            }
        }
    }
}
