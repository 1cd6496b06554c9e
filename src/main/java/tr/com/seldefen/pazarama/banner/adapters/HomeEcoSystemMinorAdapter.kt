/*
 * Shows one banner as an inner list, passing the banner's items to a HomeEcoSystemMinorItemAdapter
 * that also holds the banner. The holders share viewPool and the childLayoutManager reference:
 * bind stores the inner list's layout manager there, and any holder created later restores its
 * scroll state from it in init.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerEcosystemMinorBinding
import tr.com.seldefen.pazarama.components.decorations.HorizontalSpaceItemDecoration
import tr.com.seldefen.pazarama.extensions.dp
import tr.com.seldefen.pazarama.network.response.PzBanner

class HomeEcoSystemMinorAdapter(
    index: Int,
    val onItemClick: (Int, PzBanner) -> Unit
) :
    BaseBannerAdapter<PzBannerEcosystemMinorBinding>(index, onItemClick) {

    inner class HomeEcoSystemMinorViewHolder(val binding: PzBannerEcosystemMinorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            with(binding.recyclerView) {
                // Sharing one pool lets the inner lists of different holders reuse item views
                // instead of inflating new ones.
                setRecycledViewPool(viewPool)
                addItemDecoration(HorizontalSpaceItemDecoration(5.dp))
                // Restore the scroll state saved from the previously bound child list
                layoutManager?.onRestoreInstanceState(childLayoutManager?.onSaveInstanceState())
            }
        }

        fun bind() {

            childLayoutManager = binding.recyclerView.layoutManager


            binding.recyclerView.apply {
                // A new inner adapter is created on each bind and replaces the previous one, so
                // the inner list always reflects the current banner items.
                adapter = HomeEcoSystemMinorItemAdapter(
                    onItemClick = bannerItemClick,
                    pzBanner = banner
                ).apply {
                    submitList(banner.items)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PzBannerEcosystemMinorBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).run {
            HomeEcoSystemMinorViewHolder(this)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeEcoSystemMinorViewHolder).bind()
    }

}
