/*
 * Binds one banner's products into horizontal RecyclerView cards with name, image, stamps, badges,
 * subtitle, rating, price, favorite heart and countdown. The adapter takes its product list from
 * the base list adapter's currentList and builds one HomeProductListItemViewHolder per card. Each
 * bind first resets the recycled card and then rebuilds it from the product's tags. Card taps
 * report the position and the whole banner to onItemClick. Heart taps report a flipped copy of the
 * product to onFavoriteClick, and the caller is expected to push the result back through
 * updateFavorite.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import kotlin.Unit
import tr.com.seldefen.pazarama.banner.databinding.PzBannerItemProductListHorizontalBinding
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.createGradientDrawable
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.isLessThan
import tr.com.seldefen.pazarama.extensions.dp
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.setTopOrLeftDrawable
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerProduct
import tr.com.seldefen.pazarama.network.response.Tag
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.sharedPlatform.utils.setProductCountDownLayout

class HomeProductListHorizontalItemAdapter(
    private val pzBanner: PzBanner,
    val onItemClick: (Int, PzBanner) -> Unit,
    val onFavoriteClick: (Int, PzBannerProduct) -> Unit,
    val isFavoriteShow: Boolean? = null
) : BaseBannerProductListAdapter<HomeProductListHorizontalItemAdapter.HomeProductListItemViewHolder>() {

    /**
     * Hands the constructor's banner to the base adapter through its abstract banner property.
     */
    override val banner = pzBanner

    // toIndex itself is included when the list extends past it
    override fun getBannerProducts(fromIndex: Int, toIndex: Int): List<PzBannerProduct>? {
        // The end bound grows by one only when the list has an element past toIndex. With 10
        // products, subList(2, 6) yields indices 2 through 5. With exactly 5 products and toIndex
        // 5, the call becomes subList(2, 5).
        return pzBanner.productList?.subList(
            fromIndex,
            if ((pzBanner.productList?.size ?: 0) > toIndex) toIndex + 1 else toIndex
        )
    }

    fun updateFavorite(id: String, isFavorite: Boolean) {
        // Matches by product id, so only the first product with that id is updated.
        val index = currentList.indexOfFirst { it.id == id }

        if (index != -1) {
            // toMutableList copies only the list and not its elements, so the assignment reaches
            // the same product object that currentList holds.
            currentList.toMutableList()[index].isFavoriteProduct = isFavorite
            notifyItemChanged(index, true)
        }
    }

    override fun bind(holder: HomeProductListItemViewHolder, item: PzBannerProduct) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeProductListItemViewHolder {
        // attachToParent is false because RecyclerView attaches item views itself.
        val binding = PzBannerItemProductListHorizontalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return HomeProductListItemViewHolder(binding)
    }

    inner class HomeProductListItemViewHolder(
        private val binding: PzBannerItemProductListHorizontalBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnSingleClickListener {
                // The listeners are set once per holder, so they read bindingAdapterPosition at
                // tap time. A holder being removed reports NO_POSITION, and the tap is then
                // ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onItemClick.invoke(bindingAdapterPosition, pzBanner)
            }

            binding.imageLikeButton.setOnSingleClickListener {
                // The adapter's item is not changed here. The callback gets a copy whose
                // isFavoriteProduct is inverted, for example true becomes false.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onFavoriteClick.invoke(
                    bindingAdapterPosition,
                    getItem(bindingAdapterPosition).copy(isFavoriteProduct = getItem(bindingAdapterPosition).isFavoriteProduct.not())
                )
            }
        }

        private fun bindBadgeView(tag: Tag) {
            // Each badge is a new text view appended to the badges container. bind clears that
            // container first, so badges do not pile up across recycles.
            val typeFace = ResourcesCompat.getFont(binding.root.context, R.font.pz_lato_semibold)
            val badge = MaterialTextView(binding.root.context).apply {
                id = View.generateViewId()
                layoutParams = LinearLayout.LayoutParams(60.dp, 33.dp)
                    .apply { bottomMargin = 4.dp }
                setPadding(0, 0, 0, 0)
                background = tag.createGradientDrawable(cornerRadius = 4f)
                visibility = View.VISIBLE
                text = tag.text
                // The tag's size is scaled to 80 percent, so 12 becomes 9.6. A missing size gives
                // 0.
                textSize = tag.textSize?.let { it * 0.8f } ?: 0f
                gravity = Gravity.CENTER
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
                this.typeface = typeFace
                // The tag image is placed beside the text rather than above it.
                setTopOrLeftDrawable(tag.imageUrl.orEmpty(), isTopDrawable = false)
                color(tag.textColor)?.let { setTextColor(it) }
            }
            binding.badges.addView(badge)
        }

        private fun bindStampView(tag: Tag) {
            // Stamps are only drawn when the tag's viewType passes isLessThan(2). Other stamp tags
            // add nothing, although the stamps container may still have been made visible in bind.
            if (tag.viewType.isLessThan(2)) {
                val stampSize = 50.dp
                val stampView = ImageView(binding.root.context).apply {
                    id = View.generateViewId()
                    layoutParams = ViewGroup.LayoutParams(stampSize, stampSize)
                    setPadding(0, 0, 0, 0)
                    loadUrl(tag.imageUrl)
                }
                binding.stamps.addView(stampView)
            }
        }

        private fun bindSubtitle(tag: Tag) {
            // Only two subtitle styles exist. Any viewType outside them leaves both subtitle views
            // as bind left them, which is hidden.
            when {
                tag.viewType.isLessThan(2) -> {
                    binding.productSubtitle.apply {
                        background = tag.createGradientDrawable(cornerRadius = 6f)
                        visibility = View.VISIBLE
                        text = tag.text
                        textSize = tag.textSize?.toFloat() ?: 0f
                        color(tag.textColor)?.let { setTextColor(it) }
                        // borderWidth is read as a dp padding on all four sides, so 3 gives 3.dp
                        // of padding. When it is absent the padding falls back to 2.dp.
                        val padding = tag.borderWidth?.dp ?: 2.dp
                        setPadding(padding, padding, padding, padding)
                    }
                }

                tag.viewType == 7 -> {
                    binding.bestSellingProductSubtitle.apply {
                        background = tag.createGradientDrawable(cornerRadius = 0f)
                        visibility = View.VISIBLE
                        text = tag.text
                        textSize = tag.textSize?.toFloat() ?: 0f
                        color(tag.textColor)?.let { setTextColor(it) }
                    }
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: PzBannerProduct) {
            // Every visual property below is set on each call, because recycled holders keep the
            // previous product's state.
            binding.root.contentDescription = item.displayName

            if (item.brandDto?.name.isNullOrEmpty()) {
                binding.tvProductName.text = item.displayName
            } else {
                // The bold span covers the brand name and its trailing space. For a brand "Acme"
                // and a name "Kettle", only "Acme " is bold.
                val spannableBuilder = SpannableStringBuilder().apply {
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    val spanStart = length
                    append((item.brandDto?.name ?: "") + " ")
                    setSpan(boldSpan, spanStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    append(item.name ?: "")
                }
                binding.tvProductName.text = spannableBuilder
            }

            // A product tagged "+18" is masked only for users whom PzLoginManager does not report
            // as adult. For such users is18 also hides the like button below.
            val is18 =
                item.categoryInfo?.tags?.contains("+18").orFalse() && !PzLoginManager.isAdult()
            binding.imageView.loadUrl(
                if (is18) "https://cdn.marketplace.example/icons/18Adult.png" else item.imageUrl?.firstOrNull(),
                placeHolder = R.drawable.pz_home_broken_image
            )
            // Visibility comes from tagType 1 entries, but only those with a qualifying viewType
            // produce a view.
            binding.stamps.visibility =
                if (item.stampBadgeTags?.filter { it.tagType == 1 }.orEmpty().isNotEmpty()) View.VISIBLE else View.GONE
            // Old stamp and badge views are removed before the tag loop appends new ones.
            binding.stamps.removeAllViewsInLayout()
            binding.productSubtitle.visibility = View.GONE
            binding.badges.visibility =
                if (item.stampBadgeTags?.filter { it.tagType == 2 }.orEmpty().isNotEmpty()) View.VISIBLE else View.GONE
            binding.badges.layoutParams =
                (binding.badges.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // The badges sit 2dp below the stamps when any stamp tag exists. Otherwise
                    // they sit 8dp from the top.
                    topMargin = if (item.stampBadgeTags?.any { it.tagType == 1 }.orFalse()) 2.dp else 8.dp
                }
            binding.badges.removeAllViewsInLayout()
            binding.bestSellingProductSubtitle.visibility = View.GONE

            // Tags are applied in list order. If several subtitle tags target the same view, the
            // last one wins.
            item.stampBadgeTags?.forEach { tag ->
                when (tag.tagType) {
                    1 -> bindStampView(tag)
                    2 -> bindBadgeView(tag)
                    3 -> bindSubtitle(tag)
                }
            }

            bindFavoriteState(item.isFavoriteProduct.orFalse())

            // With a rating, both views are shown and the count appears in parentheses, such as
            // "(42)". Without one, the rating bar stays INVISIBLE so it keeps its space, while the
            // count collapses.
            item.productRating?.let {
                binding.ratingBar.visibility = View.VISIBLE
                binding.commentCount.visibility = View.VISIBLE
                binding.ratingBar.rating = it.toFloat()
                binding.commentCount.text = "(${item.productCommentCount})"
            } ?: run {
                binding.ratingBar.visibility = View.INVISIBLE
                binding.commentCount.visibility = View.GONE
            }

            binding.productCardPriceView.setPriceModel(item)
            // The heart shows only when isFavoriteShow is exactly true. Null or false hides it,
            // and so does is18.
            binding.imageLikeButton.visibility =
                if (is18 || isFavoriteShow != true) View.GONE else View.VISIBLE

            (binding.root.context as? LifecycleOwner)?.let {
                // The countdown is only set up when the card's context is a LifecycleOwner.
                // Otherwise the countdown layout is left as it was.
                setProductCountDownLayout(it, binding.countDownLayout, item.superWatchInfo)
            }
        }

        fun bindFavoriteState(isFavorite: Boolean) {
            // The heart's background switches between the filled and outlined drawables, and only
            // the iconHeart view changes.
            binding.iconHeart.setBackgroundResource(if (isFavorite) R.drawable.pz_ic_heart_filled else R.drawable.pz_ic_heart_outlined)
        }
    }
}
