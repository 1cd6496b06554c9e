/*
 * Shows recommended products in a RecyclerView, one card per entry of productList. Each card shows
 * the brand in bold before the name, the first image, a favorite heart, a rating with its comment
 * count, the price, a best-seller rank and a countdown. Click listeners are attached once per view
 * holder in init. At tap time they look up the row's current position through getItem and pass the
 * product and that position to the constructor callbacks. When a logged-in user taps the heart,
 * the card is redrawn at once with the heart flipped, and the caller is then notified.
 */
package tr.com.seldefen.pazarama.detail.recommendation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailItemRecommendationProductsBinding
import tr.com.seldefen.pazarama.extensions.isGreaterThan
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.drawable
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.sharedPlatform.utils.setProductCountDownLayout

/**
 * getItemCount, onBindViewHolder and the click handlers all index productList directly, so adapter
 * positions map one-to-one onto this list.
 */
internal class RecommendationProductAdapter(
    var productList: List<ProductModel>,
    private val itemListName: String?,
    private val onProductSelected: (ProductModel, Int) -> Unit,
    val onFavoriteClick: (Int, ProductModel, String) -> Unit
    ) : RecyclerView.Adapter<RecommendationProductAdapter.RecommendationProductItemViewHolder>() {

    fun getItem(position: Int): ProductModel {
        return productList[position]
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    override fun onBindViewHolder(holder: RecommendationProductItemViewHolder, position: Int) {
        holder.bind(productList[position])
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendationProductItemViewHolder {
        val binding = PzProductDetailItemRecommendationProductsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return RecommendationProductItemViewHolder(binding)
    }
    inner class RecommendationProductItemViewHolder(private val binding: PzProductDetailItemRecommendationProductsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSingleClickListener {
                // A holder that has no adapter position, such as during a removal animation,
                // reports NO_POSITION (-1), and productList[-1] would throw. The tap is ignored
                // instead.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onProductSelected(
                        getItem(bindingAdapterPosition),
                        bindingAdapterPosition
                    )
                }
            }
            binding.imageLike.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    if (PzLoginManager.isLogin()) {
                        // The flipped copy only redraws this card; productList keeps the old
                        // value, so a later onBindViewHolder restores the heart from the list. A
                        // null isFavorite stays null through ?.not(), and bind draws that as the
                        // outlined heart.
                        val product = getItem(bindingAdapterPosition).copy(
                            isFavorite = getItem(bindingAdapterPosition).isFavorite?.not()
                        )
                        bind(product)
                    }
                    // Runs whether or not the user is logged in. It receives the unflipped item
                    // from productList, and an empty string when itemListName is null.
                    onFavoriteClick(
                        bindingAdapterPosition,
                        getItem(bindingAdapterPosition),
                        itemListName ?: ""
                    )
                }
            }
        }

        fun bind(item: ProductModel) {
            binding.tvProductName.text = buildSpannedString {
                bold {
                    append("${item.brandDto?.name ?: ""} ")
                }
                append("${item.name ?: ""}")
            }
            // Writes the row position back into the shared model object, so it is a mutation of
            // the caller's product and not just of the view.
            item.position = bindingAdapterPosition

            // The whole heart button is hidden unless isFavoriteShow is true; null counts as
            // false. The same null-as-false rule picks the outlined heart below.
            binding.imageLikeButton.isVisible = item.isFavoriteShow.orFalse()
            binding.imageLike.setImageDrawable(
                if (item.isFavorite.orFalse()) {
                    drawable(R.drawable.pz_ic_heart_filled)
                }
                else {
                    drawable(R.drawable.pz_ic_heart_outlined)
                }
            )
            // Only the first URL in imageUrl is used; the broken-image drawable is passed as the
            // placeholder.
            binding.imageView.loadUrl(
                imageUrl = item.imageUrl?.firstOrNull(),
                placeHolder = R.drawable.pz_home_broken_image
            )
            // With a rating, both views are shown: for example, a rating of 4 sets the bar to 4.0,
            // and a comment count of 12 shows "(12)". Without a rating, the bar becomes invisible
            // and keeps its space, while the count is gone and collapses.
            item.productRating?.let {
                binding.apply {
                    ratingBar.isVisible = true
                    commentCount.isVisible = true
                    it.toDouble().let { ratingBar.rating = it.toFloat() }
                    val commentCountValue = "("+item.productCommentCount+")"
                    binding.commentCount.text = commentCountValue
                }
            } ?: kotlin.run {
                binding.apply {
                    ratingBar.isInvisible = true
                    commentCount.isGone = true
                }
            }

            binding.apply {
                productCardPriceView.setPriceModel(item)
                // The rank badge shows only for a non-null rank above zero; its text is still set
                // in every case, for example rank 3 gives "#3".
                bestSellingProducts.isVisible = item.displayRank.isNotNull() && item.displayRank.isGreaterThan(0)
                bestSellingProductRank.text = "#${item.displayRank}"
                PzDataManager.pazaramaAppTextKeys
                bestSellingProductTitle.text = "BEST_SELLER".getStringFromLocale(null, R.string::class.java, "pz_best_seller", null)
                (root.context as? LifecycleOwner)?.let {
                    // The countdown layout is bound only when the row's context is a
                    // LifecycleOwner. Otherwise it keeps whatever an earlier bind left on this
                    // recycled view.
                    setProductCountDownLayout(it,countDownLayout,item.superWatchInfo)
                }
            }
        }
    }
}
