/*
 * Shows plus banners as rows, each with an image loaded from a URL and a line of text. Changes are
 * found by the shared DiffCallback, which compares banners by equality for both identity and
 * content.
 */
package tr.com.seldefen.pazarama.basket.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.basket.databinding.PzBasketPlusItemBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.network.response.Banners
import tr.com.seldefen.pazarama.utils.DiffCallback

class BasketPlusBannerAdapter :
    ListAdapter<Banners, BasketPlusBannerAdapter.BasketPlusBannerViewHolder>(diffCallback) {

    inner class BasketPlusBannerViewHolder(
        private val binding: PzBasketPlusItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(banners: Banners) {

            // Loaded on every bind, so a reused row gets its image replaced with this banner's.
            binding.basketPlusImage.loadUrl(banners.imageUrl)
            binding.basketPlusText.text = banners.text
        }
    }


    /**
     * The second parameter is the view type despite its name; this adapter has one row type, so it
     * is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): BasketPlusBannerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PzBasketPlusItemBinding.inflate(inflater, parent, false)
        return BasketPlusBannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BasketPlusBannerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /**
         * With equality as identity, a changed banner is handled as a removal plus an insertion,
         * and equal banners are never rebound.
         */
        private val diffCallback = DiffCallback<Banners>(
            areItemsTheSame = { oldItem, newItem -> oldItem == newItem },
            areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
        )
    }

}
