package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerMaximumChangeableBinding
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.network.response.PzBanner

/**
 * CHANGING_BANNER: a nested list of the banner items, each with its image and name.
 */
class HomeMaximumChangeableBannerAdapter(
    index: Int,
    val onItemClick: (Int, PzBanner) -> Unit
) : BaseBannerAdapter<PzBannerMaximumChangeableBinding>(index, onItemClick) {

    override fun getInnerRecyclerView(): RecyclerView? =
        if (binding.isNotNull()) binding.recyclerView else null

    inner class HomeMaximumChangeableViewHolder(val binding: PzBannerMaximumChangeableBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            with(binding.recyclerView) {
                setRecycledViewPool(viewPool)
                layoutManager?.onRestoreInstanceState(childLayoutManager?.onSaveInstanceState())
            }
        }

        fun bind() {
            childLayoutManager = binding.recyclerView.layoutManager
            binding.recyclerView.adapter = HomeMaximumChangeableItemAdapter(
                onItemClick = bannerItemClick,
                pzBanner = banner
            ).apply {
                submitList(banner.items)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        _binding = PzBannerMaximumChangeableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeMaximumChangeableViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeMaximumChangeableViewHolder).bind()
    }
}
