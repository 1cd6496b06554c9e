/*
 * Lists the items of one banner, each row showing the item's name and its imageUrl_M image. Every
 * row's click reports the row's position together with the banner passed to the constructor, so
 * callers that show a slice of the banner must shift that position themselves.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerItemOnlineShoppingCategoryBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.resources.R

public class OnlineShoppingCategoriesItemAdapter(
    val onItemClick: (itemIndex: Int, pzBanner: PzBanner) -> Unit,
    val pzBanner: PzBanner
) : BaseBannerItemListAdapter<OnlineShoppingCategoriesItemAdapter.OnlineShoppingCategoriesItemViewHolder>() {
    /**
     * Both binding paths delegate to the holder, so either one yields the same name and image.
     */
    override fun bind(holder: OnlineShoppingCategoriesItemViewHolder, item: PzBannerItem) {
        holder.bind(item)
    }

    override fun onBindViewHolder(holder: OnlineShoppingCategoriesItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlineShoppingCategoriesItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = PzBannerItemOnlineShoppingCategoryBinding.inflate(layoutInflater, parent, false)
        return OnlineShoppingCategoriesItemViewHolder(binding)
    }

    inner class OnlineShoppingCategoriesItemViewHolder(private val binding: PzBannerItemOnlineShoppingCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnSingleClickListener {
                // -1 is RecyclerView.NO_POSITION, returned while the row is not bound to an
                // adapter position, for example during removal; such clicks are dropped.
                if (bindingAdapterPosition != -1) {
                    onItemClick(bindingAdapterPosition, pzBanner)
                }
            }
        }
        fun bind(bannerItem: PzBannerItem) {
            binding.title.text = bannerItem.name
            // No placeholder is shown while loading, and the broken-image drawable replaces the
            // image on error.
            binding.imageView.loadUrl(bannerItem.imageUrl_M, placeHolder = null, error = R.drawable.pz_home_broken_image)
        }
    }
}
