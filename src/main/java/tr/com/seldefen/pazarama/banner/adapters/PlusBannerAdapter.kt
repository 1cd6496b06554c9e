package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerPlusItemBinding
import tr.com.seldefen.pazarama.banner.databinding.PzBannerPlusBinding
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.network.response.PzBanner

/**
 * SQUARE_BANNER: a nested list of square item images.
 */
class PlusBannerAdapter(
    index: Int,
    val onItemClick: (Int, PzBanner) -> Unit
) : BaseBannerAdapter<PzBannerPlusBinding>(index, onItemClick) {

    override fun getInnerRecyclerView(): RecyclerView? =
        if (binding.isNotNull()) binding.recyclerView else null

    inner class PlusBannerViewHolder(val binding: PzBannerPlusBinding) :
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
                inflate = PzBannerPlusItemBinding::inflate,
                imageView = { it.imageView }
            ).apply {
                submitList(banner.items)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        _binding = PzBannerPlusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlusBannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlusBannerViewHolder).bind()
    }
}
