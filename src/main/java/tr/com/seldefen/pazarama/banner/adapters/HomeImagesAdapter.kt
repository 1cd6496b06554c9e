package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerItemHomeImagesItemBinding
import tr.com.seldefen.pazarama.banner.databinding.PzBannerItemHomeImagesBinding
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.network.response.PzBanner

/**
 * IMAGES banner: the banner's item images in one nested list, without a header.
 */
class HomeImagesAdapter(
    index: Int,
    val onItemClick: (Int, PzBanner) -> Unit
) : BaseBannerAdapter<PzBannerItemHomeImagesBinding>(index, onItemClick) {

    override fun getInnerRecyclerView(): RecyclerView? =
        if (binding.isNotNull()) binding.recyclerView else null

    inner class HomeImagesViewHolder(val binding: PzBannerItemHomeImagesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            with(binding.recyclerView) {
                setRecycledViewPool(viewPool)
                layoutManager?.onRestoreInstanceState(childLayoutManager?.onSaveInstanceState())
            }
        }

        fun bind() {
            childLayoutManager = binding.recyclerView.layoutManager
            binding.recyclerView.adapter = BannerImageItemAdapter(
                onItemClick = bannerItemClick,
                pzBanner = banner,
                inflate = PzBannerItemHomeImagesItemBinding::inflate,
                imageView = { it.imageView }
            ).apply {
                submitList(banner.items)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        _binding = PzBannerItemHomeImagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeImagesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeImagesViewHolder).bind()
    }
}
