/*
 * Shows preview comments for a product. Each row holds the comment text, reviewer, seller, date,
 * rating, a solved note, the chosen product attributes and a horizontal strip of photos. The list
 * is submitted once from the constructor's style object, and a null comment list is shown as
 * empty. A tap on a seller name reads the current item by binding position and hands its id and
 * name to the caller. Photo taps go through to a nested photo adapter built for each row.
 */
package tr.com.seldefen.pazarama.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailLayoutRateReviewItemBinding
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.model.ProductCommentUIModel
import tr.com.seldefen.pazarama.model.ProductCommentsListStyle
import tr.com.seldefen.pazarama.network.request.ProductCommentPhoto
import tr.com.seldefen.pazarama.resources.R

class ProductDetailPreviewCommentsAdapter(
    private val commentList: ProductCommentsListStyle,
    private val onSellerNameClickListener: (String, String) -> Unit,
    private val photoClickListener: (List<ProductCommentPhoto>, Int) -> Unit
) :
    ListAdapter<ProductCommentUIModel, ProductDetailPreviewCommentsAdapter.ProductDetailPreviewCommentsViewHolder>(
        DIFF_CALLBACK
    ) {

    /**
     * The first submitList on an adapter with no list is applied at once without diffing, so the
     * rows exist right after construction.
     */
    init {
        setItems()
    }

    private fun setItems() {
        submitList(commentList.comments ?: emptyList())
    }

    override fun onBindViewHolder(holder: ProductDetailPreviewCommentsViewHolder, position: Int) {
        getItem(position).also { model ->
            holder.bind(model)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductDetailPreviewCommentsViewHolder {
        return PzProductDetailLayoutRateReviewItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run {
            ProductDetailPreviewCommentsViewHolder(this)
        }
    }

    inner class ProductDetailPreviewCommentsViewHolder(private val binding: PzProductDetailLayoutRateReviewItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set once per holder and looks up the item when the tap happens, so it
         * stays correct after the holder is rebound. Taps while the position is NO_POSITION are
         * ignored. A missing seller id or name is passed as an empty string.
         */
        init {
            binding.tvRateReviewSellerName.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = getItem(bindingAdapterPosition)
                    val sellerId = item.seller.id ?: ""
                    val sellerName = item.seller.name ?: ""
                    onSellerNameClickListener(sellerId, sellerName)
                }
            }
        }

        fun bind(comment: ProductCommentUIModel) = with(binding) {
            tvRateReviewComment.text = comment.comment
            tvRateReviewCustomerName.text = comment.nameSurname
            tvRateReviewSellerName.text = comment.seller.name
            tvRateReviewCommentDate.text = comment.commentDate
            ratingBar.rating = comment.rate
            // GONE collapses the solved block for unsolved comments, but the solution text is set
            // either way.
            tvSolvedLayout.visibility =
                if (comment.isSolved) View.VISIBLE else View.GONE
            tvRateReviewIsSolved.text = comment.solutionText
            // Both static labels are set on every bind through getStringFromLocale, which is given
            // the string resource class and a resource name along with the key.
            pzProductDetailSellerStatic.text =
                PzDataManager.pazaramaAppTextKeys.BOUGHT_FROM_SELLER.getStringFromLocale(
                    null,
                    R.string::class.java,
                    "pz_bought_from_seller",
                    null
                )
            pzProductDetailTvCommentPhotos.text =
                PzDataManager.pazaramaAppTextKeys.USER_PHOTOS.getStringFromLocale(
                    null,
                    R.string::class.java,
                    "pz_user_photos",
                    null
                )

            // Holders are reused, so attribute rows from an earlier comment must be removed before
            // new ones are added. Example: a container with 4 children gets removeViews(1, 3),
            // which leaves 1 child.
            try {
                //countSize keeps the first child of the container and removes the attribute views of a previous binding.
                val countSize = 1
                (pzProductDetailCommentContainer.childCount - countSize).run {
                    pzProductDetailCommentContainer.removeViews(countSize, this)
                }
            } catch (e: Exception) {
                //No child to remove
            }

            // Null entries in productAttributes are skipped. Every other entry gets a row that is
            // inflated without being attached and is filled with the attribute's name and value.
            for (attributes in comment.productAttributes) {
                attributes?.run {
                    val containerView = LayoutInflater.from(this@with.root.context)
                        .inflate(
                            R.layout.pz_rate_and_review_comment_attr_item,
                            pzProductDetailCommentContainer,
                            false
                        )

                    // Each inflated row gets its own generated id, so rows from repeated binds
                    // never share an id.
                    containerView.id = View.generateViewId()
                    containerView.findViewById<TextView>(R.id.pz_rate_and_review_attr_title).text =
                        attributes.attributeName
                    containerView.findViewById<TextView>(R.id.pz_rate_and_review_attr_desc).text =
                        attributes.attributeValue

                    pzProductDetailCommentContainer.addView(containerView)
                    productDetailProductAttributesFlowView.addView(containerView)
                }
            }

            // Photos whose url is null or blank are dropped, and a null image list leaves
            // photoList null. The label and the strip are shown only when at least one photo
            // remains.
            val photoList = comment.commentImages?.toList()?.let { list ->
                list.filter { commentPhoto ->
                    commentPhoto.url.isNotNullOrBlank()
                }
            }

            pzProductDetailTvCommentPhotos.isVisible =
                photoList.isNullOrEmpty().not()
            pzProductDetailRvCommentPhotos.isVisible =
                photoList.isNullOrEmpty().not()

            // A new horizontal layout manager and photo adapter are created on every bind. When
            // the filtered list is empty the adapter is still set, but the strip stays hidden.
            photoList?.let {
                with(pzProductDetailRvCommentPhotos) {
                    layoutManager = LinearLayoutManager(
                        this@ProductDetailPreviewCommentsViewHolder.binding.root.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    adapter = ProductPreviewPhotosAdapter(
                        photoList,
                        photoClickListener
                    )
                }

            }

        }
    }

    companion object {
        /**
         * Comments are matched by nameSurname alone, so two comments by the same name in one list
         * count as the same item. Their contents are then compared with ==.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProductCommentUIModel>() {
            override fun areContentsTheSame(
                oldItem: ProductCommentUIModel,
                newItem: ProductCommentUIModel
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: ProductCommentUIModel,
                newItem: ProductCommentUIModel
            ): Boolean {
                return oldItem.nameSurname == newItem.nameSurname
            }
        }
    }
}
