/*
 * Shows a user's ordered products and their reviews in a RecyclerView list. Layout, text styles,
 * texts and enabled buttons all depend on which review filter tab is active. The owner pushes data
 * through setItems, which submits a copy to the ListAdapter diffing and records the filter type.
 * Every bind reads that single adapter-wide filterType, so all rows follow the tab set most
 * recently. Row clicks are resolved to the current item by adapter position and forwarded to
 * nullable callback properties that the owner assigns.
 */
package tr.com.seldefen.pazarama.myReviews.ui.product.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.changeTextAppearance
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.isSmallScreen
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.setTopOrLeftDrawable
import tr.com.seldefen.pazarama.extensions.makeUnderLineAndChangeColorOfSomePartTheString
import tr.com.seldefen.pazarama.myReviews.R
import tr.com.seldefen.pazarama.myReviews.data.MyReviewsProduct
import tr.com.seldefen.pazarama.myReviews.data.ReviewsFilterType
import tr.com.seldefen.pazarama.myReviews.databinding.PzMyReviewsItemProductBinding
import tr.com.seldefen.pazarama.network.request.PzRemoteTextKeysConfig
import tr.com.seldefen.pazarama.network.response.OrderStatus
import tr.com.seldefen.pazarama.utils.DiffCallback
import tr.com.seldefen.pazarama.utils.PzContextManager
import tr.com.seldefen.pazarama.resources.R as ResR

/**
 * Adapter for review rows; the owner sets the click callbacks and calls setItems, and rows never
 * change the data themselves.
 */
class MyProductReviewsAdapter : ListAdapter<MyReviewsProduct, MyProductReviewsAdapter.ProductReviewsViewHolder>(
    diffCallback) {

    init {
        getAppTextKeys()
    }

    companion object {
        /**
         * A row is identified by the productId and orderNumber pair, so the same product bought in
         * two orders gives two separate rows; contents are compared with MyReviewsProduct's
         * equals, and any difference rebinds the row.
         */
        private val diffCallback = DiffCallback<MyReviewsProduct>(
            areItemsTheSame = { old, new -> (old.productId == new.productId) && (old.orderNumber == new.orderNumber) },
            areContentsTheSame = { old, new -> old == new }
        )
    }

    /**
     * Resolved once when the adapter is built and reused on every bind as the highlighted part of
     * the rejected-reason text.
     */
    private val blueTextPart: String = getLocaleText("PRODUCT_REVIEW_REJECTED_PART1",
        str(R.string.pz_my_reviews_publish_rules))
    /**
     * Read by every bind; it stays RATEABLE until the first non-null setItems call.
     */
    private var filterType = ReviewsFilterType.RATEABLE

    /**
     * Left null, the matching click does nothing, because each call site uses a safe call.
     */
    var onCommentRuleTextClick: (() -> Unit)? = null
    var onEditItemClick: ((MyReviewsProduct) -> Unit)? = null
    var onDeleteItemClick: ((MyReviewsProduct) -> Unit)? = null
    var onRateItemClick: ((MyReviewsProduct) -> Unit)? = null
    var onEmptyAreaClick: ((MyReviewsProduct) -> Unit)? = null

    /**
     * A null list is ignored entirely, and then filterType is not updated either. toList hands
     * ListAdapter a new list instance, so a diff still runs if the caller reuses and mutates its
     * own list. Rows bind on a later layout pass, so they already see the new filterType.
     */
    fun setItems(items: List<MyReviewsProduct>?, filterType: ReviewsFilterType) {
        items?.toList()?.let {
            submitList(it)
            this.filterType = filterType
        }
    }

    /**
     * Returns the text key config held by PzDataManager.
     */
    private fun getAppTextKeys(): PzRemoteTextKeysConfig = PzDataManager.pazaramaAppTextKeys

    override fun onBindViewHolder(holder: ProductReviewsViewHolder, position: Int) {
        // getItem reads from the list last committed by the ListAdapter diff.
        holder.bind(getItem(position))
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductReviewsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = PzMyReviewsItemProductBinding.inflate(inflater, parent, false)
        return ProductReviewsViewHolder(binding)
    }
    
    /**
     * Inner class, so it can read the adapter's filterType, its callbacks and getItem.
     */
    inner class ProductReviewsViewHolder(private val binding: PzMyReviewsItemProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        
        init {
            with(binding) {
                // Set once per holder, since this text does not vary between items.
                pzMyReviewProductNotActiveDescriptionRateTab.setText(
                    remoteStr = "THIS_SELLER_IS_NOT_ACTIVE_HIDING_COMMENTS",
                    localString = str(R.string.pz_my_reviews_seller_not_active_description)
                )

                btnCreatePreview.setOnSingleClickListener {
                    // NO_POSITION appears while the item is being removed or an update is pending,
                    // and getItem(-1) would throw. The item is looked up at click time, so the
                    // click gets the row's current item, not the one captured at bind.
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        onRateItemClick?.invoke(getItem(bindingAdapterPosition))
                    }
                }
                btnEditPreview.setOnSingleClickListener {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        onEditItemClick?.invoke(getItem(bindingAdapterPosition))
                    }
                }
                btnDeletePreview.setOnSingleClickListener {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        onDeleteItemClick?.invoke(getItem(bindingAdapterPosition))
                    }
                }
                // A click on the whole row card goes to onEmptyAreaClick.
                pzMyReviewsItemProduct.setOnSingleClickListener {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        onEmptyAreaClick?.invoke(getItem(bindingAdapterPosition))
                    }
                }
            }
        }

        /**
         * RATEABLE always shows the creation date. Other tabs prefer the customer's modified date
         * and fall back to the creation date when it is null or blank. For example, APPROVED with
         * modified "" and created "01.02" gives "01.02", and both null give "".
         */
        private fun chooseDateByStatus(item: MyReviewsProduct): String {
            return when (filterType) {
                ReviewsFilterType.RATEABLE -> item.createdDateString.orEmpty()
                else ->
                    if (item.customerModifiedDateString.isNotNullOrBlank()) {
                        item.customerModifiedDateString.orEmpty()
                    } else {
                        item.createdDateString.orEmpty()
                    }
            }
        }
        
        /**
         * RATEABLE and any other tab get an empty label; in RATEABLE the label view is hidden
         * anyway.
         */
        private fun getDateLabelString(): String {
            return when (filterType) {
                ReviewsFilterType.REJECTED,
                ReviewsFilterType.APPROVED -> getLocaleText("DATE_ISSUED",
                    str(R.string.pz_my_reviews_last_edit_date))
                ReviewsFilterType.DELETED -> getLocaleText("DELETION_DATE",
                    str(R.string.pz_my_reviews_deleted_date))
                else -> ""
            }
        }
        
        private fun setOrderStatus(orderStatus: OrderStatus) {
            // Color.parseColor accepts strings such as "#RRGGBB". A null color gives 0, which is
            // fully transparent. This call replaces the green set just before it in
            // setTextViewStylesByFilterType.
            binding.productDelivered.setTextColor(orderStatus.color?.let { Color.parseColor(it) } ?: 0)
            binding.productDelivered.text = orderStatus.text
            // Passes an empty string when the status has no icon URL.
            binding.productDelivered.setTopOrLeftDrawable(orderStatus.iconUrl ?: "", false)
        }
        
        /**
         * The RATEABLE tab uses 16sp styles with a primary-colored label, and other tabs use the
         * smaller 14/12 styles with a dark gray label. setOrderStatus runs last in both branches,
         * so the status color and text win over the green.
         */
        private fun setTextViewStylesByFilterType(orderStatus: OrderStatus) {
            when (filterType) {
                ReviewsFilterType.RATEABLE -> {
                    binding.productOrderNoLabel.changeTextAppearance(ResR.style.PzText_Lato_Bold_16)
                    binding.productOrderNo.changeTextAppearance(ResR.style.PzText_Lato_16)
                    binding.productDelivered.changeTextAppearance(ResR.style.PzText_Lato_16)
                    binding.productOrderNoLabel.setTextColor(color(ResR.color.pzColorTextPrimary))
                    binding.productDelivered.setTextColor(color(ResR.color.pz_green))
                    setOrderStatus(orderStatus)
                }
                else -> {
                    binding.productOrderNoLabel.changeTextAppearance(ResR.style.PzText_Lato_14)
                    binding.productOrderNo.changeTextAppearance(ResR.style.PzText_Lato_14)
                    binding.productDelivered.changeTextAppearance(ResR.style.PzText_Lato_12)
                    binding.productOrderNoLabel.setTextColor(color(ResR.color.pzColorDarkGray))
                    binding.productDelivered.setTextColor(color(ResR.color.pz_green))
                    setOrderStatus(orderStatus)
                }
            }
        }
        
        /**
         * Each group is set to VISIBLE or GONE on every bind, so recycled rows never keep the
         * state of a previous tab. For example, REJECTED with an inactive seller shows the middle
         * info, the approved buttons, the rejected group, the not-rateable inactive notice and the
         * date pair. It hides the rate group and the rateable inactive notice.
         */
        private fun setVisibilitiesByFilterType(isSellerActive: Boolean) {
            with(binding) {
                groupRateProductPreview.visibility =
                    if (filterType == ReviewsFilterType.RATEABLE) View.VISIBLE else View.GONE
                groupMiddleInfoAreaProductPreview.visibility =
                    if (filterType != ReviewsFilterType.RATEABLE) View.VISIBLE else View.GONE
                groupApprovedButtonsProductPreview.visibility =
                    if (filterType == ReviewsFilterType.APPROVED || filterType == ReviewsFilterType.REJECTED) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                
                groupRejectedProductPreview.visibility =
                    if (filterType == ReviewsFilterType.REJECTED) View.VISIBLE else View.GONE
                
                groupNotActiveSellerOfProductInfoNotRateableTab.visibility =
                    if (filterType != ReviewsFilterType.RATEABLE && !isSellerActive) View.VISIBLE else View.GONE
                
                groupNotActiveSellerOfProductInfoRateableTab.visibility =
                    if (filterType == ReviewsFilterType.RATEABLE && !isSellerActive) View.VISIBLE else View.GONE
                
                productCommentDateLabel.visibility =
                    if (filterType != ReviewsFilterType.RATEABLE) View.VISIBLE else View.GONE
                productCommentDate.visibility =
                    if (filterType != ReviewsFilterType.RATEABLE) View.VISIBLE else View.GONE
            }
        }
        
        /**
         * Holders are recycled, so every view state is set on each bind, including texts that do
         * not depend on the item.
         */
        fun bind(item: MyReviewsProduct) {
            with(binding) {
                btnDeletePreview.setText(
                    remoteStr = "DELETE",
                    localString = str(ResR.string.pz_delete)
                )
                
                productName.text = item.productName
                productImage.loadUrl(item.imageUrl)
                
                // RecyclerView.VERTICAL and HORIZONTAL have the same values as LinearLayout's
                // orientation constants.
                productOrderNoView.orientation = if (itemView.context.isSmallScreen()) {
                    RecyclerView.VERTICAL
                } else {
                    RecyclerView.HORIZONTAL
                }
                
                productOrderNo.text = item.orderNumber?.toString()
                productDeliveredDate.text = item.orderDateString
                // A null rate shows as 0 stars. The label shows the float form, so a rate of 4
                // reads "4.0".
                ratingBarProduct.rating = (item.rate ?: 0).toFloat()
                pointLabelProduct.text = (item.rate ?: 0).toFloat().toString()
                productCommentDate.text = chooseDateByStatus(item)
                // A comment that is null, empty or only whitespace is replaced by a prompt.
                // APPROVED asks for a review, and the other tabs say there is none yet.
                productComment.text = item.comment?.trim()?.takeIf { it.isNotEmpty() } ?:
                        run {
                            if (filterType == ReviewsFilterType.APPROVED) {
                                getLocaleText("WE_ARE_EAGER_FOR_YOUR_REVIEW",
                                    str(R.string.pz_my_reviews_add_comment))
                            } else {
                                getLocaleText("NO_REVIEW_YET",
                                    str(R.string.pz_my_reviews_there_is_no_comment))
                            }
                        }

                pzMyReviewsLabelRejectedWarning.setText(
                    remoteStr = "REVIEW_REJECTED",
                    localString = str(R.string.pz_my_reviews_label_deleted_warning)
                )

                btnCreatePreview.setText(
                    remoteStr = "REVIEW_PRODUCT",
                    localString = str(ResR.string.pz_btn_evaluate)
                )

                // The full text always comes from the local resource, and only blueTextPart goes
                // through getLocaleText. A tap on that part calls onCommentRuleTextClick.
                pzMyReviewsRejectedReason
                    .makeUnderLineAndChangeColorOfSomePartTheString(
                        fullText = PzContextManager.getString(R.string.pz_my_reviews_review_rejected_static_reason),
                        color = ResR.color.pzBlue500,
                        spannableTexts = arrayOf(blueTextPart)
                    ) {
                        onCommentRuleTextClick?.invoke()
                    }
                
                productCommentDateLabel.text = getDateLabelString()
                
                with(item) {
                    // The count is formatted into the string resource. For example, 3 images give
                    // the text with 3 and the label is visible, while null or empty images hide
                    // it.
                    productPhotoReviewCountLabel.text =
                        PzContextManager.getString(R.string.pz_my_reviews_comment_photos_comment,
                            commentImages?.size ?: 0)
                    
                    productPhotoReviewCountLabel.visibility =
                        if ((commentImages?.size ?: 0) > 0) View.VISIBLE else View.GONE
                }
                
                btnEditPreview.setText(
                    remoteStr = "EDIT",
                    localString = str(ResR.string.pz_my_reviews_review_edit)
                )
                
                // Editing needs rejectCount to be null, 0 or 1 and an active seller, so
                // rejectCount 2 disables it. A null isSellerActive counts as inactive for all
                // three buttons.
                btnEditPreview.isEnabled = (item.rejectCount ?: 0) <= 1
                        && item.isSellerActive.orFalse()
                btnCreatePreview.isEnabled = item.isSellerActive.orFalse()
                btnDeletePreview.isEnabled = item.isSellerActive.orFalse()
                
                pzMyReviewProductCommentSellerNotActiveRateTab.setText(
                    remoteStr = "INACTIVE_SELLER",
                    localString = str(R.string.pz_my_reviews_seller_not_active_label)
                )

                pzMyReviewProductCommentSellerNotActiveNotRateTab.setText(
                    remoteStr = "INACTIVE_SELLER",
                    localString = str(R.string.pz_my_reviews_seller_not_active_label)
                )

                productCommentLabel.setText(
                    remoteStr = "PRODUCT_COMMENT",
                    localString = str(R.string.pz_my_reviews_product_preview)
                )
                
                // Runs after all texts are set. A missing order status falls back to a default
                // OrderStatus().
                setVisibilitiesByFilterType(item.isSellerActive.orFalse())
                setTextViewStylesByFilterType(item.orderStatus ?: OrderStatus())
            }
        }
    }
}
