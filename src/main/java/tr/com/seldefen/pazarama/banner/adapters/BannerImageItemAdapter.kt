package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.resources.R

/**
 * One image of an image banner (IMAGES, IMAGES_WITH_TITLE, SQUARE_BANNER), in the item layout
 * that [inflate] makes and [imageView] reads; a click reports its position together with the
 * parent banner.
 */
internal class BannerImageItemAdapter<B : ViewBinding>(
    val onItemClick: (Int, PzBanner) -> Unit,
    val pzBanner: PzBanner,
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    private val imageView: (B) -> ImageView,
) : BaseBannerItemListAdapter<BannerImageItemAdapter<B>.ItemViewHolder>() {

    override val banner: PzBanner
        get() = pzBanner

    // toIndex is inclusive
    override fun getBannerItems(fromIndex: Int, toIndex: Int): List<PzBannerItem>? =
        pzBanner.items?.subList(fromIndex, toIndex + 1)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bind(holder: ItemViewHolder, item: PzBannerItem) {
        holder.bind(item)
    }

    inner class ItemViewHolder(private val binding: B) :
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
            imageView(binding).contentDescription = bannerItem.name
            imageView(binding).loadUrl(bannerItem.imageUrl, placeHolder = R.drawable.pz_home_broken_image)
        }
    }
}
