/*
 * Shows each item of one banner as an image tile in a RecyclerView and reports taps. The banner
 * override hands the banner to the base list adapter. Binding loads the tile image and writes
 * promotion tracking fields onto the item. A tap calls onItemClick with the tapped position and
 * the whole banner, not the single item.
 */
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

internal class HomeSellerGridItemAdapter(
    val onItemClick: (Int, PzBanner) -> Unit,
    val pzBanner: PzBanner,
) : BaseBannerItemListAdapter<HomeSellerGridItemAdapter.HomeSellerGridItemViewHolder>() {
    override val banner: PzBanner
        get() = pzBanner

    override fun bind(holder: HomeSellerGridItemViewHolder, item: PzBannerItem) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeSellerGridItemViewHolder {
        return HomeSellerGridItemViewHolder(
            PzBannerItemVipBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    /**
     * Returns a view backed by the banner's list, not a copy. It is null when the banner has no
     * items, and it throws if the range leaves 0..size or fromIndex exceeds toIndex.
     */
    override fun getBannerItems(fromIndex: Int, toIndex: Int): List<PzBannerItem>? {
        return pzBanner.items?.subList(fromIndex, toIndex)
    }

    inner class HomeSellerGridItemViewHolder(val binding: PzBannerItemVipBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnSingleClickListener {
                // Skips taps while the holder has no adapter position, such as during removal, so
                // the callback never receives -1.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick.invoke(bindingAdapterPosition, pzBanner)
                }
            }
        }

        fun bind(bannerItem: PzBannerItem) {
            binding.imageView.loadUrl(
                bannerItem.imageUrl,
                error = R.drawable.pz_ic_image_error,
            )
            // Writes tracking data into the item object itself, so later readers see the values
            // from the most recent bind. Position is the holder's position at the moment of
            // binding.
            bannerItem.promotionId = bannerItem.bannerId
            bannerItem.promotionName = bannerItem.name
            bannerItem.creativeName = pzBanner.transformedTag
            bannerItem.position = bindingAdapterPosition
        }
    }
}
