/*
 * Shows banner items two per page in a RecyclerView, with a top image and an optional bottom one.
 * setItems swaps the whole list and redraws every page, and onBindViewHolder maps page p to flat
 * indices 2p and 2p+1. The holder loads each image, writes promotion fields and the flat index
 * onto the item, and wires clicks that pass that index and the parent PzBanner to onItemClick.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import tr.com.seldefen.pazarama.banner.databinding.PzBannerPlusWiewpageItemBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.resources.R

@SuppressLint("NotifyDataSetChanged")
internal class PlusBannerViewPagerItemAdapter(
    val onItemClick: (position: Int, banner: PzBanner) -> Unit,
    private val pzBanner: PzBanner
) :
    RecyclerView.Adapter<PlusBannerViewPagerItemAdapter.PlusBannerViewPagerItemViewHolder>() {
    /**
     * Null until setItems runs; every count and lookup treats null as an empty list.
     */
    private var banners: List<PzBannerItem>? = null
    // Each page shows two banners; an odd count leaves one extra page.
    override fun getItemCount(): Int {
        // For 5 items, 5/2 = 2 plus 5%2 = 1 gives 3 pages; null or empty gives 0.
        return ((banners?.size ?: 0) / 2) + (banners?.size ?: 0) % 2
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<PzBannerItem>?) {
        banners = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PlusBannerViewPagerItemViewHolder, position: Int) {
        val item = position * 2
        holder.bind(getItem(item))
        val secondItemPosition = item + 1
        // With 5 items, page 2 binds index 4 and hides the bottom slot since 5 is not below 5;
        // hiding matters because a recycled holder may still show an old bottom image.
        if (secondItemPosition < (banners?.size ?: 0)) {
            holder.bindSecondItem(banners?.get(secondItemPosition))
        } else {
            holder.hideSecondItem()
        }
    }

    // Falls back to an empty banner when the position is out of range.
    private fun getItem(position: Int): PzBannerItem {
        return banners?.elementAtOrNull(position) ?: PzBannerItem()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlusBannerViewPagerItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            PzBannerPlusWiewpageItemBinding.inflate(layoutInflater, parent, false)
        return PlusBannerViewPagerItemViewHolder(binding)
    }

    inner class PlusBannerViewPagerItemViewHolder(val binding: PzBannerPlusWiewpageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(bannerItem: PzBannerItem) {
            binding.imageViewFirst.loadUrl(
                bannerItem.imageUrl_XL,
                error = R.drawable.pz_home_broken_image
            )
            // Writes onto the list's own item object, so these fields are filled in only once the
            // page is bound.
            bannerItem.promotionId = bannerItem.bannerId
            bannerItem.promotionName = bannerItem.name
            bannerItem.creativeName = pzBanner.transformedTag
            bannerItem.position = bindingAdapterPosition * 2
            binding.imageViewFirst.setOnSingleClickListener {
                // Position is read at click time, not at bind time; NO_POSITION is skipped while
                // the holder has no adapter position.
                if (bindingAdapterPosition != DiffUtil.DiffResult.NO_POSITION) {
                    onItemClick.invoke((bindingAdapterPosition * 2), pzBanner)
                }
            }
        }

        fun bindSecondItem(bannerItem: PzBannerItem?): Unit? {
            // Reset because hideSecondItem may have set this recycled view to GONE.
            binding.imageViewFirstDown.visibility = View.VISIBLE
            return bannerItem?.let { item ->
                binding.imageViewFirstDown.loadUrl(
                    item.imageUrl_XL,
                    error = R.drawable.pz_home_broken_image
                )
                item.promotionId = bannerItem.bannerId
                item.promotionName = bannerItem.name
                item.creativeName = pzBanner.transformedTag
                // The bottom slot is one past the top, e.g. page 1 gives index 3.
                item.position = (bindingAdapterPosition * 2) + 1
                binding.imageViewFirstDown.setOnSingleClickListener {
                    if (bindingAdapterPosition != DiffUtil.DiffResult.NO_POSITION) {
                        onItemClick.invoke((bindingAdapterPosition * 2) + 1, pzBanner)
                    }
                }
            }

        }

        fun hideSecondItem() {
            binding.imageViewFirstDown.visibility = View.GONE
        }
    }
}
