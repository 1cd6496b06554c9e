/*
 * Shows a content-buttons banner as a titled section holding a vertical list of its items. Each
 * view holder shares the base class's recycled view pool and tries to restore a saved child layout
 * state when it is created. bind then fills the title and attaches a fresh
 * HomeContentButtonsItemAdapter over banner.items, which forwards item clicks through
 * bannerItemClick.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerItemHomeContentButtonsBinding
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.network.response.PzBanner

class HomeContentButtonsAdapter(
    index: Int,
    onItemClick: (Int, PzBanner) -> Unit,
) : BaseBannerAdapter<PzBannerItemHomeContentButtonsBinding>(index, onItemClick) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeContentButtonsViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PzBannerItemHomeContentButtonsBinding.inflate(inflater, parent, false)

        return HomeContentButtonsViewHolder(binding)
    }

    inner class HomeContentButtonsViewHolder(val binding: PzBannerItemHomeContentButtonsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            with(binding.recyclerView) {
                setRecycledViewPool(viewPool)
                // The safe calls make this a no-op when either layout manager is absent.
                layoutManager?.onRestoreInstanceState(childLayoutManager?.onSaveInstanceState())
            }
        }

        fun bind(): RecyclerView {
            with(binding) {
                // A visible title that is null or blank shows as an empty row, because the
                // visibility line below depends only on visibleTitle.
                title.text = if (banner.visibleTitle && banner.title.isNotNullOrBlank()) banner.title else null
                title.visibility = if (banner.visibleTitle) View.VISIBLE else View.GONE
                with(recyclerView) {
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    // A new inner adapter is built on every bind, so the list always reflects the
                    // banner this holder is currently showing.
                    adapter = HomeContentButtonsItemAdapter(banner, bannerItemClick).apply {
                        submitList(banner.items)
                    }
                }
            }

            return binding.recyclerView
        }
    }
}
