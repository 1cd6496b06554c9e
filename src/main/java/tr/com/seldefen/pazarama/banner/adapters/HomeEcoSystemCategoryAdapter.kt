/*
 * Renders one banner section as a header with an optional see-all link above a nested,
 * horizontally spaced list of the banner's items. Each holder's init gives the nested list the
 * adapter's shared view pool and copies scroll state from the child layout manager recorded by the
 * last bind. Bind then records its own layout manager there and installs a new
 * HomeEcoSystemCategoryItemAdapter filled with banner.items. Item taps go through bannerItemClick
 * and see-all taps through homeHeaderSeeAll.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerEcosystemCategoryBinding
import tr.com.seldefen.pazarama.components.decorations.HorizontalSpaceItemDecoration
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.network.response.PzBanner

class HomeEcoSystemCategoryAdapter(
    index: Int,
    val onItemClick: (Int, PzBanner) -> Unit,
    homeHeaderSeeAllClick: HomeHeaderSeeAllHandler? = null
) :
    BaseBannerAdapter<PzBannerEcosystemCategoryBinding>(index, onItemClick, homeHeaderSeeAllClick) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PzBannerEcosystemCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HomeEcoSystemCategoryViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder returns only this holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeEcoSystemCategoryViewHolder).bind()
    }

    inner class HomeEcoSystemCategoryViewHolder(
        val binding: PzBannerEcosystemCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // orFalse turns a null answer into false, which hides the link.
            binding.homeBannerTitle.layoutSeeAll.isVisible = shouldSeeAllShow(banner).orFalse()
            binding.homeBannerTitle.layoutSeeAll.setOnClickListener {
                homeHeaderSeeAll(banner)
            }
            // This is stored on the adapter so that the next holder created can restore its state
            // from this manager.
            this@HomeEcoSystemCategoryAdapter.childLayoutManager =
                binding.recyclerView.layoutManager
            binding.recyclerView.apply {
                // A fresh inner adapter is built on each bind, so a reused holder shows the
                // current banner's items.
                adapter = HomeEcoSystemCategoryItemAdapter(
                    bannerItemClick,
                    banner
                ).apply { submitList(this@HomeEcoSystemCategoryAdapter.banner.items) }
            }
        }

        init {
            binding.recyclerView.apply {
                setRecycledViewPool(viewPool)
                // Leaves a 10 dp horizontal gap between items.
                addItemDecoration(HorizontalSpaceItemDecoration(10.getDp()))
                // Before any bind has run, childLayoutManager is null, so null is passed here.
                binding.recyclerView.layoutManager
                    ?.onRestoreInstanceState(this@HomeEcoSystemCategoryAdapter.childLayoutManager?.onSaveInstanceState())
            }
        }
    }
}
