/*
 * Shows each item of one banner as a tile with its name and its imageUrl_M picture, and reports a
 * tap as the tile's position plus the whole banner. Rows are bound through the onBindViewHolder
 * override, which reads the item at that position from the submitted list. The bind override
 * reaches the same holder.bind, so both paths fill a tile in the same way. Unlike the contents
 * rows, binding here writes no tracking fields onto the item.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerItemEcosystemCategoryBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.resources.R

internal class HomeEcoSystemCategoryItemAdapter(
    val onItemClick: (Int, PzBanner) -> Unit,
    val pzBanner: PzBanner
) : BaseBannerItemListAdapter<HomeEcoSystemCategoryItemAdapter.HomeBannerEcoSytemCategoryItemViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeBannerEcoSytemCategoryItemViewHolder {
        val binding = PzBannerItemEcosystemCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HomeBannerEcoSytemCategoryItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: HomeBannerEcoSytemCategoryItemViewHolder,
        position: Int
    ) {
        // Takes the single item at this position from the list passed to submitList.
        val itemList = getItem(position)
        holder.bind(itemList)
    }

    override fun bind(holder: HomeBannerEcoSytemCategoryItemViewHolder, item: PzBannerItem) {
        holder.bind(item)
    }

    internal inner class HomeBannerEcoSytemCategoryItemViewHolder(private val binding: PzBannerItemEcosystemCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(bannerItem: PzBannerItem) {
            binding.title.text = bannerItem.name
            // Uses imageUrl_M, not imageUrl, and falls back to the broken-image drawable as a
            // placeholder.
            binding.imageView.loadUrl(
                bannerItem.imageUrl_M,
                placeHolder = R.drawable.pz_home_broken_image
            )
        }

        init {
            // The listener is set once per holder and reads the position at tap time, so it stays
            // correct after rebinding. Taps are ignored while the holder has no adapter position.
            binding.root.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                    onItemClick(bindingAdapterPosition, pzBanner)
            }
        }
    }
}
