/*
 * Feeds a banner's items into the inner list of a home banner section, with one view holder per
 * item that shows a title and an image. Each bind also writes tracking fields onto the item it
 * shows. A click reports the clicked position together with the whole banner rather than the
 * single item.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerHomeSizedCategoryItemBinding
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.resources.R

internal class HomeSizedCategoriesItemAdapter(
    val onItemClick: (Int, PzBanner) -> Unit,
    private val pzBanner: PzBanner
) : BaseBannerItemListAdapter<HomeSizedCategoriesItemAdapter.HomeSizedCategoriesItemViewHolder>() {

    /**
     * toIndex is inclusive: fromIndex 0 and toIndex 3 return the four items at positions 0 to 3.
     */
    override fun getBannerItems(fromIndex: Int, toIndex: Int): List<PzBannerItem>? =
        pzBanner.items?.subList(fromIndex, toIndex + 1)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Hands the list's layout manager to the base adapter before the base attach logic runs.
        setLayoutManager(recyclerView.layoutManager)
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeSizedCategoriesItemViewHolder =
        HomeSizedCategoriesItemViewHolder(PzBannerHomeSizedCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bind(holder: HomeSizedCategoriesItemViewHolder, item: PzBannerItem) {
        holder.bind(item)
    }

    inner class HomeSizedCategoriesItemViewHolder(val binding: PzBannerHomeSizedCategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            this.binding.root.setOnSingleClickListener {
                // Ignores clicks that arrive while the holder has no adapter position, for example
                // while it is being removed.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                    onItemClick.invoke(bindingAdapterPosition, pzBanner)
            }
        }

        fun bind(bannerItem: PzBannerItem) {
            binding.run {
                // Hides the title when the name is null or blank, so the cell shows only the
                // image.
                this.title.visibility = if(bannerItem.name.isNotNullOrBlank()) View.VISIBLE else View.GONE
                this.title.text = bannerItem.name
                this.imageView.loadUrl(bannerItem.imageUrl_XL, error = R.drawable.pz_ic_image_error)

                // Mutates the bound item itself. Its position becomes the holder's adapter
                // position at bind time, and creativeName comes from the parent banner's tag.
                bannerItem.apply {
                    this.promotionId = bannerId
                    this.promotionName = name
                    this.creativeName = pzBanner.transformedTag
                    this.position = bindingAdapterPosition
                }
            }
        }
    }
}
