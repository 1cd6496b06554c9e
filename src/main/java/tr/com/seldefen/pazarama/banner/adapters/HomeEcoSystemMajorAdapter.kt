/*
 * Draws one banner as three fixed image slots filled from the banner's first three items, using
 * each item's large image URL. Each slot gets its own click listener during bind, and that
 * listener reports the slot's index (0, 1 or 2), not the adapter position. Bind reads the banner
 * every time and onBindViewHolder ignores the position, so every row this adapter shows displays
 * the same banner.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerEcosystemMajorBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.resources.R

class HomeEcoSystemMajorAdapter(
    index: Int,
    val onItemClick: (Int, PzBanner) -> Unit
) : BaseBannerAdapter<PzBannerEcosystemMajorBinding>(index,onItemClick) {

    inner class HomeEcoSystemMajorViewHolder(
        val binding: PzBannerEcosystemMajorBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // getOrNull keeps short lists from throwing: with two items, mb3 gets a null URL and a
            // tap on it does nothing.
            binding.mb1.loadUrl(banner.items?.getOrNull(0)?.imageUrl_L, placeHolder = R.drawable.pz_home_broken_image)
            binding.mb1.setOnSingleClickListener {
                // Fires only when this slot has an item. Each slot passes its own item index and
                // the whole banner, so the callback can tell which slot was tapped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) banner.items?.getOrNull(0)?.let {
                    onItemClick.invoke(0, banner)
                }
            }

            binding.mb2.loadUrl(banner.items?.getOrNull(1)?.imageUrl_L, placeHolder = R.drawable.pz_home_broken_image)
            binding.mb2.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) banner.items?.getOrNull(1)?.let {
                    onItemClick.invoke(1, banner)
                }
            }

            binding.mb3.loadUrl(banner.items?.getOrNull(2)?.imageUrl_L, placeHolder = R.drawable.pz_home_broken_image)
            binding.mb3.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) banner.items?.getOrNull(2)?.let {
                    onItemClick.invoke(2, banner)
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PzBannerEcosystemMajorBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).run {
            HomeEcoSystemMajorViewHolder(this)
        }

    /**
     * The cast holds because onCreateViewHolder only ever builds HomeEcoSystemMajorViewHolder;
     * bind takes no item because all of its data comes from the banner.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeEcoSystemMajorViewHolder).bind()
    }
}
