/*
 * Renders a brand banner as a header with a title and an optional see-all link, above an inner
 * list whose spacing is laid out for three columns. As in the horizontal brand row, each created
 * holder's binding is stored in `_binding`. The inner list shares the base adapter's view pool and
 * copies scroll state from the layout manager recorded by the last bind. Every bind creates a new
 * `HomeBrandsTripleGridsItemAdapter` and submits the banner's items, even when they are null. No
 * metadata colours are applied here.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerItemHomeBrandsTripleGridsBinding
import tr.com.seldefen.pazarama.components.decorations.GridItemSpaceDecoration
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.network.response.PzBanner

class HomeBrandsTripleGridAdapter(index: Int, val onItemClick: (Int, PzBanner) -> Unit, homeHeaderSeeAllClick: HomeHeaderSeeAllHandler? = null) :
    BaseBannerAdapter<PzBannerItemHomeBrandsTripleGridsBinding>(index, onItemClick, homeHeaderSeeAllClick) {

    companion object {
        /**
         * Column count given to the spacing decoration.
         */
        private const val SPAN_COUNT = 3
    }

    override fun getInnerRecyclerView(): RecyclerView? {
        // Null until a holder has been created and its binding stored.
        return if (binding.isNotNull()) binding.recyclerView else null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each holder creation replaces the stored binding with the new holder's views.
        _binding = PzBannerItemHomeBrandsTripleGridsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HomeBrandsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeBrandsViewHolder).bind()
    }

    inner class HomeBrandsViewHolder(val binding: PzBannerItemHomeBrandsTripleGridsBinding) : RecyclerView.ViewHolder(binding.root) {

        init {

            with(binding.recyclerView) {
                setRecycledViewPool(viewPool)
                // Spaces items 6 dp apart, treating the list as three columns.
                addItemDecoration(GridItemSpaceDecoration(SPAN_COUNT, 6.getDp()))
                // Carries over the scroll state of the layout manager recorded by the previous
                // bind.
                layoutManager?.onRestoreInstanceState(childLayoutManager?.onSaveInstanceState())
            }

        }

        fun bind() {
            with(binding) {
                // Saved so the next holder's init can restore from this list's layout manager.
                childLayoutManager = recyclerView.layoutManager

                if (banner.visibleTitle) {
                    // Uses `banner.title` directly, without the `relevantTitle` fallback of the
                    // horizontal row.
                    homeBannerTitle.title.text = banner.title
                    // A null result from `shouldSeeAllShow` counts as false and hides the link.
                    homeBannerTitle.layoutSeeAll.isVisible = shouldSeeAllShow(banner).orFalse()
                    homeBannerTitle.layoutSeeAll.setOnClickListener { homeHeaderSeeAll(banner) }
                } else {
                    // Only the link and the title text are hidden; the header root keeps its
                    // visibility.
                    homeBannerTitle.layoutSeeAll.visibility = View.GONE
                    homeBannerTitle.title.visibility = View.GONE

                }

                recyclerView.run {

                    // `bannerItemClick` and `banner` come from the base adapter; a fresh item
                    // adapter replaces the previous one on every bind.
                    adapter = HomeBrandsTripleGridsItemAdapter(bannerItemClick, banner).also {
                        it.submitList(banner.items)
                    }

                }


            }
        }
    }
}
