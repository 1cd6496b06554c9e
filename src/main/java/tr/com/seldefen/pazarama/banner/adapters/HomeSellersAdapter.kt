/*
 * Renders a seller banner as a titled block holding a nested list of seller names that wrap onto
 * several rows. In init, each view holder gives its nested RecyclerView a wrapping flexbox layout.
 * Each bind then attaches a fresh HomeSellersItemAdapter filled with the banner's items and
 * refreshes the header. Item taps and the see-all tap go to callbacks handed to BaseBannerAdapter.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import tr.com.seldefen.pazarama.banner.databinding.PzBannerItemHomeSellersBinding
import tr.com.seldefen.pazarama.components.decorations.FlexboxItemSpaceDecoration
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.network.response.PzBanner

class HomeSellersAdapter(
    index: Int,
    onItemClick: (Int, PzBanner) -> Unit,
    homeHeaderSeeAllClick: HomeHeaderSeeAllHandler? = null,
) : BaseBannerAdapter<PzBannerItemHomeSellersBinding>(index, onItemClick, homeHeaderSeeAllClick) {
    /**
     * The cast holds because onCreateViewHolder only ever creates HomeSellersViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeSellersViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeSellersViewHolder {
        return HomeSellersViewHolder(
            PzBannerItemHomeSellersBinding.inflate(
                LayoutInflater.from(
                    parent.context,
                ),
                parent,
                false,
            ),
        )
    }

    inner class HomeSellersViewHolder(val binding: PzBannerItemHomeSellersBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.recyclerView.apply {
                // Shares the recycled view pool held by the base adapter with this nested list.
                setRecycledViewPool(viewPool)
                // Row direction with wrapping lays sellers left to right and starts a new row when
                // one fills up. Items within a row line up on their text baseline.
                layoutManager = PazaramaFlexboxLayoutManager(context).apply {
                    alignItems = AlignItems.BASELINE
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.FLEX_START
                }
                addItemDecoration(FlexboxItemSpaceDecoration(context, getDp(8)))
            }
        }

        fun bind() {
            binding.apply {
                recyclerView.apply {
                    adapter =
                        HomeSellersItemAdapter(bannerItemClick, banner).apply {
                            // Qualified because inside this apply an unqualified banner resolves
                            // to the item adapter's own banner property.
                            submitList(this@HomeSellersAdapter.banner.items)
                        }
                }
                homeBannerTitle.title.isVisible = banner.visibleTitle
                homeBannerTitle.title.text = banner.title
                // A null result from shouldSeeAllShow counts as hidden. The whole header row is
                // hidden when both its title and its see-all link are hidden.
                homeBannerTitle.layoutSeeAll.isVisible = shouldSeeAllShow.invoke(banner).orFalse()
                homeBannerTitle.root.isVisible =
                    homeBannerTitle.title.isVisible || homeBannerTitle.layoutSeeAll.isVisible
                homeBannerTitle.layoutSeeAll.setOnClickListener {
                    homeHeaderSeeAll.invoke(banner)
                }
            }
        }
    }

    class PazaramaFlexboxLayoutManager(context: Context) : FlexboxLayoutManager(context) {
        /**
         * Wraps whatever params a child view carries into flexbox LayoutParams, so the manager can
         * read flex attributes from every child.
         */
        override fun generateLayoutParams(lp: ViewGroup.LayoutParams): LayoutParams {
            return LayoutParams(lp)
        }

        /**
         * Lets the nested list measure itself to fit its wrapped rows instead of needing a fixed
         * height.
         */
        override fun isAutoMeasureEnabled() = true
    }
}
