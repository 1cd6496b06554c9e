package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerItemHomeImagesTitleItemBinding
import tr.com.seldefen.pazarama.banner.databinding.PzBannerItemHomeImagesTitleBinding
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.network.response.PzBanner

/**
 * IMAGES_WITH_TITLE banner: the banner title over a nested list of its item images.
 */
class HomeImagesTitleAdapter(
    index: Int,
    val onItemClick: (Int, PzBanner) -> Unit
) : BaseBannerAdapter<PzBannerItemHomeImagesTitleBinding>(index, onItemClick) {

    override fun getInnerRecyclerView(): RecyclerView? =
        if (binding.isNotNull()) binding.recyclerView else null

    inner class HomeImagesTitleViewHolder(val binding: PzBannerItemHomeImagesTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            with(binding.recyclerView) {
                setRecycledViewPool(viewPool)
                layoutManager?.onRestoreInstanceState(childLayoutManager?.onSaveInstanceState())
            }
        }

        fun bind() {
            binding.title.text = banner.title
            binding.title.visibility = if (banner.visibleTitle) View.VISIBLE else View.GONE
            childLayoutManager = binding.recyclerView.layoutManager
            binding.recyclerView.adapter = BannerImageItemAdapter(
                onItemClick = bannerItemClick,
                pzBanner = banner,
                inflate = PzBannerItemHomeImagesTitleItemBinding::inflate,
                imageView = { it.imageView }
            ).apply {
                submitList(banner.items)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        _binding = PzBannerItemHomeImagesTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeImagesTitleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeImagesTitleViewHolder).bind()
    }
}
