/*
 * Pages through products waiting for a review, each showing an image, a name, a rating bar and an
 * add-review button. Star changes made by the user are passed to onRatingChange, and their
 * position is remembered so resetLatestRatedItem can later set that item's rating back to zero and
 * redraw it. reviewDone marks an item as finished, which bind turns into disabled rating and
 * review controls.
 */
package tr.com.seldefen.pazarama.rateAndReview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.PendingProduct
import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewItemPendingReviewsBinding
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DiffCallback

class PendingReviewsPagerAdapter(
    private val onRatingChange: (item: PendingProduct, vote: Int) -> Unit,
    private val onEnterComment: (item: PendingProduct, vote: Int?) -> Unit,
) : ListAdapter<PendingProduct, PendingReviewsPagerAdapter.PendingReviewsViewHolder>(
    diffCallback
) {

    companion object {
        private val diffCallback = DiffCallback<PendingProduct>(
            areItemsTheSame = { old, new -> old == new },
            areContentsTheSame = { old, new -> old == new }
        )
    }

    /**
     * Position of the last item the user rated; null when there is nothing to reset.
     */
    private var latestRatedItemPosition: Int? = null

    fun getItemAt(position: Int): PendingProduct = getItem(position)

    fun resetLatestRatedItem() {
        latestRatedItemPosition?.let { position ->
            getItem(position).rating = 0
            notifyItemChanged(position)
            latestRatedItemPosition = null
        }
    }

    fun reviewDone(currentItem: Int) {
        // Only sets the flag; the controls become disabled when this row is next bound.
        this.getItem(currentItem).isReviewDone = true
    }

    override fun onBindViewHolder(holder: PendingReviewsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingReviewsViewHolder {
        return PendingReviewsViewHolder(
            binding = PzRateAndReviewItemPendingReviewsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class PendingReviewsViewHolder(
        val binding: PzRateAndReviewItemPendingReviewsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
                if (bindingAdapterPosition == RecyclerView.NO_POSITION || !fromUser) return@setOnRatingBarChangeListener

                // Fractional ratings are truncated, so 3.5 stars is reported as 3.
                onRatingChange(getItem(bindingAdapterPosition), rating.toInt())
                latestRatedItemPosition = bindingAdapterPosition
            }

            binding.addReviewButton.setOnSingleClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnSingleClickListener
                // Opens comment entry with no vote attached.
                onEnterComment(getItem(bindingAdapterPosition), null)
            }
        }

        fun bind(item: PendingProduct) {
            binding.apply {
                // A finished review locks both the button and the bar, so the item cannot be rated
                // again.
                addReviewButton.isEnabled = !item.isReviewDone
                ratingBar.isEnabled = !item.isReviewDone

                PzDataManager.pazaramaAppTextKeys
                addReviewButton.setText(
                    "CATALOG_TEXT_ADD_REVIEW",
                    str(R.string.pz_btn_add_review)
                )
                productImage.loadUrl(item.productImageUrl)
                productName.text = item.productName
                ratingBar.rating = item.rating.toFloat()
            }
        }
    }
}
