/*
 * Shows one filter button per ReviewFilter, labelled with the status value and count. A tap stores
 * the tapped item's status as the active filter type and its position, then reports both through
 * onItemClick. bind highlights the button whose status equals the active type. Because
 * highlighting is read only at bind time, a tap changes on-screen selection only when rows are
 * bound again, for example after a new list is submitted.
 */
package tr.com.seldefen.pazarama.myReviews.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.myReviews.R
import tr.com.seldefen.pazarama.myReviews.data.ReviewFilter
import tr.com.seldefen.pazarama.myReviews.data.ReviewsFilterType
import tr.com.seldefen.pazarama.myReviews.databinding.PzMyReviewsItemFilterBinding
import tr.com.seldefen.pazarama.utils.DiffCallback
import tr.com.seldefen.pazarama.utils.PzContextManager

class MyReviewsCommonFilterAdapter : ListAdapter<ReviewFilter, MyReviewsCommonFilterAdapter.ReviewFiltersViewHolder>(diffCallback) {
    companion object {

        /**
         * Items count as the same only when both count and status match, so a filter whose count
         * changes is treated as a removed and inserted item rather than an updated one.
         */
        private val diffCallback = DiffCallback<ReviewFilter>(
                areItemsTheSame = { oldItem, newItem -> oldItem.count == newItem.count
                        && oldItem.status == newItem.status }, areContentsTheSame = { oldItem, newItem -> oldItem == newItem })
    }

    /**
     * Receives the ordinal of the tapped item's status and that item's adapter position. It stays
     * null until a caller assigns it, and taps are ignored until then.
     */
    var onItemClick: ((Int, Int) -> (Unit))? = null
    /**
     * Written on each tap but read only inside the same click handler.
     */
    private var selectedFilterPosition = RecyclerView.NO_POSITION
    /**
     * Starts as RATEABLE, so before any tap the row whose status is RATEABLE is the one
     * highlighted.
     */
    private var activeFilterType: ReviewsFilterType = ReviewsFilterType.RATEABLE
    val activeFilter : ReviewsFilterType
            get() = activeFilterType

    override fun onBindViewHolder(holder: ReviewFiltersViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewFiltersViewHolder {
        val binding = PzMyReviewsItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewFiltersViewHolder(binding)
    }

    inner class ReviewFiltersViewHolder(private val binding: PzMyReviewsItemFilterBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.pzMyReviewsBtnFilter.setOnSingleClickListener {
                // A row being removed or rebound reports NO_POSITION. Without this check, getItem
                // would be called with -1 and throw.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    activeFilterType = getItem(bindingAdapterPosition).status
                    selectedFilterPosition = bindingAdapterPosition
                    onItemClick?.invoke(getItem(bindingAdapterPosition).status.ordinal, selectedFilterPosition)
                }
            }
        }

        fun bind(item: ReviewFilter) {
            // The count is turned into a string and passed with the status value as format
            // arguments.
            binding.pzMyReviewsBtnFilter.text = PzContextManager.getString(R.string.pz_my_reviews_filter_text, item.status.value, item.count.toString())
            binding.pzMyReviewsBtnFilter.isSelected = activeFilterType == item.status
        }
    }
}
