package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerPlusItemBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.resources.R

/**
 * One square image of a SQUARE_BANNER; a click reports its position together with the parent banner.
 */
internal class PlusBannerItemAdapter(
    val onItemClick: (Int, PzBanner) -> Unit,
    val pzBanner: PzBanner
) : BaseBannerItemListAdapter<PlusBannerItemAdapter.PlusBannerItemViewHolder>() {

    override val banner: PzBanner
        get() = pzBanner

    // toIndex is inclusive
    override fun getBannerItems(fromIndex: Int, toIndex: Int): List<PzBannerItem>? =
        pzBanner.items?.subList(fromIndex, toIndex + 1)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlusBannerItemViewHolder =
        PlusBannerItemViewHolder(
            PzBannerPlusItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun bind(holder: PlusBannerItemViewHolder, item: PzBannerItem) {
        holder.bind(item)
    }

    inner class PlusBannerItemViewHolder(private val binding: PzBannerPlusItemBinding) :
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
            binding.imageView.contentDescription = bannerItem.name
            binding.imageView.loadUrl(bannerItem.imageUrl, placeHolder = R.drawable.pz_home_broken_image)
        }
    }
}
