/*
 * Renders one banner section as a nested grid of the banner's items, spaced for two columns, with
 * no header and no see-all handler. Holders follow the same cycle as the category section. Init
 * joins the adapter's shared view pool and restores scroll state from the last recorded child
 * layout manager. Bind records its own manager before installing a new
 * HomeEcoSystemGridMinorItemAdapter filled with banner.items.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerEcosystemMinorGridBinding
import tr.com.seldefen.pazarama.components.decorations.GridItemSpaceDecoration
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.network.response.PzBanner

class HomeEcoSystemGridMinorAdapter(
    index: Int,
    val onItemClick: (Int, PzBanner) -> Unit
) : BaseBannerAdapter<PzBannerEcosystemMinorGridBinding>(index, onItemClick) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PzBannerEcosystemMinorGridBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HomeEcoSystemMinorViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder returns only this holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeEcoSystemMinorViewHolder).bind()
    }

    inner class HomeEcoSystemMinorViewHolder(
        val binding: PzBannerEcosystemMinorGridBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // This is recorded before the adapter is swapped so that a later holder's init can
            // copy this manager's saved state.
            this@HomeEcoSystemGridMinorAdapter.childLayoutManager = binding.recyclerView.layoutManager
            binding.recyclerView.apply {
                // A new inner adapter is built on every bind, so a reused holder shows the current
                // banner's items.
                adapter = HomeEcoSystemGridMinorItemAdapter(
                    bannerItemClick,
                    banner
                ).apply { submitList(this@HomeEcoSystemGridMinorAdapter.banner.items) }
            }
        }

        init {
            binding.recyclerView.apply {
                setRecycledViewPool(viewPool)
                // Puts 6 dp gaps between cells, computed for SPAN_COUNT columns.
                addItemDecoration(GridItemSpaceDecoration(SPAN_COUNT, 6.getDp()))
                // On the first holder nothing has been recorded yet, so null is passed here.
                binding.recyclerView.layoutManager
                    ?.onRestoreInstanceState(this@HomeEcoSystemGridMinorAdapter.childLayoutManager?.onSaveInstanceState())
            }
        }
    }

    companion object {
        /**
         * Column count handed to the spacing decoration.
         */
        private const val SPAN_COUNT = 2
    }
}
