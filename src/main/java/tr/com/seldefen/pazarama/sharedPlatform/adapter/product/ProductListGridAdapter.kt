/*
 * Shows product cards in a RecyclerView list or grid, where each row displays a bold brand name
 * with the product name, a price view, a favorite heart, a rating, a countdown, and stamp, badge
 * and subtitle tags. The adapter receives whole lists through updateList and diffs them with
 * DIFF_CALLBACK, while updateFavorite and updateItemStampsBadgesSubtitles change rows in place.
 * Those in-place updates change fields on the model objects inside currentList and then post a
 * PayloadEnums payload, so only the heart or the tag views are redrawn. ProductListViewHolder.bind
 * runs a full redraw, and the holder's click handlers pass item and position to the optional
 * ProductItemListener. The constructor flags are read on every bind and switch on the image pager,
 * the like button and half-width horizontal cards.
 */
package tr.com.seldefen.pazarama.sharedPlatform.adapter.product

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

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.textview.MaterialTextView

import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.createGradientDrawable
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.isLessThan
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.drawable
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.setTopOrLeftDrawable
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.network.response.Tag
import tr.com.seldefen.pazarama.resources.R as ResR
import tr.com.seldefen.pazarama.sharedPlatform.R
import tr.com.seldefen.pazarama.sharedPlatform.databinding.PzSharedProductListItemBinding
import tr.com.seldefen.pazarama.sharedPlatform.utils.setProductCountDownLayout

/**
 * The four flags are fixed for the adapter's lifetime and act on every row. When listener is null,
 * clicks still toggle the heart locally but nothing is reported.
 */
class ProductListGridAdapter(
    val listener: ProductItemListener? = null,
    val showImagesAsSwipeable: Boolean = false,
    val showLikeButton: Boolean = true,
    val isHorizontal: Boolean = false
) : ListAdapter<ProductModel, ProductListGridAdapter.ProductListViewHolder>(DIFF_CALLBACK) {

    /**
     * Partial-bind markers. They are sent by getChangePayload and by the two update methods, and
     * the payload overload of onBindViewHolder reads them to redraw only the heart or only the tag
     * views.
     */
    enum class PayloadEnums {
        FAVORITE,
        STAMPBADGESUBTITLE
    }

    /**
     * Every row uses the same layout id as its view type, so all holders can be recycled into any
     * position.
     */
    override fun getItemViewType(position: Int): Int = R.layout.pz_shared_product_list_item

    /**
     * The model object is changed in place, so a later diff would see no difference; the explicit
     * payload notification is what makes the heart redraw.
     */
    fun updateFavorite(id: String, isFavorite: Boolean) {
        // Every row with this id is updated, even if the rows differ in productSellerId.
        currentList.forEachIndexed { productIndex, product ->
            if (product.id != id) return@forEachIndexed
            product.isFavorite = isFavorite
            notifyItemChanged(productIndex, PayloadEnums.FAVORITE)
        }
    }

    /**
     * A row matches only when id, productSellerId and sellerId are all equal, and only the first
     * such row is updated. Entries in productList with no match are skipped without notifying
     * anything.
     */
    fun updateItemStampsBadgesSubtitles(productList: List<ProductModel>) {
        for (model in productList) {
            // indexOfFirst returns -1 when nothing matches, and the check below relies on that.
            val productIndex = currentList.indexOfFirst {
                it.id == model.id && it.productSellerId == model.productSellerId && it.sellerId == model.sellerId
            }
            if (productIndex != -1) {
                currentList[productIndex].stampBadgeTags = model.stampBadgeTags
                notifyItemChanged(productIndex, PayloadEnums.STAMPBADGESUBTITLE)
            }
        }
    }

    /**
     * Copying into a new list gives ListAdapter a different list instance each time, so the diff
     * runs even when the caller passes the same list it passed before.
     */
    fun updateList(newItems: List<ProductModel>) {
        submitList(newItems.toMutableList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductListViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = PzSharedProductListItemBinding.inflate(layoutInflater, parent, false)
        return ProductListViewHolder(binding)
    }

    override fun onViewAttachedToWindow(holder: ProductListViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A holder that is not bound yet reports NO_POSITION; calling getItem with it would throw,
        // so the position is only written for bound holders.
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
            getItem(holder.bindingAdapterPosition).position = holder.bindingAdapterPosition
        }
    }

    override fun onBindViewHolder(holderProductList: ProductListViewHolder, position: Int) {
        // This is the full-bind path; the payload overload below delegates here when it has no
        // payloads.
        holderProductList.bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: ProductListViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list falls back to a full bind. Otherwise every payload is applied,
        // including several merged into one change.
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
        else {
            // FAVORITE reads isFavorite from the current model, so it shows whatever
            // updateFavorite or a diff has already written. Unknown payloads are ignored.
            payloads.forEach { payload ->
                when (payload) {
                    PayloadEnums.FAVORITE -> holder.bindFavoriteState(getItem(position).isFavorite.orFalse())
                    PayloadEnums.STAMPBADGESUBTITLE -> holder.bindStampBadgeSubtitleState(getItem(position))
                    else -> Unit
                }
            }
        }
    }

    /**
     * The holder is inner so its click handlers can call getItem and read the adapter's flags and
     * listener.
     */
    inner class ProductListViewHolder(private val binding: PzSharedProductListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * This keeps the listener added on the last bind so that the next bind can remove it;
         * otherwise a recycled pager would collect one listener per bind.
         */
        private var pageChangeListener: ViewPager.OnPageChangeListener? = null

        /**
         * The handlers are attached once per holder and look up bindingAdapterPosition when
         * clicked, so they always act on the item currently shown, not the one bound first.
         */
        init {
            binding.root.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener?.onItemClick(getItem(bindingAdapterPosition), bindingAdapterPosition)
                }
            }

            binding.btnAddBasket.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener?.onAddBasketClick(
                        getItem(bindingAdapterPosition), bindingAdapterPosition
                    )
                }
            }

            binding.imageLikeButton.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = getItem(bindingAdapterPosition)
                    // Only the heart view is flipped here; the model's isFavorite is not changed,
                    // so the listener's handling, for example a later updateFavorite call, decides
                    // the stored state.
                    bindFavoriteState(isFavorite = !item.isFavorite.orFalse())
                    listener?.onFavoriteClick(item, bindingAdapterPosition)
                }
            }
        }

        /**
         * Redraws every part of the card from item. Besides setting views, it writes the current
         * adapter position into item.position.
         */
        fun bind(item: ProductModel): Unit? = binding.run {
            val dots = mutableListOf<ImageView>()

            val startIndex = 0
            val span = SpannableStringBuilder()
            val boldSpan = StyleSpan(Typeface.BOLD)

            // The brand plus a trailing space is made bold from index 0 to its end. For brand
            // "Acme" and name "Shoe", the text is "Acme Shoe" and the first five characters are
            // bold. A null brand appends nothing, so the span covers no characters.
            span.append(item.brandDto?.name?.let { "$it " }.orEmpty()).also {
                span.setSpan(
                    boldSpan,
                    startIndex,
                    span.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            span.append(item.name.toString())

            // Horizontal cards are resized on each bind because recycled views keep the layout
            // params they were given before.
            if (isHorizontal) {
                handleHorizontalItem()
            }

            tvProductName.text = span

            btnAddBasket.text = getLocaleText(
                PzDataManager.pazaramaAppTextKeys.ADD_TO_CART,
                str(ResR.string.pz_add_basket)
            )

            item.position = bindingAdapterPosition

            imageView.visibility = if (showImagesAsSwipeable) View.GONE else View.VISIBLE

            // The row is gated when its category tags contain "+18" and PzLoginManager.isAdult()
            // returns false. A gated row hides the like button and the pager and shows a fixed
            // image in the single image view instead.
            val isAdultPixPopupView =
                !item.categoryInfo?.tags.isNullOrEmpty() && item.categoryInfo!!.tags!!.contains("+18") && !PzLoginManager.isAdult()

            imageLikeButton.visibility =
                if (!isAdultPixPopupView && showLikeButton) View.VISIBLE else View.GONE
            loopingImageViewPager.visibility =
                if (showImagesAsSwipeable && !isAdultPixPopupView) View.VISIBLE else View.GONE
            imageView.visibility =
                if (showImagesAsSwipeable && !isAdultPixPopupView) View.GONE else View.VISIBLE
            // An ungated row loads the first image URL, or null when the list is null or empty;
            // placeHolder names the broken-image drawable.
            imageView.loadUrl(
                imageUrl = if (isAdultPixPopupView) "https://cdn.shop.example/icons/18Adult.png"
                else item.imageUrl?.firstOrNull(),
                placeHolder = ResR.drawable.pz_home_broken_image
            )

            // The pager is built only when it is visible, so gated or non-swipeable rows never
            // create a looping adapter.
            if (showImagesAsSwipeable && !isAdultPixPopupView) setupImageViewPager(item, dots)
            bindFavoriteState(item.isFavorite.orFalse())
            bindStampBadgeSubtitleState(item)
            bindProductRating(item)

            // Rows whose context is not a LifecycleOwner skip the countdown setup entirely.
            productCardPriceView.setPriceModel(item)

            /**
             * Set View Countdown Layout
             */
            (binding.root.context as? LifecycleOwner)?.let { owner ->
                setProductCountDownLayout(
                    owner,
                    binding.countDownLayout,
                    item.superWatchInfo
                )
            }
        }

        /**
         * Set View Favorite State
         */
        fun bindFavoriteState(isFavorite: Boolean) {
            // The drawable is chosen on every call and the selected flags are set to match, so
            // payload binds and the like-click toggle give the same result.
            binding.imageLike.setImageDrawable(
                if (isFavorite) drawable(ResR.drawable.pz_ic_heart_filled)
                else drawable(ResR.drawable.pz_ic_heart_outlined)
            )
            automationFavoriteInfo(isFavorite)
        }

        /**
         * Set View Stamps And Badge Subtitle State
         */
        fun bindStampBadgeSubtitleState(item: ProductModel?) {
            // The order matters: setupProductTagViews first hides the subtitle and legislative
            // views, and processProductTags then shows only those that the current tags ask for.
            setupProductTagViews(item?.stampBadgeTags)
            processProductTags(item?.stampBadgeTags)
        }

        private fun ProductListViewHolder.handleHorizontalItem() {
            binding.run {
                // The card width becomes half the screen width in pixels, so a 1080-pixel-wide
                // display gives 540. The 32 end margin is in raw pixels, not dp.
                val deviceWidth = root.context.resources.displayMetrics.widthPixels
                productListCv.layoutParams =
                    productListCv.layoutParams.apply {
                        width = deviceWidth / 2
                        if (this is ViewGroup.MarginLayoutParams) setMarginEnd(32)
                    }
            }
        }

        private fun ProductListViewHolder.setupProductTagViews(productTag: ArrayList<Tag>?) {
            // A tagType of 1 means stamps and 2 means badges. Each container is shown only if at
            // least one tag of its type exists, and a null list hides both.
            binding.stamps.visibility =
                if (productTag?.any { it.tagType == 1 }.orFalse()) View.VISIBLE else View.GONE
            binding.badges.visibility =
                if (productTag?.any { it.tagType == 2 }.orFalse()) View.VISIBLE else View.GONE

            binding.productSubtitle.visibility = View.GONE
            binding.bestSellingProductSubtitle.visibility = View.GONE
            binding.legislativeIcon.visibility = View.GONE

            // Badges sit 2 dp below the stamps when any stamp tag exists, and 8 dp from the top
            // otherwise. The cast assumes the badges container's params support margins.
            binding.badges.layoutParams.let { layoutParams ->
                binding.badges.layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    if (!productTag.isNullOrEmpty() && productTag.any { it.tagType == 1 }) {
                        topMargin = 2.getDp().toInt()
                    } else topMargin = 8.getDp().toInt()
                }
            }
        }

        /**
         * Existing child ImageViews are reused before new ones are added. With 3 children and 1
         * tag, child 0 shows the tag and children 1 and 2 are hidden; with 1 child and 3 tags,
         * child 0 is reused and two 50 dp views are added.
         */
        private fun ProductListViewHolder.handleStampsList(stampTags: List<Tag>) {
            binding.stamps.apply {
                val viewCount = childCount
                val tagCount = stampTags.size
                val maxCount = maxOf(viewCount, tagCount)
                for (index in 0 until maxCount) {
                    if (index < tagCount) {
                        val tag = stampTags[index]
                        val stampImageView = if (index < viewCount) {
                            getChildAt(index) as ImageView
                        } else {
                            ImageView(context).apply {
                                id = View.generateViewId()
                                layoutParams = ViewGroup.LayoutParams(50.getDp(), 50.getDp())
                                setPadding(0, 0, 0, 0)
                                addView(this)
                            }
                        }
                        stampImageView.apply {
                            visibility = View.VISIBLE
                            loadUrl(tag.imageUrl)
                        }
                    } else {
                        getChildAt(index).visibility = View.GONE
                    }
                }
            }
        }

        /**
         * This follows the same reuse pattern as the stamps: existing text views are filled first,
         * new ones are added when there are more tags, and extra children are hidden.
         */
        private fun ProductListViewHolder.handleBadgesList(badgeTags: List<Tag>) {
            binding.badges.apply {
                val viewCount = childCount
                val tagCount = badgeTags.size
                val maxCount = maxOf(viewCount, tagCount)

                // The font is loaded once per call and applied only to newly created badge views,
                // since reused views already have it.
                val font = ResourcesCompat.getFont(context, ResR.font.pz_lato_semibold)

                for (index in 0 until maxCount) {
                    if (index < tagCount) {
                        val tag = badgeTags[index]
                        val badgeTextView = if (index < viewCount) {
                            getChildAt(index) as MaterialTextView
                        } else {
                            MaterialTextView(context).apply {
                                id = View.generateViewId()
                                layoutParams = LinearLayout.LayoutParams(
                                    60.getDp(), 33.getDp()
                                ).apply { bottomMargin = 4.getDp().toInt() }
                                setPadding(0, 0, 0, 0)
                                gravity = Gravity.CENTER
                                maxLines = 2
                                ellipsize = TextUtils.TruncateAt.END
                                typeface = font

                                addView(this)
                            }
                        }
                        badgeTextView.apply {
                            visibility = View.VISIBLE
                            background = tag.createGradientDrawable(cornerRadius = 4f)
                            text = tag.text
                            // Badge text is drawn at 80 percent of the tag size, so a size of 15
                            // becomes 12; a null size gives 0.
                            textSize = (tag.textSize?.times(0.8f)) ?: 0f
                            setTopOrLeftDrawable(url = tag.imageUrl.orEmpty(), isTopDrawable = false)
                            color(tag.textColor)?.let { setTextColor(it.toInt()) }
                        }
                    } else {
                        getChildAt(index).visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Subtitle tags whose viewType passes isLessThan(2) fill the general subtitle, and
         * viewType 7 fills the best-selling one. Any other viewType leaves both hidden from the
         * earlier reset.
         */
        private fun ProductListViewHolder.handleSubtitles(tag: Tag) {
            if (tag.viewType.isLessThan(2)) {
                setProductSubtitles(tag)
            } else if (tag.viewType == 7) {
                setBestSellingProductSubtitle(tag)
            }
        }

        /**
         * Tags are sorted by tagType. Type 1 with viewType 4 goes to the legislative icon, other
         * type 1 and type 2 tags are collected only when viewType passes isLessThan(2), and type 3
         * tags are subtitles. Any other tagType is ignored.
         */
        private fun ProductListViewHolder.processProductTags(productTag: ArrayList<Tag>?) {
            val stampTags = mutableListOf<Tag>()
            val badgeTags = mutableListOf<Tag>()

            productTag?.forEach { tag ->
                when (tag.tagType) {
                    1 -> {
                        if (tag.viewType == 4) setLegislativeProductStamp(tag)
                        else if (tag.viewType.isLessThan(2)) stampTags.add(tag)
                    }

                    2 -> if (tag.viewType.isLessThan(2)) badgeTags.add(tag)
                    3 -> handleSubtitles(tag)
                }
            }

            // Both handlers run even with empty lists so that views left over from a previous row
            // are hidden.
            handleStampsList(stampTags)
            handleBadgesList(badgeTags)
        }

        private fun ProductListViewHolder.setLegislativeProductStamp(tag: Tag) {
            binding.legislativeIcon.apply {
                visibility = View.VISIBLE
                // The icon is made visible even when the URL is blank, in which case it keeps
                // whatever image it already had.
                if (tag.imageUrl.isNotNullOrBlank()) loadUrl(tag.imageUrl ?: "")
            }
        }

        private fun ProductListViewHolder.setProductSubtitles(tag: Tag) {
            binding.productSubtitle.apply {
                background = tag.createGradientDrawable(cornerRadius = 6f)
                visibility = View.VISIBLE
                text = tag.text
                textSize = tag.textSize?.toFloat() ?: 0f
                color(tag.textColor)?.let { setTextColor(it.toInt()) }

                // The padding is the tag's border width converted to dp, or 2 dp when no width is
                // given, and the same value is applied on all four sides.
                val padding =
                    tag.borderWidth?.getDp()?.toInt() ?: 2.getDp().toInt()
                setPadding(
                    padding,
                    padding,
                    padding,
                    padding
                )
            }
        }

        private fun ProductListViewHolder.setBestSellingProductSubtitle(tag: Tag) {
            binding.bestSellingProductSubtitle.apply {
                background = tag.createGradientDrawable(cornerRadius = 0f)
                visibility = View.VISIBLE
                text = tag.text
                textSize = tag.textSize?.toFloat() ?: 0f
                color(tag.textColor)?.let { setTextColor(it.toInt()) }
            }
        }

        private fun ProductListViewHolder.bindProductRating(item: ProductModel?) {
            // A null item or rating hides both the rating bar and the comment count. Otherwise the
            // count is shown in parentheses, such as "(12)".
            item?.productRating?.toDouble()?.let {
                binding.ratingBar.visibility = View.VISIBLE
                binding.commentCount.visibility = View.VISIBLE
                binding.ratingBar.rating = it.toFloat()
                binding.commentCount.text = "(${item.productCommentCount})"
            } ?: run {
                binding.ratingBar.visibility = View.GONE
                binding.commentCount.visibility = View.GONE
            }
        }

        private fun setupImageViewPager(item: ProductModel, dots: MutableList<ImageView>) {
            // A new looping adapter is created on every bind. Tapping a page reports the same
            // onItemClick as tapping the card.
            val imageLoopingAdapter =
                ProductListImageLoopingAdapter(
                    onClickCallback = {
                        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                            listener?.onItemClick(
                                getItem(bindingAdapterPosition),
                                bindingAdapterPosition
                            )
                        }
                    },
                    itemList = item.imageUrl ?: emptyList(),
                    isInfinite = true
                )
            
            val listSize = item.imageUrl?.size ?: 0
            
            // Remove the previous listener before setting a new one
            pageChangeListener?.let {
                binding.loopingImageViewPager.removeOnPageChangeListener(it)
            }
            
            // Dots and the page listener are used only when there are at least two images; with
            // one image or none, the adapter is set and any dots left from an earlier row are
            // hidden.
            if (listSize > 1) {
                pageChangeListener = object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }
                    
                    override fun onPageSelected(position: Int) {
                        // Positions between the first and last adapter pages shift down by one
                        // before a dot is picked, so position 2 highlights dot 1. Position 0 and
                        // the last adapter position are passed through unchanged.
                        if (position == 0 || position == imageLoopingAdapter.count - 1) {
                            selectDot(position, binding, dots)
                        } else {
                            selectDot(position - 1, binding, dots)
                        }
                    }
                    
                    override fun onPageScrollStateChanged(state: Int) {
                    }
                }
                
                // Add the new listener
                binding.loopingImageViewPager.addOnPageChangeListener(pageChangeListener!!)
                
                // The dots are built before the adapter is attached, so the dots list is already
                // filled when the first page selection arrives.
                addDots(binding, listSize, dots)
                binding.loopingImageViewPager.adapter = imageLoopingAdapter
            } else {
                binding.loopingImageViewPager.adapter = imageLoopingAdapter
                // Hide any existing dots since we don't need them
                for (i in 0 until binding.llDots.childCount) {
                    binding.llDots.getChildAt(i).visibility = View.GONE
                }
            }
        }

        private fun addDots(
            binding: PzSharedProductListItemBinding,
            listSize: Int,
            dots: MutableList<ImageView>
        ) {
            // dots is rebuilt to hold exactly listSize views in order. This is the list selectDot
            // indexes into.
            dots.clear()

            val dotCount = binding.llDots.childCount
            val maxItem = maxOf(dotCount, listSize)

            // Existing dot children are reused and reset to gray, missing ones are created, and
            // surplus ones are hidden. For example, 4 existing dots and 2 images show dots 0 and 1
            // and hide dots 2 and 3.
            for (i in 0 until maxItem) {
                if (i < listSize) {
                    val dotImageView =
                        if (i < dotCount) binding.llDots.getChildAt(i) as ImageView
                        else {
                            ImageView(binding.root.context).apply {
                                layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    // The 7-unit side margins are raw pixels.
                                    setMargins(7, 0, 7, 0)
                                }
                                binding.llDots.addView(this)
                            }
                        }
                    dotImageView.apply {
                        visibility = View.VISIBLE
                        setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.pz_shared_product_list_indicator_dot_gray
                            )
                        )
                    }
                    dots.add(dotImageView)
                } else binding.llDots.getChildAt(i).apply {
                    visibility = View.GONE
                }
            }
        }

        private fun selectDot(
            idx: Int,
            binding: PzSharedProductListItemBinding,
            dots: MutableList<ImageView>
        ) {
            // Exactly one dot becomes black when idx is inside the list; an idx outside 0 until
            // dots.size leaves every dot gray.
            dots.forEachIndexed { index, imageView ->
                if (index == idx) imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.pz_shared_product_list_indicator_dot_black
                    )
                )
                else imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.pz_shared_product_list_indicator_dot_gray
                    )
                )
            }
        }

        /**
         * Automation Test Info
         */
        private fun automationFavoriteInfo(isFavorite: Boolean) {
            // The selected flags mirror the favorite state on both the heart and its button,
            // giving UI tests a state they can read without inspecting drawables.
            binding.apply {
                imageLike.isSelected = isFavorite
                imageLikeButton.isSelected = isFavorite
            }
        }
    }

    companion object {
        private const val MAX_VISIBLE_ITEM_COUNT = 5

        /**
         * Rows count as the same item when id and productSellerId match; sellerId is not part of
         * identity here, unlike in updateItemStampsBadgesSubtitles.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProductModel>() {
            override fun areItemsTheSame(oldItem: ProductModel, newItem: ProductModel): Boolean {
                return oldItem.id == newItem.id && oldItem.productSellerId == newItem.productSellerId
            }

            override fun areContentsTheSame(
                oldItem: ProductModel,
                newItem: ProductModel
            ): Boolean {
                // Content equality uses ProductModel's equals. The copy calls below show it is a
                // data class, so every constructor property is compared.
                return oldItem == newItem
            }

            // A payload is sent only when the favorite flag, or else the tags, is all that differs.
            // Null, as when both or any other field differ, means the row is fully rebound.
            override fun getChangePayload(oldItem: ProductModel, newItem: ProductModel): PayloadEnums? {
                return if (oldItem.copy(isFavorite = newItem.isFavorite) == newItem) PayloadEnums.FAVORITE
                else if (oldItem.copy(stampBadgeTags = newItem.stampBadgeTags) == newItem) PayloadEnums.STAMPBADGESUBTITLE
                else null
            }
        }
    }
}
