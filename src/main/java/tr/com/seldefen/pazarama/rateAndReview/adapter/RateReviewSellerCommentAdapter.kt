/*
 * Shows a product's seller comments in a RecyclerView: each row displays the rating, comment text,
 * customer, date, seller name, solved state and a list of product attribute rows built at bind
 * time. Lists arrive through setItems, which hands them to ListAdapter's differ, and each holder
 * reads its Comments from getItem. Tapping the seller name reports the seller's id and name
 * through the constructor callback, but only for sellers whose ban flag is explicitly false.
 */
package tr.com.seldefen.pazarama.rateAndReview.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.isNull
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.Comments
import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewItemSellerRatingsBinding
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.resources.databinding.PzRateAndReviewCommentAttrItemBinding
import tr.com.seldefen.pazarama.utils.DiffCallback

class RateReviewSellerCommentAdapter(
    private val onRowClickSeller: (String, String) -> Unit
) : ListAdapter<Comments, RateReviewSellerCommentAdapter.RateReviewSellerCommentViewHolder>(diffCallback) {
    companion object {
        /**
         * Rows count as the same item when their ids match, so a changed comment with the same id
         * is updated in place; contents are compared with equals to decide whether that row must
         * be rebound.
         */
        private val diffCallback: DiffCallback<Comments> = DiffCallback<Comments>(
            areItemsTheSame = { oldItem, newItem -> oldItem.id == newItem.id },
            areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<Comments>?) {
        submitList(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RateReviewSellerCommentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RateReviewSellerCommentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
                PzRateAndReviewItemSellerRatingsBinding.inflate(inflater, parent, false)
        return RateReviewSellerCommentViewHolder(binding)
    }

    inner class RateReviewSellerCommentViewHolder(private val binding: PzRateAndReviewItemSellerRatingsBinding) :
            RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is attached once per holder and looks up the current item on each
            // click, so it stays correct after the holder is rebound to another position.
            binding.textViewRateReviewSellerName.setOnSingleClickListener {
                // NO_POSITION occurs while the item is being removed or an adapter update is
                // pending; getItem would otherwise be called with -1.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val sellerItem = getItem(bindingAdapterPosition).seller
                    // Comparing with false means a null ban flag is handled like a banned seller
                    // and the click is ignored.
                    if (sellerItem.isBanned == false) {
                        // A missing id or name reaches the callback as an empty string rather than
                        // null.
                        onRowClickSeller(sellerItem.id.orEmpty(), sellerItem.name.orEmpty())
                    }
                }
            }
        }

        fun bind(result: Comments) {
            with(binding) {
                PzDataManager.pazaramaAppTextKeys
                binding.tvBoughtFromSeller.setText("BOUGHT_FROM_SELLER", R.string.pz_bought_from_seller.str())
                // Holders are recycled, so attribute rows added by an earlier bind are removed
                // here, keeping only the container's first child; with an empty container the
                // count is -1, removeViews throws, and the exception is ignored.
                try {
                    pzRateAndReviewCommentContainer.removeViews(
                        1,
                        pzRateAndReviewCommentContainer.childCount - 1
                    )
                } catch (e: Exception) {
                    //no-op
                }
                linearLayoutContainer.visibility = View.VISIBLE
                // A missing rate shows zero stars; a rate of 4 becomes 4.0f.
                ratingBar.rating = result.rate?.toFloat() ?: 0f
                textViewRateReviewComment.text = result.comment
                textViewRateReviewCustomerName.text = result.customerName
                textViewRateReviewCommentDate.text = result.commentDate
                textViewRateReviewSellerName.text = result.seller.name.orEmpty()
                solvedLayout.isVisible = result.isSolved
                textViewRateReviewIsSolved.text = result.solutionText
                // Visibility depends only on the first entry: a null list, an empty list or a null
                // first entry hides the container even if later entries exist.
                pzRateAndReviewCommentContainer.isVisible =
                    !result.productAttributes?.firstOrNull().isNull()
                result.productAttributes?.forEach { attributes ->
                    attributes?.let {
                        val itemBinding = PzRateAndReviewCommentAttrItemBinding.inflate(
                            LayoutInflater.from(root.context),
                            pzRateAndReviewCommentContainer,
                            false
                        )
                        // Each attribute row gets a fresh view id so several inflated copies of
                        // the same layout don't share one id.
                        itemBinding.root.id = View.generateViewId()
                        itemBinding.pzRateAndReviewAttrTitle.text = attributes.attributeName
                        itemBinding.pzRateAndReviewAttrDesc.text = attributes.attributeValue
                        pzRateAndReviewCommentContainer.addView(itemBinding.root)
                        productAttributesFlowView.addView(itemBinding.root)
                    }
                }
            }
        }
    }
}
