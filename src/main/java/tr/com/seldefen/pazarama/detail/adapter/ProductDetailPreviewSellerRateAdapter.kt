/*
 * Shows a list of seller rating rows, each with the seller name, a VIP icon, the seller rating,
 * product rating stars and a comment count. The rows come from the SellerCommentsListStyle passed
 * in and are submitted once, when the adapter is built. DiffUtil matches rows by seller id. Each
 * view holder sets up its click handler once. On a tap it looks up the row it currently shows and
 * passes that seller's id and name to the caller's callback.
 */
package tr.com.seldefen.pazarama.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailItemSellerRateReviewBinding
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.model.SellerCommentUIModel
import tr.com.seldefen.pazarama.model.SellerCommentsListStyle
import tr.com.seldefen.pazarama.resources.R

internal class ProductDetailPreviewSellerRateAdapter(
    private val commentList: SellerCommentsListStyle,
    private val onSellerNameClickListener: ((rateSellerId: String, rateSellerName: String) -> Unit),
) :
    ListAdapter<SellerCommentUIModel, ProductDetailPreviewSellerRateAdapter.ProductDetailPreviewSellerRateViewHolder>(
        DIFF_CALLBACK
    ) {

    init {
        setItems()
    }

    /**
     * Only init calls this, so the rows reflect commentList as it was at construction. A null
     * sellerComments gives an empty list rather than a failure.
     */
    private fun setItems() {
        val data = commentList.sellerComments ?: emptyList()
        submitList(data)
    }

    override fun onBindViewHolder(holder: ProductDetailPreviewSellerRateViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ProductDetailPreviewSellerRateViewHolder {
        val binding = PzProductDetailItemSellerRateReviewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProductDetailPreviewSellerRateViewHolder(binding)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SellerCommentUIModel>() {
            override fun areItemsTheSame(
                oldItem: SellerCommentUIModel,
                newItem: SellerCommentUIModel,
            ): Boolean {
                // Rows count as the same seller when sellerId matches, so two rows that both have
                // a null sellerId also count as the same item.
                return oldItem.sellerId == newItem.sellerId
            }

            override fun areContentsTheSame(
                oldItem: SellerCommentUIModel,
                newItem: SellerCommentUIModel,
            ): Boolean {
                // Uses equals, so any field change rebinds the row in place instead of replacing
                // it.
                return oldItem == newItem
            }
        }
    }

    inner class ProductDetailPreviewSellerRateViewHolder(
        private val binding: PzProductDetailItemSellerRateReviewBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set once per holder. The item is read at click time, so a recycled holder reports the
         * seller it shows now.
         */
        init {
            binding.root.setOnSingleClickListener {
                // NO_POSITION occurs while the row is being removed or is not yet laid out, and
                // getItem would fail there.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val thisModel = getItem(bindingAdapterPosition)
                    // A null id or name reaches the callback as an empty string.
                    onSellerNameClickListener(thisModel.sellerId.orEmpty(),
                        thisModel.sellerName.orEmpty())
                }
            }
        }

        fun bind(rateSeller: SellerCommentUIModel) {
            binding.run {
                sellerName.text = rateSeller.sellerName

                pzSellerIcon.isVisible = rateSeller.isVip.orFalse()
                textViewSellerRating.text = rateSeller.sellerCalculatedRating?.toString()
                textViewRateAverage.text = rateSeller.calculatedRating?.toString()

                // The rating bar falls back to 0 stars when there is no rating, while the text
                // fields above are set to null and show nothing.
                ratingBar.rating = rateSeller.calculatedRating?.toFloat() ?: 0f
                // A count of 3 shows the label, while a null or 0 count hides it.
                sellerCommentCount.isVisible = (rateSeller.sellerCommentCount?.toInt() ?: 0) > 0

                PzDataManager.pazaramaAppTextKeys
                sellerCommentCount.text =
                    rateSeller.sellerCommentCount.toString() + " " + "COMMENT".getStringFromLocale(null,
                        R.string::class.java, "pz_comment", null)

                PzDataManager.pazaramaAppTextKeys
                sellerText.text =
                    "SELLER_RATE_PRODUCT".getStringFromLocale(null, R.string::class.java,
                        "pz_seller_rate_product", null)
            }
        }
    }
}
