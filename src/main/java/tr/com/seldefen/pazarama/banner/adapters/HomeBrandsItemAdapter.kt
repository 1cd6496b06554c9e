/*
 * Lists the brand tiles of one banner. Each holder shows the item's name and image, sizes the
 * image wrapper to the width and height given by the parent row, and fills the item's promotion
 * fields from the banner. A click reports the adapter position together with the whole banner, not
 * the tapped item. Item positions are written both on bind and on attach, so the stored position
 * follows where the tile currently sits.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerItemHomeBrandsItemBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.resources.R

internal class HomeBrandsItemAdapter(
    val pzBanner: PzBanner,
    val onItemClick: (Int, PzBanner) -> Unit,
    val width: Int,
    val height: Int
) : BaseBannerItemListAdapter<HomeBrandsItemAdapter.HomeBrandsItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeBrandsItemViewHolder {
        return HomeBrandsItemViewHolder(PzBannerItemHomeBrandsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun bind(holder: HomeBrandsItemViewHolder, item: PzBannerItem) {
        holder.bind(item, width, height)
    }

    override val banner: PzBanner
        get() = pzBanner

    // The item at toIndex is included when the list has one
    override fun getBannerItems(fromIndex: Int, toIndex: Int): List<PzBannerItem>? {
        // Example: with 5 items, `(1, 3)` gives `subList(1, 4)` and `(1, 5)` gives `subList(1,
        // 5)`. `toIndex` must not exceed the list size, or `subList` throws.
        val count = if (banner.items.orEmpty().size > toIndex) 1 else 0
        // Returns null when the banner has no items.
        return banner.items?.subList(fromIndex, toIndex + count)
    }

    override fun onViewAttachedToWindow(holder: HomeBrandsItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Refreshes the stored position whenever the tile reappears on screen.
        getItem(holder.bindingAdapterPosition).position = holder.bindingAdapterPosition
    }

    inner class HomeBrandsItemViewHolder(val binding: PzBannerItemHomeBrandsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSingleClickListener {
                // Clicks are ignored while the holder has no adapter position.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onItemClick(bindingAdapterPosition, pzBanner)
            }
        }

        fun bind(bannerItem: PzBannerItem, width: Int, height: Int) {
            with(binding) {
                title.text = bannerItem.name
                imageView.loadUrl(bannerItem.imageUrl, error = R.drawable.pz_home_broken_image)
                binding.root.contentDescription = bannerItem.name
                // These lines write into the shared `PzBannerItem`: `promotionId` is copied from
                // `bannerId`, and `creativeName` comes from the parent banner's `transformedTag`.
                bannerItem.promotionId = bannerItem.bannerId
                bannerItem.promotionName = bannerItem.name
                bannerItem.creativeName = pzBanner.transformedTag
                bannerItem.position = bindingAdapterPosition
                // The wrapper, not the image view, gets the fixed size computed by the parent row.
                imageViewWrapper.updateLayoutParams {
                    this.width = width
                    this.height = height
                }
            }

        }

    }


}
