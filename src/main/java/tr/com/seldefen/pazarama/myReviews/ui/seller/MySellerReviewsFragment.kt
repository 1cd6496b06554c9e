package tr.com.seldefen.pazarama.myReviews.ui.seller

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.contracts.FeatureRateAndReviewNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.myReviews.R
import tr.com.seldefen.pazarama.myReviews.data.MyReviewsSeller
import tr.com.seldefen.pazarama.myReviews.data.MyReviewsSellerRequest
import tr.com.seldefen.pazarama.myReviews.data.MyReviewsSellerResponse
import tr.com.seldefen.pazarama.myReviews.data.ReviewsFilterType
import tr.com.seldefen.pazarama.myReviews.databinding.PzMyReviewsFragmentSellerBinding
import tr.com.seldefen.pazarama.myReviews.ui.MyReviewsCommonFilterAdapter
import tr.com.seldefen.pazarama.myReviews.ui.MyReviewsViewModel
import tr.com.seldefen.pazarama.myReviews.ui.seller.adapters.MySellerReviewsAdapter
import tr.com.seldefen.pazarama.network.request.RateReviewSellerQuestionsRequest
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResR

/**
 * The seller page of my reviews: the status filters with their counts on top and the user's
 * seller reviews of the chosen status below. Rating and editing open the rate-seller screen;
 * deleting asks first.
 */
class MySellerReviewsFragment : PzBaseFragment(R.layout.pz_my_reviews_fragment_seller) {

    private val binding: PzMyReviewsFragmentSellerBinding by viewBinding(PzMyReviewsFragmentSellerBinding::bind)
    private val viewModel: MyReviewsViewModel by viewModel()
    private val rateAndReviewNavigation: FeatureRateAndReviewNavigation by inject()
    private val sharedPlatformContract: FeatureSharedPlatformContract by inject()

    private val filterAdapter by lazy(LazyThreadSafetyMode.NONE) { MyReviewsCommonFilterAdapter() }
    private val reviewsAdapter by lazy(LazyThreadSafetyMode.NONE) { MySellerReviewsAdapter() }

    companion object {
        fun newInstance() = MySellerReviewsFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        observeViewModel()
        fetchReviews()
    }

    private fun setupUI() {
        binding.rvMyReviewsSellerFilters.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = filterAdapter
        }
        binding.rvMySellerReviews.apply {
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
    }

    private fun fetchReviews() {
        viewModel.getSellerReviewsByStatus(MyReviewsSellerRequest(status = filterAdapter.activeFilter.ordinal))
    }

    private fun observeViewModel() {
        viewModel.sellerReviewsEvent.observeEvent(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> binding.myReviewsSellerState.showLoading()
                is Resource.Error -> binding.myReviewsSellerState.showError(resource.message) { fetchReviews() }
                is Resource.Success -> showReviews(resource.data)
            }
        }
        viewModel.sellerDeleteReviewEvent.observeEvent(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> binding.myReviewsSellerState.showLoading()
                is Resource.Error -> {
                    binding.myReviewsSellerState.hide()
                    showNotification(NotificationType.ERROR, resource.message)
                }
                // The counts of the filters change too, so the page is loaded again.
                is Resource.Success -> fetchReviews()
            }
        }
    }

    private fun showReviews(response: MyReviewsSellerResponse?) {
        val filter = filterAdapter.activeFilter
        filterAdapter.submitList(response?.counts.orEmpty())
        reviewsAdapter.setItems(response?.sellers.orEmpty(), filter)
        if (response?.sellers.isNullOrEmpty()) {
            binding.myReviewsSellerState.showEmptyState(
                str(
                    if (filter == ReviewsFilterType.RATEABLE) R.string.pz_my_reviews_there_is_no_rateable_all
                    else R.string.pz_my_reviews_there_is_no_rateable_status
                )
            )
        } else {
            binding.myReviewsSellerState.hide()
        }
    }

    private fun openRate(item: MyReviewsSeller, openForEdit: Boolean) {
        rateAndReviewNavigation.launchRateSeller(
            from = this,
            orderNumber = item.orderNumber?.toString(),
            sellerId = item.sellerId,
            sellerName = item.sellerName,
            rating = item.rate?.toDouble().takeIf { openForEdit },
            openForEdit = openForEdit
        )
    }

    private fun askDelete(item: MyReviewsSeller) {
        // The adapter reports only rows that have an order number.
        val orderNumber = item.orderNumber ?: return
        sharedPlatformContract.showTwoButtonWithImageBottomSheetFragment(
            this,
            title = str(R.string.pz_my_reviews_seller_delete_warning_description),
            positiveButtonText = str(ResR.string.pz_delete),
            negativeButtonText = str(ResR.string.pz_cancel),
            onPositiveButtonAction = {
                viewModel.deleteSellerReview(RateReviewSellerQuestionsRequest(orderNumber.toLong(), item.sellerId.orEmpty()))
            },
            onNegativeButtonAction = null
        )
    }
}
