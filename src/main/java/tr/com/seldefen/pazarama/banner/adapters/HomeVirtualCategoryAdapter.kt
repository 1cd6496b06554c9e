package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerItemHomeVirtualCategoryBinding
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.network.response.PzBanner

/**
 * VIRTUAL_CATEGORIES banner: a nested list of category images with their names.
 */
class HomeVirtualCategoryAdapter(
    index: Int,
    val onItemClick: (Int, PzBanner) -> Unit
) : BaseBannerAdapter<PzBannerItemHomeVirtualCategoryBinding>(index, onItemClick) {

    override fun getInnerRecyclerView(): RecyclerView? =
        if (binding.isNotNull()) binding.recyclerView else null

    inner class HomeVirtualCategoryViewHolder(val binding: PzBannerItemHomeVirtualCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            with(binding.recyclerView) {
                setRecycledViewPool(viewPool)
                layoutManager?.onRestoreInstanceState(childLayoutManager?.onSaveInstanceState())
            }
        }

        fun bind() {
            childLayoutManager = binding.recyclerView.layoutManager
            binding.recyclerView.adapter = HomeVirtualCategoryItemAdapter(
                onItemClick = bannerItemClick,
                pzBanner = banner
            ).apply {
                submitList(banner.items)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        _binding = PzBannerItemHomeVirtualCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeVirtualCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeVirtualCategoryViewHolder).bind()
    }
}
