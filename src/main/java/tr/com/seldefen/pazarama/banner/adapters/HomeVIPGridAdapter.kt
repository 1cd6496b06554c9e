package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerItemVipBannerBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.resources.R

/**
 * VIP_GRID banner: the image of the banner's first item; a click opens that item.
 */
class HomeVIPGridAdapter(
    index: Int,
    val onItemClick: (Int, PzBanner) -> Unit
) : BaseBannerAdapter<PzBannerItemVipBannerBinding>(index, onItemClick) {

    inner class HomeVIPGridViewHolder(val binding: PzBannerItemVipBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            val bannerItem = banner.items?.firstOrNull()
            bannerItem?.promotionId = bannerItem?.bannerId
            bannerItem?.promotionName = bannerItem?.name
            bannerItem?.creativeName = banner.transformedTag
            bannerItem?.position = bindingAdapterPosition
            binding.imageView.contentDescription = bannerItem?.name
            binding.imageView.loadUrl(bannerItem?.imageUrl, placeHolder = R.drawable.pz_home_broken_image)
            binding.root.setOnSingleClickListener {
                // With no first item the image takes no action.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION && bannerItem != null)
                    bannerItemClick(0, banner)
            }
        }
    }

    // Only the first item is shown, so it is the only one reported.
    override fun getBannerItems(fromIndex: Int, toIndex: Int): List<PzBannerItem>? =
        banner.items?.take(1)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        _binding = PzBannerItemVipBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeVIPGridViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeVIPGridViewHolder).bind()
    }
}
