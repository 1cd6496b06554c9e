/*
 * Supplies the rows of a content-buttons banner. Each row loads the item's imageUrl_M image, with
 * a broken-image drawable if loading fails, and a click reports the row position together with the
 * whole banner. pzBanner is exposed as the base class's banner, and item slices are served through
 * getBannerItems. bind copies the banner id, name and tag onto the item, which changes the shared
 * model.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerItemHomeContentButtonsItemBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.resources.R

internal class HomeContentButtonsItemAdapter(
    val pzBanner: PzBanner,
    val onItemClick: (Int, PzBanner) -> Unit,
) : BaseBannerItemListAdapter<HomeContentButtonsItemAdapter.HomeContentButtonsItemViewHolder>() {

    override val banner: PzBanner
        get() = pzBanner

    override fun getBannerItems(fromIndex: Int, toIndex: Int): List<PzBannerItem>? {
        // toIndex is inclusive, so fromIndex 1 and toIndex 3 return three items. toIndex must be
        // below the item count or subList throws.
        return pzBanner.items?.subList(fromIndex, toIndex + 1)
    }

    override fun bind(holder: HomeContentButtonsItemViewHolder, item: PzBannerItem) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeContentButtonsItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PzBannerItemHomeContentButtonsItemBinding.inflate(inflater, parent, false)

        return HomeContentButtonsItemViewHolder(binding)
    }

    inner class HomeContentButtonsItemViewHolder(private val binding: PzBannerItemHomeContentButtonsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSingleClickListener {
                // NO_POSITION means the holder is not tied to a current item, so the click is
                // ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                    onItemClick.invoke(bindingAdapterPosition, pzBanner)
            }
        }

        fun bind(bannerItem: PzBannerItem) {
            with(binding) {
                imageView.loadUrl(
                    bannerItem.imageUrl_M,
                    error = R.drawable.pz_home_broken_image,
                )
                with(bannerItem) {
                    promotionId = bannerId
                    promotionName = name
                    // Uses the banner's raw tag, unlike the transformedTag used by the brands
                    // grid.
                    creativeName = pzBanner.tag
                    position = bindingAdapterPosition
                }
            }
        }
    }
}
