/*
 * Shows a list of product reviews, each row with a star rating, comment text, customer, date, a
 * solved note, attribute rows and an optional horizontal strip of photos. Rows are diffed by the
 * companion's callback and fully rebound through setItems. Each holder wires its seller-name click
 * once in init and refills every view in bind, because recycled holders still carry views from
 * earlier rows.
 */
package tr.com.seldefen.pazarama.rateAndReview.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.Comments
import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewItemProductRatingsBinding
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DiffCallback

/**
 * onRowClickSeller receives the seller id and then the seller name, each empty when null.
 */
class RateReviewProductListAdapter(
    private val onRowClickSeller: (String, String) -> Unit
) :
    ListAdapter<Comments, RateReviewProductListAdapter.RateReviewProductListViewHolder>(diffCallback) {

    private val appTextKeys = PzDataManager.pazaramaAppTextKeys

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<Comments>?) {
        // submitList diffs asynchronously against the current list, and the notifyDataSetChanged
        // after it forces every visible row to rebind even when the diff finds no change; a null
        // list clears the adapter.
        submitList(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RateReviewProductListViewHolder, position: Int) {
        val result = getItem(position)
        holder.bind(result)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RateReviewProductListViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = PzRateAndReviewItemProductRatingsBinding.inflate(layoutInflater, parent, false)
        return RateReviewProductListViewHolder(binding)
    }

    inner class RateReviewProductListViewHolder(
        private val binding: PzRateAndReviewItemProductRatingsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is attached once per holder, so it reads the item at click time rather
            // than the one it was first bound to.
            binding.textViewRateReviewSellerName.setOnSingleClickListener {
                // NO_POSITION means the holder is no longer tied to an item, and getItem would
                // then fail.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // Only a seller whose isBanned is exactly false fires the callback; true and
                    // null both swallow the click.
                    getItem(bindingAdapterPosition).seller.takeIf { it.isBanned == false }?.let {
                        onRowClickSeller.invoke(it.id.orEmpty(), it.name.orEmpty())
                    }
                }
            }
        }

        fun bind(result: Comments) {
            binding.run {
                // Keep the first child and drop the attribute rows added by a previous bind
                try {
                    // Index 0 stays: with 4 children this removes 3 starting at index 1, and any
                    // exception raised is ignored so the rest of bind still runs.
                    pzRateAndReviewCommentContainer.removeViews(
                        1,
                        pzRateAndReviewCommentContainer.childCount - 1
                    )
                } catch (e: Exception) {
                }
                textViewSellerName.setText(
                    "STORE_INFO",
                    str(R.string.pz_seller_detail_about)
                )
                tvProductReviews.setText(
                    "PRODUCT_REVIEWS",
                    str(R.string.pz_product_reviews)
                )
                textViewSeaAll.setText(
                    "SEE_ALL_REVIEWS",
                    str(R.string.pz_see_all_reviews)
                )
                tvBoughtFromSeller.setText(
                    "BOUGHT_FROM_SELLER",
                    str(R.string.pz_bought_from_seller)
                )
                commentCountText.setText(
                    "EVALUATION",
                    str(R.string.pz_rate_and_review_rate)
                )

                linearLayoutContainer.visibility = View.VISIBLE

                // rate must be non-null here, or this line throws.
                ratingBar.rating = result.rate!!.toFloat()
                textViewRateReviewComment.text = result.comment
                textViewRateReviewCustomerName.text = result.customerName
                textViewRateReviewCommentDate.text = result.commentDate
                textViewRateReviewSellerName.text = result.seller.name.orEmpty()
                // Set both ways because a recycled holder may still show the layout from an
                // earlier solved review.
                solvedLayout.visibility = if (result.isSolved) View.VISIBLE else View.GONE
                textViewRateReviewIsSolved.text = result.solutionText

                // Null attribute entries are skipped; each other one inflates a fresh row with a
                // generated id holding its name and value.
                result.productAttributes?.forEach {
                    it ?: return@forEach

                    val childView = LayoutInflater.from(root.context).inflate(
                        R.layout.pz_rate_and_review_comment_attr_item,
                        pzRateAndReviewCommentContainer, false
                    )
                    childView.id = View.generateViewId()

                    childView.findViewById<TextView>(R.id.pz_rate_and_review_attr_title).text =
                        it.attributeName
                    childView.findViewById<TextView>(R.id.pz_rate_and_review_attr_desc).text =
                        it.attributeValue

                    pzRateAndReviewCommentContainer.addView(childView)
                    binding.productAttributesFlowView.addView(childView)
                }

                // Null images and ones whose url is null or blank are dropped; three images with
                // one blank url leave two.
                val imageList = result.commentImages?.filterNotNull()?.filter { it.url.isNotNullOrBlank() }

                pzRateAndReviewRvCommentPhotos.isVisible = !imageList.isNullOrEmpty()
                pzRateAndReviewTvCommentPhotos.isVisible = !imageList.isNullOrEmpty()
                imageList?.also {
                    // A new adapter is set on each bind, so a recycled row never keeps the
                    // previous review's photos.
                    pzRateAndReviewRvCommentPhotos.layoutManager =
                        LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
                    pzRateAndReviewRvCommentPhotos.adapter = ProductPreviewPhotosAdapter(it)
                }
            }
        }
    }

    companion object {
        /**
         * Rows are the same item when their ids match, and unchanged when the whole objects are
         * equal.
         */
        private val diffCallback = DiffCallback<Comments>(
            areItemsTheSame = { first, second -> first.id == second.id },
            areContentsTheSame = { first, second -> first == second }
        )
    }

}
