/*
 * Shows a product's reviews screen: a header with the product image, name, average score and five
 * per-star bars, and below it a paged list of review comments filtered by star, seller, photo and
 * sort order. The filter state lives in rate, commentListOnlyFromThisSeller,
 * commentListOnlyHasImage and commentOrder. Both request paths read these fields: getReviewList
 * for the first page and getNextReviewPage for later pages. The view model answers through events.
 * List events drive a ConcatAdapter that holds the comments and a loading or error footer. A
 * successful rate summary fills the header and then triggers the AI comment summary request.
 * Callers build the fragment through newInstance, which fills the argument bundle that the lazy
 * fields read.
 */
package tr.com.seldefen.pazarama.rateAndReview.ui

import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract.TextItemInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.pazarama.components.ItemLoadingAdapter
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.constants.LOCALE_TR
import tr.com.seldefen.pazarama.contracts.FeatureSellerNavigation
import tr.com.seldefen.pazarama.extensions.fromHtml
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.CommentOrderFilter
import tr.com.seldefen.pazarama.network.request.Comments
import tr.com.seldefen.pazarama.network.request.RateReviewProductRateProductIdResponse
import tr.com.seldefen.pazarama.network.request.Rates
import tr.com.seldefen.pazarama.rateAndReview.R
import tr.com.seldefen.pazarama.rateAndReview.adapter.RateReviewProductListAdapter
import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewFragmentRateableProductAllSeeBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.EndlessRecyclerViewScrollListener
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.PagingOutputResource
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.viewBinding

class RateProductAllSeeFragment :
    PzBaseFragment(R.layout.pz_rate_and_review_fragment_rateable_product_all_see) {

    private val binding by viewBinding(PzRateAndReviewFragmentRateableProductAllSeeBinding::bind)
    private val viewModel: RateReviewViewModel by inject()
    private val sellerNavigation by inject<FeatureSellerNavigation>()
    /**
     * The argument fields are read lazily from the bundle on first access, so each one is null
     * when newInstance got null or no bundle was set.
     */
    private val productId: String? by lazy {
        arguments?.getString(KEY_PRODUCT_ID)
    }
    private val sellerId: String? by lazy {
        arguments?.getString(KEY_SELLER_ID)
    }
    private val name: String? by lazy {
        arguments?.getString(KEY_NAME)
    }
    private val imageUrl: String? by lazy {
        arguments?.getString(KEY_IMAGE_URL)
    }
    /**
     * The list requests receive royalGroupCode unchanged, while the rate summary and AI summary
     * requests receive it with null turned into an empty string.
     */
    private val royalGroupCode: String? by lazy {
        arguments?.getString(KEY_ROYAL_GROUP_CODE)
    }

    private val loadingAdapter: ItemLoadingAdapter by lazy(LazyThreadSafetyMode.NONE) { ItemLoadingAdapter() }
    private val rateReviewAdapter: RateReviewProductListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // Tapping a comment's seller opens the seller screen with that comment's seller id and
        // name, an empty string and false.
        RateReviewProductListAdapter { commentSellerId, commentSellerName ->
            sellerNavigation.start(
                this@RateProductAllSeeFragment,
                commentSellerId,
                commentSellerName,
                "",
                false
            )
        }
    }

    private val concatRootAdapter: ConcatAdapter by lazy {
        // The comments come first and the loading footer second, so the spinner or retry row
        // always sits below the loaded comments.
        ConcatAdapter(rateReviewAdapter, loadingAdapter)
    }

    /**
     * The star filter starts at 0 and is changed only by getReviewList and by a selected score
     * from the view model.
     */
    private var rate: Int = 0
    private var commentListOnlyFromThisSeller = false
    private var commentListOnlyHasImage = false
    private var commentOrder = CommentOrderFilter.DEFAULT
    /**
     * Created in rvLoadMore and reset after every first-page success, so page counting starts over
     * when the filters change.
     */
    private var paginationListener: EndlessRecyclerViewScrollListener? = null


    /**
     * Row i is bound to the rates entry at position i. A missing entry shows "null" texts and an
     * empty bar. The percent is truncated, so a persent of 62.8 gives a progress of 62.
     */
    private fun bindStarRates(rates: ArrayList<Rates>?) {
        val itemBindings = listOf(
            Triple(binding.textViewRates1, binding.progressBarPersent1, binding.textViewCount1),
            Triple(binding.textViewRates2, binding.progressBarPersent2, binding.textViewCount2),
            Triple(binding.textViewRates3, binding.progressBarPersent3, binding.textViewCount3),
            Triple(binding.textViewRates4, binding.progressBarPersent4, binding.textViewCount4),
            Triple(binding.textViewRates5, binding.progressBarPersent5, binding.textViewCount5)
        )
        itemBindings.forEachIndexed { index, (textView, progressBar, countView) ->
            val item = rates?.getOrNull(index)
            textView.text = item?.index.toString()
            progressBar.progress = item?.persent?.toInt() ?: 0
            countView.text = item?.count.toString()
        }
    }

    /**
     * With totalCount 120 and totalCommentCount 45 this gives "120 <evaluation label> | 45
     * <comment label>". A null total drops the first part, leaving a string that starts with " |
     * ". If both values are null the result is an empty string.
     */
    private fun buildRateText(data: RateReviewProductRateProductIdResponse?) =
        (if (data?.totalCount.isNotNull()) "${data?.totalCount} ${getLocaleText("EVALUATION", str(ResourcesR.string.pz_rate_and_review_rate))}" else "") +
            if (data?.totalCommentCount.isNotNull()) " | ${data?.totalCommentCount} ${getLocaleText("COMMENT", str(ResourcesR.string.pz_comment))}" else ""

    /**
     * With no arguments this re-sends the first-page request with every current filter. A sellerId
     * given here overrides the seller checkbox, and the star count given is stored in rate so
     * later paging uses it too.
     */
    private fun getReviewList(rateCount: Int = this.rate, sellerId: String? = null) {
        rate = rateCount
        viewModel.getRateReviewFirstProductListRes(
            productId.orEmpty(),
            rate,
            commentOrder,
            sellerId ?: onlyThisSellerCommentsCheck(),
            royalGroupCode,
            commentListOnlyHasImage
        )
    }

    // Rates are ordered by star index and reversed so the highest star is bound first
    private fun setRateProgressView(ratesFilter: ArrayList<Rates>?) = with(binding) {
        ratesFilter?.takeIf { it.size > 1 }?.sortBy { it.index }
        ratesFilter?.reverse()
        // The list passed in is changed in place. Only a list of exactly five entries is bound,
        // and any other size leaves the bars as they were. For example, indexes [3,1,5,2,4] sort
        // to [1,2,3,4,5] and reverse to [5,4,3,2,1], so the first row shows five stars.
        ratesFilter?.takeIf { it.size == 5 }?.let(::bindStarRates)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The first page is requested here with the default filters. When productId is null, only
        // the rate summary request below is skipped, so the header and AI summary stay unfilled
        // while the list request still goes out with an empty id.
        getReviewList()
        observers()
        listeners()
        productId?.let { viewModel.getRateReviewProductRateProductId(it, royalGroupCode.orEmpty(), null) }
    }

    private fun initView() {
        title = getLocaleText("PRODUCT_REVIEWS", str(ResourcesR.string.pz_product_reviews))
        binding.appbar.textViewToolbarTitle.text = title
        val resolvedImageUrl = imageUrl
        binding.imageViewItem.loadUrl(resolvedImageUrl, roundingRadius = 12)
        binding.sellerDetails.text = name
        with(binding.textViewRate) {
            // The default label is shown only while the view model has no selected score id.
            visibility = if (viewModel.selectedScoreId.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

        with(binding.pzRecycleViewRateReviewProductAllSee) {
            // The layout manager must be set before rvLoadMore runs, because rvLoadMore casts it
            // to LinearLayoutManager.
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = concatRootAdapter
        }
        // Filter items
        binding.pzRateAndReviewFilterRate.setText("FILTERING", str(ResourcesR.string.pz_filter))
        binding.onlyThisSellerComments.setText("BUY_FROM_THIS_SELLER", str(ResourcesR.string.pz_rate_and_review_only_this_seller))
        binding.onlyHasImageComments.setText("PHOTO_COMMENT", str(ResourcesR.string.pz_rate_and_review_only_has_comment_images))
        binding.pzRateAndReviewFilterOrder.setText("SORT_BY", str(ResourcesR.string.pz_sort_by))
        binding.textViewRate.setText("DEFAULT", str(ResourcesR.string.pz_default))
        binding.pzRateAndReviewTextViewOrder.setText("DEFAULT", str(ResourcesR.string.pz_default))
        binding.aiCommentSummaryTitle.setText("CATALOG_TITLE_REVIEW", str(ResourcesR.string.pz_catalog_ai_comment_summary_title))
        binding.aiCommentInfo.setText("CATALOG_TEXT_AI", str(ResourcesR.string.pz_catalog_ai_comment_info))

        rvLoadMore()
    }

    private fun listeners() = with(binding) {
        // Each star row reloads the first page for that star count and keeps the seller, photo and
        // order filters.
        linearLayoutFiveArea.setOnSingleClickListener {
            this@RateProductAllSeeFragment.getReviewList(5)
        }
        linearLayoutFourArea.setOnSingleClickListener {
            this@RateProductAllSeeFragment.getReviewList(4)
        }
        linearLayoutThreeArea.setOnSingleClickListener {
            this@RateProductAllSeeFragment.getReviewList(3)
        }
        linearLayoutFiveArea.setOnSingleClickListener {
            this@RateProductAllSeeFragment.getReviewList(5)
        }
        linearLayoutTwoArea.setOnSingleClickListener {
            this@RateProductAllSeeFragment.getReviewList(2)
        }
        linearLayoutOneArea.setOnSingleClickListener {
            this@RateProductAllSeeFragment.getReviewList(1)
        }
        appbar.pzBackButton.setOnSingleClickListener {
            navigationListener.onBackPressed()
        }
        linearLayoutFilterArea.setOnSingleClickListener {
            // The view model's score list is reversed in place before the dialog reads it. Rows
            // show each item's name, and the current rate is passed so the dialog can mark it.
            val cityList = viewModel.score
            cityList.reverse()
            showDialogFragment(
                TextListRateReviewFragment.newInstance(
                    object : TextItemInterface {
                        override fun getItemCount(): Int {
                            return cityList.size
                        }

                        override fun getTitle(position: Int): String {
                            return cityList[position].name.orEmpty()
                        }

                        // A picked row goes to the view model as the selected score.
                        // observeSelectedScore then stores it in rate and reloads the list.
                        override fun onRowClick(position: Int) {
                            viewModel.onCitySelected(cityList[position])
                            textViewRate.visibility = View.GONE
                        }
                    },
                    rate
                ), null
            )
        }
        linearLayoutOrderArea.setOnSingleClickListener {
            // The dialog opens with the current order. Its callback stores the new filter, shows
            // the filter's value as the label and reloads the first page.
            showDialogFragment(RateReviewCommentOrderDialogFragment.newInstance(commentOrder) { filter ->
                commentOrder = filter
                pzRateAndReviewTextViewOrder.text = filter.value
                getReviewList()
            }, null)
        }

        onlyThisSellerComments.setOnCheckedChangeListener { _, isCheck ->
            commentListOnlyFromThisSeller = isCheck
            // Checking passes the seller id explicitly. Unchecking sends the request with a null
            // seller directly, keeping the current rate, order and photo filters.
            if (isCheck) {
                getReviewList(sellerId = sellerId)
            } else {
                viewModel.getRateReviewFirstProductListRes(
                    productId.orEmpty(),
                    this@RateProductAllSeeFragment.rate,
                    commentOrder,
                    null,
                    royalGroupCode,
                    commentListOnlyHasImage
                )
            }
        }
        // Toggling the photo filter reloads the first page with the new flag and all other filters
        // unchanged.
        onlyHasImageComments.setOnCheckedChangeListener { _, isCheck ->
            commentListOnlyHasImage = isCheck
            getReviewList()
        }
    }

    private fun observers() {
        observeSelectedScore()
        observeRateReviewProductRateProductIdEvent()
        observeRateReviewListEvent()
        observeProductReviewSummaryEvent()
    }

    private fun observeProductReviewSummaryEvent() {
        viewModel.productReviewSummaryEvent.observeEvent(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> Unit
                is Resource.Success -> {
                    val summary = resource.data
                    // The summary block is visible only when the summary is active and its text is
                    // not blank. The text is still set in every success case.
                    binding.aiCommentSummaryLayout.visibility = if (summary?.isActive.orFalse() && summary?.summary.isNotNullOrBlank()) View.VISIBLE else View.GONE
                    binding.aiCommentSummary.text = summary?.summary.fromHtml()
                }
                is Resource.Error -> {
                    showNotification(NotificationType.ERROR, resource.message)
                }
            }
        }
    }

    private fun observeRateReviewListEvent() {
        viewModel.rateReviewListEvent.observeEvent(viewLifecycleOwner) { resource ->
            binding.progressBar.visibility = if (resource == PagingOutputResource.Loading(isPagingLoading = true)) View.VISIBLE else View.GONE
            handleRateReviewListResponse(resource)
        }
    }

    private fun handleRateReviewListResponse(response: PagingOutputResource<List<Comments?>?>) {
        when (response) {
            is PagingOutputResource.Loading -> handleRateReviewLoadingState(response)
            is PagingOutputResource.Success -> handleRateReviewListSuccess(response)
            is PagingOutputResource.Error -> handleRateReviewListError(response.isPaging, response.message)
        }
    }

    private fun handleRateReviewListSuccess(response: PagingOutputResource.Success<List<Comments?>?>) {
        removeLoadingAndEmptyView()
        // On a first-page result the list jumps back to the top and the scroll listener's counters
        // are cleared, so paging restarts for the new filters.
        if (response.isFirstReq == true) {
            binding.pzRecycleViewRateReviewProductAllSee.scrollToPosition(0)
            paginationListener?.resetState()
        }
        if (response.data.isNullOrEmpty()) {
            // An empty or null page clears the comment adapter. A non-empty page is filtered of
            // null entries and logs a "ratesOfProduct" analytics event.
            rateReviewAdapter.setItems(null)
        } else {
            concatRootAdapter.addAdapter(rateReviewAdapter)
            rateReviewAdapter.setItems(response.data.orEmpty().filterNotNull())
            TelnenixAnalyticsManager.getInstance().telnenixAnalytic(activity, "ratesOfProduct")
        }
    }

    private fun handleRateReviewLoadingState(response: PagingOutputResource.Loading) {
        // Only a first-page load adds the footer spinner. The spinner stays until a success or
        // error removes the footer.
        if (response.isPagingLoading != true) {
            concatRootAdapter.addAdapter(loadingAdapter)
            loadingAdapter.showLoading()
        }
    }

    private fun ifResultNullSetEmptyLayout(responseSize: Int) = with(binding) {
        // The list is hidden when the view model holds no comments and is shown again as soon as
        // it has any.
        pzRecycleViewRateReviewProductAllSee.isVisible = responseSize != 0
    }

    private fun handleRateReviewListError(isPaging: Boolean?, message: String?) {
        removeLoadingAndEmptyView()
        // When a later page fails, the footer shows a retry row that switches back to the spinner
        // and asks for the same next page. When the first page fails, an alert offers a retry that
        // reloads the first page with the current filters.
        if (isPaging == true) {
            concatRootAdapter.addAdapter(loadingAdapter)
            loadingAdapter.showError {
                loadingAdapter.showLoading()
                getNextReviewPage()
            }
        } else {
            showAlert(getLocaleText("ERROR_2", str(ResourcesR.string.pz_error_2)), message.orEmpty()) {
                getReviewList()
            }
        }
    }

    private fun observeRateReviewProductRateProductIdEvent() {
        viewModel.rateReviewProductRateProductIdEvent.observeEvent(
            viewLifecycleOwner,
        ) { status ->
            binding.progressBar.visibility = if (status is Resource.Loading) View.VISIBLE else View.GONE
            if (status is Resource.Success) {
                // The AI summary is requested only after the rate summary succeeds, so a failed
                // rate summary leaves the AI block unchanged.
                viewModel.getProductReviewSummary(productId.orEmpty(), royalGroupCode.orEmpty())
                with(binding) {
                    // The average is shown with one decimal in LOCALE_TR, so 4.27 is shown with
                    // digits 4 and 3.
                    textViewRateAverage.text = String.format(LOCALE_TR, STRING_FORMAT_TYPE, status.data?.rateAverage)
                    productSellerCommentCount.text = buildRateText(status.data)
                }
                setRateProgressView(status.data?.rates)
            }
        }
    }

    private fun observeSelectedScore() {
        // A non-null score is converted to Int and stored as rate, and the rating bar shows it as
        // a float. The first page is reloaded in every case, including when the score is null.
        viewModel.selectedScore.observe(viewLifecycleOwner) { score ->
            score?.let {
                rate = it.toInt()
                binding.ratingBar.visibility = View.VISIBLE
                binding.ratingBar.rating = score.toFloat()
            }
            getReviewList()
        }
    }

    /**
     * The seller id goes into requests only while the "only this seller" checkbox is checked.
     * Otherwise requests carry null.
     */
    private fun onlyThisSellerCommentsCheck() = if (commentListOnlyFromThisSeller) sellerId else null

    private fun removeLoadingAndEmptyView() {
        // The footer is removed first. List visibility is then based on the view model's
        // accumulated comment count rather than on the size of the latest page.
        concatRootAdapter.removeAdapter(loadingAdapter)
        ifResultNullSetEmptyLayout(viewModel.commentsList.size)
    }

    /** Asks for the page after the loaded ones, with the filters current now. */
    private fun getNextReviewPage() {
        viewModel.getRateReviewProductListForPaging(
            productId.orEmpty(),
            rate,
            commentOrder,
            onlyThisSellerCommentsCheck(),
            royalGroupCode,
            commentListOnlyHasImage
        )
    }

    private fun rvLoadMore() = with(binding.pzRecycleViewRateReviewProductAllSee) {
        // When the scroll listener reaches the end, it asks for a next page only while the item
        // count is at most the view model's totalCount. With a totalCount of 40, a count of 40
        // still triggers a request and a count of 41 does not.
        paginationListener = object : EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {
            override fun onLoadMore(
                page: Int,
                totalItemsCount: Int,
                rvRateAndReviewReviewList: RecyclerView
            ) {
                if (totalItemsCount <= viewModel.totalCount) {
                    getNextReviewPage()
                }
            }
        }
        val layoutListener = this
        // The scroll listener is attached once the list has been laid out
        if (isLaidOut && !isLayoutRequested) layoutListener.addOnScrollListener(paginationListener as EndlessRecyclerViewScrollListener)
        else addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                view.removeOnLayoutChangeListener(this)
                layoutListener.addOnScrollListener(paginationListener as EndlessRecyclerViewScrollListener)
            }
        })
    }

    companion object {
        /**
         * Every argument may be null. Each value is stored under its own key and read back by the
         * lazy fields above.
         */
        fun newInstance(
            productId: String?,
            sellerId: String?,
            name: String?,
            imageUrl: String?,
            royalGroupCode: String?,
        ) = RateProductAllSeeFragment().apply {
            arguments = bundleOf(
                KEY_PRODUCT_ID to productId,
                KEY_SELLER_ID to sellerId,
                KEY_NAME to name,
                KEY_IMAGE_URL to imageUrl,
                KEY_ROYAL_GROUP_CODE to royalGroupCode,
            )
        }

        private const val KEY_PRODUCT_ID = "key_product_id"
        private const val KEY_SELLER_ID = "key_seller_id"
        private const val KEY_NAME = "key_name"
        private const val KEY_IMAGE_URL = "image_url"
        private const val KEY_ROYAL_GROUP_CODE = "key_royal_group_code"
        /**
         * One digit after the decimal point, used for the average rating.
         */
        private const val STRING_FORMAT_TYPE = "%.1f"
    }
}
