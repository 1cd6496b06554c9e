package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerItemOnlineShoppingHorizontalBinding
import tr.com.seldefen.pazarama.extensions.orFalse

/**
 * ONLINE_SHOPPING_ITEM banner: the online shopping section header with its title and a
 * "see all" link.
 */
class HomeOnlineShoppingListHorizontalAdapter(
    index: Int,
    homeHeaderSeeAllClick: HomeHeaderSeeAllHandler? = null
) : BaseBannerAdapter<PzBannerItemOnlineShoppingHorizontalBinding>(index, null, homeHeaderSeeAllClick) {

    inner class HomeOnlineShoppingViewHolder(val binding: PzBannerItemOnlineShoppingHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.homeOnlineBannerTitle.run {
                title.text = banner.title
                // A null answer from shouldSeeAllShow hides the link.
                tvSeeAll.visibility = if (shouldSeeAllShow(banner).orFalse()) View.VISIBLE else View.GONE
                tvSeeAll.setOnClickListener { homeHeaderSeeAll(banner) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        _binding = PzBannerItemOnlineShoppingHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeOnlineShoppingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeOnlineShoppingViewHolder).bind()
    }
}
