package tr.com.seldefen.pazarama.detail

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.detail.adapter.ProductDetailCommentCarouselPhotoView
import tr.com.seldefen.pazarama.detail.adapter.ProductDetailPreviewCommentsAdapter
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailFragmentBinding
import tr.com.seldefen.pazarama.detail.recommendation.RecommendationAdapter
import tr.com.seldefen.pazarama.extensions.fadeIn
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.isGreaterThan
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.model.ProductCommentsListStyle
import tr.com.seldefen.pazarama.network.request.RateReviewProductRateProductIdResponse
import tr.com.seldefen.pazarama.network.response.ProductDetailResponse
import tr.com.seldefen.pazarama.network.response.RecommendationResponse
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment

// Product detail screen: fills the rate, review, comment, recommendation and scroll-listener views from the loaded data.
class ProductDetailFragment : PzBaseFragment(), ProductDetailAISummaryPlayerHelper.PlayerCallback {
    private var binding: PzProductDetailFragmentBinding? = null

    /**
     * Shows the rating block only when at least one rate exists. A null rate list counts as empty.
     */
    private fun initRateCountViews(data: RateReviewProductRateProductIdResponse) {
        binding?.contentProductDetail?.sellerDetailRateReview?.constraintLayoutContainer?.visibility = if (data.rates?.size isGreaterThan 0) View.VISIBLE else View.GONE
        binding?.contentProductDetail?.sellerDetailRateReview?.commentCountText?.text = getStringFromLocale(PzDataManager.pazaramaAppTextKeys.EVALUATION, null, R.string::class.java, "pz_rate_and_review_rate", null)
        data.rateAverage?.let {
            val rate = it.toDouble()
            binding?.contentProductDetail?.sellerDetailRateReview?.ratingBarProduct?.rating = rate.toFloat()
            binding?.contentProductDetail?.sellerDetailRateReview?.pointLabelProduct?.text = rate.toString()
            binding?.contentProductDetail?.propertiesView?.ratingBar?.rating = rate.toFloat()
            binding?.contentProductDetail?.propertiesView?.pointLabel?.text = rate.toString()
        }
        data.totalCount?.let { rateTotalCount ->
            val totalCount = rateTotalCount.toInt()
            binding?.contentProductDetail?.propertiesView?.textViewCommentCount?.text = "${totalCount} ${getStringFromLocale(PzDataManager.pazaramaAppTextKeys.EVALUATION, null, R.string::class.java, "pz_rate_and_review_rate", null)}"
            // The rating and comment row is hidden when the count is 0. If totalCount is null,
            // this visibility is left unchanged.
            binding?.contentProductDetail?.propertiesView?.ratingAndCommendLayout?.visibility = if (totalCount.isNotNull() && totalCount isGreaterThan 0) View.VISIBLE else View.GONE
        }

        data.totalCommentCount?.let { totalCommentCount ->
            val commentCount = totalCommentCount.toInt()
            binding?.contentProductDetail?.sellerDetailRateReview?.textViewSeaAll?.text = "${
                getStringFromLocale(PzDataManager.pazaramaAppTextKeys.SEE_ALL_REVIEWS, null, R.string::class.java, "pz_see_all_reviews", null)
            } (${commentCount})"

            // Example: totalCount 12 and totalCommentCount 5 give "12 <evaluation> | 5 <comment>".
            // With 0 comments the text stays "12 <evaluation>".
            var countText =
                if (data.totalCount.isNotNull()) {
                    "${data.totalCount} ${getStringFromLocale(PzDataManager.pazaramaAppTextKeys.EVALUATION, null, R.string::class.java, "pz_rate_and_review_rate", null)}"
                } else {
                    ""
                }
            // The separator and comment part are added only for a positive comment count.
            if (data.totalCommentCount isGreaterThan 0) {
                countText = "$countText | ${data.totalCommentCount} ${getStringFromLocale(
                    PzDataManager.pazaramaAppTextKeys.COMMENT, null, R.string::class.java, "pz_comment", null)}"
            }

            binding?.contentProductDetail?.sellerDetailRateReview?.commentCountText?.text = countText
        } ?: run {
            binding?.contentProductDetail?.sellerDetailRateReview?.textViewSeaAll?.text = getStringFromLocale(PzDataManager.pazaramaAppTextKeys.SEE_ALL_REVIEWS, null, R.string::class.java, "pz_see_all_reviews", null)
            binding?.contentProductDetail?.sellerDetailRateReview?.commentCountText?.text = getStringFromLocale(PzDataManager.pazaramaAppTextKeys.EVALUATION, null, R.string::class.java, "pz_rate_and_review_rate", null)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initRateReview(data: ProductDetailResponse?, commentsList: ProductCommentsListStyle?) {
        binding?.contentProductDetail?.sellerDetailRateReview?.apply {
            // orFalse makes a null list or unknown emptiness hide the container.
            constraintLayoutContainer.visibility = if (commentsList?.isCommentsListEmpty?.not().orFalse()) View.VISIBLE else View.GONE
            textViewSeaAll.visibility = View.VISIBLE
            pzProductDetailRateReviews.text = getStringFromLocale(PzDataManager.pazaramaAppTextKeys.PRODUCT_REVIEWS, null, R.string::class.java, "pz_product_reviews", null)
            pzProductDetailPreviewComments.layoutManager = LinearLayoutManager(context)
            // A null commentsList leaves the adapter null, so no preview comments are drawn.
            pzProductDetailPreviewComments.adapter = commentsList?.let {
                // A seller tap opens that seller's page. A photo tap opens the carousel dialog at
                // the tapped index. The dialog is skipped when the fragment has no activity.
                ProductDetailPreviewCommentsAdapter(commentsList, { commentSellerId, commentSellerName ->
                    sellerNavigation.start(this@ProductDetailFragment, commentSellerId, commentSellerName, "", true)
                }, { urlList, index ->
                    activity?.supportFragmentManager?.let { fragmentManager ->
                        ProductDetailCommentCarouselPhotoView.newInstance(urlList, index.toInt()).show(
                            fragmentManager,
                            "product_comment_dialog"
                        )
                    }
                })
            }
            data?.also { productDetail ->
                textViewSellerName.text = productDetail.name
                // Only the first product image is used. The placeholder covers a missing list or
                // URL.
                imageViewItemSeller.loadUrl(url = productDetail.images?.firstOrNull()?.imageUrl, placeholder = R.drawable.pz_home_broken_image)
            }
        }
    }

    private fun initRecommendation(data: List<RecommendationResponse>?) {
        // Does nothing when the view is not bound.
        binding?.contentProductDetail?.recommendationList?.let {
            it.fadeIn()
            // The adapter is attached before the data is pushed, so the update reaches the visible
            // list.
            it.adapter = recommendationAdapter
            recommendationAdapter.updateList(data)
        }
    }

    private fun initScrollListener() {
        // Every vertical scroll of the page passes scrollY to the tracking listeners, with 0 as
        // the horizontal offset. Only lists that are currently visible are checked.
        binding?.contentProductDetail?.scrollable?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding?.contentProductDetail?.otherSellerList
                ?.takeIf { isViewVisible(it) }
                ?.let { recyclerView ->
                    gtmScrollListener(data = otherSellerAdapter.currentList)
                        .onScrolled(recyclerView, 0, scrollY)
                }

            binding?.contentProductDetail?.recommendationList?.takeIf { isViewVisible(it) }
                ?.let { recyclerView ->
                    for (i in 0 until recommendationAdapter.itemCount) {
                        // A null or non-matching holder skips tracking for that row only. The loop
                        // goes on with the next index.
                        val holder = recyclerView.g0(i) as? RecommendationAdapter.RecommendationViewHolder
                        // Relies on currentList having at least itemCount entries. A shorter list
                        // would throw here.
                        val data = recommendationAdapter.currentList[i]
                        val productList = data.productList
                        val title = data.title
                        // Each visible row's inner product list is reported under that row's
                        // title. Null values become empty.
                        holder?.binding?.productList?.let { productRecyclerView ->
                            recommendationAdapter.gtmScrollListener(
                                title = title.orEmpty(),
                                data = productList.orEmpty()
                            )
                                .onScrolled(productRecyclerView, 0, scrollY)
                        }
                    }
                }
        }
    }

}
