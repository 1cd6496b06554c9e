/*
 * Shows a banner as a single rectangle image built from the first element of banner.items, using
 * the banner and _binding held by BaseBannerAdapter. onCreateViewHolder inflates the layout into
 * _binding and passes binding to the new holder. On each bind, the holder loads the image, sets
 * the click handler, fills that item's tracking fields and sets its content description. Any
 * further items are never shown.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tr.com.seldefen.pazarama.banner.databinding.PzBannerRectangleBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzBanner

class HomeBannerRectangleAdapter(
        index: Int,
        val onItemClick: (position: Int, banner: PzBanner) -> Unit,
) : BaseBannerAdapter<PzBannerRectangleBinding>(index,onItemClick) {

    inner class HomeBannerRectangleViewHolder(val binding: PzBannerRectangleBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * When items is null or empty, the image gets a null URL, the click does nothing, the
         * tracking writes are skipped and the description becomes null.
         */
        fun bind() {
                binding.bannerIcon.loadUrl(banner.items?.firstOrNull()?.imageUrl)
                binding.root.setOnSingleClickListener {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION &&
                        banner.items?.firstOrNull() != null
                    )
                        onItemClick(bindingAdapterPosition, banner)
                }
                val bannerItem = banner.items?.firstOrNull()
                bannerItem?.promotionId = bannerItem?.bannerId
                bannerItem?.promotionName = bannerItem?.name
                bannerItem?.creativeName = banner.transformedTag
                bannerItem?.position = bindingAdapterPosition

                binding.root.contentDescription = banner.items?.firstOrNull()?.name

        }
    }
    /**
     * fromIndex and toIndex are ignored; the whole list, possibly null, is returned.
     */
    override fun getBannerItems(fromIndex: Int, toIndex: Int) = banner.items

    /**
     * The cast holds only for holders made by this adapter's onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeBannerRectangleViewHolder).bind()
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Each new holder overwrites _binding, so it always refers to the most recently inflated
        // view.
        _binding = PzBannerRectangleBinding.inflate(layoutInflater, parent, false)
        return HomeBannerRectangleViewHolder(binding)
    }
}
