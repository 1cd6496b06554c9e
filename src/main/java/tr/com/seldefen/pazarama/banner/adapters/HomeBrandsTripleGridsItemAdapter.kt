/*
 * Supplies the grid cells of one brands banner. Each cell loads its item's imageUrl, with a
 * broken-image drawable if loading fails, and a click reports the cell position together with the
 * whole banner. Items come straight from pzBanner, and the base class drives getBannerItems and
 * bind. Both bind and window attachment write tracking fields back onto the PzBannerItem objects,
 * so these models are changed in place.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerItemHomeBrandsItemGridBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.resources.R

internal class HomeBrandsTripleGridsItemAdapter(
    val onItemClick: (Int, PzBanner) -> Unit,
    val pzBanner: PzBanner,
) : BaseBannerItemListAdapter<HomeBrandsTripleGridsItemAdapter.ViewHolder>() {

    /**
     * toIndex is inclusive, so fromIndex 0 and toIndex 2 return items 0, 1 and 2. toIndex must be
     * below the item count or subList throws, and a null items list gives null.
     */
    override fun getBannerItems(fromIndex: Int, toIndex: Int): List<PzBannerItem>? {
        return pzBanner.items?.subList(fromIndex, toIndex + 1)
    }

    override fun bind(holder: ViewHolder, item: PzBannerItem) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PzBannerItemHomeBrandsItemGridBinding.inflate(inflater, parent, false)

        return ViewHolder(binding)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Rewrites the stored position on every attach, not only on bind, so a view that is
        // reattached without rebinding still carries its current position.
        getItem(holder.absoluteAdapterPosition).position = holder.absoluteAdapterPosition
    }

    inner class ViewHolder(private val binding: PzBannerItemHomeBrandsItemGridBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSingleClickListener {
                // Clicks that arrive while the holder has no adapter position, such as during
                // removal, are dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                    onItemClick.invoke(bindingAdapterPosition, pzBanner)
            }
        }

        fun bind(bannerItem: PzBannerItem) {
            with(binding) {
                imageView.loadUrl(
                    bannerItem.imageUrl,
                    error = R.drawable.pz_home_broken_image,
                )
                with(bannerItem) {
                    promotionId = bannerId
                    promotionName = name
                    creativeName = pzBanner.transformedTag
                    position = bindingAdapterPosition
                }
            }
        }
    }
}
