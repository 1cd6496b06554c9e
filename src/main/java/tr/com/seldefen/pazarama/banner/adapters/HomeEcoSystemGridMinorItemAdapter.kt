/*
 * Shows the items of one banner as a list of cells, each with a title and a medium-size image, and
 * reports a tap as the item's position plus the whole banner. The click listener is attached once,
 * when a view holder is created, while bind only refreshes the text and image, so a recycled
 * holder keeps a single listener.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerItemEcosystemMinorGridBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.resources.R

internal class HomeEcoSystemGridMinorItemAdapter(
    val onItemClick: (Int, PzBanner) -> Unit,
    val pzBanner: PzBanner
) : BaseBannerItemListAdapter<HomeEcoSystemGridMinorItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        PzBannerItemEcosystemMinorGridBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).run {
            ViewHolder(this)
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun bind(holder: ViewHolder, item: PzBannerItem) =
        holder.bind(item)

    inner class ViewHolder(
        private val binding: PzBannerItemEcosystemMinorGridBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
           // The position is read when the tap happens, not when the holder is bound, so it stays
           // right after items move; NO_POSITION means the holder is no longer tied to an item,
           // and such taps are dropped.
           binding.root.setOnSingleClickListener {
               if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                   onItemClick.invoke(bindingAdapterPosition, pzBanner)
               }
           }
        }

        fun bind(bannerItem: PzBannerItem) = with(binding) {
                    tvTitle.text = bannerItem.name
                    imageView.loadUrl(bannerItem.imageUrl_M,placeHolder = R.drawable.pz_home_broken_image)
        }
    }
}
