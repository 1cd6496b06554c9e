/*
 * Shows a list of seller reviews in a RecyclerView, one row per order and seller pair. Lists
 * arrive through setItems, are diffed by ListAdapter, and each row is filled by
 * SellerReviewsViewHolder.bind. Every row reads one shared filterType at bind time to pick which
 * groups, labels, date and comment fallback it shows, so a new filter only reaches rows bound
 * after it is stored. Edit, delete and rate clicks look up the row's current item and hand it to
 * the matching callback property.
 */
package tr.com.seldefen.pazarama.myReviews.ui.seller.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.myReviews.R
import tr.com.seldefen.pazarama.myReviews.data.MyReviewsSeller
import tr.com.seldefen.pazarama.myReviews.data.ReviewsFilterType
import tr.com.seldefen.pazarama.myReviews.databinding.PzMyReviewsItemSellerBinding
import tr.com.seldefen.pazarama.network.request.PzRemoteTextKeysConfig
import tr.com.seldefen.pazarama.network.response.OrderStatus
import tr.com.seldefen.pazarama.utils.DiffCallback
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class MySellerReviewsAdapter :
    ListAdapter<MyReviewsSeller, MySellerReviewsAdapter.SellerReviewsViewHolder>(diffCallback) {

    companion object {
        /**
         * Two items count as the same row only when both orderNumber and sellerId match, so one
         * order with two sellers gives two rows. Content changes are found with the data class
         * equality.
         */
        private val diffCallback = DiffCallback<MyReviewsSeller>({ oldItem, newItem ->
            oldItem.orderNumber == newItem.orderNumber && oldItem.sellerId == newItem.sellerId
        }, { oldItem, newItem -> oldItem == newItem })
    }

    /**
     * Shared by all rows rather than stored per item, and stays RATEABLE until setItems first
     * receives a non-null list.
     */
    private var filterType: ReviewsFilterType = ReviewsFilterType.RATEABLE
    /**
     * Callbacks start null, so clicks do nothing until the host assigns them.
     */
    var onDeleteItemClick: ((MyReviewsSeller) -> Unit)? = null
    var onEditItemClick: ((MyReviewsSeller) -> Unit)? = null
    var onRateItemClick: ((MyReviewsSeller) -> Unit)? = null

    /**
     * Fetched again on each access, so every bind uses whatever text keys PzDataManager holds at
     * that moment.
     */
    private val appTextKeys: PzRemoteTextKeysConfig
        get() = PzDataManager.getPazaramaAppTextKeys()

    /**
     * A null list changes nothing, so the previous list and filter stay. toList hands ListAdapter
     * a new list instance, because ListAdapter skips a submission of the list it already holds.
     */
    fun setItems(items: List<MyReviewsSeller>?, filterType: ReviewsFilterType) {
        if (items != null) {
            submitList(items.toList())
            this.filterType = filterType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SellerReviewsViewHolder {
        return SellerReviewsViewHolder(
            PzMyReviewsItemSellerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: SellerReviewsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class SellerReviewsViewHolder(private val binding: PzMyReviewsItemSellerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set once per holder and look up the item when clicked, because a holder is
         * reused for different positions. NO_POSITION means the row has no valid adapter position,
         * for example while it is being removed, so the click is dropped.
         */
        init {
            binding.btnEditSellerPreview.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onEditItemClick?.invoke(getItem(bindingAdapterPosition))
                }
            }

            binding.btnDeleteSellerPreview.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // Delete is forwarded only for items with an order number. An item without one
                    // ignores the tap.
                    if (getItem(bindingAdapterPosition).orderNumber != null) {
                        onDeleteItemClick?.invoke(getItem(bindingAdapterPosition))
                    }
                }
            }

            binding.btnCreatePreview.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onRateItemClick?.invoke(getItem(bindingAdapterPosition))
                }
            }
        }

        /**
         * RATEABLE always shows the created date. Other filters prefer the customer modified date
         * when it has visible text. For example, a modified date of "" or "  " falls back to the
         * created date, and if both are null the result is an empty string.
         */
        private fun chooseDateByStatus(item: MyReviewsSeller): String {
            return when (filterType) {
                ReviewsFilterType.RATEABLE -> item.createdDateString ?: ""
                else -> if (item.customerModifiedDateString.isNotNullOrBlank()) {
                    item.customerModifiedDateString ?: ""
                } else {
                    item.createdDateString ?: ""
                }
            }
        }

        /**
         * DELETED, APPROVED and REJECTED show the label and date view and set the label text.
         * Every other filter hides both the label and the date view.
         */
        private fun setDateStringsAndVisibilities() {
            // Both views are shown first so that a recycled row hidden by an earlier bind becomes
            // visible again before the filter is checked.
            with(binding) {
                pzMyReviewSellerLastActionLabel.isVisible = true
                pzMyReviewSellerLastAction.isVisible = true
                when (filterType) {
                    ReviewsFilterType.DELETED -> {
                        pzMyReviewSellerLastActionLabel.setText(
                            appTextKeys.DELETION_DATE,
                            str(R.string.pz_my_reviews_deleted_date)
                        )
                    }
                    ReviewsFilterType.APPROVED, ReviewsFilterType.REJECTED -> {
                        pzMyReviewSellerLastActionLabel.setText(
                            appTextKeys.DATE_ISSUED,
                            str(R.string.pz_my_reviews_last_edit_date)
                        )
                    }
                    else -> {
                        pzMyReviewSellerLastActionLabel.isVisible = false
                        pzMyReviewSellerLastAction.isVisible = false
                    }
                }
            }
        }


        /**
         * The status label is visible only for RATEABLE. Text color is changed only when a color
         * string is present. Otherwise the row keeps whatever color it already had.
         */
        private fun setOrderStatus(orderStatus: OrderStatus) {
            with(binding) {
                pzMyReviewSellerDelivered.isVisible = filterType == ReviewsFilterType.RATEABLE
                orderStatus.color?.let {
                    val color: Int = Color.parseColor(it)
                    pzMyReviewSellerDelivered.setTextColor(color)
                }
                pzMyReviewSellerDelivered.text = orderStatus.text
            }
        }


        /**
         * For example, REJECTED shows the middle info and rejected-button groups and hides the
         * rate group. RATEABLE shows only the rate group. The inactive-seller group depends only
         * on the flag passed in, not on the filter.
         */
        private fun setVisibilitiesByFilterType(isSellerActive: Boolean) {
            with(binding) {
                groupRateSellerPreview.isVisible = filterType == ReviewsFilterType.RATEABLE
                groupMiddleInfoAreaSellerPreview.isVisible = filterType != ReviewsFilterType.RATEABLE
                groupApprovedButtonsSellerPreview.isVisible = filterType == ReviewsFilterType.APPROVED
                groupRejectedButtonsSellerPreview.isVisible = filterType == ReviewsFilterType.REJECTED
                groupNotActiveSellerInfo.isVisible = !isSellerActive
            }
        }

        fun bind(item: MyReviewsSeller) {
            with(binding) {
                //texts
                btnDeleteSellerPreview.setText(appTextKeys.DELETE, str(ResourcesR.string.pz_delete))
                sellerName.text = item.sellerName.orEmpty()
                sellerImage.loadUrl(item.imageUrl)
                item.let {
                    it.calculatedRating?.let { data ->
                        sellerRate.text = data.toString()
                    }
                }
                // calculatedRating?.toString() is null when there is no rating, which hides the
                // view. The old text is not cleared, but it cannot be seen.
                sellerRate.isVisible = item.calculatedRating?.toString().isNotNullOrBlank()
                // The same order number fills two views, the first with a leading space.
                pzMyReviewOrderNo.text = " ${item.orderNumber}"
                pzMyReviewOrderNoOther.text = item.orderNumber.toString()
                pzMyReviewSellerCommentLabel.isVisible = item.comment.isNotNullOrBlank()
                pzMyReviewSellerComment.isVisible = item.comment.isNotNullOrBlank()
                // A null or empty comment is replaced by a filter-specific prompt: APPROVED gets
                // the review-request text, every other filter gets the no-review text. A
                // whitespace-only comment is kept as it is.
                pzMyReviewSellerComment.text =
                    item.comment.takeUnless { it.isNullOrEmpty() } ?: if (filterType == ReviewsFilterType.APPROVED) {
                        getLocaleText(
                            appTextKeys.WE_ARE_EAGER_FOR_YOUR_REVIEW,
                            str(R.string.pz_my_reviews_add_comment)
                        )
                    } else {
                        getLocaleText(
                            appTextKeys.NO_REVIEW_YET,
                            str(R.string.pz_my_reviews_there_is_no_comment)
                        )
                    }
                pzMyReviewSellerRejectedReasonLabel.setText(
                    appTextKeys.REVIEW_REJECTED,
                    str(R.string.pz_my_reviews_label_deleted_warning)
                )
                pzMyReviewSellerLastAction.text = chooseDateByStatus(item)
                pzMyReviewSellerDeliveredDate.text = item.orderDateString
                pzMyReviewSellerRejectedReason.text = item.rejectDescription
                btnCreatePreview.setText(appTextKeys.RATE_SELLER, str(ResourcesR.string.pz_rate_the_seller))
                btnEditSellerPreview.setText(appTextKeys.EDIT, str(ResourcesR.string.pz_my_reviews_review_edit))

                //enable&disables
                btnCreatePreview.isEnabled = item.isSellerActive.orFalse()
                btnEditSellerPreview.isEnabled = item.isSellerActive.orFalse()
                btnDeleteSellerPreview.isEnabled = item.isSellerActive.orFalse()

                //visibilities
                setVisibilitiesByFilterType(item.isSellerActive.orFalse())
                setDateStringsAndVisibilities()
                // A missing status becomes a default OrderStatus, so setOrderStatus always has an
                // object to read color and text from.
                setOrderStatus(item.orderStatus ?: OrderStatus())

                pzMyReviewSellerNotActiveDescription.setText(
                    appTextKeys.THIS_SELLER_IS_NOT_ACTIVE_HIDING_COMMENTS,
                    str(R.string.pz_my_reviews_seller_not_active_description)
                )
                pzMyReviewSellerCommentSellerNotActive.setText(
                    appTextKeys.INACTIVE_SELLER,
                    str(R.string.pz_my_reviews_seller_not_active_label)
                )

                // The comment label text is set on every bind, even when the label is hidden
                // because the comment is blank.
                pzMyReviewSellerCommentLabel.setText(
                    appTextKeys.SELLER_COMMENT,
                    str(R.string.pz_my_reviews_seller_preview)
                )


            }


        }
    }
}
