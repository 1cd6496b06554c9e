package tr.com.seldefen.pazarama.myReviews.ui.product

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.contracts.FeatureProductDetailRouteContract
import tr.com.seldefen.pazarama.contracts.FeatureRateAndReviewNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.myReviews.R
import tr.com.seldefen.pazarama.myReviews.data.MyReviewsProduct
import tr.com.seldefen.pazarama.myReviews.data.MyReviewsProductRequest
import tr.com.seldefen.pazarama.myReviews.data.MyReviewsProductResponse
import tr.com.seldefen.pazarama.myReviews.data.ReviewsFilterType
import tr.com.seldefen.pazarama.myReviews.databinding.PzMyReviewsFragmentProductBinding
import tr.com.seldefen.pazarama.myReviews.ui.MyReviewsCommonFilterAdapter
import tr.com.seldefen.pazarama.myReviews.ui.MyReviewsViewModel
import tr.com.seldefen.pazarama.myReviews.ui.product.adapters.MyProductReviewsAdapter
import tr.com.seldefen.pazarama.network.request.RateReviewProductRequest
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResR

/**
 * The product page of my reviews: the status filters with their counts on top and the user's
 * product reviews of the chosen status below. Rating and editing open the rate-and-review
 * screens; deleting asks first.
 */
class MyProductReviewsFragment : PzBaseFragment(R.layout.pz_my_reviews_fragment_product) {

    private val binding: PzMyReviewsFragmentProductBinding by viewBinding(PzMyReviewsFragmentProductBinding::bind)
    private val viewModel: MyReviewsViewModel by viewModel()
    private val rateAndReviewNavigation: FeatureRateAndReviewNavigation by inject()
    private val productDetailRouteContract: FeatureProductDetailRouteContract by inject()
    private val sharedPlatformContract: FeatureSharedPlatformContract by inject()

    private val filterAdapter by lazy(LazyThreadSafetyMode.NONE) { MyReviewsCommonFilterAdapter() }
    private val reviewsAdapter by lazy(LazyThreadSafetyMode.NONE) { MyProductReviewsAdapter() }

    companion object {
        fun newInstance() = MyProductReviewsFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        observeViewModel()
        viewModel.getQuestionCriteria()
        fetchReviews()
    }

    private fun setupUI() {
        binding.rvMyReviewsProductFilters.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = filterAdapter
        }
        binding.rvMyProductReviews.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = reviewsAdapter
        }
        // The adapter has already stored the tapped status, so the request reads it back.
        filterAdapter.onItemClick = { _, _ ->
            filterAdapter.notifyItemRangeChanged(0, filterAdapter.itemCount)
            fetchReviews()
        }
        reviewsAdapter.onRateItemClick = { openRate(it, openForEdit = false) }
        reviewsAdapter.onEditItemClick = { openRate(it, openForEdit = true) }
        reviewsAdapter.onDeleteItemClick = ::askDelete
        reviewsAdapter.onEmptyAreaClick = {
            productDetailRouteContract.launchFromFragment(this, sellerId = it.sellerId, productId = it.productId)
        }
        reviewsAdapter.onCommentRuleTextClick = {
            sharedPlatformContract.showAlertBottomSheetFragment(
                this,
                title = viewModel.qaCriteriaTitle ?: str(R.string.pz_my_reviews_comment_rules),
                description = viewModel.qaCriteriaDescription
            )
        }
    }

    private fun fetchReviews() {
        viewModel.getProductReviewsByStatus(MyReviewsProductRequest(status = filterAdapter.activeFilter.ordinal))
    }

    private fun observeViewModel() {
        viewModel.productReviewsEvent.observeEvent(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> binding.myReviewsProductState.showLoading()
                is Resource.Error -> binding.myReviewsProductState.showError(resource.message) { fetchReviews() }
                is Resource.Success -> showReviews(resource.data)
            }
        }
        viewModel.productDeleteReviewEvent.observeEvent(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> binding.myReviewsProductState.showLoading()
                is Resource.Error -> {
                    binding.myReviewsProductState.hide()
                    showNotification(NotificationType.ERROR, resource.message)
                }
                // The counts of the filters change too, so the page is loaded again.
                is Resource.Success -> fetchReviews()
            }
        }
    }

    private fun showReviews(response: MyReviewsProductResponse?) {
        val filter = filterAdapter.activeFilter
        filterAdapter.submitList(response?.counts.orEmpty())
        reviewsAdapter.setItems(response?.orderItemsList.orEmpty(), filter)
        if (response?.orderItemsList.isNullOrEmpty()) {
            binding.myReviewsProductState.showEmptyState(
                str(
                    if (filter == ReviewsFilterType.RATEABLE) R.string.pz_my_reviews_there_is_no_rateable_all
                    else R.string.pz_my_reviews_there_is_no_rateable_status
                )
            )
        } else {
            binding.myReviewsProductState.hide()
        }
    }

    private fun openRate(item: MyReviewsProduct, openForEdit: Boolean) {
        rateAndReviewNavigation.launchProductRate(
            from = this,
            orderNumber = item.orderNumber?.toString().orEmpty(),
            sellerId = item.sellerId.orEmpty(),
            sellerName = item.sellerName.orEmpty(),
            orderProduct = item.toOrderProduct(),
            commentRule = viewModel.qaCriteriaDescription.orEmpty(),
            comment = item.comment.takeIf { openForEdit },
            commentRating = item.rate.takeIf { openForEdit },
            openForEdit = openForEdit,
            commentImages = item.commentImages.takeIf { openForEdit },
            isSellerActive = item.isSellerActive
        )
    }

    private fun askDelete(item: MyReviewsProduct) {
        // A review without an order number cannot be named to the service.
        val orderNumber = item.orderNumber ?: return
        sharedPlatformContract.showTwoButtonWithImageBottomSheetFragment(
            this,
            title = str(R.string.pz_my_reviews_product_delete_warning_description),
            positiveButtonText = str(ResR.string.pz_delete),
            negativeButtonText = str(ResR.string.pz_cancel),
            onPositiveButtonAction = {
                viewModel.deleteProductReview(
                    RateReviewProductRequest(
                        orderNumber = orderNumber.toLong(),
                        productId = item.productId.orEmpty(),
                        sellerId = item.sellerId.orEmpty(),
                        rate = item.rate ?: 0,
                        comment = item.comment.orEmpty(),
                        isVisibleName = false,
                        commentImages = item.commentImages
                    )
                )
            },
            onNegativeButtonAction = null
        )
    }
}
