/*
 * Lists the seller names of one banner as tappable text items inside the nested list built by
 * HomeSellersAdapter. Each holder sets its title from the item's name on bind. A tap passes the
 * tapped position together with the whole banner to onItemClick.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerItemHomeSellersItemBinding
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem

internal class HomeSellersItemAdapter(
    val onItemClick: (Int, PzBanner) -> Unit,
    val pzBanner: PzBanner,
) : BaseBannerItemListAdapter<HomeSellersItemAdapter.HomeSellersItemViewHolder>() {
    override fun bind(holder: HomeSellersItemViewHolder, item: PzBannerItem) {
        holder.bind(item)
    }

    override fun onBindViewHolder(holder: HomeSellersItemViewHolder, position: Int) {
        // Looks the item up by position in the list given through submitList and binds it
        // directly.
        val bannerItem = getItem(position)
        holder.bind(bannerItem)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): HomeSellersItemViewHolder {
        return HomeSellersItemViewHolder(
            PzBannerItemHomeSellersItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    inner class HomeSellersItemViewHolder(private val binding: PzBannerItemHomeSellersItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSingleClickListener {
                // Ignores taps while the holder has no adapter position, so the callback never
                // receives NO_POSITION.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick.invoke(bindingAdapterPosition, pzBanner)
                }
            }
        }

        fun bind(bannerItem: PzBannerItem) {
            binding.apply {
                title.text = bannerItem.name
            }
        }
    }
}
