package tr.com.seldefen.pazarama.banner.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerHomeGridMinorScrollableItemBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.resources.R

/**
 * The images of a TWO_GRID_SCROLLABLE_BANNER in a horizontal list; a click reports the item's
 * position together with the parent banner.
 */
internal class HomeGridMinorScrollableItemAdapter(
    val onItemClick: (Int, PzBanner) -> Unit,
    private val pzBanner: PzBanner
) : RecyclerView.Adapter<HomeGridMinorScrollableItemAdapter.HomeGridMinorScrollableItemViewHolder>() {

    private var items: List<PzBannerItem>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<PzBannerItem>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeGridMinorScrollableItemViewHolder =
        HomeGridMinorScrollableItemViewHolder(
            PzBannerHomeGridMinorScrollableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: HomeGridMinorScrollableItemViewHolder, position: Int) {
        items?.getOrNull(position)?.let { holder.bind(it) }
    }

    inner class HomeGridMinorScrollableItemViewHolder(private val binding: PzBannerHomeGridMinorScrollableItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.imageViewFirst.setOnSingleClickListener {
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
            binding.imageViewFirst.contentDescription = bannerItem.name
            binding.imageViewFirst.loadUrl(bannerItem.imageUrl_XL, error = R.drawable.pz_home_broken_image)
        }
    }
}
