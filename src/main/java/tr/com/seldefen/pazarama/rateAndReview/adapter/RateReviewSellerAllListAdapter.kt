/*
 * Lists sellers with their VIP badge, two ratings and a comment count. A tap on a row reports that
 * seller's id and name to onRowClickSellerComment, with nulls turned into empty strings. Items
 * arrive through setItems and are diffed by sellerId, and each bind reads only the item it is
 * given.
 */
package tr.com.seldefen.pazarama.rateAndReview.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.RateSellerDetail
import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewSellerItemBinding
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DiffCallback

internal class RateReviewSellerAllListAdapter(private val onRowClickSellerComment: (String, String) -> Unit) :
    ListAdapter<RateSellerDetail, RateReviewSellerAllListAdapter.RateReviewSellerAllListViewHolder>(
        diffCallback
    ) {

    companion object {
        /**
         * Rows with the same sellerId are treated as the same seller, and a changed rating or
         * count rebinds that row.
         */
        private val diffCallback = DiffCallback<RateSellerDetail>(
            { oldItem, newItem ->
                oldItem.sellerId == newItem.sellerId
            },
            { oldItem, newItem ->
                oldItem == newItem
            })
    }

    /**
     * After submitList, notifyDataSetChanged redraws every shown row, even when the diff finds no
     * change.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<RateSellerDetail>?) {
        submitList(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RateReviewSellerAllListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RateReviewSellerAllListViewHolder {
        val binding =
            PzRateAndReviewSellerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return RateReviewSellerAllListViewHolder(binding)
    }

    inner class RateReviewSellerAllListViewHolder(
        private val binding: PzRateAndReviewSellerItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The position is checked because a row that is being removed has NO_POSITION, and
            // getItem cannot take it.
            binding.root.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onRowClickSellerComment(
                        getItem(bindingAdapterPosition).sellerId.orEmpty(),
                        getItem(bindingAdapterPosition).sellerName.orEmpty()
                    )
                }
            }
        }

        fun bind(result: RateSellerDetail) {
            binding.apply {
                sellerName.text = result.sellerName
                pzSellerIcon.visibility = if (result.isVip.orFalse()) View.VISIBLE else View.GONE
                // A null rating leaves the text null, which a TextView shows as empty. The bar
                // falls back to 0 stars.
                textViewSellerRating.text =
                    result.sellerCalculatedRating?.toString()
                textViewRateSellerAverage.text =
                    result.calculatedRating?.toString()
                ratingBar.rating = result.calculatedRating?.toFloat() ?: 0f
                // The count is hidden when it is null or 0. For example, a count of 3 shows "3 "
                // followed by the text getLocaleText returns for COMMENT.
                sellerCommentCount.visibility =
                    if ((result.sellerCommentCount ?: 0) > 0) View.VISIBLE else View.GONE
                sellerCommentCount.text = result.sellerCommentCount.toString()+" "+
                    getLocaleText("COMMENT", str(R.string.pz_comment))
                // This label is the same on every row. The key and the resource string both go to
                // the setText extension.
                sellerText.setText("SELLER_RATE_PRODUCT",str(R.string.pz_seller_rate_product))
            }
        }
    }
}
