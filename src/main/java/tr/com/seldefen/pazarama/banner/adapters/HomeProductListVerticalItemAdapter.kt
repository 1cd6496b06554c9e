/*
 * Turns a banner's products into grid cards and reports taps through the owner's two callbacks.
 * Each holder wires its click listeners once in init. It resolves the tapped item from
 * bindingAdapterPosition at click time, so the reported position matches the current list even
 * after items move. A favorite tap only reports a toggled copy. The heart icon changes after the
 * owner calls updateFavorite, which flags the stored item and rebinds that position.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerItemProductListHorizontalBinding
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerProduct
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.sharedPlatform.utils.setProductCountDownLayout

class HomeProductListVerticalItemAdapter constructor(
    val onItemClick: (index: Int, data: PzBanner) -> Unit,
    val pzBanner: PzBanner,
    val onFavoriteClick: (index: Int, pzBannerProduct: PzBannerProduct) -> Unit,
    val isFavoriteShow: Boolean? = null
) : BaseBannerProductListAdapter<HomeProductListVerticalItemAdapter.HomeProductListItemViewHolder>() {
    override val banner: PzBanner
        get() = pzBanner

    // toIndex is inclusive
    override fun getBannerProducts(fromIndex: Int, toIndex: Int): List<PzBannerProduct>? {
        // subList's end is exclusive, hence toIndex + 1: fromIndex 2 and toIndex 4 return products
        // 2, 3 and 4. toIndex must be below the list size or subList throws, and a null
        // productList yields null.
        return pzBanner.productList?.subList(fromIndex, toIndex + 1)
    }

    fun updateFavorite(id: String, isFavorite: Boolean) {
        // Only the first item with a matching id is updated, and an unknown id leaves everything
        // untouched.
        val index = currentList.indexOfFirst { it.id == id }
        if (index != -1) {
            currentList[index].isFavoriteProduct = isFavorite
            // The item is mutated in place rather than replaced, so this call is what makes
            // RecyclerView rebind that position, with true passed as the payload.
            notifyItemChanged(index, true)
        }
    }
    override fun bind(holder: HomeProductListItemViewHolder,item: PzBannerProduct) = holder.bind(bannerProduct = item)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            HomeProductListItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            PzBannerItemProductListHorizontalBinding.inflate(inflater, parent, false)
        return HomeProductListItemViewHolder(binding = binding)
    }

    inner class HomeProductListItemViewHolder(private val binding: PzBannerItemProductListHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSingleClickListener {
                // bindingAdapterPosition is NO_POSITION while the holder has no place in the
                // adapter, so such a tap is dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                    // Reports the position together with the whole banner, not the tapped product.
                    onItemClick.invoke(bindingAdapterPosition, pzBanner)

            }
            binding.imageLikeButton.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // The copy carries the flipped flag, while the list item keeps its old value
                    // until updateFavorite runs.
                    val pzBannerProduct = getItem(bindingAdapterPosition)
                    onFavoriteClick(
                        bindingAdapterPosition,
                        pzBannerProduct.copy(isFavoriteProduct = !pzBannerProduct.isFavoriteProduct)
                    )
                }
            }
        }
        private fun bindFavoriteState(isFavoriteProduct: Boolean) {
            binding.iconHeart.setBackgroundResource(
                if (isFavoriteProduct) R.drawable.pz_ic_heart_filled else R.drawable.pz_ic_heart_outlined
            )
        }

        fun bind(bannerProduct: PzBannerProduct) {
            // Makes the card fill its grid cell's width.
            binding.root.layoutParams = binding.root.layoutParams.apply {
                width = RecyclerView.LayoutParams.MATCH_PARENT
            }
            binding.tvProductName.text = bannerProduct.displayName
            binding.imageView.loadUrl(
                imageUrl = bannerProduct.imageUrl?.firstOrNull(),
                error = R.drawable.pz_home_broken_image
            )

            // A non-null adapter-level flag overrides each product's isFavoriteShow. When the
            // adapter flag is null and the product's flag is null too, the button is hidden.
            if (isFavoriteShow.isNotNull())
                binding.imageLikeButton.visibility =
                    if (isFavoriteShow.orFalse()) View.VISIBLE else View.GONE
            else
                binding.imageLikeButton.visibility =
                    if ((bannerProduct.isFavoriteShow)
                            .orFalse()
                    ) View.VISIBLE else View.GONE

            bindFavoriteState(bannerProduct.isFavoriteProduct)

            // Both subtitles are hidden on every card in this grid.
            binding.productSubtitle.visibility = View.GONE
            binding.bestSellingProductSubtitle.visibility = View.GONE

            // For example, a rating of 4 with 12 comments sets the bar to 4.0 and the count text
            // to (12).
            if (bannerProduct.productRating.isNotNull()) {
                binding.ratingBar.visibility = View.VISIBLE
                binding.commentCount.visibility = View.VISIBLE


                bannerProduct.productRating?.let {
                    binding.ratingBar.rating = it.toDouble().toFloat()
                }
                val ratingCountText = "(${bannerProduct.productCommentCount})"
                binding.commentCount.text = ratingCountText
            } else {
                // INVISIBLE keeps the rating bar's space in the layout, while the comment count
                // collapses with GONE.
                binding.ratingBar.visibility = View.INVISIBLE
                binding.commentCount.visibility = View.GONE
            }
            binding.productCardPriceView.setPriceModel(passedPriceModel = bannerProduct)

            (binding.root.context as? LifecycleOwner)?.let {
                // The countdown is set up only when the card's context is a LifecycleOwner.
                // Otherwise countDownLayout keeps whatever state it already had.
                setProductCountDownLayout(it, binding.countDownLayout, bannerProduct.superWatchInfo)
            }

        }
    }
}
