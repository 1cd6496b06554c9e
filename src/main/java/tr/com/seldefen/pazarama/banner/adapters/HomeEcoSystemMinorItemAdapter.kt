/*
 * Shows a banner's items as cells with a title and a medium-size image, and serves as the adapter
 * of the inner list in HomeEcoSystemMinorAdapter. A tap reports the tapped cell's position in this
 * list together with the whole banner passed in at construction. onBindViewHolder and the bind
 * override both end in the holder's bind, so either entry point fills a cell the same way.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerItemEcosystemMinorBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.resources.R

internal class HomeEcoSystemMinorItemAdapter(
    val onItemClick: (Int, PzBanner) -> Unit,
    val pzBanner: PzBanner
) : BaseBannerItemListAdapter<HomeEcoSystemMinorItemAdapter.HomeBannerEcoSytemMinorItemViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeBannerEcoSytemMinorItemViewHolder =
        PzBannerItemEcosystemMinorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run {
            HomeBannerEcoSytemMinorItemViewHolder(this)
        }


    override fun onBindViewHolder(holder: HomeBannerEcoSytemMinorItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    override fun bind(holder: HomeBannerEcoSytemMinorItemViewHolder, item: PzBannerItem) {
        holder.bind(item)
    }


    inner class HomeBannerEcoSytemMinorItemViewHolder(
        private val binding: PzBannerItemEcosystemMinorBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Attached once, at creation. The position is looked up when the tap happens, and taps
            // on a holder at NO_POSITION, such as one being removed, are ignored.
            binding.root.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick.invoke(bindingAdapterPosition, pzBanner)
                }
            }
        }


        fun bind(bannerItem: PzBannerItem) {
            binding.title.text = bannerItem.name
            binding.imageView.loadUrl(
                bannerItem.imageUrl_M,
                placeHolder = R.drawable.pz_home_broken_image
            )
        }
    }
}
