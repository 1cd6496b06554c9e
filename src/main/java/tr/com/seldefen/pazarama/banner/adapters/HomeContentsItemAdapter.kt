/*
 * Displays the items of one banner as rows with a title, a description and an image, and reports a
 * tap as the tapped position plus the whole banner. The base list adapter gets slices of items
 * through getBannerItems and hands each item back through bind, which forwards to the view holder.
 * Binding also writes tracking fields onto the item object itself, so each item keeps the values
 * from its most recent bind.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerItemHomeContentsItemBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.resources.R

internal class HomeContentsItemAdapter(
    val pzBanner: PzBanner,
    val onItemClick: (Int, PzBanner) -> Unit
) :
    BaseBannerItemListAdapter<HomeContentsItemAdapter.HomeContentsItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeContentsItemViewHolder {
        val binding = PzBannerItemHomeContentsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HomeContentsItemViewHolder(binding)
    }

    override val banner: PzBanner
        get() = pzBanner

    // toIndex is inclusive
    override fun getBannerItems(fromIndex: Int, toIndex: Int): List<PzBannerItem>? {
        // Adds one because subList takes an exclusive end: fromIndex 1 and toIndex 3 return the
        // items at 1, 2 and 3. A null item list yields null, and indices outside the list make
        // subList throw.
        return pzBanner.items?.subList(fromIndex, toIndex + 1)
    }

    override fun bind(holder: HomeContentsItemViewHolder, item: PzBannerItem) {
        holder.bind(item)
    }

    internal inner class HomeContentsItemViewHolder(private val binding: PzBannerItemHomeContentsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(bannerItem: PzBannerItem) {
            binding.title.text = bannerItem.name
            binding.description.text = bannerItem.description
            binding.imageView.loadUrl(
                bannerItem.imageUrl,
                placeHolder = R.drawable.pz_home_broken_image
            )
            // These assignments change the item object itself, so position holds whatever
            // bindingAdapterPosition was when a holder last bound this item.
            bannerItem.promotionId = bannerItem.bannerId
            bannerItem.promotionName = bannerItem.name
            bannerItem.creativeName = pzBanner.tag
            bannerItem.position = bindingAdapterPosition
        }

        init {
            // The listener is set once per holder and reads the position at tap time, so it stays
            // correct after the holder is reused. Taps are ignored while the holder has no adapter
            // position.
            binding.root.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                    onItemClick(
                        bindingAdapterPosition,
                        pzBanner
                    )
            }
        }
    }
}
