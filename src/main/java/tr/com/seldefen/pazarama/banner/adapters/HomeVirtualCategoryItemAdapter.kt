package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerItemHomeVirtualCategoryItemBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.resources.R

/**
 * One category (image and name) of a VIRTUAL_CATEGORIES banner; a click reports its position together with the parent banner.
 */
internal class HomeVirtualCategoryItemAdapter(
    val onItemClick: (Int, PzBanner) -> Unit,
    val pzBanner: PzBanner
) : BaseBannerItemListAdapter<HomeVirtualCategoryItemAdapter.HomeVirtualCategoryItemViewHolder>() {

    override val banner: PzBanner
        get() = pzBanner

    // toIndex is inclusive
    override fun getBannerItems(fromIndex: Int, toIndex: Int): List<PzBannerItem>? =
        pzBanner.items?.subList(fromIndex, toIndex + 1)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeVirtualCategoryItemViewHolder =
        HomeVirtualCategoryItemViewHolder(
            PzBannerItemHomeVirtualCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun bind(holder: HomeVirtualCategoryItemViewHolder, item: PzBannerItem) {
        holder.bind(item)
    }

    inner class HomeVirtualCategoryItemViewHolder(private val binding: PzBannerItemHomeVirtualCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick.invoke(bindingAdapterPosition, pzBanner)
                }
            }
        }

        fun bind(bannerItem: PzBannerItem) {
            bannerItem.promotionId = bannerItem.bannerId
            bannerItem.promotionName = bannerItem.name
            bannerItem.creativeName = pzBanner.transformedTag
            bannerItem.position = bindingAdapterPosition
            binding.title.text = bannerItem.name
            binding.imageView.loadUrl(bannerItem.imageUrl, placeHolder = R.drawable.pz_home_broken_image)
        }
    }
}
